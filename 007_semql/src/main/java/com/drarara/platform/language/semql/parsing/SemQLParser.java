package com.drarara.platform.language.semql.parsing;

import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.ast.BindVariableExpr;
import com.drarara.platform.language.semql.parsing.ast.EvaluationContext;
import com.drarara.platform.language.semql.parsing.ast.FunctionCall;
import com.drarara.platform.language.semql.parsing.ast.ICondition;
import com.drarara.platform.language.semql.parsing.ast.IExpression;
import com.drarara.platform.language.semql.parsing.ast.LanguageElement;
import com.drarara.platform.language.semql.parsing.ast.LineCharPosition;
import com.drarara.platform.language.semql.parsing.ast.OrderByList;
import com.drarara.platform.language.semql.parsing.ast.Position;
import com.drarara.platform.language.semql.parsing.ast.SelectStmt;
import com.drarara.platform.language.semql.parsing.attributes.BaseSemQLAttrExpressionProvider;
import com.drarara.platform.language.semql.parsing.attributes.InvalidSemQLQualifiedNameException;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttrExpressionUtil;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpressionProvider;
import com.drarara.platform.language.semql.parsing.bindvariable.IBindVariableProvider;
import com.drarara.platform.language.semql.parsing.bindvariable.ISemQLBindVariable;
import com.drarara.platform.language.semql.parsing.functions.FunctionSyntaxHelper;
import com.drarara.platform.language.semql.parsing.functions.IFunction;
import com.drarara.platform.language.semql.parsing.functions.IFunctionProvider;
import com.drarara.platform.language.semql.parsing.functions.NoSuchFunctionException;
import com.drarara.platform.language.semql.parsing.internal.InternalParser;
import com.drarara.platform.language.semql.parsing.internal.InternalParserFactory;
import com.drarara.platform.language.semql.parsing.internal.InternalParsingResult;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SemQL Syntax Parser.
 * <p>
 * This object will parse SemQL Language elements and declare possible parsing messages in the result object:
 * <ul>
 *  <li>ERROR : parsing errors on attributes/functions or bind variables.</li>
 *  <li>WARNING : unknown functions, deprecated attributes/bindings</li>
 * </ul>
 *  
 */
public class SemQLParser {
	
	protected final Logger logger = LoggerFactory.getLogger(SemQLParser.class);

	/**
	 * Element types that can be parsed by the Parser.  
	 */
	public static enum ElementType {
		/** Parses all the text as an IExpression. The whole text must be a valid expression. */
		EXPRESSION,
		/** Parses all the text as an ICondition. The whole text must be a valid condition expression. */
		CONDITION,
		/** Parses all the text as an OrderByList. The whole text must be a valid order by list expression. */
		ORDER_BY_LIST,
		/** Parses all the text as an Attribute qualified name. The whole text must be a valid attribute name. */
		ATTRIBUTE_NAME,
		/** Parses all the text as a SelectStmt. The whole text must be a valid SelectStmt. */
		SELECT_STMT,
		/** Parses all the text as a valid Many Path. */
		MANY_PATH;
	}
	
	/**
	 * Special {@link SemQLAttributeExpressionProvider} that provides no sub attributes and denotes an invalid context.
	 */
	private static final SemQLAttributeExpressionProvider INVALID_CONTEXT_PROVIDER = new BaseSemQLAttrExpressionProvider() {

		@Override
		protected Iterable<SemQLAttributeExpression> doListChildren(SemQLAttributeExpression pAttr) {
			return List.of();
		}
		
	};

	/** The parser root attribute provider or null if not available */
	private final SemQLAttributeExpressionProvider attrProvider;

	/** The function provider or null if not available */
	private final IFunctionProvider functionProvider;

	/** The bind variable provider or null if not available */
	private final IBindVariableProvider semQLBindVariableProvider;
	private InternalParserFactory internalParserFactory;
	
