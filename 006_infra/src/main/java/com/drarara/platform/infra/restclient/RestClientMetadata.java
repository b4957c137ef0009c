package com.drarara.platform.infra.restclient;

import java.io.Closeable;
import java.util.Collection;

/**
 * Metadata for REST Client.
 */
public interface RestClientMetadata extends Closeable {

	/**
	 * Data types of request inputs and response outputs.
	 */
	public enum DataType {
		/** Binary data. */
		BINARY,
		/** Boolean data. */
		BOOLEAN,
		/** Date data. */
		DATE,
		/** Number data. */
		NUMBER,
		/** String data. */
		STRING,
		/** Timestamp data. */
		TIMESTAMP,
		/** UUID data. */
		UUID
		
	}
	
	/**
	 * 
	 * @return the description of RESTClient
	 */
	public String getDescription(); 
	
	/**
	 * 
	 * @param paramName param name to check
	 * @return true if exists
	 */
	public boolean hasRequestInput(String paramName) ;
	
	/**
	 * 
	 * @param paramName param name to check
	 * @return true if exists
	 */
	public boolean hasResponseOutput(String paramName);

	/**
	 * 
	 * @param paramName param name 
	 * @return paramLabel
	 */
	public String getRequestInputLabel(String paramName) ;

	/**
	 * 
	 * @param paramName param name 
	 * @return paramLabel
	 */
	public String getResponseOutputLabel(String paramName)  ;
	
	/**
	 * Returns responseOutputs.
	 *
	 * @return responseOutputs.
	 */
	public Collection<String> getResponseOutputs();
	
	/**
	 * 
	 * @param paramName param name
	 * @return Param DataType
	 */
	public DataType getResponseOutputDataType(String paramName);
	
	/**
	 * 
	 * @param paramName param name
	 * @return Param DataType
	 */
	public DataType getRequestInputDataType(String paramName)  ;

	
	/**
	 * Returns requestInputs.
	 *
	 * @return requestInputs.
	 */
	public Collection<String> getRequestInputs();
	
	public void close() ;
	
	public String getResponseOutputDescription(String name);
	
	public String getLabel();
	
	
	}
