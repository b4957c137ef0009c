/*
 * Holds the result of parsing one SemQL text: the parsed element, the parsing messages, and sorted
 * maps from attribute references, function calls and bind variables to what they resolved to, plus
 * the many conditions met. The constructor wraps each input in an unmodifiable list or sorted map
 * and builds, once, a list of attributes in position order. A null element is refused unless an
 * ERROR message is present. Severity and type queries filter the message list again on each call.
 * getCompletionInfo combines the parsed text, the many-condition positions and the attribute
 * provider to decide, for a cursor index, whether paths or expressions are expected and which
 * provider applies.
 */
package com.drarara.platform.language.semql;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.Assert;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.commons.util.predicate.Predicate;
import com.drarara.platform.language.semql.attributes.AttributeType;
import com.drarara.platform.language.semql.attributes.ISemQLAttr;
import com.drarara.platform.language.semql.attributes.ISemQLAttrProvider;
import com.drarara.platform.language.semql.bindvariable.ISemQLBindVariable;
import com.drarara.platform.language.semql.elements.AttributeSpecExpr;
import com.drarara.platform.language.semql.elements.BindVariableExpr;
import com.drarara.platform.language.semql.elements.EvaluationContext;
import com.drarara.platform.language.semql.elements.FunctionCall;
import com.drarara.platform.language.semql.elements.ManyCondition;
import com.drarara.platform.language.semql.elements.Position;
import com.drarara.platform.language.semql.functions.IFunction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 
 * Result of parsing a SemQLExpr. Provides
 * <ul>
 * <li>structured errors,</li>
 * <li>description of SemQL attributes participating in the expression.</li>
 * </ul>
 * Instances are immutable and can be safely shared between threads
 */
public class ParsingResult<T> implements Serializable {

	/**
	 * Describes what completion should offer at one cursor index: the expected kind of element,
	 * the attribute provider for the evaluation context at that index, and the attribute reference
	 * around the index, which is null when there is none.
	 */
	public static class CompletionInfo implements Serializable{
		private final int position;
		private final AttributeType expectedElementType;
		private final ISemQLAttrProvider localAttributeProvider;
		private final AttributeSpecExpr attrSpec;
		
		protected CompletionInfo(int pPosition, AttributeType pElementType, ISemQLAttrProvider pAttributeProvider, AttributeSpecExpr pAttrSepc){
			position = pPosition;
			expectedElementType = pElementType;
			localAttributeProvider = pAttributeProvider;
			attrSpec = pAttrSepc;
		}

		public int getPosition() {
			return position;
		}

		public AttributeType getExpectedElementType() {
			return expectedElementType;
		}
		
		public ISemQLAttrProvider getLocalAttributeProvider() {
			return localAttributeProvider;
		}

		public AttributeSpecExpr getAttrSpec() {
			return attrSpec;
		}
	}
	

	
	private final SemQLParser.ElementType elementType;
	private final T semQLElement;
	private final String parsedText;
	/**
	 * Not checked for null; it is the root provider that getCompletionInfo scopes to a many
	 * condition's evaluation context.
	 */
	private final ISemQLAttrProvider attributeProvider;
	private final List<SemQLParsingMessage> parsingMessages;
	/**
	 * Read only by the completion lookups, to find the many condition that encloses a cursor
	 * index.
	 */
	private final List<ManyCondition> manyConditions;
	// The semQL attributes are stored into a sorted Map (semQL element
	// ---> ordered by position
	// null values are possible if the attribute could not be found 
	/** Immutable sorted map */
	private final SortedMap<AttributeSpecExpr, ISemQLAttr> attributes;

	// Pre calculated list of attributes ordered by position
	private final List<PositionedAttribute> positionedAttributes;

	// Immutable sorted map of functions
	private final SortedMap<FunctionCall, IFunction> functions;
	
	// Immutable sorted map bindVariables...
	private final SortedMap<BindVariableExpr, ISemQLBindVariable> bindVariables;
	

	public String getParsedText() {
		return parsedText;
	}

	static class MessageTypeFilter implements Predicate<SemQLParsingMessage> {
		private final SemQLParsingMessage.MessageType messageType;

		/**
		 * Constructor
		 * 
		 * @param severity
		 *            non null
		 */
		public MessageTypeFilter(SemQLParsingMessage.MessageType severity) {
			messageType = Assert.assertArgumentNotNull(severity);
		}

		@Override
		public boolean apply(SemQLParsingMessage message) {
			// Types are matched with equals, so one filter selects every message of exactly that
			// type.
			return message.getMessageType().equals(messageType);
		}
	}

