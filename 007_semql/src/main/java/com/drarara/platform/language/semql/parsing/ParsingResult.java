/*
 * Holds the outcome of parsing one SemQL text: the parsed element, the messages in a sorted copy,
 * and immutable sorted copies of the attributes, functions and bind variables, plus copies of the
 * many conditions and lookup expressions. The severity and type queries filter the message list
 * through the nested predicate classes, and getMaxSeverity drives both the constructor check and
 * the error queries. For auto-completion, getCompletionInfo takes a cursor index and finds the
 * attribute spec under it. It then looks for the innermost many condition or, failing that, the
 * innermost lookup expression that encloses the index, and derives the expected element type and
 * attribute provider from that context. Positioned attributes are built once in the constructor
 * from the attribute map and sorted by text position.
 */
package com.drarara.platform.language.semql.parsing;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.Assert;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.commons.util.predicate.Predicate;
import com.drarara.platform.language.semql.parsing.SemQLParser.ElementType;
import com.drarara.platform.language.semql.parsing.SemQLParsingMessage.MessageType;
import com.drarara.platform.language.semql.parsing.SemQLParsingMessage.Severity;
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.ast.BindVariableExpr;
import com.drarara.platform.language.semql.parsing.ast.EvaluationContext;
import com.drarara.platform.language.semql.parsing.ast.FunctionCall;
import com.drarara.platform.language.semql.parsing.ast.LookupExpression;
import com.drarara.platform.language.semql.parsing.ast.ManyCondition;
import com.drarara.platform.language.semql.parsing.ast.Position;
import com.drarara.platform.language.semql.parsing.attributes.AttributeExpressionType;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpressionProvider;
import com.drarara.platform.language.semql.parsing.bindvariable.ISemQLBindVariable;
import com.drarara.platform.language.semql.parsing.functions.IFunction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

/**
 * The result of a SemQL parsing session. A ParsingResult can contain a parsed language element,
 * parsing messages, errors, and information attached to the parsing.
 */
@SuppressWarnings("serial")
public class ParsingResult<T> implements Serializable {
	private final SemQLParser.ElementType elementType;

	private final T semQLElement;

	private final String parsedText;
	private final SemQLAttributeExpressionProvider attributeProvider;

	private final List<SemQLParsingMessage> parsingMessages;

	private final List<ManyCondition> manyConditions;
	private final List<LookupExpression> lookupExpressions;
	/**
	 * A value may be null for a spec that did not resolve: getUnresolvedAttributesSpecExpr selects
	 * those entries, and getSemQLAttributes drops them.
	 */
	private final SortedMap<AttributeSpecExpr, SemQLAttributeExpression> attributes;
	/**
	 * Derived in the constructor from the attributes map, one entry per spec, sorted by text
	 * position.
	 */
	private final List<PositionedAttribute> positionedAttributes;
	private final SortedMap<FunctionCall, IFunction> functions;
	private final SortedMap<BindVariableExpr, ISemQLBindVariable> bindVariables;

	/**
	 * Keeps messages whose severity equals the one given; a null severity is rejected when the
	 * filter is constructed.
	 */
	static class SeverityFilter implements Predicate<SemQLParsingMessage> {

		private final Severity severity;

		public SeverityFilter(Severity severity) {
			super();
			this.severity = Preconditions.checkNotNull(severity);
		}

		@Override
		public boolean apply(SemQLParsingMessage message) {
			return message.getSeverity().equals(severity);
		}

	}

	/**
	 * Keeps messages whose message type equals the one given; the constructor argument is stored
	 * as that type and must not be null.
	 */
	static class MessageTypeFilter implements Predicate<SemQLParsingMessage> {

		private final MessageType messageType;

		public MessageTypeFilter(MessageType severity) {
			super();
			this.messageType = Preconditions.checkNotNull(severity);
		}

		@Override
		public boolean apply(SemQLParsingMessage message) {
			return message.getMessageType().equals(messageType);
		}

	}

	/**
	 * Condensed structure for all information required to perform auto-completion
	 */
	public static class CompletionInfo implements Serializable {

		/**
		 * The cursor index passed to getCompletionInfo; expectedElementType says whether a scalar
		 * or a to-many path is expected there.
		 */
		private final int position;
		private final AttributeExpressionType expectedElementType;
		// Optional local attribute provider that overrides parsing result attribute resolver
		private final SemQLAttributeExpressionProvider localAttributeProvider;
		//Attribute found that should be completed
		private final AttributeSpecExpr attrSpec;