	/**
	 * Creates a new SemQL parser with the given providers and no bind variable provider.  
	 * @param pAttrProvider The context attribute provider or null if no attribute is resolved.
	 * @param pFunctionProvider The function context provider or null if no function is resolved.
	 */
	public SemQLParser(SemQLAttributeExpressionProvider pAttrProvider, IFunctionProvider pFunctionProvider) {
		this(pAttrProvider, pFunctionProvider, null);
	}
	
	/**
	 * Creates a new SemQL parser with the given providers.
	 * @param pAttrProvider The context attribute provider or null if no attribute is resolved.
	 * @param pFunctionProvider The function context provider or null if no function is resolved.
	 * @param pSemQLBindVariablesProvider The bind variable provider or null if no bind variable is resolved.
	 */
	public SemQLParser(SemQLAttributeExpressionProvider pAttrProvider, IFunctionProvider pFunctionProvider, IBindVariableProvider pSemQLBindVariablesProvider) {
		this.attrProvider = pAttrProvider;
		this.functionProvider = pFunctionProvider;
		this.semQLBindVariableProvider = pSemQLBindVariablesProvider;
		this.internalParserFactory = InternalParserFactory.defaultInstance();
	}
	
	public void setInternalParserFactory(InternalParserFactory internalParserFactory) {
		this.internalParserFactory = internalParserFactory;
	}

	/**
	 * Creates a new SemQL parser with no attribute, function or bind variable provider.
	 */
	public SemQLParser() {
		this(null, null, null);
	}
	
	/**
	 * Utility class structure to hold resolved attributes and the parsing messages that are generated while resolving them.
	 *
	 */
	private static class AttributesAndMessages {
		
		public final Map<AttributeSpecExpr, SemQLAttributeExpression> attributes;

		public final List<SemQLParsingMessage> messages;

		public AttributesAndMessages(Map<AttributeSpecExpr, SemQLAttributeExpression> attributes, List<SemQLParsingMessage> messages) {
			this.attributes = attributes;
			this.messages = messages;
		}
	}
	
	/**
	 * Parses a Condition.
	 *
	 * @param condition 
	 * @return The parsing result object
	 */
	public ParsingResult<ICondition> parseCondition(String condition) {
		return parseSymbols(ElementType.CONDITION, internalParser().parseCondition(condition));
	}

	private InternalParser internalParser() {
		return this.internalParserFactory.createInternalParser();
	}

	/**
	 * Parses an Expression.
	 * 
	 * @param expression
	 * @return The parsing result object
	 */
	public ParsingResult<IExpression> parseExpression(String expression) {
		return parseSymbols(ElementType.EXPRESSION, internalParser().parseExpression(expression));
	}

	/**
	 * Parses a description of an ordering.
	 *
	 * @param orderByList 
	 * @return The parsing result object
	 */
	public ParsingResult<OrderByList> parseOrderByList(String orderByList) {
		return parseSymbols(ElementType.ORDER_BY_LIST, internalParser().parseOrderByList(orderByList));
	}
	
	/**
	 * Parses an Attribute Name
	 *
	 * @param attributeName 
	 * @return The parsing result object
	 */
	public ParsingResult<AttributeSpecExpr> parseAttributeSpec(String attributeName) {
		return parseSymbols(ElementType.ATTRIBUTE_NAME, internalParser().parseAttributeSpec(attributeName));
	}
	
