/*
 * Wraps one ANTLR recognition error, keeping the header and message text, the grammar's token
 * names and the exception. It can turn the exception into a toString summary or into a source
 * Position.
 */
package com.drarara.platform.language.semql.parser;

import com.drarara.platform.language.semql.elements.Position;

import org.antlr.runtime.CommonToken;
import org.antlr.runtime.RecognitionException;

public class RecognitionErrorInfo {
	private String mErrorMessage;
	private String mErrorHeader;
	private RecognitionException mRecoException;
	private String[] mTokenNames;


	public RecognitionErrorInfo(String pErrorHeader,String pErrorMessage,String[] pTokenNames,RecognitionException pRecoException) {
		super();
		this.mTokenNames = pTokenNames;
		this.mErrorHeader = pErrorHeader;
		this.mErrorMessage = pErrorMessage;
		this.mRecoException = pRecoException;
	}

	public String[] getTokenNames() {
		return mTokenNames;
	}

	public String getErrorMessage() {
		return mErrorMessage;
	}

	public String getErrorHeader() {
		return mErrorHeader;
	}

	
	
	public RecognitionException getRecoException() {
		return mRecoException;
	}

	@Override
	public String toString() {
		return mErrorHeader + " "+mErrorMessage+" "+mRecoException.getClass().getSimpleName();
	}

	/**
	 * Prefers the character span of the offending token when that token is a CommonToken.
	 * Otherwise both start and stop fall back to the exception's input index, so the span
	 * collapses to one point. Line and column always come from the exception.
	 */
	public Position getPosition() {
		int startIndex = -1;
	    int stopIndex = -1;
	    
	    if (mRecoException.token != null && mRecoException.token instanceof CommonToken){
	    	CommonToken commonToken = (CommonToken)mRecoException.token;
	    	startIndex = commonToken.getStartIndex();
	        stopIndex  = commonToken.getStopIndex();
	    } else {
	    	// Fallback, less precise
	    	startIndex = mRecoException.index;
	        stopIndex  = mRecoException.index;
	    }
	
		return new Position(mRecoException.line, mRecoException.charPositionInLine, startIndex, stopIndex);
	}
	
}
