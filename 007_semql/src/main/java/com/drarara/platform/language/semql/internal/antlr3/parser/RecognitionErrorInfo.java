/*
 * Holds one recognition error from an ANTLR 3 parser: a header, a message, the token names and the
 * exception, all set once in the constructor. getPosition turns the exception into a character
 * span. toString joins the header, the message and the exception's simple class name.
 */
package com.drarara.platform.language.semql.internal.antlr3.parser;

import com.drarara.platform.language.semql.elements.Position;

import org.antlr.runtime.CommonToken;
import org.antlr.runtime.RecognitionException;

public class RecognitionErrorInfo
{
  private String mErrorMessage;
  private String mErrorHeader;
  private RecognitionException mRecoException;
  private String[] mTokenNames;

  public RecognitionErrorInfo(final String pErrorHeader,
      final String pErrorMessage, final String[] pTokenNames,
      final RecognitionException pRecoException)
  {
    this.mTokenNames = pTokenNames;
    this.mErrorHeader = pErrorHeader;
    this.mErrorMessage = pErrorMessage;
    this.mRecoException = pRecoException;
  }

  public String[] getTokenNames()
  {
    return this.mTokenNames;
  }

  public String getErrorMessage()
  {
    return this.mErrorMessage;
  }

  public String getErrorHeader()
  {
    return this.mErrorHeader;
  }

  public RecognitionException getRecoException()
  {
    return this.mRecoException;
  }

  @Override
  public String toString()
  {
    // Needs a non-null exception; a null header or message prints as "null".
    return this.mErrorHeader + " " + this.mErrorMessage + " "
        + this.mRecoException.getClass().getSimpleName();
  }

  public Position getPosition()
  {
    int startIndex = -1;
    int stopIndex = -1;
    if(this.mRecoException.token != null && this.mRecoException.token instanceof CommonToken) {
      CommonToken commonToken = (CommonToken) this.mRecoException.token;
      startIndex = commonToken.getStartIndex();
      stopIndex = commonToken.getStopIndex();
    } else {
      // With no CommonToken, falls back to the exception's input index, giving a one-character
      // span such as 7 to 7.
      startIndex = this.mRecoException.index;  
      stopIndex = this.mRecoException.index;
    }
    return new Position(startIndex, stopIndex);
  }
}