		/**
		 * Built by getCompletionInfo and getCompletionInfoForManyCond; pAttrSepc is null when no
		 * attribute spec lies at the cursor.
		 */
		protected CompletionInfo(int pPosition, AttributeExpressionType pElementType, SemQLAttributeExpressionProvider pAttributeProvider,
				AttributeSpecExpr pAttrSepc) {
			super();
			this.position = pPosition;
			this.expectedElementType = pElementType;
			this.localAttributeProvider = pAttributeProvider;
			this.attrSpec = pAttrSepc;
		}

		/**
		 * @return the position
		 */
		public int getPosition() {
			return position;
		}

		/**
		 * @return the expectedElementType
		 */
		public AttributeExpressionType getExpectedElementType() {
			return expectedElementType;
		}

		/**
		 * @return the localAttributeProvider
		 */
		public SemQLAttributeExpressionProvider getLocalAttributeProvider() {
			return localAttributeProvider;
		}

		/**
		 * @return the attrSpec
		 */
		public AttributeSpecExpr getAttrSpec() {
			return attrSpec;
		}

	}

	public String getParsedText() {
		return this.parsedText;
	}

	/**
	 * elementType and parsedText must be non-null, while attributeProvider may be null. The maps
	 * are copied into TreeMaps, so their keys must be mutually comparable. The lists go through
	 * Guava's ImmutableList.copyOf, which throws on null elements.
	 */
	public ParsingResult(ElementType elementType,String parsedText,SemQLAttributeExpressionProvider attributeProvider, T languageElement,
			List<SemQLParsingMessage> messages, Map<AttributeSpecExpr, SemQLAttributeExpression> attributes,Map<FunctionCall,IFunction> functions,Map<BindVariableExpr, ISemQLBindVariable> bindVariables,List<ManyCondition> manyConditions,List<LookupExpression> lookupExpressions) {
		super();
		this.elementType = Preconditions.checkNotNull(elementType);
		this.parsedText = Preconditions.checkNotNull(parsedText);
		this.attributeProvider = attributeProvider;
		this.semQLElement = languageElement;
		this.parsingMessages = Collections.unmodifiableList(ListUtil.sortedCopy(messages));
		this.attributes =  Collections.unmodifiableSortedMap(new TreeMap<AttributeSpecExpr, SemQLAttributeExpression>(attributes));
		this.functions = Collections.unmodifiableSortedMap(new TreeMap<FunctionCall, IFunction>(functions));
		this.bindVariables = Collections.unmodifiableSortedMap(new TreeMap<BindVariableExpr, ISemQLBindVariable>(bindVariables));
		this.manyConditions = ImmutableList.copyOf(manyConditions);
		this.lookupExpressions = ImmutableList.copyOf(lookupExpressions);

		{
			// Built from this.attributes, the already-copied map, so later changes to the caller's
			// map have no effect.
			final List<PositionedAttribute> positionedAttributes = new ArrayList<>();
			for (Entry<AttributeSpecExpr, SemQLAttributeExpression> entry : this.attributes.entrySet()) {
				positionedAttributes.add(new PositionedAttribute(entry.getValue(), entry.getKey()));
			}
			// Sorting uses PositionedSymbol.compareTo, so the list ends up in text-position order
			// rather than in key order.
			Collections.sort(positionedAttributes);
			this.positionedAttributes = Collections.unmodifiableList(positionedAttributes);
		}

		// Invariant: a null element is allowed only when there is at least one ERROR message. For
		// example, warnings with a null element throw. This check must come after parsingMessages
		// is assigned, because getMaxSeverity reads that list.
		if(getMaxSeverity()!= Severity.ERROR && languageElement == null) {
			throw new IllegalArgumentException("Element is expected to be not null when there is no errors");
		}

	}

	public ElementType getElementType() {
		return elementType;
	}

	/**
	 * True when at least one message has ERROR severity.
	 */
	public boolean hasErrors() {
		return !getErrors().isEmpty();
	}

	/**
	 * True if there is at least one message with the warning severity.
	 *
	 * @return
	 */
	public boolean hasWarnings() {

		return !getWarnings().isEmpty();
	}

	/**
	 * Get the messages of the given type.
	 *
	 * @return
	 */
	public List<SemQLParsingMessage> getMessagesForType(MessageType messageType) {
		// Each call builds a fresh filter and a new filtered list from the sorted messages.
		return ListUtil.filter(parsingMessages, new MessageTypeFilter(messageType));
	}

	public T getSemQLElement() {
		return semQLElement;
	}