	static class SeverityFilter implements Predicate<SemQLParsingMessage> {
		/** The filter searching for this severity */
		private final SemQLParsingMessage.Severity severity;

		/**
		 * Constructor
		 * 
		 * @param severity
		 *            non null
		 */
		public SeverityFilter(SemQLParsingMessage.Severity severity) {
			this.severity = Assert.assertArgumentNotNull(severity);
		}

		@Override
		public boolean apply(SemQLParsingMessage message) {
			return message.getSeverity().equals(severity);
		}
	}

	/**
	 * Package constructor
	 */
	ParsingResult(SemQLParser.ElementType elementType, String parsedText, 
			ISemQLAttrProvider attributeProvider,
			T languageElement,
			List<SemQLParsingMessage> messages, Map<AttributeSpecExpr, ISemQLAttr> attributes, 
			Map<FunctionCall, IFunction> functions, Map<BindVariableExpr,ISemQLBindVariable> bindVariables,
			List<ManyCondition> manyConditions) {
		this.elementType = Assert.assertArgumentNotNull(elementType);
		this.parsedText = Assert.assertArgumentNotNull(parsedText);
		this.attributeProvider = attributeProvider;
		semQLElement = languageElement;
		parsingMessages = Collections.unmodifiableList(ListUtil.sortedCopy(messages));

		// The TreeMap copies sort their keys by natural ordering, so every key type must be
		// Comparable; a null map argument fails here with a NullPointerException.
		this.attributes = Collections.unmodifiableSortedMap(new TreeMap<AttributeSpecExpr, ISemQLAttr>(attributes));
		this.functions = Collections.unmodifiableSortedMap(new TreeMap<FunctionCall, IFunction>(functions));
		this.bindVariables = Collections.unmodifiableSortedMap(new TreeMap<BindVariableExpr, ISemQLBindVariable>(bindVariables));
		this.manyConditions = ListUtil.immutableCopy(manyConditions);
		
		// Built from the sorted attribute map, including entries whose attribute is null, then
		// sorted again by PositionedSymbol.compareTo, which orders by position.
		List<PositionedAttribute> positionedAttributes = new ArrayList<>();
		for (Map.Entry<AttributeSpecExpr, ISemQLAttr> entry: this.attributes.entrySet())
		{
			positionedAttributes.add(new PositionedAttribute(entry.getValue(), entry.getKey()));			
		}
		Collections.sort(positionedAttributes);
		this.positionedAttributes = Collections.unmodifiableList(positionedAttributes);

		// This check must come after parsingMessages is set, because getMaxSeverity reads it. A
		// null element is accepted only when an ERROR message exists; with no messages at all
		// getMaxSeverity returns null, which also counts as no error, so a null element then
		// throws.
		if ((this.getMaxSeverity() != SemQLParsingMessage.Severity.ERROR) && (languageElement==null)) {
			throw new IllegalArgumentException("Element is expected to be not null when there is no errors");
		}
		
		
	}

	/**
	 * Gets the element type returned by the parser
	 * 
	 * @return
	 */
	public  SemQLParser.ElementType getElementType() {
		return elementType;
	}

	/**
	 * Gets if the result has parsing errors in it or not
	 * 
	 * @return
	 */
	public boolean isOk() {
		// Filters the whole message list on every call; no result is cached.
		return getParsingErrors().isEmpty();
	}

	/**
	 * Gets messages with the specified messageType
	 * 
	 * @param messageType
	 * @return
	 */
	public List<SemQLParsingMessage> getMessagesForType(SemQLParsingMessage.MessageType messageType) {
		return ListUtil.filter(parsingMessages, new MessageTypeFilter(messageType));
	}

	/**
	 * Gets the parsed element. If the element has parsing errors the result
	 * might be incomplete or null
	 * 
	 * @return null or the parsed element
	 */
	public T getSemQLElement() {
		return semQLElement;
	}

	/**
	 * Gets parsing errors
	 * 
	 * @return a possibly empty list, never null
	 */
	public List<SemQLParsingMessage> getParsingErrors() {
		return getMessagesForSeverity(SemQLParsingMessage.Severity.ERROR);
	}

	/**
	 * Gets messages with the specified severity
	 * 
	 * @param severity
	 * @return
	 */
	private List<SemQLParsingMessage> getMessagesForSeverity(SemQLParsingMessage.Severity severity) {
		return ListUtil.filter(parsingMessages, new SeverityFilter(severity));
	}

	/**
	 * Gets the parsing messages
	 * 
	 * @return a possibly empty list, never null
	 */
	public List<SemQLParsingMessage> getParsingMessages() {
		return parsingMessages;
	}

