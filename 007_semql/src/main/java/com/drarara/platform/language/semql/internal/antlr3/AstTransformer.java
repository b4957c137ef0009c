/*
 * Turns a parsed AstNode tree into query element objects (statements, conditions, expressions,
 * order-by lists) by recursive descent. transform dispatches on the node type to a t_ method,
 * which checks the child count, transforms the children it needs and builds the element. While it
 * walks the tree, the instance appends each attribute spec, bind variable, function call and
 * ALL/ANY condition it builds to instance lists, and it stores the entity name; symbols() bundles
 * these. Each public static entry point uses a fresh instance, catches any RuntimeException and
 * returns element, error and symbols together. The evaluation context changes only while an
 * ALL/ANY condition is being built and is restored in a finally block.
 */
package com.drarara.platform.language.semql.internal.antlr3;

import com.drarara.platform.language.semql.elements.AddExpr;
import com.drarara.platform.language.semql.elements.AndCondition;
import com.drarara.platform.language.semql.elements.AttributeSpecExpr;
import com.drarara.platform.language.semql.elements.BindVariableExpr;
import com.drarara.platform.language.semql.elements.ComparisonCondition;
import com.drarara.platform.language.semql.elements.ConditionBetween;
import com.drarara.platform.language.semql.elements.ConditionIn;
import com.drarara.platform.language.semql.elements.ConditionLike;
import com.drarara.platform.language.semql.elements.ConditionNull;
import com.drarara.platform.language.semql.elements.ConditionParen;
import com.drarara.platform.language.semql.elements.ConditionRegexpLike;
import com.drarara.platform.language.semql.elements.EvaluationContext;
import com.drarara.platform.language.semql.elements.ExprOperand;
import com.drarara.platform.language.semql.elements.ExpressionParen;
import com.drarara.platform.language.semql.elements.FunctionCall;
import com.drarara.platform.language.semql.elements.FunctionExpr;
import com.drarara.platform.language.semql.elements.GroupByClause;
import com.drarara.platform.language.semql.elements.ICaseExpr;
import com.drarara.platform.language.semql.elements.ICondition;
import com.drarara.platform.language.semql.elements.IExpression;
import com.drarara.platform.language.semql.elements.ManyCondition;
import com.drarara.platform.language.semql.elements.MultExpr;
import com.drarara.platform.language.semql.elements.NotCondition;
import com.drarara.platform.language.semql.elements.NullValueExpr;
import com.drarara.platform.language.semql.elements.NumberLiteralExpr;
import com.drarara.platform.language.semql.elements.OrCondition;
import com.drarara.platform.language.semql.elements.OrderByExpr;
import com.drarara.platform.language.semql.elements.OrderByList;
import com.drarara.platform.language.semql.elements.Position;
import com.drarara.platform.language.semql.elements.RangeClause;
import com.drarara.platform.language.semql.elements.SearchedCaseExpr;
import com.drarara.platform.language.semql.elements.SearchedCaseWhenClause;
import com.drarara.platform.language.semql.elements.SelectExpr;
import com.drarara.platform.language.semql.elements.SelectList;
import com.drarara.platform.language.semql.elements.SelectStmt;
import com.drarara.platform.language.semql.elements.SignedExpr;
import com.drarara.platform.language.semql.elements.SimpleCaseExpr;
import com.drarara.platform.language.semql.elements.SimpleCaseWhenClause;
import com.drarara.platform.language.semql.elements.StringLiteralExpr;
import com.drarara.platform.language.semql.internal.antlr3.ast.AddOp;
import com.drarara.platform.language.semql.internal.antlr3.ast.AstNode;
import com.drarara.platform.language.semql.internal.antlr3.ast.CompOp;
import com.drarara.platform.language.semql.internal.antlr3.ast.Kword;
import com.drarara.platform.language.semql.internal.antlr3.ast.MultOp;
import com.drarara.platform.language.semql.internal.antlr3.ast.NodeType;
import com.drarara.platform.language.semql.internal.antlr3.ast.SignOp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Instances carry per-run state (the symbol lists and the current context), so each instance
 * serves one transformation only. The constructor is private and all public members are static;
 * the static transformAst is the only place an instance is created.
 */
@SuppressWarnings("unused")
public class AstTransformer {

	/**
	 * Context of evaluation
	 */
	private EvaluationContext mCurrentEvaluationContext = EvaluationContext.ROOT;
	
	/**
	 * List of bind variables used in the expression or condition being parsed
	 */
	private List<BindVariableExpr> mBindVariables = new ArrayList<BindVariableExpr>();
	
	
	/**
	 * List of attribute specifications parsed in the expression or condition being evaluated
	 */
	private List<AttributeSpecExpr> mAttributeSpecs = new ArrayList<AttributeSpecExpr>();
	
	/**
	 *<code>mEntityName</code> field is the entity name being used in the statement 
	 */
	private String mEntityName;
	
	/**
	 * List of all function expressions encountered in this statement
	 */
	private List<FunctionExpr> mFunctions = new ArrayList<FunctionExpr>();
	
	/**
	 * MANY IN conditions are tracked as a symbol because they define both a symbol and an evaluation context
	 */
	private List<ManyCondition> mManyConditions = new ArrayList<ManyCondition>();
	
	
	
	
	/**
	 * Private constructor for static transformation requests
	 */
	private AstTransformer() {
		
	}
	
	/**
	 * Builds the symbol bundle from the instance's collected lists and entity name. transformAst
	 * calls this even when transform threw, so the bundle then holds only what was collected
	 * before the failure. mFunctions passes through a raw List cast to reach the constructor.
	 */
	private SemQLSymbols symbols() {
		return new SemQLSymbols(mEntityName,mAttributeSpecs,(List)mFunctions,mBindVariables,mManyConditions);
	}
	
	
	/**
	 * Central dispatcher; each handler casts the Object result to the type it expects. A null node
	 * yields null rather than an exception. FUNCTION_NAME, CALL_PARAMETERS, CONDITION_MANY,
	 * SIMPLE_CASE_EXPRESSION, SEARCHED_CASE_EXPRESSION and ELSE_CASE_EXPRESSION have no case here.
	 * Their parents call their handlers directly, and passing one of them to transform reaches the
	 * default branch and throws.
	 */
	private Object transform(AstNode pNode) {
		if (pNode == null ) {
			return null;
		}
		
		switch (pNode.getType()) {
		
		case KEYWORD_NODE: return t_KEYWORD_NODE(pNode);
		case NUMBER_VALUE: return t_NUMBER_VALUE(pNode);
		case QUOTED_STRING: return t_QUOTED_STRING(pNode);
		case SIMPLE_NAME: return t_SIMPLE_NAME(pNode);
		// Attribute specs reached through the dispatcher are never marked as many-paths; only
		// t_CONDITION_MANY passes true.
		case ATTRIBUTE_SPEC: return t_ATTRIBUTE_SPEC(pNode, false);
		case BINDVAR_NAME: return t_BINDVAR_NAME(pNode);
		case SIMPLE_EXPRESSION: return t_SIMPLE_EXPRESSION(pNode);
		case EXPR_EXPR: return t_EXPR_EXPR(pNode);
		case EXPR_SIGN: return t_EXPR_SIGN(pNode);
		case EXPR_MUL: return t_EXPR_MUL(pNode); 
		case EXPR_ADD: return t_EXPR_ADD(pNode);
		case EXPR_PAREN: return t_EXPR_PAREN(pNode);
		case EXPR: return t_EXPR(pNode);
		case ADD_OP: return t_ADD_OP(pNode);
		case MULT_OP: return t_MULT_OP(pNode);
		case SIGN_OP: return t_SIGN_OP(pNode);
		case COMP_OP: return t_COMP_OP(pNode);
		case CASE_EXPRESSION: return t_CASE_EXPRESSION(pNode);
		case FUNCTION_EXPRESSION: return t_FUNCTION_EXPRESSION(pNode);
		case EXPR_LIST: return t_EXPR_LIST(pNode);
		case CONDITION_IN: return t_CONDITION_IN(pNode);
		case CONDITION_NULL: return t_CONDITION_NULL(pNode);
		case CONDITION_BETWEEN: return t_CONDITION_BETWEEN(pNode);
		case CONDITION_REGEXPLIKE: return t_CONDITION_REGEXPLIKE(pNode);
		case CONDITION_LIKE: return t_CONDITION_LIKE(pNode);
		case CONDITION_COMPARISON: return t_CONDITION_COMPARISON(pNode);
		case CONDITION_COND: return t_CONDITION_COND(pNode);
		case CONDITION_NOT: return t_CONDITION_NOT(pNode); 
		case CONDITION_AND: return t_CONDITION_AND(pNode);
		case CONDITION_OR: return t_CONDITION_OR(pNode);
		case CONDITION_PAREN: return t_CONDITION_PAREN(pNode);
		case CONDITION: return t_CONDITION(pNode);
		case ORDERBY_EXPR: return t_ORDERBY_EXPR(pNode);
		case ORDERBY_LIST: return t_ORDERBY_LIST(pNode);
		case COLUMN_ALIAS: return t_COLUMN_ALIAS(pNode);
		case SELECT_EXPR: return t_SELECT_EXPR(pNode);
		case SELECT_LIST: return t_SELECT_LIST(pNode);
		case GROUPBY_CLAUSE: return t_GROUPBY_CLAUSE(pNode);
		case ENTITY_NAME: return t_ENTITY_NAME(pNode);
		case RANGE_CLAUSE: return t_RANGE_CLAUSE(pNode);
		case SELECT_STMT: return t_SELECT_STMT(pNode);
			
		default: throw new RuntimeException("Unhandled node type: "+pNode.getType());
		}
	}
	