	public List<SemQLParsingMessage> getErrors() {
		return getMessagesForSeverity(Severity.ERROR);
	}

	public List<SemQLParsingMessage> getWarnings() {
		return getMessagesForSeverity(Severity.WARNING);
	}

	public List<SemQLParsingMessage> getMessagesForSeverity(Severity severity) {

		return ListUtil.filter(parsingMessages, new SeverityFilter(severity));
	}

	public List<SemQLParsingMessage> getParsingMessages(){
		return this.parsingMessages;
	}

	/**
	 * Includes every message, not only the errors.
	 */
	public String messagesDetail() {
		List<SemQLParsingMessage> msgList=getParsingMessages();
		return buildMessageDetail(msgList);
	}

	/**
	 * Concatenate the full messages of the given list on several lines
	 * @param pMessagesList
	 * @return
	 */
	public static String buildMessageDetail(List<SemQLParsingMessage> pMessagesList) {
		// Each message's full text is followed by a newline, so messages "a" and "b" give
		// "a\nb\n", and an empty list gives "".
		StringBuilder sb = new StringBuilder();
		for (SemQLParsingMessage parsingMsg : pMessagesList) {
			sb.append(parsingMsg.getFullMessage()).append("\n");
		}
		return sb.toString();
	}

	/**
	 * Checks ERROR, then WARNING, then INFO and returns the first severity that has a message. For
	 * example, one warning plus one info gives WARNING. It returns null when no message has any of
	 * these three severities.
	 */
	public SemQLParsingMessage.Severity getMaxSeverity() {
		if (!getMessagesForSeverity(SemQLParsingMessage.Severity.ERROR).isEmpty())
			return SemQLParsingMessage.Severity.ERROR;
		if (!getMessagesForSeverity(SemQLParsingMessage.Severity.WARNING).isEmpty())
			return SemQLParsingMessage.Severity.WARNING;
		if (!getMessagesForSeverity(SemQLParsingMessage.Severity.INFO).isEmpty())
			return SemQLParsingMessage.Severity.INFO;
		return null;
	}

	/**
	 * Return the set of all resolved SemQL Attributes
	 *
	 * @return
	 */
	public Set<SemQLAttributeExpression> getSemQLAttributes() {
		// Null values for unresolved specs are removed. Equal attributes referenced by several
		// specs collapse into one element, and the result keeps no position order.
		return Collections.unmodifiableSet(new HashSet<SemQLAttributeExpression>(ListUtil.filterOutNullElements(attributes.values())));
	}

	/**
	 * Returns the qualified names of all attributes.
	 *
	 * @return
	 */
	public ImmutableSet<String> getAttributeNames() {
		// Guava's toSet keeps the first occurrence of each name, so a name referenced twice
		// appears once.
		return FluentIterable.from(attributes.keySet()).transform(new Function<AttributeSpecExpr, String>() {
			@Override
			public String apply(AttributeSpecExpr attrSpecExpr) {
				return attrSpecExpr.getQualifiedName();
			}
		}).toSet();
	}

	public List<PositionedAttribute> getPositionedAttributes() {
		return positionedAttributes;
	}

	/**
	 * @return the string representation of this object
	 */
	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();