	/**
	 * Transform the parsing messages into a string representation
	 * 
	 * @return
	 */
	public String messagesDetail() {
		List<SemQLParsingMessage> msgList = getParsingMessages();
		return buildMessageDetail(msgList);
	}

	/**
	 * Transform a message list representation into a string
	 * 
	 * @param pMessagesList
	 * @return
	 */
	public static String buildMessageDetail(List<SemQLParsingMessage> pMessagesList) {

		StringBuilder sb = new StringBuilder();
		for (SemQLParsingMessage parsingMsg : pMessagesList) {
			sb.append(parsingMsg.getFullMessage()).append("\n");
		}
		return sb.toString();
	}

	/**
	 * Gets the maximum severity of messages in the result
	 * 
	 * @return INFO or WARNING or ERROR, or null if there is no messages
	 */
	public SemQLParsingMessage.Severity getMaxSeverity() {
		// Severities are tested from the highest down, so the first non-empty level wins, at the
		// cost of up to three passes over the messages.
		if (!getMessagesForSeverity(SemQLParsingMessage.Severity.ERROR).isEmpty()) {
			return SemQLParsingMessage.Severity.ERROR;
		} else if (!getMessagesForSeverity(SemQLParsingMessage.Severity.WARNING).isEmpty()) {
			return SemQLParsingMessage.Severity.WARNING;
		} else if (!getMessagesForSeverity(SemQLParsingMessage.Severity.INFO).isEmpty()) {
			return SemQLParsingMessage.Severity.INFO;
		}
		return null;
	}

	/**
	 * Gets the unique set of SemQLAttribute participating in the expression.
	 * 
	 * @return a non null possibly empty Set<ISemQLAttr>. Instances are
	 *         immutable and unicity is already handled
	 */
	public Set<ISemQLAttr> getSemQLAttributes() {
		// The values go through ListUtil.filterOutNullElements before a new HashSet is filled, so
		// repeated attributes collapse by their equals and hashCode, and the set has no position
		// order.
		return Collections.unmodifiableSet(new HashSet<ISemQLAttr>(ListUtil.filterOutNullElements(attributes.values())));
	}

	/**
	 * Gets the set of {@link AttributeSpecExpr#getQualifiedName() qualified
	 * names of attributes} participating in the expression.
	 * @return a non null possibly empty set.
	 */
	public ImmutableSet<String> getAttributeNames() {
		// References with the same qualified name collapse into one entry; Guava's ImmutableSet
		// keeps the first-seen order, which here is the sorted key order of the attributes map.
		return FluentIterable.from(attributes.keySet())
				.transform(new Function<AttributeSpecExpr, String>() {
					@Override
					public String apply(AttributeSpecExpr attrSpecExpr) {
						return attrSpecExpr.getQualifiedName();
					}
				}).toSet();
	}
	
	/**
	 * Gets the set of {@link ISemQLAttr} with their position  participating in the expression.
	 * @return a unmodifiable non null possibly empty ordered list.
	 * 
	 */
	public List<PositionedAttribute> getPositionedAttributes() {
		return positionedAttributes;
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		
		if (this.isOk()) str.append("Parsed OK:\n"); else str.append("Parsed With Errors:\n");

		// Errors
		if (!isOk()) {
			str.append("\nErrors:\n"); 
			str.append(this.messagesDetail());
		}
		
		return str.toString();
	}

	/**
	 * Whether this expression is a single attribute spec expr.
	 * 
	 * @return boolean.
	 */
	public boolean isSingleAttributeExpression() {
		// False whenever the element is null, which is possible only when errors exist.
		return getSemQLElement() instanceof AttributeSpecExpr;
	}

	/**
	 * Gets the SemQL Attribute for the specified AttributeSpecExpr.
	 * 
	 * @param attrExpr
	 *            the AttributeSpecExpr. Non null.
	 * @return the related SemQL Attribute.
	 */
	public ISemQLAttr getSemQLAttribute(AttributeSpecExpr attrExpr) {
		return attributes.get(attrExpr);
	}