	/**
	 * Uses checkNode instead of assertNode, so a null node or a node of another type returns null
	 * instead of throwing; a child count other than one also returns null. Callers that
	 * dereference the result must be given a CONDITION_PAREN node with exactly one child.
	 */
	private ConditionParen t_CONDITION_PAREN(AstNode pNode) {
		
		if (!checkNode(pNode, NodeType.CONDITION_PAREN)) {
			return null;
		}
		
		List<AstNode> children = pNode.getChildren();
		
		if(children.size() == 1) {
			try {
				final ICondition childCond = (ICondition)transform(children.get(0));
				return new ConditionParen(childCond,pNode.getGlobalPosition().expand(1, 0));
			}
			catch (RuntimeException ex) {
				throw ex;
			}
		}
		
		return null;
		
	}

	/**
	 * Unlike the condition variant, this fails hard: any child count other than one throws.
	 */
	private ExpressionParen t_EXPR_PAREN(AstNode pNode) {
		assertNode(pNode, NodeType.EXPR_PAREN);
		
		List<AstNode> children = pNode.getChildren();
		
		if(children.size() == 1) {
			return new ExpressionParen((IExpression)transform(children.get(0)),pNode.getGlobalPosition().expand(1,0));
		}
		else {
			throw new RuntimeException("CONDITION_PAREN: Expecting 1 nodes got "+children.size());
		}
		
	}

	/**
	 * Children may appear in any order. Keyword children are skipped, each EXPR child is appended
	 * to the grouping list in order, and a CONDITION child becomes the having condition. If
	 * several CONDITION children occur, the last one wins. With no EXPR children the clause gets
	 * an empty list, and with no CONDITION child the having condition stays null.
	 */
	private GroupByClause t_GROUPBY_CLAUSE(AstNode pNode) {
		assertNode(pNode, NodeType.GROUPBY_CLAUSE);
		List<AstNode> childNodes = pNode.getChildren();
		List<IExpression> groupByExprs = new ArrayList<IExpression>();
		ICondition havingCondition = null;
		
		for (AstNode child : childNodes) {
			if (NodeType.KEYWORD_NODE.equals(child.getType())) { 
				continue; // ignore
			}
			else if (NodeType.EXPR.equals(child.getType())) { 
				groupByExprs.add(t_EXPR(child));
			}
			else if (NodeType.CONDITION.equals(child.getType())) { 
				havingCondition = t_CONDITION(child);
			}
			else {
				throw new RuntimeException("GROUPBY_CLAUSE: Unsupported node type: "+child.getType());
			}
		}
		
		GroupByClause clause = new GroupByClause(groupByExprs, havingCondition, pNode.getGlobalPosition());
		return clause;
		
		
	}

	/**
	 * Precondition check used at the top of most handlers; it throws on a null node or on a type
	 * mismatch, and the message names both types.
	 */
	private void assertNode(AstNode pNode, final NodeType pType) {
		if (pNode == null) {
			throw new RuntimeException("Null Node Exception");
		}
		
		if (!pType.equals(pNode.getType())) {
			throw new RuntimeException("Unexpected Node Type: Got a "+pNode.getType()+" node instead of a "+pType+" node.");
		}
		
		
	}
	
	/**
	 * Non-throwing form of assertNode; used only where a soft null result is wanted (condition
	 * parentheses and attribute specs).
	 */
	private boolean checkNode(AstNode pNode, final NodeType pType) {
		if (pNode == null) {
			return false;
		}
		
		if (!pType.equals(pNode.getType())) {
			return false;
		}	
		
		return true;
	}
	
	
	/**
	 * The node value must already be a Kword; any other value type fails the cast with a
	 * ClassCastException.
	 */
	private Kword t_KEYWORD_NODE(AstNode pNode) {
		assertNode(pNode, NodeType.KEYWORD_NODE);
		return (Kword)pNode.getValue();
	}
	
	/**
	 * Keeps the number as its text form. Numeric parsing is left to consumers such as
	 * t_RANGE_CLAUSE, which calls Long.parseLong on it.
	 */
	private NumberLiteralExpr t_NUMBER_VALUE(AstNode pNode) {
		assertNode(pNode, NodeType.NUMBER_VALUE);
		NumberLiteralExpr nve = new NumberLiteralExpr(
				pNode.getValue().toString(),
				pNode.getGlobalPosition()
		);
		return nve;
	}
	
	/**
	 * Stores whatever the node value's toString yields; this handler does no unquoting or
	 * unescaping.
	 */
	private StringLiteralExpr t_QUOTED_STRING(AstNode pNode) {
		assertNode(pNode,NodeType.QUOTED_STRING);
		StringLiteralExpr qse = new StringLiteralExpr(
				pNode.getValue().toString(),
				pNode.getGlobalPosition()
		);
		return qse;
	}
	
	private String t_SIMPLE_NAME(AstNode pNode) {
		assertNode(pNode,NodeType.SIMPLE_NAME);
		return pNode.getValue().toString();
	}
	
	/**
	 * Each child is dispatched and its result cast to String, so every child must be a node whose
	 * handler returns a String (for example SIMPLE_NAME). The array keeps child order: children
	 * "a" and "b" produce {"a", "b"}.
	 */
	private String[] t_FUNCTION_NAME(final AstNode pNode) {
		assertNode(pNode,NodeType.FUNCTION_NAME);
		
		//'function_name' DOT symbol+
			String[] names;
			names = new String[pNode.getChildren().size()];
		
		for (int i = 0 ; i < pNode.getChildren().size() ; i++) {
			AstNode child = pNode.getChildren().get(i);//compulsory child nodes
			names[i] = (String) transform(child);
		}
		return names;
	}
	