		// When errors exist, messagesDetail lists all messages after the header, warnings
		// included.
		if (hasErrors()) {
			str.append("Parsed With Errors:\n");

			str.append("\nErrors:\n");
			str.append(messagesDetail());
		}
		// No errors
		else
			str.append("Parsed OK:\n");
		return str.toString();
	}

	/**
	 * Return true if the expression is an attribute only expression i.e. '$product.productId'
	 *
	 * @return true if the expression contains only one attribute
	 */
	public boolean isSingleAttributeExpression() {
		// True only when the root parsed element is itself an attribute spec.
		return (getSemQLElement() instanceof AttributeSpecExpr);
	}

	public SemQLAttributeExpression getSemQLAttribute(AttributeSpecExpr attrExpr) {
		// Returns null both when attrExpr is absent from the map and when it is present but
		// unresolved.
		return attributes.get(attrExpr);
	}


	public CompletionInfo getCompletionInfo(int index) {

		// The attribute under the cursor is found independently of the context chosen below.
		final AttributeSpecExpr attrSpec = getAttrSpec(index);
		//Look for many condition
		{
			// An enclosing many condition takes precedence over any lookup expression, even when
			// the lookup is nested more deeply.
			final ManyCondition nearestManyCond = findNearestManyCondition(index);

			if (nearestManyCond != null) {
				return getCompletionInfoForManyCond(index, attrSpec, nearestManyCond);
			}
		}

		//Look for lookup condition
		{
			final LookupExpression nearestLookupExpression = findNearestLookupExpression(index);
			if (nearestLookupExpression != null) {
				// Decides between completing the to-many path after "from" and completing a scalar
				// inside the lookup.
				boolean isFrom = isIndexInFromPart(index, nearestLookupExpression);
				//When from we use a to-many path
				if (isFrom) {
					// In the from part, paths are resolved against the parent of the lookup's
					// many-path context. Elsewhere, scalars are resolved against that context
					// itself.
					return new CompletionInfo(index, AttributeExpressionType.TO_MANY_PATH, SemQLParser.getAttributeProvider(attributeProvider,
							nearestLookupExpression.getManyPathEvaluationContext().getParentContext()), attrSpec);
				} else {
					return new CompletionInfo(index, AttributeExpressionType.SCALAR, SemQLParser.getAttributeProvider(attributeProvider,
							nearestLookupExpression.getManyPathEvaluationContext()), attrSpec);
				}
			} else {
				// With no enclosing many condition or lookup, completion is scalar and uses the
				// result's own provider.
				return new CompletionInfo(index, AttributeExpressionType.SCALAR, attributeProvider, attrSpec);
			}
		}
	}

	/**
	 * For a manycond, we may either use scalar paths (inside parent) or to-many paths (inside function)
	 *
	 * @param cursorIndex
	 * @param attrSpec
	 * @param nearestManyCond
	 * @return
	 */
	@Nonnull
	private CompletionInfo getCompletionInfoForManyCond(int cursorIndex, final AttributeSpecExpr attrSpec, final ManyCondition nearestManyCond) {
		// Example: a condition starting at index 10 returns a scalar root completion for cursor
		// indexes up to and including 13, the start plus the length of "any".
		int manyCondStartIndex = nearestManyCond.getPosition().getStartIndex();

		//Do nothing inside any
		if (cursorIndex <= manyCondStartIndex + "any".length()) {
			return new CompletionInfo(cursorIndex, AttributeExpressionType.SCALAR, attributeProvider, attrSpec);
		}

		final String fullManyConditionText = nearestManyCond.getPosition().substring(parsedText);
		// The offset is relative to the condition text, so it is compared with the cursor after
		// adding the start. For example, with the start at 10 and "(" at offset 7, cursor 18 gets
		// scalar completion in the condition's context, while cursor 15 gets a to-many path in the
		// parent context. With no "(", every cursor past "any" gets a to-many path.
		int leftParenthesisIndex = fullManyConditionText.indexOf("(");
		AttributeExpressionType type;
		EvaluationContext evaluationContext;
		if (leftParenthesisIndex != -1 && cursorIndex > manyCondStartIndex + leftParenthesisIndex) {
			type = AttributeExpressionType.SCALAR;
			evaluationContext = nearestManyCond.getConditionEvaluationContext();
		} else {
			type = AttributeExpressionType.TO_MANY_PATH;
			evaluationContext = nearestManyCond.getConditionEvaluationContext().getParentContext();
		}
		return new CompletionInfo(cursorIndex, type, SemQLParser.getAttributeProvider(attributeProvider, evaluationContext), attrSpec);
	}

	private boolean isIndexInFromPart(int index, final LookupExpression nearestLookupExpression) {
		// The index is made relative to the lookup start so that it can be compared with the
		// keyword offsets found in the lowercased text.
		String lookupExpressionText = nearestLookupExpression.getPosition().substring(parsedText);
		int localIndex = index-nearestLookupExpression.getPosition().getStartIndex();

		String lookupExprLowerCase = lookupExpressionText.toLowerCase();
		// Keywords are matched case-insensitively, and only the first occurrence of each is used.
		// If "from" is absent, fromIndex is -1 and the lower bound rejects no index.
		int fromIndex = lookupExprLowerCase.indexOf("from");
		int whereIndex = lookupExprLowerCase.indexOf("where");
		// The from part ends at "where" if present, otherwise at "order", otherwise at the end of
		// the text. Example: "from" at 7 and "where" at 15; local index 10 is in the from part,
		// while 7 and 15 are not, because both bounds are exclusive.
		if(whereIndex!=-1) {
			if(localIndex>fromIndex && localIndex<whereIndex) {
				return true;
			}else {
				return false;
			}
		}else {
			int orderByIndex = lookupExprLowerCase.indexOf("order");
			if(orderByIndex!=-1) {
				if(localIndex>fromIndex && localIndex<orderByIndex) {
					return true;
				}else {
					return false;
				}
			}else {
				if(localIndex>fromIndex) {
					return true;
				}else {
					return false;
				}
			}

		}
	}

	/**
	 * Return the attribute spec whose position, extended by one character, contains an index
	 *
	 * @param pIndex
	 * @return
	 */
	private AttributeSpecExpr getAttrSpec(int pIndex) {

		// Keys are scanned in sorted order and the first match wins. The one-character extension
		// lets a cursor just past an attribute's last character still select it.
		for (AttributeSpecExpr attr : attributes.keySet()) {

			if (attr.getPosition().expand(0, 1).containsIndex(pIndex))
				return attr;
		}

		return null;
	}

	/**
	 * Considers only lookups that contain the index strictly. A candidate replaces the current
	 * pick when the pick's position contains the candidate's, so among nested lookups the
	 * innermost wins. Returns null if none contains the index.
	 */
	LookupExpression findNearestLookupExpression(int index) {

		LookupExpression nearest = null;

		for (LookupExpression lookupExpression : lookupExpressions) {
			Position lookupExpressionPosition = lookupExpression.getPosition();
			if (lookupExpressionPosition.containsIndexStrictly(index) && (nearest == null || nearest.getPosition().containsPosition(lookupExpressionPosition))) {
				nearest = lookupExpression;
			}

		}

		return nearest;
	}

	/**
	 * Same innermost-wins selection as for lookups, but using extended positions and non-strict
	 * containment.
	 */
	ManyCondition findNearestManyCondition(int index) {

		ManyCondition nearestManyCond = null;

		for (ManyCondition manyCondition : manyConditions) {
			final Position manyCondPosition = getExtendedPosition(manyCondition);
			if (manyCondPosition.containsIndex(index) && (nearestManyCond == null || getExtendedPosition(nearestManyCond).containsPosition(manyCondPosition))) {
				nearestManyCond = manyCondition;
			}
		}

		return nearestManyCond;
	}

	private Position getExtendedPosition(ManyCondition manyCondition) {
		// We may assume that a complete many condition will contain at leas a pair of parenthesis (). Otherwise when completion is
		// triggered, it is because cursor is inside "any(" hance
		// position should be extended (up to this pattern) to allow completion

		final String manyCondText = manyCondition.getPosition().substring(parsedText);
		final int lParenCount = StringUtils.countOccurences(manyCondText, "(");
		final int rParenCount = StringUtils.countOccurences(manyCondText, ")");

		// A condition counts as complete when it has at least one "(" and equal numbers of "(" and
		// ")". Thus "any" (0 and 0) and "any(a(b)" (2 and 1) are both extended by three characters
		// at the end.
		final boolean complete = lParenCount != 0 && lParenCount == rParenCount;

		if (complete) {
			return manyCondition.getPosition();
		} else {
			return manyCondition.getPosition().expand(0, 3);
		}

	}

	/**
	 * Return first attribute. It is up to the caller to check if attribute is contextually valid
	 *
	 * @return
	 * @throws IllegalStateException
	 *             Is thrown if no attribute exists in parsing result
	 */
	public SemQLAttributeExpression firstSemQLAttribute() throws IllegalStateException {
		// Throws IllegalStateException when no attribute resolved. Which element comes first
		// follows hash-set iteration, not text position.
		Assert.assertState(!getSemQLAttributes().isEmpty());
		return getSemQLAttributes().iterator().next();
	}

	public SortedMap<AttributeSpecExpr, SemQLAttributeExpression> getAttributes() {
		return this.attributes;
	}

	public List<AttributeSpecExpr> getUnresolvedAttributesSpecExpr() {
		// Returns the keys of entries whose value is null, in the map's key order.
		return attributes.entrySet().stream().filter(e -> e.getValue() == null).map(Map.Entry::getKey).collect(Collectors.toList());
	}

	public SortedMap<BindVariableExpr, ISemQLBindVariable> getBindVariables() {
		return bindVariables;
	}

	public SortedMap<FunctionCall, IFunction> getFunctions() {
		return functions;
	}

	public Set<MessageType> getMessageTypes() {
		// Collects the distinct message types present; the result is unmodifiable.
		Set<MessageType> types = new HashSet<MessageType>();
		for (SemQLParsingMessage message : this.parsingMessages) {
			types.add(message.getMessageType());
		}
		return Collections.unmodifiableSet(types);
	}
}