	private <T extends LanguageElement> ParsingResult<T> parseSymbols(ElementType elementType, InternalParsingResult<T> internalParsingResult) {		
		List<SemQLParsingMessage> messages = new ArrayList<>(internalParsingResult.getParsingAndTransformationErrors());
		String parsedText = internalParsingResult.getOriginalText();
		

		AttributesAndMessages parsed = parseAttributeSymbols(internalParsingResult, parsedText);
		Map<AttributeSpecExpr, SemQLAttributeExpression> attributes = parsed.attributes;
		messages.addAll(parsed.messages);

		Map<FunctionCall, IFunction> functions = new HashMap<>();
		for(FunctionCall functionCall : internalParsingResult.getFunctionCalls()) {
			String qualifiedFuncName = functionCall.getQualifiedName();
			IFunction function;
			// parse functions only if a function provider is available.
			if(this.functionProvider != null) {				
				try {
					function = functionProvider.getFunction(qualifiedFuncName);
					// Check the arguments number matches the function definition
					FunctionSyntaxHelper wrapper = new FunctionSyntaxHelper(function);
					int min = wrapper.getMinRequiredArgument();
					int max = wrapper.getMaxSupportedArgument();
					List<IExpression> callParams = functionCall.getCallParams();
					if(callParams.size()< min || callParams.size()> max) {
						String argumentsCardinalityInfo = null;
						if(min==max) {
							argumentsCardinalityInfo = MessageFormat.format("Call to function {0} expects {1} argument(s) but got {2}.", qualifiedFuncName, min, callParams.size());
						} else {
							argumentsCardinalityInfo = MessageFormat.format("Call to function {0} expects from {1} to {2} argument(s) but got {3}.", qualifiedFuncName, min, max, callParams.size());
						}
						String fullMsg = null;
						if(callParams.size()<min) {
							fullMsg = argumentsCardinalityInfo+" "+MessageFormat.format("{0} argument(s) are missing.", min - callParams.size());	
						} else {
							fullMsg = argumentsCardinalityInfo+" "+MessageFormat.format("{0} extraneous argument(s).", callParams.size() - max);
						}
						messages.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.ERROR, 
								SemQLParsingMessage.MessageType.UNKNOWN_FUNCTION, 
								fullMsg, 
								functionCall.getPosition(),
								lineCharPos(parsedText, functionCall.getPosition()),
								null));
					}
				} catch (NoSuchFunctionException e) {
					function = null;
					messages.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.WARNING, 
							SemQLParsingMessage.MessageType.UNKNOWN_FUNCTION, 
							"Unknown function "+qualifiedFuncName, 
							functionCall.getPosition(),
							lineCharPos(parsedText, functionCall.getPosition()),
							null));
				}
			} else {
				function = null;
			}

			functions.put(functionCall,function);
		}
		
		// Parse the bind variables
		Map<BindVariableExpr, ISemQLBindVariable> bindVariables = new HashMap<>();
		for(BindVariableExpr bindVariableExpr : internalParsingResult.getBindVariables()) {
			ISemQLBindVariable bindVariable = null;
			if(this.semQLBindVariableProvider != null) {
				if(!this.semQLBindVariableProvider.hasBindVariable(bindVariableExpr.getName())) {
					messages.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.ERROR, 
							SemQLParsingMessage.MessageType.UNKNOWN_BIND_VARIABLE, 
							"Invalid bind variable "+bindVariableExpr.getName(), 
							bindVariableExpr.getPosition(),
							lineCharPos(parsedText, bindVariableExpr.getPosition()),
							null));
				} else {
					bindVariable = this.semQLBindVariableProvider.getBindVariable(bindVariableExpr.getName());
					if(bindVariable.isDeprecated()) {
						messages.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.WARNING, 
								SemQLParsingMessage.MessageType.DEPRECATED_BINDING, 
								MessageFormat.format("Binding [{0}] is deprecated", bindVariable.getName()), 
								bindVariableExpr.getPosition(),
								lineCharPos(parsedText, bindVariableExpr.getPosition()),
								null));
					}
				}
			}
			bindVariables.put(bindVariableExpr, bindVariable);
		}
		return new ParsingResult<>(elementType, 
				parsedText, 
				attrProvider, 
				internalParsingResult.getLanguageElement(), 
				messages, 
				attributes,
				functions,
				bindVariables,
				internalParsingResult.getManyConditions(),
				internalParsingResult.getLookupExpressions());
	}

	private <T extends LanguageElement> AttributesAndMessages parseAttributeSymbols(InternalParsingResult<T> internalParsingResult, String parsedText) {
		Map<AttributeSpecExpr, SemQLAttributeExpression> attributes = new HashMap<>();
		List<SemQLParsingMessage> messages = new ArrayList<>();

		for(AttributeSpecExpr attrSpec : internalParsingResult.getAttributeSpecs()) {
			SemQLAttributeExpression semQLAttr = null;
			// Resolve the context. 
			SemQLAttributeExpressionProvider attrProviderForContext = getAttributeProviderForSymbolParse(attrSpec.getEvaluationContext());
			if(attrProviderForContext != null && attrProviderForContext != INVALID_CONTEXT_PROVIDER){				
				try {
					semQLAttr = attrSpec.isManyPath() ? 
							SemQLAttrExpressionUtil.resolveToManyPathAttribute(attrProviderForContext, attrSpec.getQualifiedName()) :
							SemQLAttrExpressionUtil.resolveScalarAttribute(attrProviderForContext, attrSpec.getQualifiedName());
					
					for(SemQLAttributeExpression pathAttr :semQLAttr.getParentExpressionsList()) {
						if(pathAttr.isDeprecated()) {
							String evaluationContextStr = attrSpec.getEvaluationContext().toString().isBlank() ? ""
									: "with context [" + attrSpec.getEvaluationContext() + "] ";
							String deprecatedReplacement = pathAttr.getReplacement() != null
									? ", replaced by [" + pathAttr.getReplacement() + "]"
											: "";
									String deprecatedAttributeMessage = MessageFormat.format("Attribute [{0}] {1}is deprecated{2}",
											pathAttr.getSemQLText(),
											evaluationContextStr,
											deprecatedReplacement);
									messages.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.WARNING, 
											SemQLParsingMessage.MessageType.DEPRECATED_ATTRIBUTE, 
											deprecatedAttributeMessage, 
											attrSpec.getPosition(),
											lineCharPos(parsedText, attrSpec.getPosition()),
											null));
						}
					}
				} catch(InvalidSemQLQualifiedNameException invalidQName) {
					messages.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.ERROR, 
							SemQLParsingMessage.MessageType.UNKNOWN_ATTRIBUTE, 
							invalidQName.getMessage(), 
							attrSpec.getPosition(),
							lineCharPos(parsedText, attrSpec.getPosition()),
							invalidQName));
				} catch(RuntimeException unexpectedException) {
					String message = MessageFormat.format("Unexpected exception while resolving attribute [{0}] with context [{1}]:\n {2}",
							attrSpec.getQualifiedName(),
							attrSpec.getEvaluationContext(),
							unexpectedException.getMessage());
					messages.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.ERROR, 
							SemQLParsingMessage.MessageType.UNKNOWN_ATTRIBUTE, message, attrSpec.getPosition(),
							lineCharPos(parsedText, attrSpec.getPosition()),
							unexpectedException));
				}
			}
						
			
			attributes.put(attrSpec, semQLAttr);
		}

		return new AttributesAndMessages(attributes, messages);
	}

	private LineCharPosition lineCharPos(String parsedText, Position position) {
		return LineCharPosition.fromPosition(parsedText, position);
	}
	
	/**
	 * Generates the {@link SemQLAttributeExpressionProvider} for a given {@link EvaluationContext}.
	 *
	 * The context is resolved recursively from the root provider by resolving the many path of each
	 * nested context.
	 *
	 * If the context cannot be resolved, {@link #INVALID_CONTEXT_PROVIDER} is returned.
	 * @param rootAttributeProvider
	 *            The root attribute provider
	 * 
	 * @param pEvaluationContext
	 *            The context
	 * @return The attribute provider corresponding to the context
	 */
	public static SemQLAttributeExpressionProvider getAttributeProvider(
			SemQLAttributeExpressionProvider rootAttributeProvider,
			EvaluationContext pEvaluationContext) {
		
		if(pEvaluationContext.isRoot()) {
			return rootAttributeProvider;
		} else {
			SemQLAttributeExpressionProvider attrProvider = getAttributeProvider(rootAttributeProvider, pEvaluationContext.getParentContext());
			if(attrProvider==INVALID_CONTEXT_PROVIDER) {
				return INVALID_CONTEXT_PROVIDER;
			}
			
			// Resolve the many path towards the target entity.
			try {
				SemQLAttributeExpression manyPath = SemQLAttrExpressionUtil.resolveToManyPathAttribute(attrProvider, pEvaluationContext.getManyPath().getQualifiedName());
				return attrProvider.createNestedAttrProvider(manyPath);
			} catch(InvalidSemQLQualifiedNameException invalidQName) {
				return INVALID_CONTEXT_PROVIDER;
			}
		}
	}

	/**
	 * Resolves the context from the root attribute provider.
	 * @param pEvaluationContext Attribute Context.
	 * @return The attribute provider for the context, or null if the parser has no attribute provider.
	 */
	private SemQLAttributeExpressionProvider getAttributeProviderForSymbolParse(EvaluationContext pEvaluationContext) {
		if(attrProvider==null) {
			return null;
		}
		return getAttributeProvider(attrProvider, pEvaluationContext);
	}
	
	/**
	 * Parses the AST from given text depending the element type parsed. 
	 *
	 * @param pTextToParse The text to parse.
 	 * @param pElemType The type of element to parse.
	 * @return The parsing result.
	 */
	@SuppressWarnings("unchecked")
	public ParsingResult<LanguageElement> parse(String pTextToParse, ElementType pElemType) {
		switch(pElemType) {
			case EXPRESSION: return (ParsingResult<LanguageElement>)(ParsingResult<?>)parseExpression(pTextToParse);
			case CONDITION: return (ParsingResult<LanguageElement>)(ParsingResult<?>)parseCondition(pTextToParse);
			case ORDER_BY_LIST: return (ParsingResult<LanguageElement>)(ParsingResult<?>)parseOrderByList(pTextToParse);
			case ATTRIBUTE_NAME: return (ParsingResult<LanguageElement>)(ParsingResult<?>)parseAttributeSpec(pTextToParse);
			case SELECT_STMT: return (ParsingResult<LanguageElement>)(ParsingResult<?>)parseSelectStmt(pTextToParse);
			case MANY_PATH: return (ParsingResult<LanguageElement>)(ParsingResult<?>)parseManyPath(pTextToParse);
			default: 
				throw new RuntimeException("Unsupported type "+pElemType);
		}
	}

	/**
	 * Parses the text as a ManyPath.
	 * 
	 * The ManyPath is an attribute spec with mentions that the attribute is a many path.
	 * 
	 * @param manyPath The text to parse as a ManyPath
	 * @return The parsing result containing the attribute 
	 */
	public ParsingResult<AttributeSpecExpr> parseManyPath(String manyPath) {
		InternalParsingResult<AttributeSpecExpr> originalParsingResult = internalParser().parseAttributeSpec(manyPath);
		AttributeSpecExpr expr = originalParsingResult.getLanguageElement();
		// The AttributeSpecExpr is faked to be a manyPath
		AttributeSpecExpr fakedManyPath = new AttributeSpecExpr(expr.getNames(), expr.getPosition(), expr.getEvaluationContext(), true);
		InternalParsingResult<AttributeSpecExpr> newInternalParsingResult = 
				new InternalParsingResult<>(
						originalParsingResult.getOriginalText(), 
						fakedManyPath, 
						originalParsingResult.getParsingAndTransformationErrors(), 
						List.of(fakedManyPath), // The attribute spec is used as many path.
						originalParsingResult.getFunctionCalls(), 
						originalParsingResult.getBindVariables(), 
						originalParsingResult.getManyConditions(), 
						List.of());
		return parseSymbols(ElementType.MANY_PATH, newInternalParsingResult);
	}

	/**
	 * Parses a SelectStmt.
	 *
	 * @param selectStmt 
	 * @return The parsing result object
	 */
	public ParsingResult<SelectStmt> parseSelectStmt(String selectStmt) {
		return parseSymbols(ElementType.SELECT_STMT, internalParser().parseSelectStmt(selectStmt));
	}

}