	/**
	 * Returns null instead of throwing when the node is missing or of another type. Each child
	 * becomes one name segment, in order.
	 */
	private AttributeSpecExpr t_ATTRIBUTE_SPEC(AstNode pNode, final boolean pManyPath) {
		
		if (!checkNode(pNode, NodeType.ATTRIBUTE_SPEC)) {
			return null;
		}
		
		List<String> names = new ArrayList<String>();
		for (AstNode child: pNode.getChildren()) {
			names.add((String)transform(child));
		}
		
		// The spec captures the evaluation context current at creation time. Specs inside an
		// ALL/ANY nested condition therefore record the appended context, while the many-path
		// itself is built before the append and records the outer one.
		AttributeSpecExpr ase = new AttributeSpecExpr(
				names, 
				pNode.getGlobalPosition(),
				this.mCurrentEvaluationContext,
				pManyPath
		);
		
		// Every occurrence is registered, so the same attribute used twice appears twice in the
		// symbols.
		this.mAttributeSpecs.add(ase);
		
		return ase;
	}
	
	/**
	 * The first child carries the variable name. Unlike the other elements, it is given the token
	 * position rather than the global position.
	 */
	private BindVariableExpr t_BINDVAR_NAME(final AstNode pNode) {
		assertNode(pNode, NodeType.BINDVAR_NAME);
		
		AstNode child = pNode.getChildren().get(0);
		
		BindVariableExpr bve = new BindVariableExpr(
				(String) transform(child),
				pNode.getTokenPosition()
		);
		
		// Registered per occurrence; a variable referenced twice yields two list entries.
		this.mBindVariables.add(bve);
		
		return bve;
	}

	/**
	 * Only the first child is inspected. A keyword child is accepted only when it is NULL and
	 * becomes a NullValueExpr; any other keyword, or any other child type, throws.
	 */
	private IExpression t_SIMPLE_EXPRESSION(final AstNode pNode) {
		assertNode(pNode, NodeType.SIMPLE_EXPRESSION);
		AstNode child = pNode.getChildren().get(0); // one and only
		
		if (NodeType.ATTRIBUTE_SPEC.equals(child.getType())) {
			return (AttributeSpecExpr) transform(child);
		} 
		else if (NodeType.QUOTED_STRING.equals(child.getType())) {
			return (StringLiteralExpr) transform(child);
		}
		else if (NodeType.NUMBER_VALUE.equals(child.getType())) {
			return (NumberLiteralExpr) transform(child);
		}
		else if (NodeType.KEYWORD_NODE.equals(child.getType())) {
			if (!Kword.NULL.equals(child.getValue())) {
				throw new RuntimeException("Invalid keyword: expecting NULL keyword");
			}
			
			//TODO: Revise position handling here
			return new NullValueExpr(pNode.getGlobalPosition());
		}
		else {
			throw new RuntimeException("Unexpected Child Node Type"+child.getType());
		}
	
		
	}
	
	/**
	 * Unwraps the single child. Every branch except EXPR_PAREN goes through transform; the casts
	 * only narrow the static type.
	 */
	private IExpression t_EXPR_EXPR(AstNode pNode) {
		assertNode(pNode, NodeType.EXPR_EXPR);
		final AstNode child = pNode.getChildren().get(0); // one and only
		
		if (NodeType.SIMPLE_EXPRESSION.equals(child.getType())) {
			return (IExpression)transform(child);
		} 
		else if (NodeType.EXPR.equals(child.getType())) {
			return (IExpression)transform(child);
		}		
		else if (NodeType.CASE_EXPRESSION.equals(child.getType())) {
			return (ICaseExpr)transform(child);
		}
		else if (NodeType.FUNCTION_EXPRESSION.equals(child.getType())) {
			return ((FunctionExpr)transform(child));
		}
		else if (NodeType.BINDVAR_NAME.equals(child.getType())) {
			return (BindVariableExpr)transform(child);
		}	
		else if (NodeType.EXPR_PAREN.equals(child.getType())){
			return t_EXPR_PAREN(child);
		}
		else {
			throw new RuntimeException("Unexpected Child Node Type"+child.getType());
		}
	}
	
	/**
	 * Expects exactly a sign operator followed by an operand. A negative sign maps to SUBTRACT and
	 * produces SignedExpr(expr, pos, true); a positive one produces the same with false. For
	 * example, -x gives (x, true) and +x gives (x, false).
	 */
	private IExpression t_EXPR_SIGN(AstNode pNode) {
		assertNode(pNode, NodeType.EXPR_SIGN);
		
		//'sign_op' EXPR
		
		final List<AstNode> children = pNode.getChildren();
		if (children.size() != 2) {
			throw new RuntimeException("Expecting 2 nodes got "+children.size());
		}
		
		final AstNode opNode = children.get(0);
		final ExprOperand.Operator op = t_SIGN_OP(opNode);
		final AstNode exprNode = children.get(1);
		final IExpression expr = (IExpression) transform(exprNode);
		
		// TODO: manage the position
		if (ExprOperand.Operator.SUBTRACT.equals(op)) {
			return new SignedExpr(expr,pNode.getGlobalPosition(),true);
		}
		else {
			return new SignedExpr(expr,pNode.getGlobalPosition(),false);
		}
	}
	
	/**
	 * A single child is returned unwrapped, with no MultExpr around it. Otherwise children
	 * alternate operand, operator, operand, and the first operand carries a null operator. For
	 * example, [a, *, b, /, c] yields (null,a), (MULTIPLY,b), (DIVIDE,c). An even child count
	 * leaves an operator without an operand, and iter.next() then throws NoSuchElementException.
	 */
	private IExpression t_EXPR_MUL(AstNode pNode) {
		assertNode(pNode, NodeType.EXPR_MUL);
		// EXPR (MULT_OP EXPR)*
		
		final List<AstNode> children = pNode.getChildren();
		if (children.size() == 1) {
			return (IExpression)transform(children.get(0));
		}
		else {
			final Iterator<AstNode> iter = children.iterator();
			final List<ExprOperand> operands = new ArrayList<ExprOperand>();
			operands.add(new ExprOperand(
							null,
							(IExpression)transform(iter.next())
					)
			);
			
			while(iter.hasNext()) {
				final AstNode opNode = iter.next();
				final AstNode exprNode = iter.next();
				
				operands.add(new ExprOperand(
								t_MULT_OP(opNode),
								(IExpression)transform(exprNode)
						)
				);
			}
			
			return new MultExpr(operands, pNode.getGlobalPosition());
		}
	}

	/**
	 * Same alternating layout as t_EXPR_MUL: one child is returned as is; otherwise [a, -, b,
	 * CONCAT, c] yields (null,a), (SUBTRACT,b), (CONCAT,c). An even child count makes the second
	 * iter.next() throw NoSuchElementException.
	 */
	private IExpression t_EXPR_ADD(AstNode pNode) {
		assertNode(pNode, NodeType.EXPR_ADD);
		
		//  EXPR (ADD_OP EXPR)*
		
		final List<AstNode> children = pNode.getChildren();
		if (children.size() == 1) {
			return (IExpression)transform(children.get(0));
		}
		else {
			final Iterator<AstNode> iter = children.iterator();
			final List<ExprOperand> operand = new ArrayList<ExprOperand>();
			operand.add(new ExprOperand(
							null,
							(IExpression)transform(iter.next())
					)
			);
			
			while(iter.hasNext()) {
				final AstNode opNode = iter.next();
				final AstNode exprNode = iter.next();
				
				operand.add(new ExprOperand(
								t_ADD_OP(opNode),
								(IExpression)transform(exprNode)
						)
				);
			}
			
			return new AddExpr(operand, pNode.getGlobalPosition());
		}
		
	}
	
	/**
	 * A pure wrapper: exactly one child is required and its result is returned unchanged.
	 */
	private IExpression t_EXPR(AstNode pNode) {
		assertNode(pNode, NodeType.EXPR);
		
		final List<AstNode> children = pNode.getChildren();
		if (children.size() != 1) {
			throw new RuntimeException("Invalid node count for node EXPRESSION expecting 1 got "+children.size());
		}
		
		
		return (IExpression)transform(children.get(0));
		
	}
	
