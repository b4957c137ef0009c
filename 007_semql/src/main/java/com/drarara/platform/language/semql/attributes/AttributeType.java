/*
 * Lists the three attribute kinds and decides which kind can be placed under which.
 */
package com.drarara.platform.language.semql.attributes;

/**
 * ISemQLAttr types.
 * <ul>
 * <li>{@link #TO_MANY_PATH} : For path that points to many values.</li>
 * <li>{@link #TO_ONE_PATH} : For path that points to one single value.</li>
 * <li>{@link #EXPRESSION} : For computed value.</li>
 * </ul>
 * 
 * 
 */
public enum AttributeType {
	/** the attribute is referencing one or many other objects on the model */
	TO_MANY_PATH,
	/** the attribute is referencing zero or one other object on the model */
	TO_ONE_PATH,
	/** the attribute is a "plain" expression */
	EXPRESSION;


	/**
	 * Checks if an element with an inner attributeType can be integrated in a column with this current attributeType.
	 * 
	 * @param attributeType
	 *            The type of the attribute candidate for inclusion.
	 * @return <code>true</code> if the other attribute type can be integrated in the containthe attribute, <code>false</code>
	 *         otherwise.
	 */
	public boolean canBeBuiltFrom(final AttributeType attributeType) {
		// TO_MANY_PATH accepts both path types, TO_ONE_PATH accepts only itself, and EXPRESSION
		// accepts EXPRESSION and TO_ONE_PATH. So TO_ONE_PATH fits under every kind, while
		// TO_MANY_PATH fits only under TO_MANY_PATH. A null argument throws NullPointerException
		// at the equals call.
		switch (this) {
		case TO_MANY_PATH:
			if (attributeType.equals(TO_ONE_PATH) || attributeType.equals(TO_MANY_PATH)) {
				return true;
			} else {
				return false;
			}
		case TO_ONE_PATH:
			if (attributeType.equals(TO_ONE_PATH)) {
				return true;
			} else {
				return false;
			}
		case EXPRESSION:
			if (attributeType.equals(EXPRESSION) || attributeType.equals(TO_ONE_PATH)) {
				return true;
			} else {
				return false;
			}
		default:
			// Cannot be reached with the three constants declared here.
			throw new IllegalArgumentException();
		}
	}

}
