package com.drarara.platform.language.semql;

import com.google.common.collect.ImmutableList;
import com.drarara.platform.language.semql.SemQLParsingMessage.MessageType;
import com.drarara.platform.language.semql.SemQLParsingMessage.Severity;
import com.drarara.platform.language.semql.attributes.AbstractSemQLAttrProvider;
import com.drarara.platform.language.semql.attributes.AttributeType;
import com.drarara.platform.language.semql.attributes.ISemQLAttr;
import com.drarara.platform.language.semql.attributes.ISemQLAttrProvider;
import com.drarara.platform.language.semql.attributes.InvalidSemQLQualifiedNameException;
import com.drarara.platform.language.semql.attributes.SemQLAttrUtil;
import com.drarara.platform.language.semql.bindvariable.IBindVariableProvider;
import com.drarara.platform.language.semql.bindvariable.ISemQLBindVariable;
import com.drarara.platform.language.semql.elements.AttributeSpecExpr;
import com.drarara.platform.language.semql.elements.BindVariableExpr;
import com.drarara.platform.language.semql.elements.EvaluationContext;
import com.drarara.platform.language.semql.elements.FunctionCall;
import com.drarara.platform.language.semql.elements.ICondition;
import com.drarara.platform.language.semql.elements.IExpression;
import com.drarara.platform.language.semql.elements.LanguageElement;
import com.drarara.platform.language.semql.elements.LineCharPosition;
import com.drarara.platform.language.semql.elements.OrderByList;
import com.drarara.platform.language.semql.elements.Position;
import com.drarara.platform.language.semql.elements.SelectStmt;
import com.drarara.platform.language.semql.functions.FunctionSyntaxHelper;
import com.drarara.platform.language.semql.functions.IFunction;
import com.drarara.platform.language.semql.functions.IFunctionProvider;
import com.drarara.platform.language.semql.functions.NoSuchFunctionException;
import com.drarara.platform.language.semql.internal.InternalParser;
import com.drarara.platform.language.semql.internal.InternalParserFactory;
import com.drarara.platform.language.semql.internal.InternalParsingResult;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to parse SemSQL language.The parsing can be performed with using {@link #parse(String, ElementType)}.
 * 
 */
public class SemQLParser {

	private static final ISemQLAttrProvider EMPTY_ATTR_PROVIDER = new AbstractSemQLAttrProvider() {
		@Override
		protected List<ISemQLAttr> doGetChildren(ISemQLAttr pAttr) {
			return Collections.emptyList();
		}
	};
	private final ISemQLAttrProvider attrProvider;

	private final IFunctionProvider functionProvider;
	
	private final IBindVariableProvider semQLBindVariableProvider;

	protected final Logger logger = LoggerFactory.getLogger(SemQLParser.class);

	/**
	 * The Attribute provider must expose roots applicable for the given type of expression
	 * languages to be parsed.
	 * 
	 * @param pAttrProvider Attribute provider. May be null if attribute resolution is not required.
	 * @param pFunctionProvider Function definition provider. May be null if function resolution is not required.
	 */
	public SemQLParser(ISemQLAttrProvider pAttrProvider, IFunctionProvider pFunctionProvider) {
		this(pAttrProvider, pFunctionProvider,  null);
	}
		
	/**
	 * The Attribute provider must expose roots applicable for the given type of expression
	 * languages to be parsed.
	 *
	 * @param pAttrProvider Attribute provider. May be null if attribute resolution is not required.
	 * @param pFunctionProvider Function definition provider. May be null if function resolution is not required.
	 * @param pSemQLBindVariablesProvider Bind variable provider. May be null if bind variable resolution is not required.
	 */
	public SemQLParser(ISemQLAttrProvider pAttrProvider, IFunctionProvider pFunctionProvider,IBindVariableProvider pSemQLBindVariablesProvider) {
		this.attrProvider = pAttrProvider;
		this.functionProvider = pFunctionProvider;
		this.semQLBindVariableProvider = pSemQLBindVariablesProvider;
	}

	/**
	 * No attribute and Function resolution is performed.
	 */
	public SemQLParser() {
		this(null, null, null);
	}

	/**
	 * Parses a condition. The parsing result provides access to paths and functions
	 * contained in the expression, and the possible error messages.
	 * 
	 * @param condition SemQL condition to be parsed.
	 * @return The parsing result
	 */
	public ParsingResult<ICondition> parseCondition(String condition) {
		return parseSymbols(ElementType.CONDITION,internalParser().parseCondition(condition));
	}

	private InternalParser internalParser() {
		return InternalParserFactory.instance().createInternalParser();
	}

	/**
	 * Parses an expression. Expressions are item or the right-side of a condition. The parsing result provides access
	 * to paths and functions contained in the expression, and the possible error messages.
	 * 
	 * @param expression SemQL expression.
	 * @return The parsing result.
	 */
	public ParsingResult<IExpression> parseExpression(String expression) {
		return parseSymbols(ElementType.EXPRESSION,internalParser().parseExpression(expression));
	}
	

	
	/**
	 * Parses an <code>ORDER BY</code> list. An separated list of elements formatted as <code>path [ASC | DESC]</code>
	 * separated by comma.
	 * 
	 * @param orderByList The ORDER BY list to be parsed.
	 * @return The parsing result.
	 */
	public ParsingResult<OrderByList> parseOrderByList(String orderByList) {
		return parseSymbols(ElementType.ORDER_BY_LIST,internalParser().parseOrderByList(orderByList));
	}
	
	/**
	 * Parses an attribute spec.
	 * 
	 * @param attributeName Attribute name.
	 * @return Parsing result.
	 */
	public ParsingResult<AttributeSpecExpr> parseAttributeSpec(String attributeName) {
		return parseSymbols(ElementType.ATTRIBUTE_NAME,internalParser().parseAttributeSpec(attributeName));
	}
	
	
	
	private <T extends LanguageElement> ParsingResult<T> parseSymbols(ElementType elementType,
			InternalParsingResult<T> internalParsingResult) {
		
		final List<SemQLParsingMessage> messages = new ArrayList<SemQLParsingMessage>(
				internalParsingResult.getParsingAndTransformationErrors());
		final String parsedText = internalParsingResult.getOriginalText();
		final Map<AttributeSpecExpr, ISemQLAttr> attributes = new HashMap<>();
		
		
		// Look for the attributes
		for (AttributeSpecExpr attrSpec : internalParsingResult.getAttributeSpecs()) {
			
			ISemQLAttr semQLAttr = null;
			if (attrProvider != null) {
				// Resolve the attribute name.				
				
				final ISemQLAttrProvider attrProviderForContext = getAttributeProvider(attrSpec.getEvaluationContext());
				if (attrProviderForContext != null) {
					final AttributeType attributeType = attrSpec.isManyPath() ? AttributeType.TO_MANY_PATH
							: AttributeType.EXPRESSION;
					
					try {
						semQLAttr = SemQLAttrUtil.resolveAttribute(attrProviderForContext, attrSpec.getNames(),
								attributeType);
					} catch (InvalidSemQLQualifiedNameException invalidQName) {
						messages.add(new SemQLParsingMessage(Severity.ERROR, MessageType.UNKNOWN_ATTRIBUTE,
								invalidQName.getMessage(), attrSpec.getPosition(),
								lineCharPos(parsedText, attrSpec.getPosition()), invalidQName));
					} catch (RuntimeException unexpectedException){
						String message = MessageFormat.format("Unexpected exception while resolving attribute [{0}] with context [{1}]:\n {2}", 
								attrSpec.getQualifiedName(), attrSpec.getEvaluationContext(), unexpectedException.getMessage());
						messages.add(new SemQLParsingMessage(Severity.ERROR, MessageType.UNKNOWN_ATTRIBUTE,
								message, attrSpec.getPosition(),
								lineCharPos(parsedText, attrSpec.getPosition()), unexpectedException));
					}
				}
			}
			// Always return a result, null if not found.
			attributes.put(attrSpec, semQLAttr);

		}

		final Map<FunctionCall, IFunction> functions = new HashMap<FunctionCall, IFunction>();
		for (FunctionCall functionCall : internalParsingResult.getFunctionCalls()) {
			
			final String qualifiedFuncName = functionCall.getQualifiedName() ;
			IFunction function;
			if(functionProvider !=null){
				try {
					function= functionProvider.getFunction(qualifiedFuncName );
					FunctionSyntaxHelper wrapper = new FunctionSyntaxHelper(function);
					int min = wrapper.getMinRequiredArgument();
					int max =  wrapper.getMaxSupportedArgument();
					List<IExpression> callParams = functionCall.getCallParams();
					if (callParams.size()<min || callParams.size()>max){
						String argumentsCardinalityInfo = null;
						if (min == max){
							argumentsCardinalityInfo = MessageFormat.format("Call to function {0} expects {1} argument(s) but got {2}.",
								qualifiedFuncName,
								min,
								callParams.size());
						} else {
							argumentsCardinalityInfo = MessageFormat.format("Call to function {0} expects from {1} to {2} argument(s) but got {3}.",
									qualifiedFuncName,
									min,
									max,
									callParams.size());
						}
						
						String fullMsg = null;
						
						if (callParams.size()<min){
							fullMsg = new StringBuilder(argumentsCardinalityInfo).append(" ").append(MessageFormat.format("{0} argument(s) are missing.", 
								min-callParams.size())).toString();
						} else {
							fullMsg = new StringBuilder(argumentsCardinalityInfo).append(" ").append(MessageFormat.format("{0} extraneous argument(s).", 
									callParams.size() - max)).toString();
						}
						// Friendly message to indicate that parameters are missing.
						messages.add(new SemQLParsingMessage(Severity.ERROR, MessageType.UNKNOWN_FUNCTION,
								fullMsg, functionCall.getPosition(),
								lineCharPos(parsedText, functionCall.getPosition()), null));
					}
				} catch (NoSuchFunctionException e) {
					function = null;
					// Unknown functions are only reported as a warning.
					messages.add(new SemQLParsingMessage(Severity.WARNING, MessageType.UNKNOWN_FUNCTION,
							new StringBuilder("Unknown function ").append(qualifiedFuncName ).toString(), functionCall.getPosition(),
							lineCharPos(parsedText, functionCall.getPosition()), null));
				}
			}else {
				function = null;
			}
			functions.put(functionCall, function);
		}
		
		final Map<BindVariableExpr, ISemQLBindVariable> bindVariables = new HashMap<>();
		for (BindVariableExpr bindVariableExpr : internalParsingResult.getBindVariables()) {
			ISemQLBindVariable bindVariable = null;
			if(semQLBindVariableProvider !=null){
				
				if(!semQLBindVariableProvider.hasBindVariable(bindVariableExpr.getName())) {
					messages.add(new SemQLParsingMessage(Severity.ERROR, MessageType.UNKNOWN_BIND_VARIABLE,
							new StringBuilder("Invalid bind variable ").append(bindVariableExpr.getName()).toString(), bindVariableExpr.getPosition(),
							lineCharPos(parsedText, bindVariableExpr.getPosition()), null));
				} else {
					bindVariable = semQLBindVariableProvider.getBindVariable(bindVariableExpr.getName());
				}
			}		
			bindVariables.put(bindVariableExpr, bindVariable);
		}
		
		
		final ParsingResult<T> result = new ParsingResult<T>(elementType, parsedText, 
				attrProvider,  internalParsingResult
				.getLanguageElement(), messages,
				attributes, functions, bindVariables,internalParsingResult.getManyConditions());

		return result;
	}

	



	private LineCharPosition lineCharPos(String parsedText, Position position) {
		return LineCharPosition.fromPosition(parsedText, position);
	}

	/**
	 * Get the attributes provider applicable for the given evaluation context. For many , the provider contains the
	 * ToMany attrs
	 * 
	 * @param rootAttributeProvider Attribute provider of the root context.
	 * @param pEvaluationContext Evaluation context to process
	 * @return The attribute provider applicable for the context.
	 */
	public static ISemQLAttrProvider getAttributeProvider(ISemQLAttrProvider rootAttributeProvider, EvaluationContext pEvaluationContext) {
		
		if (pEvaluationContext.isRoot()) {
			return rootAttributeProvider;
		}
		
		final ISemQLAttrProvider attrProvider = getAttributeProvider(rootAttributeProvider,pEvaluationContext.getParentContext());
		if(attrProvider == EMPTY_ATTR_PROVIDER) {
			return EMPTY_ATTR_PROVIDER;
		}else {
			final AttributeSpecExpr attributeSpecExpr = pEvaluationContext.getManyPath();
			ISemQLAttr manyPath;
			try {				
				manyPath = SemQLAttrUtil.resolveAttribute(attrProvider, attributeSpecExpr.getNames(), AttributeType.TO_MANY_PATH);			
				return attrProvider.createNestedAttrProvider(manyPath);
			} catch (InvalidSemQLQualifiedNameException e) {
				return EMPTY_ATTR_PROVIDER;
			}		
			
		}
		
		
		
	}

	private ISemQLAttrProvider getAttributeProvider(EvaluationContext pEvaluationContext) {
		return getAttributeProvider(this.attrProvider, pEvaluationContext);
	}
	
	
	
	/**
	 * Parse an expression of the given type.
	 * 
	 * @param pTextToParse Expression to be parsed.
	 * @param pElemType Expected type.
	 * @return The parsing result.
	 */
	public ParsingResult<LanguageElement> parse(String pTextToParse, ElementType pElemType) {
		switch (pElemType) {
		case EXPRESSION:
			return (ParsingResult<LanguageElement>) (ParsingResult) parseExpression(pTextToParse);
		case CONDITION:
			return (ParsingResult<LanguageElement>) (ParsingResult) parseCondition(pTextToParse);
		case ORDER_BY_LIST:{
			return (ParsingResult<LanguageElement>) (ParsingResult) parseOrderByList(pTextToParse);
		}
		case ATTRIBUTE_NAME:{
			return (ParsingResult<LanguageElement>) (ParsingResult) parseAttributeSpec(pTextToParse);
		}
		case SELECT_STMT: {
			return (ParsingResult<LanguageElement>) (ParsingResult) parseSelectStmt(pTextToParse);
		}
		case MANY_PATH:{
			return (ParsingResult<LanguageElement>) (ParsingResult) parseManyPath(pTextToParse);
		}
		default:
			throw new RuntimeException(new StringBuilder("Unsupported type ").append(pElemType).toString());
		}

	}
	
	/**
	 * Parse a manyPath.
	 * 
	 * @param manyPath Many path to parse.
	 * @return The parsing result.
	 */
	public ParsingResult<AttributeSpecExpr> parseManyPath(String manyPath) {
		
		final InternalParsingResult<AttributeSpecExpr> originalParsingResult = internalParser().parseAttributeSpec(manyPath);
		final AttributeSpecExpr expr = originalParsingResult.getLanguageElement();
		
		final AttributeSpecExpr fakedManyPath = new AttributeSpecExpr(expr.getNames(), 
				expr.getPosition(), expr.getEvaluationContext(),
				true);
		
		
		final InternalParsingResult<AttributeSpecExpr> newInternalParsingResult = new InternalParsingResult<AttributeSpecExpr>(
				originalParsingResult.getOriginalText(),
				fakedManyPath,
				originalParsingResult.getParsingAndTransformationErrors(), 
				ImmutableList.of(fakedManyPath),  
				originalParsingResult.getFunctionCalls(), 
				originalParsingResult.getBindVariables(), originalParsingResult.getManyConditions());
		
		
		return parseSymbols(ElementType.MANY_PATH,newInternalParsingResult);
	}
	
	
	/**
	 * Parse a select stmt expression.
	 * 
	 * @param selectStmt SelectStmt expression to parse
	 * @return The parsing result.
	 */
	public ParsingResult<SelectStmt> parseSelectStmt(String selectStmt){
		return parseSymbols(ElementType.SELECT_STMT, internalParser().parseSelectStmt(selectStmt));
	}
	

	/**
	 * Type of the expression to be parsed
	 * 
	 */
	public static enum ElementType {
		EXPRESSION, CONDITION, ORDER_BY_LIST, ATTRIBUTE_NAME, SELECT_STMT, MANY_PATH
	}
	

	
	
}