	/**
	 * Maps the node's AddOp value onto the shared operand operator enum. Any other value,
	 * including null, throws.
	 */
	private ExprOperand.Operator t_ADD_OP(final AstNode pNode) {
		// '+' | '-' | CONCAT
		assertNode(pNode, NodeType.ADD_OP);
		
		final AddOp op = (AddOp)pNode.getValue();
		
		if (AddOp.ADD.equals(op)) {
			return ExprOperand.Operator.ADD;
		}
		else if (AddOp.SUBTRACT.equals(op)) {
			return ExprOperand.Operator.SUBTRACT;
		} 
		else if (AddOp.CONCAT.equals(op)) {
			return ExprOperand.Operator.CONCAT;
		} 
		else {
			throw new RuntimeException("Unsupported Add Operator:"+op);
		}
	}
	
	/**
	 * MULTIPLY and DIVIDE map by name. Any other value, null included, throws.
	 */
	private ExprOperand.Operator t_MULT_OP(AstNode pNode) {
		// '*' | '/'
		
		assertNode(pNode, NodeType.MULT_OP);
		
		final MultOp op = (MultOp)pNode.getValue();
		
		if (MultOp.MULTIPLY.equals(op)) {
			return ExprOperand.Operator.MULTIPLY;
		}
		else if (MultOp.DIVIDE.equals(op)) {
			return ExprOperand.Operator.DIVIDE;
		} 
		else {
			throw new RuntimeException("MULT_OP Unsupported Mult Operator:"+op);
		}
	}
	
	/**
	 * Only NEGATIVE maps to SUBTRACT. Every other value, including null, is treated as ADD, so
	 * this never throws once the node type matches.
	 */
	private ExprOperand.Operator t_SIGN_OP(AstNode pNode) {
		// '+' | '-'
		
		assertNode(pNode, NodeType.SIGN_OP);
		
		final SignOp op = (SignOp)pNode.getValue();
		
		if (SignOp.NEGATIVE.equals(op)) {
			return ExprOperand.Operator.SUBTRACT;
		}
		else {
			return ExprOperand.Operator.ADD;
		}

	}
	
	/**
	 * Maps each parser CompOp to the same-named ComparisonCondition.CompOp. A value outside the
	 * six handled ones throws.
	 */
	private ComparisonCondition.CompOp t_COMP_OP(AstNode pNode) {
/*		: '='
			| '!='
			| '<>'
			| '>'
			| '>='
			| '<'
			| '<=' */
		assertNode(pNode, NodeType.COMP_OP);
		
		final CompOp op = (CompOp)pNode.getValue();
		
		if (CompOp.EQ.equals(op)) {return ComparisonCondition.CompOp.EQ;}
		else if (CompOp.NOT_EQ.equals(op)) {return ComparisonCondition.CompOp.NOT_EQ;}
		else if (CompOp.GT.equals(op)) {return ComparisonCondition.CompOp.GT;}
		else if (CompOp.GTE.equals(op)) {return ComparisonCondition.CompOp.GTE;}
		else if (CompOp.LT.equals(op)) {return ComparisonCondition.CompOp.LT;}
		else if (CompOp.LTE.equals(op)) {return ComparisonCondition.CompOp.LTE;}
		else {
			throw new RuntimeException("COMP_OP Unsupported Comp Operator:"+op);
		}
	}
	
	/**
	 * Accepts 3 or 4 children. The body is always at index 1, and the else part is at index 2 only
	 * when there are 4; the first and last children are not read. The else node is handed to the
	 * body's handler, so the returned case element carries its own else expression, or null when
	 * there are 3 children.
	 */
	private ICaseExpr t_CASE_EXPRESSION(AstNode pNode) {
		// SIMPLE_CASE_EXPRESSION | SEARCHED_CASE_EXPRESSION 
		assertNode(pNode, NodeType.CASE_EXPRESSION);
		
		List<AstNode> children = pNode.getChildren();
		if (children.size() <3 || children.size() > 4) {
			throw new RuntimeException("CASE_EXPRESSION expects 3 or 4 nodes. Got "+children.size());
		}
		
		final AstNode caseNode = children.get(1);
		final AstNode elseNode;
		if (children.size()==4) {
			elseNode = children.get(2);
		}
		else {
			elseNode = null;
		}
		
		ICaseExpr caseExpr;
		if (NodeType.SIMPLE_CASE_EXPRESSION.equals(caseNode.getType())) {
			caseExpr = t_SIMPLE_CASE_EXPRESSION(caseNode,elseNode);
		}
		else if (NodeType.SEARCHED_CASE_EXPRESSION.equals(caseNode.getType())) {
			caseExpr = t_SEARCHED_CASE_EXPRESSION(caseNode,elseNode);
		}
		else {
			throw new RuntimeException("Unexpected node type "+caseNode.getType());
		}
		
		return caseExpr;
	}
	
	/**
	 * Exactly two children: the first is skipped and the second is the else result expression.
	 */
	private IExpression t_ELSE_CASE_EXPRESSION(AstNode pNode) {
		// 'else' EXPR
		assertNode(pNode, NodeType.ELSE_CASE_EXPRESSION);
		List<AstNode> children = pNode.getChildren();
		if (children.size() != 2) {
			throw new RuntimeException("ELSE_CASE_EXRESSION expects 2 nodes. Got "+children.size());
		}
		
		return (IExpression)transform(children.get(1));
		
	}
	
	/**
	 * Child 0 is the compared expression; the rest come in groups of four (skipped, when value,
	 * skipped, then result). The minimum of 5 is one expression plus one group. For example, 9
	 * children yield two when clauses. A count not of the form 1 + 4k makes iter.next() throw
	 * NoSuchElementException partway through.
	 */
	private SimpleCaseExpr t_SIMPLE_CASE_EXPRESSION(AstNode pNode, AstNode pElseNode) {
		
		assertNode(pNode, NodeType.SIMPLE_CASE_EXPRESSION);
		List<AstNode> children = pNode.getChildren();
		if (children.size() < 5 ) {
			throw new RuntimeException("SIMPLE_CASE_EXRESSION expects at least 5 nodes. Got "+children.size());
		}
		
		final IExpression searchedExpr = (IExpression) transform(children.get(0));
		
		Iterator<AstNode> iter = children.iterator();
		// The compared expression was already transformed above; it is skipped here so the
		// iterator lands on the first group.
		iter.next(); // skip searched expression
		
		final List<SimpleCaseWhenClause> whenClauses = new ArrayList<SimpleCaseWhenClause>();
		while (iter.hasNext()) {
			iter.next(); // skip when
			final AstNode whenExprNode = iter.next();
			iter.next(); // skip then
			final AstNode thenExprNode = iter.next();
			// When clauses get UNKNOWN_POSITION, so only the whole case expression carries a real
			// position.
			whenClauses.add(
				new SimpleCaseWhenClause(
					(IExpression)transform(whenExprNode),
					(IExpression)transform(thenExprNode),
					Position.UNKNOWN_POSITION
				)
			);
		}
		
		
		final IExpression elseExpression;
		if (pElseNode != null) {
			elseExpression = t_ELSE_CASE_EXPRESSION(pElseNode);
		}
		else {
			elseExpression = null;
		}
		
		SimpleCaseExpr caseExpr = new SimpleCaseExpr(
				searchedExpr,
				whenClauses,
				elseExpression,
				pNode.getGlobalPosition()
		);
		
		return caseExpr;
		
	}
	
