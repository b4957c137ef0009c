package com.drarara.platform.language.semql;

import com.drarara.commons.util.lang.Assert;
import com.drarara.platform.language.semql.elements.LineCharPosition;
import com.drarara.platform.language.semql.elements.Position;

/**
 * A message resulting from an error or syntax issue identified during
 * whileparsing an expression or transforming the syntax tree.
 */

public class SemQLParsingMessage implements Comparable<SemQLParsingMessage> {

	/**
	 * Type of the message.
	 */
	public enum MessageType{
		
		/* Syntax errors */
		SYNTAX,
		
		/* Attribute resolution errors */
		UNKNOWN_ATTRIBUTE,
		
		/* Function resolution messages */
		UNKNOWN_FUNCTION,
		
		/* Bind Variable resolution messages */
		UNKNOWN_BIND_VARIABLE,
		
		/* Function type errors */
		INVALID_FUNCTION_TYPE;
		
	}
	
	/**
	 * Severity of the issue
	 */
	public enum Severity {
		INFO , WARNING, ERROR 
	}
	
	private final Severity severity;
	private final String messageText;
	private final Throwable cause;
	private final Position position;
	private final LineCharPosition lineCharPosition;
	private final MessageType messageType;

	/**
	 * @param severity
	 * @param messageType
	 * @param message
	 * @param pPosition
	 * @param pLCPosition
	 * @param optionalCause optional cause, may be null.
	 */
	public SemQLParsingMessage(Severity severity,MessageType messageType,  String message,
			Position pPosition, LineCharPosition pLCPosition,  Throwable optionalCause) {
		this.severity = (Severity) Assert.assertArgumentNotNull(severity);
		this.messageType = (MessageType) Assert.assertArgumentNotNull(messageType);
		this.messageText = (String) Assert.assertArgumentNotNull(message);
		this.position = (Position) Assert.assertArgumentNotNull(pPosition);
		this.lineCharPosition= (LineCharPosition) Assert.assertArgumentNotNull(pLCPosition);
		this.cause = optionalCause;
	}

	

	/**
	 * @return the messageType
	 */
	public MessageType getMessageType() {
		return messageType;
	}

	/**
	 * @return the message
	 */
	public String getMessageText() {
		return this.messageText;
	}

	/**
	 * @return the cause
	 */
	public Throwable getCause() {
		return this.cause;
	}

	/**
	 * @return the position
	 */
	public Position getPosition() {
		return this.position;
	}

	/**
	 * @return the formatted message with some contextual information regarding
	 *         the position.
	 */
	public String getFullMessage() {
		 
		return new StringBuilder(getSeverity().toString()).append(" ").append(lineCharPosition.toString()).append(" ").append(getMessageText()).toString();
	}

	@Override
	public String toString() {
		return getFullMessage();
	}



	/**
	 * @return the severity
	 */
	public Severity getSeverity() {
		return severity;
	}
	
	/**
	 * @return the line / char position
	 */
	public LineCharPosition getLineCharPosition() {
		return lineCharPosition;
	}



	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((messageText == null) ? 0 : messageText.hashCode());
		result = prime * result
				+ ((position == null) ? 0 : position.hashCode());
		result = prime * result
				+ ((severity == null) ? 0 : severity.hashCode());
		return result;
	}



	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SemQLParsingMessage other = (SemQLParsingMessage) obj;
		if (messageText == null) {
			if (other.messageText != null)
				return false;
		} else if (!messageText.equals(other.messageText))
			return false;
		if (position == null) {
			if (other.position != null)
				return false;
		} else if (!position.equals(other.position))
			return false;
		if (severity != other.severity)
			return false;
		return true;
	}



	@Override
	public int compareTo(SemQLParsingMessage o) {
		int sevCompare = -this.getSeverity().compareTo(o.getSeverity());
		if( sevCompare !=0 ){
			return sevCompare;
		}else{
			return this.getPosition().compareTo(o.getPosition());			
		}
	}
	
	

}
