package com.drarara.platform.language.semql.functions.xmlimpl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the built package. <p> An ObjectFactory allows you to programatically construct new
 * instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions,
 * element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.drarara.platform.language.semql.functions.xmlimpl
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Category }
	 * 
	 */
	public Category createCategory() {
		return new Category();
	}

	/**
	 * Create an instance of {@link Argument }
	 * 
	 */
	public Argument createArgument() {
		return new Argument();
	}

	/**
	 * Create an instance of {@link Function }
	 * 
	 */
	public Function createFunction() {
		return new Function();
	}

	/**
	 * Create an instance of {@link FunctionRegistry }
	 * 
	 */
	public FunctionRegistry createFunctionRegistry() {
		return new FunctionRegistry();
	}

}