	/**
	 * Same four-child grouping as the simple form but starting at child 0, and each when part is a
	 * condition rather than a value. For example, 8 children yield two clauses. A count that is
	 * not a multiple of 4 throws NoSuchElementException from iter.next().
	 */
	private SearchedCaseExpr t_SEARCHED_CASE_EXPRESSION(AstNode pNode, AstNode pElseNode) {
		assertNode(pNode, NodeType.SEARCHED_CASE_EXPRESSION);
		List<AstNode> children = pNode.getChildren();
		if (children.size() < 4 ) {
			throw new RuntimeException("SEARCHED_CASE_EXPRESSION expects at least 4 nodes. Got "+children.size());
		}
		
		final List<SearchedCaseWhenClause> whenClauses = new ArrayList<SearchedCaseWhenClause>();
		Iterator<AstNode> iter = children.iterator();
		while (iter.hasNext()) {
			iter.next(); // skip when
			final AstNode whenCondNode = iter.next();
			iter.next(); // skip then
			final AstNode thenExprNode = iter.next();
			
			whenClauses.add(
					new SearchedCaseWhenClause(
						(ICondition)transform(whenCondNode),
						(IExpression)transform(thenExprNode),
						Position.UNKNOWN_POSITION
					)
				);
		}
		
		
		final IExpression elseExpression;
		if (pElseNode != null) {
			elseExpression = t_ELSE_CASE_EXPRESSION(pElseNode);
		}
		else {
			elseExpression = null;
		}
		
		SearchedCaseExpr caseExpr = new SearchedCaseExpr(
				whenClauses,
				elseExpression,
				pNode.getGlobalPosition()
		);
		
		return caseExpr;
	}
	
	
	/**
	 * Child 0 holds the name segments and an optional child 1 holds the arguments. Without
	 * arguments the shared immutable Collections.EMPTY_LIST is used.
	 */
	private FunctionCall t_FUNCTION_EXPRESSION(AstNode pNode) {
		// FUNCTION_NAME '(' CALL_PARAMETERS? ')'
		assertNode(pNode, NodeType.FUNCTION_EXPRESSION);
		
		List<AstNode> children = pNode.getChildren();
		if (children.size() != 1 && children.size() !=2 ) {
			throw new RuntimeException("Expecitng 1 or 2 child nodes got "+children.size());
		}
		
		final AstNode functionNameNode = children.get(0);
		
		String[] functionName = t_FUNCTION_NAME(functionNameNode);
		
		FunctionExpr fexpr = null;
		
		Position namePosition = functionNameNode.getGlobalPosition();
		
		if (children.size() == 2) {
			final AstNode callParams = children.get(1);
			// The arguments are transformed before this call is registered below, so nested calls
			// enter mFunctions first. For example, f(g(x)) records g, then f.
			List<IExpression> exprs = t_CALL_PARAMETERS(callParams);
			fexpr = new FunctionExpr(functionName,exprs,pNode.getGlobalPosition(),namePosition);
		}
		else {
			fexpr = new FunctionExpr(functionName,Collections.EMPTY_LIST,pNode.getGlobalPosition(),namePosition);	
		}
		
		this.mFunctions.add(fexpr);
		
		return fexpr;
	}
	
	/**
	 * Each child is one argument expression, transformed through the dispatcher in order.
	 */
	private List<IExpression> t_CALL_PARAMETERS(AstNode pNode) {
		assertNode(pNode, NodeType.CALL_PARAMETERS);
		
		final List<IExpression> retval = new ArrayList<IExpression>();
		
		for (AstNode child : pNode.getChildren()) {
			// EXPRESSION
			retval.add((IExpression)transform(child));
		}
		
		return retval;
		
	}
	
	/**
	 * Transforms each child in order. It is reached both directly from t_CONDITION_IN and through
	 * the dispatcher.
	 */
	private List<IExpression> t_EXPR_LIST(AstNode pNode) {
		assertNode(pNode,NodeType.EXPR_LIST);
		
		
		final List<IExpression> retval = new ArrayList<IExpression>();
		
		
		// one or more expressions
		for (AstNode child : pNode.getChildren()) {
			retval.add((IExpression)transform(child));
		}
		
		return retval;

	}

	
	/**
	 * With 3 children this is IN and with 4 it is NOT IN; the value list is always the last child
	 * and the tested expression is child 0.
	 */
	private ConditionIn t_CONDITION_IN(AstNode pNode) {
		// EXPRESSION ('not')? 'in' '(' EXPRESSION_LIST ')'

		assertNode(pNode, NodeType.CONDITION_IN);
		
		List<AstNode> children = pNode.getChildren();
		Position globalPosition = pNode.getGlobalPosition().expand(0, 1); //parenthesis

		if (children.size() == 3) {
			// The list is transformed before the tested expression, so symbols inside the list are
			// recorded ahead of those on the left side.
			List<IExpression> inExpressions = t_EXPR_LIST(children.get(2));
			return ConditionIn.isIn(
					(IExpression)transform(children.get(0)),
					inExpressions,
					globalPosition
			);
		} else if (children.size() == 4) {
			List<IExpression> inExpressions = t_EXPR_LIST(children.get(3));
			return ConditionIn.isNotIn(
					(IExpression)transform(children.get(0)),
					inExpressions,
					globalPosition
			);
		} else {
			throw new RuntimeException("CONDITION_IN expects 3 or 4 nodes. Got "+children.size());
		}

	}
	
	/**
	 * The child count alone decides the form: 3 gives IS NULL and 4 gives IS NOT NULL. Only child
	 * 0 is transformed; the other children are keywords and are not read.
	 */
	private ConditionNull t_CONDITION_NULL(AstNode pNode) {
		// EXPRESSION 'is' ('not')? 'null'

		assertNode(pNode, NodeType.CONDITION_NULL);

		List<AstNode> children = pNode.getChildren();
		if (children.size() == 3) {
			ConditionNull cond = ConditionNull.isNull(
					(IExpression)transform(children.get(0)),
					pNode.getGlobalPosition());
			return cond;
		} else if (children.size() == 4) {
			ConditionNull cond = ConditionNull.isNotNull(
					(IExpression)transform(children.get(0)),
					pNode.getGlobalPosition());
			return cond;
		} else {			
			throw new RuntimeException("CONDITION_NULL expects 3 or 4 nodes. Got "+children.size());
		}
	}

	/**
	 * With 5 children the operands sit at indices 0, 2 and 4. With 6 the extra negation keyword
	 * shifts the bounds to 3 and 5. The keyword children are never read.
	 */
	private ConditionBetween t_CONDITION_BETWEEN(AstNode pNode) {
		// EXPRESSION 'between' EXPRESSION 'and' EXPRESSION
		// | EXPRESSION 'not' 'between' EXPRESSION 'and' EXPRESSION

		assertNode(pNode, NodeType.CONDITION_BETWEEN);

		List<AstNode> children = pNode.getChildren();
		if (children.size() == 5) {
			ConditionBetween cond = ConditionBetween.between(
					(IExpression)transform(children.get(0)),
					(IExpression)transform(children.get(2)),
					(IExpression)transform(children.get(4)),
					pNode.getGlobalPosition());
			return cond;
		} else if (children.size() == 6) {
			ConditionBetween cond = ConditionBetween.not_between(
					(IExpression)transform(children.get(0)),
					(IExpression)transform(children.get(3)),
					(IExpression)transform(children.get(5)),
					pNode.getGlobalPosition());
			return cond;
		} else {
			throw new RuntimeException("CONDITION_BETWEEN expects 5 or 6 nodes. Got "+children.size());
		}
	}