	/**
	 * Example: for a many condition that starts at index 10 and whose text has "(" at offset 4,
	 * indices up to 13 give TO_MANY_PATH with the parent context, and index 14 onward gives
	 * EXPRESSION with the condition's own context. With no enclosing condition the root provider
	 * and EXPRESSION are used.
	 */
	public CompletionInfo getCompletionInfo(int index) {
		AttributeSpecExpr attrSepc = getAttrSpec(index);

		
		
		// Get a many condition nearest to the specified index
		ManyCondition nearestManyCond = findNearsetManyCondition(index);
		if (nearestManyCond==null) return new CompletionInfo(index, AttributeType.EXPRESSION, attributeProvider, attrSepc);
		
		// Locate the opening parenthesis of the many condition, if any
		String fullManyConditionText = nearestManyCond.getPosition().substring(parsedText);
		int idx = fullManyConditionText.indexOf("(");
		AttributeType type = null;
		EvaluationContext evaluationContext;
		// A condition with no "(" yet is treated as all path.
		if ((idx==-1) || (index< nearestManyCond.getPosition().getStartIndex()+idx)){
			// Before the paren, the proposal is related to paths
			type = AttributeType.TO_MANY_PATH;
			evaluationContext = nearestManyCond.getConditionEvaluationContext().getParentContext();
		} else{ 
			// Inside the parenthesis
			type= AttributeType.EXPRESSION;
			evaluationContext = nearestManyCond.getConditionEvaluationContext();
		}
		
		return new CompletionInfo(index, type, SemQLParser.getAttributeProvider(this.attributeProvider, evaluationContext), attrSepc);
		
	}
	
	/**
	 * Returns the first reference, in the map's sorted key order, whose position after expand(0,
	 * 1) contains the index, or null when none does.
	 */
	private AttributeSpecExpr getAttrSpec(int pIndex){
		for(AttributeSpecExpr attr:attributes.keySet()){
			if (attr.getPosition().expand(0, 1).containsIndex(pIndex)){
				return attr;
			}
		}
		
		return null;
	}

	/**
	 * Among conditions whose extended position strictly contains the index, keeps the innermost
	 * one: a candidate replaces the current pick only when the current pick's extended span
	 * contains the candidate's. Of two matching conditions that do not nest, the one met first
	 * stays; with none, null is returned.
	 */
	ManyCondition findNearsetManyCondition(int index) {
		ManyCondition nearestManyCond = null;
		for (ManyCondition manyCondition : manyConditions) {

			Position manyCondPosition = getExtendedPosition(manyCondition);
			if ((manyCondPosition.containsIndexStrictly(index)) && 
					((nearestManyCond == null) || getExtendedPosition(nearestManyCond).containsPosition(manyCondPosition))) {
				nearestManyCond = manyCondition;
			}
		}
		return nearestManyCond;
	}

	/**
	 * A condition counts as complete only when its text has at least one "(" and as many ")" as
	 * "("; otherwise the span is widened with expand(0, 3). Example: "X.Any(" has 1 left and 0
	 * right parens, so it is widened, while "X.Any(a)" keeps its own position. The characters are
	 * counted raw, wherever they appear in the text.
	 */
	private Position getExtendedPosition(ManyCondition manyCondition) {
		String manyCondText = manyCondition.getPosition().substring(parsedText);
		int lParenCount = StringUtils.countOccurences(manyCondText, "(");
		int rParenCount = StringUtils.countOccurences(manyCondText, ")");
		boolean complete = ((lParenCount != 0) && lParenCount == rParenCount);
		if (complete)	return manyCondition.getPosition();
		else return manyCondition.getPosition().expand(0, 3);
	}

	/**
	 * Gets the first SemQL attribute of the expression.
	 * 
	 * @return the first SemQL attribute contained by the expression.
	 * @throws IllegalStateException
	 *             if there are no attributes in the expression.
	 */
	public ISemQLAttr firstSemQLAttribute()  throws IllegalStateException{
		// Each call to getSemQLAttributes builds a new HashSet, so the attribute returned is the
		// first in hash order, not in position order; getPositionedAttributes gives position
		// order.
		Assert.assertState(!getSemQLAttributes().isEmpty());
		
		return getSemQLAttributes().iterator().next();
	}

	/**
	 * Gets the immutable attributes in the expression
	 * 
	 * @return the attributes
	 */
	public SortedMap<AttributeSpecExpr, ISemQLAttr> getAttributes() {
		return attributes;
	}
	
	/**
	 * Immuable gets the bound variables in the expression
	 * @return the variables
	 */
	public SortedMap<BindVariableExpr, ISemQLBindVariable> getBindVariables() {
		return bindVariables;
	}
	
	/**
	 * Immuable gets the functions in the expression
	 * @return the functions
	 */
	public SortedMap<FunctionCall, IFunction> getFunctions() {
		return functions;
	}
	
	/**
	 * Gets the types of the parsing messages in the expression
	 * @return
	 */
	public Set<SemQLParsingMessage.MessageType> getMessageTypes(){
		// Collects each distinct type once, whatever the number of messages that have it.
		Set<SemQLParsingMessage.MessageType> types = new HashSet<>();
		
		for(SemQLParsingMessage message: parsingMessages){
			types.add(message.getMessageType());
			
		}
		
		return Collections.unmodifiableSet(types);
	}

	
}