	/**
	 * Child 0 is not read. Child 1 is the tested expression and child 2 the pattern; an optional
	 * child 3 is a further quoted string passed to the three-string constructor. The string
	 * children go straight to t_QUOTED_STRING, so a child of any other type throws.
	 */
	private ConditionRegexpLike t_CONDITION_REGEXPLIKE(AstNode pNode) {
		// 'regexp_like' '(' EXPRESSION ',' QUOTED_STRING (',' QUOTED_STRING)? ')'

		assertNode(pNode, NodeType.CONDITION_REGEXPLIKE);

		List<AstNode> children = pNode.getChildren();
		Position position = pNode.getGlobalPosition().expand(0, 1);
		if (children.size() == 3) {
			ConditionRegexpLike cond = new ConditionRegexpLike(
					(IExpression)transform(children.get(1)),
					t_QUOTED_STRING(children.get(2)),
					position);
			return cond;
		} else if (children.size() == 4) {
			ConditionRegexpLike cond = new ConditionRegexpLike(
					(IExpression)transform(children.get(1)),
					t_QUOTED_STRING(children.get(2)),
					t_QUOTED_STRING(children.get(3)),
					position);
			return cond;
		} else {
			throw new RuntimeException("CONDITION_REGEXPLIKE expects 3 or 4 nodes. Got "+children.size());
		}
	}

	/**
	 * The pattern goes through the generic dispatcher, so unlike regexp_like any expression node
	 * is accepted there. The child count decides LIKE (3) or NOT LIKE (4).
	 */
	private ConditionLike t_CONDITION_LIKE(AstNode pNode) {
		// EXPRESSION 'like' QUOTED_STRING
		// | EXPRESSION 'not' 'like' QUOTED_STRING

		assertNode(pNode, NodeType.CONDITION_LIKE);

		List<AstNode> children = pNode.getChildren();
		if (children.size() == 3) {
			ConditionLike cond = ConditionLike.like(
					(IExpression)transform(children.get(0)),
					(IExpression)transform(children.get(2)),
					pNode.getGlobalPosition());
			return cond;
		} else if (children.size() == 4) {
			ConditionLike cond = ConditionLike.not_like(
					(IExpression)transform(children.get(0)),
					(IExpression)transform(children.get(3)),
					pNode.getGlobalPosition());
			return cond;
		} else {
			throw new RuntimeException("CONDITION_LIKE expects 3 or 4 nodes. Got "+children.size());
		}
	}

	/**
	 * Exactly three children: left operand, operator and right operand, transformed in that order.
	 */
	private ComparisonCondition t_CONDITION_COMPARISON(AstNode pNode) {
		// EXPRESSION COMP_OP EXPRESSION
		assertNode(pNode, NodeType.CONDITION_COMPARISON);
		
		List<AstNode> children = pNode.getChildren();
		
		if (children.size() == 3) {
			ComparisonCondition cond = new ComparisonCondition(
					(IExpression)transform(children.get(0)),
					t_COMP_OP(children.get(1)),
					(IExpression)transform(children.get(2)),
					pNode.getGlobalPosition());
			return cond;
		} else {
			throw new RuntimeException("CONDITION_COMPARISON expects 3 nodes. Got "+children.size());
		}
		
	}
	
	/**
	 * Unwraps the single child. ALL/ANY conditions and parenthesised conditions are called
	 * directly because the dispatcher has no case for CONDITION_MANY. The direct parenthesis call
	 * can return null when the child count is wrong.
	 */
	private ICondition t_CONDITION_COND(AstNode pNode) {
		
		assertNode(pNode, NodeType.CONDITION_COND);
		
		final AstNode child = pNode.getChildren().get(0); // one and only
		
		if (NodeType.CONDITION_COMPARISON.equals(child.getType())) {
			return (ICondition)transform(child);
		} 
		else if (NodeType.CONDITION_LIKE.equals(child.getType())) {
			return (ICondition)transform(child);
		}		
		else if (NodeType.CONDITION_NULL.equals(child.getType())) {
			return (ICondition)transform(child);
		}
		else if (NodeType.CONDITION_BETWEEN.equals(child.getType())) {
			return (ICondition)transform(child);
		}
		else if (NodeType.CONDITION_IN.equals(child.getType())) {
			return (ICondition)transform(child);
		}
		else if (NodeType.CONDITION_REGEXPLIKE.equals(child.getType())) {
			return (ICondition)transform(child);
		}
		else if (NodeType.CONDITION_MANY.equals(child.getType())) {
			return t_CONDITION_MANY(child);
		}
		else if (NodeType.CONDITION_PAREN.equals(child.getType())) {
			return t_CONDITION_PAREN(child);
		}
		else {
			throw new RuntimeException("CONDITION_COND: Unexpected Child Node Type "+child.getType());
		}
	}
	
	/**
	 * Child 0 is the negation keyword and is not read; child 1 is the negated condition.
	 */
	private ICondition t_CONDITION_NOT(final AstNode pNode) {
		assertNode(pNode, NodeType.CONDITION_NOT);
		
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 2) {
			return new NotCondition((ICondition)transform(children.get(1)),pNode.getGlobalPosition());
		}
		else {
			throw new RuntimeException("CONDITION_NOT: Expecting 2 nodes got "+children.size());
		}
	}
	
	/**
	 * A single child is returned unwrapped. Otherwise children alternate condition and AND
	 * keyword: [c1, AND, c2, AND, c3] yields a three-element AndCondition. The children.size()/2
	 * capacity is only an initial sizing hint.
	 */
	private ICondition t_CONDITION_AND(final AstNode pNode) {
		assertNode(pNode, NodeType.CONDITION_AND);
		
		// CONDITION ('and' CONDITION)*
		
		final List<AstNode> children = pNode.getChildren();
		if (children.size() == 1) {
			return (ICondition)transform(children.get(0));
		}
		else {
			final Iterator<AstNode> iter = children.iterator();
			
			final List<ICondition> conditions = new ArrayList<ICondition>(children.size()/2);
			conditions.add((ICondition)transform(iter.next()));
			
			while(iter.hasNext()) {
				iter.next(); // skip AND
				conditions.add((ICondition)transform(iter.next()));
			}	
			
			return new AndCondition(conditions, pNode.getGlobalPosition());
		}
	}
	
	/**
	 * Same layout as AND. For example, [c1, OR, c2] yields OrCondition(c1, c2). A trailing OR with
	 * no condition after it makes iter.next() throw NoSuchElementException.
	 */
	private ICondition t_CONDITION_OR(final AstNode pNode) {
		assertNode(pNode, NodeType.CONDITION_OR);
		
		// CONDITION ('or' CONDITION)*
		final List<AstNode> children = pNode.getChildren();
		
		if (children.size() == 1) {
			return (ICondition)transform(children.get(0));
		}
		else {
			
			final Iterator<AstNode> iter = children.iterator();
			
			final List<ICondition> conditions = new ArrayList<ICondition>(children.size()/2);
			conditions.add((ICondition)transform(iter.next()));
			
			while(iter.hasNext()) {
				iter.next(); // skip OR
				conditions.add((ICondition)transform(iter.next()));
			}	
			
			return new OrCondition(conditions, pNode.getGlobalPosition());
		}
	}
	
	/**
	 * The node type itself is not asserted. Exactly three child slots are required, so an absent
	 * nested condition must appear as a null third child. Order matters here: the path is built in
	 * the outer context, then the context is extended for the nested condition and the
	 * ManyCondition itself.
	 */
	private ICondition t_CONDITION_MANY(final AstNode pNode) {
		// 	(condition_all_any kwd=KWD_ALL | kwd=KWD_ANY) many_path ('(' nestedCond=condition ')')?
		
		final List<AstNode> children = assertChildrenSize(pNode, 3);
		
		final AstNode keyWordNode = children.get(0);
		assertNode(keyWordNode, NodeType.KEYWORD_NODE);
		
		ManyCondition.ManyOp op = null;
		if (Kword.ANY.equals(keyWordNode.getValue())) {
			op = ManyCondition.ManyOp.ANY;
		}
		else if (Kword.ALL.equals(keyWordNode.getValue())) {
			op = ManyCondition.ManyOp.ALL;
		}
		else {
			throw unexpectedValueException(keyWordNode);
		}
		
		// Passing true marks the spec as a many-path. It is built before the context append, so it
		// records the enclosing context.
		final AttributeSpecExpr manyPath = t_ATTRIBUTE_SPEC(children.get(1), true);
		
		
		// From here on, every attribute spec built inside the nested condition records this deeper
		// context, and nested ALL/ANY conditions append further levels.
		this.mCurrentEvaluationContext = mCurrentEvaluationContext.append(manyPath);
		
		try {
			
			final Position globalPosition = pNode.getGlobalPosition();
			final AstNode condNode = children.get(2);
			
			
			ICondition cond = null;
			if (condNode != null) {
				// The parenthesis wrapper is discarded and only its inner condition is kept.
				final ConditionParen conditionParen = t_CONDITION_PAREN(condNode);
				cond = conditionParen.getCondition();
			}
			
			ManyCondition manyCondition = new ManyCondition(
					op,
					manyPath, 
					cond,
					mCurrentEvaluationContext,
					pNode.getGlobalPosition()
			);
			
			// Registered after the nested condition, so inner ALL/ANY conditions appear in the
			// list before their enclosing one.
			this.mManyConditions.add(manyCondition);
			
			return manyCondition;
			
		}
		finally {
			// Restores the parent context on success and on exception alike, so siblings after
			// this condition are transformed in the outer context.
			this.mCurrentEvaluationContext = mCurrentEvaluationContext.getParentContext();
		}
		
	}
	
	/**
	 * Builds, but does not throw, the exception; callers write throw with the result so the
	 * compiler sees the branch end.
	 */
	private RuntimeException unexpectedValueException(AstNode pNode) {
		return new RuntimeException(pNode.getType()+": Unexpected value: "+pNode.getValue());
	}

	/**
	 * Throws unless the node has exactly pExpectedSize children, and returns the child list so
	 * callers can index into it directly.
	 */
	private List<AstNode> assertChildrenSize(AstNode pNode, final int pExpectedSize) {
		if (pNode.getChildren().size() != pExpectedSize) {
			throw new RuntimeException(pNode.getType()+": Expecting "+pExpectedSize+" child nodes got "+pNode.getChildren().size());
		}
		return pNode.getChildren();
	}

	/**
	 * A wrapper with exactly one child, whose condition is returned unchanged.
	 */
	private ICondition t_CONDITION(AstNode pNode) {
		assertNode(pNode, NodeType.CONDITION);
		
		final List<AstNode> children = assertChildrenSize(pNode, 1);
		
		return (ICondition)transform(children.get(0));
	}
	
	/**
	 * One child means no sort keyword was given, and the order defaults to ascending. With two
	 * children the second must be the ASC or DESC keyword; any other keyword throws.
	 */
	private OrderByExpr t_ORDERBY_EXPR(AstNode pNode) {
		assertNode(pNode, NodeType.ORDERBY_EXPR);
		// EXPRESSION ('asc' | 'desc')?
		
		final List<AstNode> children = pNode.getChildren();
		if(children.size() != 1 && children.size() != 2) {
			throw new RuntimeException("ORDERBY_EXPR: Expecting 1 or 2 nodes got "+children.size());
		}
		
		final AstNode expressionNode = children.get(0);
		final IExpression expression = (IExpression)transform(expressionNode);
		final Position orderByExprPosition = pNode.getGlobalPosition();
		
		if (children.size() == 1) {
			return OrderByExpr.asc(orderByExprPosition, expression);
		}
		else {
			// 'asc' | 'desc'
			final Kword upOrDown = (Kword)t_KEYWORD_NODE(children.get(1));
			
			if (Kword.ASC.equals(upOrDown)) {
				return OrderByExpr.asc(orderByExprPosition, expression);
			} 
			else if (Kword.DESC.equals(upOrDown)) {
				return OrderByExpr.desc(orderByExprPosition, expression);
			}
			else {
				throw new RuntimeException("ORDERBY_EXPR: unsupported sort keyword "+upOrDown);
			}
		}
	}
	
	/**
	 * Every child must transform to an OrderByExpr, and list order is kept; a child of another
	 * type fails the cast.
	 */
	private OrderByList t_ORDERBY_LIST(AstNode pNode) {
		assertNode(pNode,NodeType.ORDERBY_LIST);
		
		final List<AstNode> children = pNode.getChildren();
		final List<OrderByExpr> expressions = new ArrayList<OrderByExpr>();
		
		for (AstNode child : children) {
			expressions.add((OrderByExpr)transform(child));
		}
		
		return new OrderByList(expressions, pNode.getGlobalPosition());
	}
	
	/**
	 * Exactly one SIMPLE_NAME child, whose text is the alias.
	 */
	private String t_COLUMN_ALIAS(final AstNode pNode) {
		assertNode(pNode, NodeType.COLUMN_ALIAS);
		//SIMPLE_NAME
		
		final List<AstNode> children = pNode.getChildren();
		
		if (children.size() == 1) {
			return t_SIMPLE_NAME(children.get(0));
		}
		else {
			throw new RuntimeException("COLUMN_ALIAS: Expecting 1 node got "+children.size());
		}
	}
	
	/**
	 * With two children the second is dispatched and cast to String, so it must be a node whose
	 * handler returns a String, such as COLUMN_ALIAS or SIMPLE_NAME. With one child the alias is
	 * null.
	 */
	private SelectExpr t_SELECT_EXPR(AstNode pNode) {
		assertNode(pNode, NodeType.SELECT_EXPR);
		// EXPRESSION (('as') alias=SIMPLE_NAME)?		
		
		final List<AstNode> children = pNode.getChildren();
		if (children.size() == 1) {
			return new SelectExpr(
					(IExpression)transform(children.get(0)),
					null,
					pNode.getGlobalPosition()
			);
		}
		else if (children.size() == 2) {
			return new SelectExpr(
					(IExpression)transform(children.get(0)),
					(String)transform(children.get(1)),
					pNode.getGlobalPosition()
			);
		}
		else {
			throw new RuntimeException("SELECT_EXPR: Expecting 1 or 2 nodes got "+children.size());
		}		
	}
	
	/**
	 * Only the first child is checked for ALL_COLS. When it matches, a select-star list is
	 * returned and any further children are ignored. An empty child list throws
	 * IndexOutOfBoundsException from get(0).
	 */
	private SelectList t_SELECT_LIST(AstNode pNode) {
		assertNode(pNode, NodeType.SELECT_LIST);
		// (distinct=KWD_DISTINCT)? selectExprList+=SELECT_EXPR (COMMA selectExprList+=SELECT_EXPR)*
		
		final List<AstNode> children = pNode.getChildren();
		
		final AstNode firstNode = children.get(0);
		
		if (Kword.ALL_COLS.equals(firstNode.getValue())) {
			return SelectList.selectStar(pNode.getGlobalPosition());
		}
		
		final List<SelectExpr> selExprs = new ArrayList<SelectExpr>();
		for (AstNode child: children) {
			selExprs.add((SelectExpr)transform(child));
		}
		
		return SelectList.selectList(selExprs, pNode.getGlobalPosition());
	}
	
	/**
	 * Besides returning the name, this stores it in mEntityName, which symbols() reports. A second
	 * ENTITY_NAME node would overwrite it.
	 */
	private String t_ENTITY_NAME(AstNode pNode) {
		assertNode(pNode, NodeType.ENTITY_NAME);
		//entityName = SIMPLE_NAME		
		final List<AstNode> children = pNode.getChildren();
		if (children.size() == 1) {
			String entityName = t_SIMPLE_NAME(children.get(0));
			this.mEntityName = entityName;
			return entityName;
		}
		else {
			throw new RuntimeException("ENTITY_NAME: Expecting 1 node got "+children.size());
		}
	}
		
	/**
	 * Children 1 and 3 hold the bounds; children 0 and 2 are not read. Their text goes through
	 * Long.parseLong: values "10" and "20" give from 10 and to 20. Text that is not an integer,
	 * such as "1.5", throws NumberFormatException.
	 */
	private RangeClause t_RANGE_CLAUSE(AstNode pNode) {
		assertNode(pNode,NodeType.RANGE_CLAUSE);
		// KWD_RANGE '[' fromindex=NUMBER_VALUE SEMICOLON toindex=NUMBER_VALUE ']'
		
		final List<AstNode> children = pNode.getChildren();
		
		if (children.size() == 4) {
			long fromindex = Long.parseLong(t_NUMBER_VALUE(children.get(1)).getValue());
			long toindex = Long.parseLong(t_NUMBER_VALUE(children.get(3)).getValue());
			
			return new RangeClause(fromindex, toindex, pNode.getGlobalPosition());
		}
		else {
			throw new RuntimeException("RANGE_CLAUSE: Expecting 4 nodes got "+children.size());
		}
		
		
	}
	
	/**
	 * Clause children may come in any order. A clause type that occurs twice overwrites the
	 * earlier value, and unknown child types throw. Entity name and select list are required, but
	 * that is checked only after the loop, so the other clauses have already been transformed and
	 * their symbols collected.
	 */
	private SelectStmt t_SELECT_STMT(AstNode pNode) {
		assertNode(pNode,NodeType.SELECT_STMT);
		
		final List<AstNode> children = pNode.getChildren();
		
		
		 RangeClause rangeClause = null;
		 boolean distinct = false;
		 SelectList selectList = null;
		 String entityname = null;
		 ICondition whereCond = null;
		 OrderByList orderByClause = null;
		 GroupByClause groupByClause = null;
		
		// (KWD_SELECT | distinct_keyword=(KWD_DISTINCT))?
		// KWD_SELECT?
		// (KWD_DISTINCT)? selectExprList+=SELECT_EXPR (COMMA selectExprList+=SELECT_EXPR)*
		// KWD_RANGE '[' fromindex=NUMBER_VALUE SEMICOLON toindex=NUMBER_VALUE ']'
		// KWD_FROM entityName=ENTITY_NAME (range_clause)?
		// KWD_WHERE whereCond=condition
		// KWD_ORDER_BY order=orderby_list
		// KWD_GROUP_BY groupby=groupby_clause;
		
		for (AstNode child: children) {
			
			// SELECT is skipped and DISTINCT sets the flag. Every other keyword (FROM, WHERE and
			// so on) is also ignored, since the clause nodes themselves carry the content.
			if (NodeType.KEYWORD_NODE.equals(child.getType())) {
				Kword kw = t_KEYWORD_NODE(child);
				if (Kword.SELECT.equals(kw)) {
					continue;
				}
				
				if (Kword.DISTINCT.equals(kw)) {
					distinct = true;
				}
				
				continue;
			}
			else if (NodeType.RANGE_CLAUSE.equals(child.getType())) {
				rangeClause = t_RANGE_CLAUSE(child);
				continue;
			}
			else if (NodeType.SELECT_LIST.equals(child.getType())) {
				selectList = t_SELECT_LIST(child);
				continue;
			}
			else if (NodeType.ENTITY_NAME.equals(child.getType())) {
				entityname = t_ENTITY_NAME(child);
				continue;
			}
			else if (NodeType.CONDITION.equals(child.getType())) {
				// A CONDITION directly under the statement is the where condition; a having
				// condition sits inside the GROUPBY_CLAUSE node instead.
				whereCond = (ICondition)transform(child);
				continue;
			}
			else if (NodeType.ORDERBY_LIST.equals(child.getType())) {
				orderByClause = t_ORDERBY_LIST(child);
				continue;
			}
			else if (NodeType.GROUPBY_CLAUSE.equals(child.getType())) {
				groupByClause = t_GROUPBY_CLAUSE(child);
				continue;
			}
			else {
				throw new RuntimeException("SELECT_STMT: Unsupported node type: "+child.getType());
			}
		}	
		
		if (entityname == null) {
			throw new RuntimeException("SELECT_STMT: Entity name cannot be null");
		}
		
		if (selectList == null) {
			throw new RuntimeException("SELECT_STMT: Select List cannot be null");
		}
		
		final SelectStmt stmt = new SelectStmt(
				entityname,
				rangeClause,
				distinct,
				selectList,
				whereCond,
				groupByClause,
				orderByClause,
				pNode.getGlobalPosition()
		);
		
		return stmt;
	}
	
	
	/**
	 * A fresh transformer per call keeps symbol lists and context from leaking between runs. Only
	 * RuntimeException is caught. On failure the element is null, the error is set and the symbols
	 * hold whatever was registered before the throw.
	 */
	private static AstTransformResult transformAst(AstNode pNode) {
		
		AstTransformer transformer = new AstTransformer();
		RuntimeException transformationError = null;
		Object transformedElement = null;
		
		try {
			transformedElement = transformer.transform(pNode);
		}
		catch (RuntimeException ex) {
			transformationError = ex;
		}
		
		return new AstTransformResult(
				transformedElement,
				transformationError,
				transformer.symbols()
		);
	}
	
	/**
	 * The cast runs outside transformAst's try block, so a root node that produced a non-condition
	 * element throws ClassCastException to the caller instead of being reported as the result's
	 * error.
	 */
	public static AstTransformResult<ICondition> transformCondition(AstNode pNode) {
		final AstTransformResult rawResult = transformAst(pNode);
		return new AstTransformResult(
				(ICondition) rawResult.getElement(), 
				rawResult.getError(), 
				rawResult.getSymbols()
			);
	}
	
	/**
	 * The root must be an ATTRIBUTE_SPEC node. Reached through the dispatcher, it is built with
	 * the many-path flag false, and any other type fails the cast here, outside the error capture.
	 */
	public static AstTransformResult<AttributeSpecExpr> transformAttributeSpec(AstNode pNode) {
		final AstTransformResult rawResult = transformAst(pNode);
		return new AstTransformResult(
				(AttributeSpecExpr) rawResult.getElement(), 
				rawResult.getError(), 
				rawResult.getSymbols()
			);
	}
	
	/**
	 * As with the other entry points, a root whose element is not an IExpression fails the cast
	 * here rather than being stored as the result's error.
	 */
	public static AstTransformResult<IExpression> transformExpression(AstNode pNode) {
		final AstTransformResult rawResult = transformAst(pNode);
		return new AstTransformResult(
				(IExpression) rawResult.getElement(), 
				rawResult.getError(), 
				rawResult.getSymbols()
			);
	}
	
	/**
	 * The cast to OrderByList is done into a local first. A mismatched root type throws
	 * ClassCastException from that line, outside the captured error.
	 */
	public static AstTransformResult<OrderByList> transformOrderByClause(AstNode pNode) {
		final AstTransformResult rawResult = transformAst(pNode);
		
		OrderByList clause = (OrderByList) rawResult.getElement();
		
		return new AstTransformResult(
			clause, 
			rawResult.getError(), 
			rawResult.getSymbols()
		);
	}
	
	
	/**
	 * This is the only entry point that can set the entity name, since only SELECT_STMT nodes
	 * reach t_ENTITY_NAME. A root of another type fails the cast here.
	 */
	public static AstTransformResult<SelectStmt> transformSelectStmt(AstNode pNode) {
		final AstTransformResult rawResult = transformAst(pNode);
		return new AstTransformResult(
				(SelectStmt) rawResult.getElement(), 
				rawResult.getError(), 
				rawResult.getSymbols()
			);
		
	}
	
}
