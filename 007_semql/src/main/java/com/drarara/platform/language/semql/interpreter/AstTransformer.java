/*
 * Turns a parsed SemQL syntax tree of AstNode objects into typed query elements: select
 * statements, conditions, expressions, order-by lists and attribute paths. A public static entry
 * point makes a fresh transformer whose dispatcher routes each node by its NodeType to a matching
 * t_ method. Those methods check child counts and positions, then hand their children back to the
 * dispatcher. During the walk the transformer records each attribute path, function call, bind
 * variable, ANY/ALL condition and the entity name it meets, plus an evaluation context that
 * ANY/ALL conditions push and pop. A RuntimeException raised anywhere is captured and returned
 * with the symbols gathered up to that point.
 */
package com.drarara.platform.language.semql.interpreter;

import com.drarara.platform.language.semql.ast.AddOp;
import com.drarara.platform.language.semql.ast.AstNode;
import com.drarara.platform.language.semql.ast.CompOp;
import com.drarara.platform.language.semql.ast.Kword;
import com.drarara.platform.language.semql.ast.MultOp;
import com.drarara.platform.language.semql.ast.NodeType;
import com.drarara.platform.language.semql.ast.SignOp;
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
import com.drarara.platform.language.semql.elements.ExprOperand.Operator;
import com.drarara.platform.language.semql.elements.ExpressionParen;
import com.drarara.platform.language.semql.elements.FunctionExpr;
import com.drarara.platform.language.semql.elements.GroupByClause;
import com.drarara.platform.language.semql.elements.ICaseExpr;
import com.drarara.platform.language.semql.elements.ICondition;
import com.drarara.platform.language.semql.elements.IExpression;
import com.drarara.platform.language.semql.elements.ManyCondition;
import com.drarara.platform.language.semql.elements.ManyCondition.ManyOp;
import com.drarara.platform.language.semql.elements.MultExpr;
import com.drarara.platform.language.semql.elements.NegativeExpr;
import com.drarara.platform.language.semql.elements.NotCondition;
import com.drarara.platform.language.semql.elements.NullValueExpr;
import com.drarara.platform.language.semql.elements.NumberValueExpr;
import com.drarara.platform.language.semql.elements.OrCondition;
import com.drarara.platform.language.semql.elements.OrderByClause;
import com.drarara.platform.language.semql.elements.OrderByExpr;
import com.drarara.platform.language.semql.elements.Position;
import com.drarara.platform.language.semql.elements.QuotedStringExpr;
import com.drarara.platform.language.semql.elements.RangeClause;
import com.drarara.platform.language.semql.elements.SearchedCaseExpr;
import com.drarara.platform.language.semql.elements.SearchedCaseWhenClause;
import com.drarara.platform.language.semql.elements.SelectExpr;
import com.drarara.platform.language.semql.elements.SelectList;
import com.drarara.platform.language.semql.elements.SelectStmt;
import com.drarara.platform.language.semql.elements.SimpleCaseExpr;
import com.drarara.platform.language.semql.elements.SimpleCaseWhenClause;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** This class is responsible for converting an AST to a strongly-typed SemQL tree.
 */
public class AstTransformer
{
	/**
	 * Context stamped onto each attribute path when it is built. It starts at ROOT and only
	 * t_CONDITION_MANY changes it: it appends its path while its inner condition is transformed
	 * and restores the parent afterwards.
	 */
	private EvaluationContext mCurrentEvaluationContext = EvaluationContext.ROOT;
	
	/**
	 * Bind variable occurrences in the order met. Each occurrence adds a new entry, so a name used
	 * twice is listed twice.
	 */
	private List<BindVariableExpr> mBindVariables = new ArrayList<BindVariableExpr>();
	
	/**
	 * Attribute paths built by t_ATTRIBUTE_SPEC, ANY/ALL paths included, in walk order; passed out
	 * through symbols().
	 */
	private List<AttributeSpecExpr> mAttributeSpecs = new ArrayList<AttributeSpecExpr>();

	/**
	 * Set only by t_ENTITY_NAME. It stays null when the tree has no ENTITY_NAME node, for example
	 * when a bare condition is transformed.
	 */
	private String mEntityName;

	/**
	 * Function calls in the order they are finished. A call is added after its arguments, so a
	 * nested call comes before the call that contains it.
	 */
	private List<FunctionExpr> mFunctions = new ArrayList<FunctionExpr>();
	
	/**
	 * ANY/ALL conditions, each appended only after its inner condition is transformed, so an inner
	 * one is listed before the outer one that holds it.
	 */
	private List<ManyCondition> mManyConditions = new ArrayList<ManyCondition>();
	
	/**
	 * An instance holds state for one walk, so only transformAst creates one, once per
	 * transformation.
	 */
	private AstTransformer()
	{
		
	}

	/**
	 * Bundles the collected entity name and lists into the symbols returned with each result.
	 * transformAst calls it after the walk, whether the walk finished or threw, so it may reflect
	 * a partial walk.
	 */
	private SemQLSymbols symbols()
	{
		return new SemQLSymbols(mEntityName,
				mAttributeSpecs,
				mFunctions,
				mBindVariables,
				mManyConditions);
	}

	/**
	 * Children that can be of several kinds are routed through here by node type, and a null node
	 * yields null. FUNCTION_NAME, CALL_PARAMETERS, SIMPLE_CASE_EXPRESSION,
	 * SEARCHED_CASE_EXPRESSION, ELSE_CASE_EXPRESSION and CONDITION_MANY have no case here, so they
	 * must be reached through their parent methods; passing one here throws the default exception.
	 */
	private Object transform(final AstNode pNode)
	{
		if (pNode != null)
		{
			switch (pNode.getType())
			{
				case KEYWORD_NODE:
					return t_KEYWORD_NODE(pNode);
				case NUMBER_VALUE:
					return t_NUMBER_VALUE(pNode);
				case QUOTED_STRING:
					return t_QUOTED_STRING(pNode);
				case SIMPLE_NAME:
					return t_SIMPLE_NAME(pNode);
				case ATTRIBUTE_SPEC:
					// A path reached through the dispatcher is an ordinary path. Only
					// t_CONDITION_MANY passes true, for its ANY/ALL path.
					return t_ATTRIBUTE_SPEC(pNode, false);
				case BINDVAR_NAME:
					return t_BINDVAR_NAME(pNode);
				case SIMPLE_EXPRESSION:
					return t_SIMPLE_EXPRESSION(pNode);
				case EXPR_EXPR:
					return t_EXPR_EXPR(pNode);
				case EXPR_SIGN:
					return t_EXPR_SIGN(pNode);
				case EXPR_MUL:
					return t_EXPR_MUL(pNode);
				case EXPR_ADD:
					return t_EXPR_ADD(pNode);
				case EXPR_PAREN:
					return t_EXPR_PAREN(pNode);
				case EXPR:
					return t_EXPR(pNode);
				case ADD_OP:
					return t_ADD_OP(pNode);
				case MULT_OP:
					return t_MULT_OP(pNode);
				case SIGN_OP:
					return t_SIGN_OP(pNode);
				case COMP_OP:
					return t_COMP_OP(pNode);
				case CASE_EXPRESSION:
					return t_CASE_EXPRESSION(pNode);
				case FUNCTION_EXPRESSION:
					return t_FUNCTION_EXPRESSION(pNode);
				case EXPR_LIST:
					return t_EXPR_LIST(pNode);
				case CONDITION_IN:
					return t_CONDITION_IN(pNode);
				case CONDITION_NULL:
					return t_CONDITION_NULL(pNode);
				case CONDITION_BETWEEN:
					return t_CONDITION_BETWEEN(pNode);
				case CONDITION_REGEXPLIKE:
					return t_CONDITION_REGEXPLIKE(pNode);
				case CONDITION_LIKE:
					return t_CONDITION_LIKE(pNode);
				case CONDITION_COMPARISON:
					return t_CONDITION_COMPARISON(pNode);
				case CONDITION_COND:
					return t_CONDITION_COND(pNode);
				case CONDITION_NOT:
					return t_CONDITION_NOT(pNode);
				case CONDITION_AND:
					return t_CONDITION_AND(pNode);
				case CONDITION_OR:
					return t_CONDITION_OR(pNode);
				case CONDITION_PAREN:
					return t_CONDITION_PAREN(pNode);
				case CONDITION:
					return t_CONDITION(pNode);
				case ORDERBY_EXPR:
					return t_ORDERBY_EXPR(pNode);
				case ORDERBY_LIST:
					return t_ORDERBY_LIST(pNode);
				case COLUMN_ALIAS:
					return t_COLUMN_ALIAS(pNode);
				case SELECT_EXPR:
					return t_SELECT_EXPR(pNode);
				case SELECT_LIST:
					return t_SELECT_LIST(pNode);
				case GROUPBY_CLAUSE:
					return t_GROUPBY_CLAUSE(pNode);
				case ENTITY_NAME:
					return t_ENTITY_NAME(pNode);
				case RANGE_CLAUSE:
					return t_RANGE_CLAUSE(pNode);
				case SELECT_STMT:
					return t_SELECT_STMT(pNode);
				default:
					// Exceptions thrown anywhere in the walk propagate up to transformAst, which
					// stores them in the result instead of letting them escape.
					throw new RuntimeException("Unhandled node type: " + pNode.getType());
			}
			
		}
		return null;
		
	}


	/**
	 * Unlike most methods here, this one returns null rather than throwing when the node is null,
	 * of another type, or does not have exactly one child. An error raised while transforming the
	 * inner condition still propagates.
	 */
	private ConditionParen t_CONDITION_PAREN(final AstNode pNode)
	{
		if (!checkNode(pNode, NodeType.CONDITION_PAREN))
		{
			return null;
		}
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 1)
		{
			try
			{
				ICondition childCond = (ICondition) transform(children.get(0));
				return new ConditionParen(childCond);
			}
			catch (RuntimeException ex)
			{
				// an invalid inner condition is reported to the caller
				throw ex;
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * An EXPR_PAREN must have exactly one child, the wrapped expression; any other count throws.
	 */
	private ExpressionParen t_EXPR_PAREN(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.EXPR_PAREN);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 1)
		{
			return new ExpressionParen((IExpression) transform(children.get(0)));
		}
		else
		{
			throw new RuntimeException("CONDITION_PAREN: Expecting 1 nodes got " + children.size());
		}
	}

	/**
	 * Children are read in order. Keyword nodes are skipped, each EXPR is added as a grouping
	 * expression in source order, and a CONDITION becomes the having condition. If several
	 * CONDITION children appeared, the last one would win. Any other child type throws.
	 */
	private GroupByClause t_GROUPBY_CLAUSE(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.GROUPBY_CLAUSE);
		GroupByClause clause = new GroupByClause();
		List<AstNode> childNodes = pNode.getChildren();
		for (AstNode child : childNodes)
		{
			if (NodeType.KEYWORD_NODE.equals(child.getType()))
			{
				// skip keywords here
			}
			else if (NodeType.EXPR.equals(child.getType()))
			{
				// t_EXPR throws unless this EXPR has exactly one child.
				clause.addGroupByExpr(t_EXPR(child));
			}
			else if (NodeType.CONDITION.equals(child.getType()))
			{
				clause.setHavingCondition(t_CONDITION(child));
			}
			else
			{
				throw new RuntimeException("GROUPBY_CLAUSE: Unsupported node type: " + child.getType());
			}			
		}
		
		return clause;
	}

	/**
	 * Strict check used by almost every t_ method: a null node, or a node of another type, throws
	 * with both types in the message.
	 */
	private void assertNode(final AstNode pNode, final NodeType pType)
	{
		if (pNode == null)
		{
			throw new RuntimeException("Null Node Exception");
		}
		if (!pType.equals(pNode.getType()))
		{
			throw new RuntimeException("Unexpected Node Type: Got a " + 
					pNode.getType() + " node instead of a " + pType + " node.");
		}
	}

	/**
	 * Lenient counterpart of assertNode: a null node or a type mismatch gives false, so the caller
	 * can return null instead of throwing.
	 */
	private boolean checkNode(final AstNode pNode, final NodeType pType)
	{
		if (pNode == null)
		{
			return false;
		}
		if (!pType.equals(pNode.getType()))
		{
			return false;
		}
		return true;
	}

	private Kword t_KEYWORD_NODE(final AstNode pNode)
	{
		assertNode(pNode, NodeType.KEYWORD_NODE);

		// The node's value must be a Kword; a value of any other class fails with
		// ClassCastException.
		return (Kword) pNode.getValue();

	}

	private NumberValueExpr t_NUMBER_VALUE(final AstNode pNode)
	{
		assertNode(pNode, NodeType.NUMBER_VALUE);
		// The number keeps its source text; t_RANGE_CLAUSE later parses that text as a long.
		NumberValueExpr nve = new NumberValueExpr(pNode.getValue().toString());
		return nve;
	}

	private QuotedStringExpr t_QUOTED_STRING(final AstNode pNode)
	{
		assertNode(pNode, NodeType.QUOTED_STRING);
		QuotedStringExpr qse = new QuotedStringExpr(pNode.getValue().toString());
		return qse;
	}

	/**
	 * Plain names come back as a String, which is what t_FUNCTION_NAME, t_ATTRIBUTE_SPEC,
	 * t_BINDVAR_NAME and t_COLUMN_ALIAS need from their name children.
	 */
	private String t_SIMPLE_NAME(final AstNode pNode)
	{
		assertNode(pNode, NodeType.SIMPLE_NAME);
		return pNode.getValue().toString();
	}

	/**
	 * Each child goes through the dispatcher and is cast to String. A name of two SIMPLE_NAME
	 * parts gives a two-element array in source order; a child that yields anything other than a
	 * String fails the cast.
	 */
	private String[] t_FUNCTION_NAME(final AstNode pNode)
	{
		assertNode(pNode, NodeType.FUNCTION_NAME);
		String[] names = new String[pNode.getChildren().size()];
		for (int i = 0; i < pNode.getChildren().size(); i++)
		{
			AstNode child = pNode.getChildren().get(i);
			names[i] = (String) transform(child);
		}
		return names;
	}

	/**
	 * The boolean marks the path as an ANY/ALL path. Each child must yield a String, and these
	 * become the path segments in order. The new expression records the node's global position and
	 * the context current at this moment, so a path inside an ANY/ALL condition carries that
	 * condition's context. It is registered in mAttributeSpecs before it is returned.
	 */
	private AttributeSpecExpr t_ATTRIBUTE_SPEC(final AstNode pNode, final boolean pManyPath)
	{
		if (!checkNode(pNode, NodeType.ATTRIBUTE_SPEC))
		{
			return null;
		}
		List<String> names = new ArrayList<String>();
		for (AstNode child : pNode.getChildren())
		{
			names.add((String) transform(child));
		}
		AttributeSpecExpr ase = new AttributeSpecExpr(names, pNode.getGlobalPosition(), 
				mCurrentEvaluationContext,
				pManyPath);
		mAttributeSpecs.add(ase);
		return ase;
	}

	private BindVariableExpr t_BINDVAR_NAME(final AstNode pNode)
	{
		assertNode(pNode, NodeType.BINDVAR_NAME);
		// Only the first child is read, as the variable name. The position comes from the token,
		// not the global position used for attribute paths.
		AstNode child = pNode.getChildren().get(0);
		BindVariableExpr bve = new BindVariableExpr((String) transform(child), pNode.getTokenPosition());
		mBindVariables.add(bve);
		return bve;
	}

	/**
	 * Handles leaves: an attribute path, a string, a number or the NULL keyword, looking only at
	 * the first child. Any other keyword or child type throws.
	 */
	private IExpression t_SIMPLE_EXPRESSION(final AstNode pNode)
	{
		assertNode(pNode, NodeType.SIMPLE_EXPRESSION);
		AstNode child = pNode.getChildren().get(0);
		if (NodeType.ATTRIBUTE_SPEC.equals(child.getType()))
		{
			return (AttributeSpecExpr) transform(child);
		}
		else if (NodeType.QUOTED_STRING.equals(child.getType()))
		{
			return (QuotedStringExpr) transform(child);
		}
		else if (NodeType.NUMBER_VALUE.equals(child.getType()))
		{
			return (NumberValueExpr) transform(child);
		}
		else if (NodeType.KEYWORD_NODE.equals(child.getType()))
		{
			// NULL becomes a dedicated null-value element, so the returned expression is never a
			// bare Kword.
			if (Kword.NULL.equals(child.getValue()))
			{
				return new NullValueExpr();
			}
			else
			{
				throw new RuntimeException("Invalid keyword: expecting NULL keyword");
			}
		}
		else
		{
			throw new RuntimeException("Unexpected Child Node Type" + child.getType());
		}
	}

	/**
	 * Only the first child is inspected. The accepted kinds are simple leaves, nested expressions,
	 * CASE, function calls, bind variables and parentheses; anything else throws.
	 */
	private IExpression t_EXPR_EXPR(final AstNode pNode)
	{
		assertNode(pNode, NodeType.EXPR_EXPR);
		AstNode child = pNode.getChildren().get(0);
		if (NodeType.SIMPLE_EXPRESSION.equals(child.getType()))
		{
			return (IExpression) transform(child);
		}
		else if (NodeType.EXPR.equals(child.getType()))
		{
			return (IExpression) transform(child);
		}
		else if (NodeType.CASE_EXPRESSION.equals(child.getType()))
		{
			return (ICaseExpr) transform(child);
		}
		else if (NodeType.FUNCTION_EXPRESSION.equals(child.getType()))
		{
			return (FunctionExpr) transform(child);
		}
		else if (NodeType.BINDVAR_NAME.equals(child.getType()))
		{
			return (BindVariableExpr) transform(child);
		}
		else if (NodeType.EXPR_PAREN.equals(child.getType()))
		{
			return t_EXPR_PAREN(child);
		}
		else
		{
			throw new RuntimeException("Unexpected Child Node Type" + child.getType());
		}
	}

	/**
	 * The children are the sign operator, then the operand. A minus sign wraps the operand in
	 * NegativeExpr; a plus sign returns the operand itself, so "+x" and "x" give the same element.
	 */
	private IExpression t_EXPR_SIGN(final AstNode pNode)
	{
		assertNode(pNode, NodeType.EXPR_SIGN);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 2)
		{
			AstNode opNode = children.get(0);
			Operator op = t_SIGN_OP(opNode);
			AstNode exprNode = children.get(1);
			IExpression expr = (IExpression) transform(exprNode); 
			if (Operator.SUBTRACT.equals(op))
			{
				return new NegativeExpr(expr);
			}
			else
			{
				return expr;
			}
		}
		else
		{
			throw new RuntimeException("Expecting 2 nodes got " + children.size());
		}
	}

	/**
	 * A lone child is returned unwrapped, so a single factor adds no MultExpr layer. Otherwise the
	 * children alternate operand, operator, operand, and the first operand gets a null operator.
	 * For "a * b / c" the operands are (null, a), (MULTIPLY, b), (DIVIDE, c). An even child count
	 * makes the second next() in the loop throw NoSuchElementException.
	 */
	private IExpression t_EXPR_MUL(final AstNode pNode)
	{
		assertNode(pNode, NodeType.EXPR_MUL);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 1)
		{
			return (IExpression) transform(children.get(0));
		}
		else
		{
			Iterator<AstNode> iter = children.iterator();
			List<ExprOperand> operands = new ArrayList<ExprOperand>();
			operands.add(new ExprOperand(null, (IExpression) transform(iter.next())));
			while (iter.hasNext())
			{
				AstNode opNode = iter.next();
				AstNode exprNode = iter.next();
				operands.add(new ExprOperand(
						t_MULT_OP(opNode), 
						(IExpression) transform(exprNode)));
			}
			return new MultExpr(operands);
		}
	}

	/**
	 * Uses the same alternating layout as t_EXPR_MUL, with add operators. "a - b || c" yields
	 * (null, a), (SUBTRACT, b), (CONCAT, c) inside one flat AddExpr, and a single child is
	 * returned unwrapped.
	 */
	private IExpression t_EXPR_ADD(final AstNode pNode)
	{
		assertNode(pNode, NodeType.EXPR_ADD);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 1)
		{
			return (IExpression) transform(children.get(0));
		}
		else
		{
			Iterator<AstNode> iter = children.iterator();
			List<ExprOperand> operands = new ArrayList<ExprOperand>();
			operands.add(new ExprOperand(null, (IExpression) transform(iter.next())));
			while (iter.hasNext())
			{
				AstNode opNode = iter.next();
				AstNode exprNode = iter.next();
				operands.add(new ExprOperand(
						t_ADD_OP(opNode), 
						(IExpression) transform(exprNode)));
			}
			return new AddExpr(operands);
		}
	}

	/**
	 * EXPR is a wrapper of exactly one child and adds no element of its own.
	 */
	private IExpression t_EXPR(final AstNode pNode)
	{
		assertNode(pNode, NodeType.EXPR);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 1)
		{
			return (IExpression) transform(children.get(0));
		}
		else
		{
			throw new RuntimeException("Invalid node count for node EXPRESSION expecting 1 got " + children.size());
		}
	}

	/**
	 * Maps the syntax-tree add operator onto the shared ExprOperand operator enum; any unknown
	 * value throws.
	 */
	private Operator t_ADD_OP(final AstNode pNode)
	{
		assertNode(pNode, NodeType.ADD_OP);
		AddOp op = (AddOp) pNode.getValue();
		if (AddOp.ADD.equals(op))
		{
			return Operator.ADD;
		}
		else if (AddOp.SUBTRACT.equals(op))
		{
			return Operator.SUBTRACT;
		}
		else if (AddOp.CONCAT.equals(op))
		{
			return Operator.CONCAT;
		}
		else
		{
			throw new RuntimeException("Unsupported Add Operator:" + op);
		}
	}

	/**
	 * Only multiply and divide are mapped; any other value throws.
	 */
	private Operator t_MULT_OP(final AstNode pNode)
	{
		assertNode(pNode, NodeType.MULT_OP);
		MultOp op = (MultOp) pNode.getValue();
		if (MultOp.MULTIPLY.equals(op))
		{
			return Operator.MULTIPLY;
		}
		else if (MultOp.DIVIDE.equals(op))
		{
			return Operator.DIVIDE;
		}
		else
		{
			throw new RuntimeException("MULT_OP Unsupported Mult Operator:" + op);
		}			
	}

	/**
	 * Any value other than NEGATIVE maps to ADD, which t_EXPR_SIGN treats as "leave the operand
	 * unchanged".
	 */
	private Operator t_SIGN_OP(final AstNode pNode)
	{
		assertNode(pNode, NodeType.SIGN_OP);
		SignOp op = (SignOp) pNode.getValue();
		if (SignOp.NEGATIVE.equals(op))
		{
			return Operator.SUBTRACT;
		}
		else
		{
			return Operator.ADD;
		}
	}

	/**
	 * Translates the parser's comparison enum into the condition's own enum, one value at a time.
	 * The six comparisons are covered and any other value throws.
	 */
	private ComparisonCondition.CompOp t_COMP_OP(final AstNode pNode)
	{
		assertNode(pNode, NodeType.COMP_OP);
		CompOp op = (CompOp) pNode.getValue();
		if (CompOp.EQ.equals(op))
		{
			return ComparisonCondition.CompOp.EQ;
		}
		else if (CompOp.NOT_EQ.equals(op))
		{
			return ComparisonCondition.CompOp.NOT_EQ;
		}
		else if (CompOp.GT.equals(op))
		{
			return ComparisonCondition.CompOp.GT;
		}
		else if (CompOp.GTE.equals(op))
		{
			return ComparisonCondition.CompOp.GTE;
		}
		else if (CompOp.LT.equals(op))
		{
			return ComparisonCondition.CompOp.LT;
		}
		else if (CompOp.LTE.equals(op))
		{
			return ComparisonCondition.CompOp.LTE;
		}
		else
		{
			throw new RuntimeException("COMP_OP Unsupported Comp Operator:" + op);
		}			
	}

	/**
	 * Accepts three or four children. The child at index 1 decides between the simple and the
	 * searched form. With four children, the child at index 2 is the ELSE part; with three there
	 * is no ELSE. The remaining positions are not read here.
	 */
	private ICaseExpr t_CASE_EXPRESSION(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CASE_EXPRESSION);
		List<AstNode> children = pNode.getChildren();
		if (children.size() >= 3 && children.size() <= 4)
		{
			AstNode caseNode = children.get(1);
			AstNode elseNode = null;
			if (children.size() == 4)
			{
				elseNode = children.get(2);
			}
			ICaseExpr caseExpr;
			if (NodeType.SIMPLE_CASE_EXPRESSION.equals(caseNode.getType()))
			{
				caseExpr = t_SIMPLE_CASE_EXPRESSION(caseNode, elseNode);
			}
			else if (NodeType.SEARCHED_CASE_EXPRESSION.equals(caseNode.getType()))
			{
				caseExpr = t_SEARCHED_CASE_EXPRESSION(caseNode, elseNode);
			}
			else
			{
				throw new RuntimeException("Unexpected node type " + caseNode.getType());
			}
			return caseExpr;
		}
		else
		{
			throw new RuntimeException("CASE_EXPRESSION expects 3 or 4 nodes. Got " + children.size());
		}
	}

	/**
	 * Requires exactly two children. The child at index 0 is not read, and the result is the
	 * expression at index 1.
	 */
	private IExpression t_ELSE_CASE_EXPRESSION(final AstNode pNode)
	{
		assertNode(pNode, NodeType.ELSE_CASE_EXPRESSION);
		List<AstNode> children = pNode.getChildren();
		if (children.size() != 2)
		{
			throw new RuntimeException("ELSE_CASE_EXRESSION expects 2 nodes. Got " + children.size());
		}
		return (IExpression) transform(children.get(1));
	}

	/**
	 * Layout is the searched-for expression, then groups of four children: WHEN token, value, THEN
	 * token, result. Five children is the minimum, one expression plus one group, and nine
	 * children give two WHEN clauses. A count that does not fill whole groups makes next() throw
	 * NoSuchElementException.
	 */
	private SimpleCaseExpr t_SIMPLE_CASE_EXPRESSION(final AstNode pNode, AstNode pElseNode)
	{
		assertNode(pNode, NodeType.SIMPLE_CASE_EXPRESSION);
		List<AstNode> children = pNode.getChildren();
		if (children.size() < 5)
		{
			throw new RuntimeException("SIMPLE_CASE_EXRESSION expects at least 5 nodes. Got " + children.size());
		}
		// The searched-for expression is transformed before the WHEN clauses, so its symbols are
		// registered first.
		IExpression searchedExpr = (IExpression) transform(children.get(0));
		Iterator<AstNode> iter = children.iterator();
		iter.next(); // first one is the searchexpression
		List<SimpleCaseWhenClause> whenClauses = new ArrayList<SimpleCaseWhenClause>();
		while (iter.hasNext())
		{
			// skip the when token
			iter.next();
			AstNode whenExprNode = iter.next();
			iter.next(); // node is the "THEN" token
			AstNode thenExprNode = iter.next();
			whenClauses.add(
					new SimpleCaseWhenClause(
							(IExpression)transform(whenExprNode), 
							(IExpression) transform(thenExprNode)));
		}
		IExpression elseExpression = null;
		if (pElseNode != null)
		{
			// The ELSE branch is transformed last, after every WHEN clause, which sets the order
			// of the symbols collected from them.
			elseExpression = t_ELSE_CASE_EXPRESSION(pElseNode);
		}
		// now build tree
		SimpleCaseExpr caseExpr = new SimpleCaseExpr(searchedExpr, whenClauses, elseExpression);
		return caseExpr;
	}

	/**
	 * Uses the same four-child groups as the simple form, but with no leading expression, and each
	 * WHEN part must yield a condition. Four children, one WHEN clause, is the minimum.
	 */
	private SearchedCaseExpr t_SEARCHED_CASE_EXPRESSION(final AstNode pNode, AstNode pElseNode)
	{
		assertNode(pNode, NodeType.SEARCHED_CASE_EXPRESSION);
		List<AstNode> children = pNode.getChildren();
		if (children.size() < 4)
		{
			throw new RuntimeException("SEARCHED_CASE_EXPRESSION expects at least 4 nodes. Got " + children.size());
		}
		List<SearchedCaseWhenClause> whenClauses = new ArrayList<SearchedCaseWhenClause>();
		Iterator<AstNode> iter = children.iterator();		
		while (iter.hasNext())
		{
			// skip the when token
			iter.next();
			AstNode whenCondNode = iter.next();
			iter.next(); // node is the "THEN" token
			AstNode thenExprNode = iter.next();
			whenClauses.add(
					new SearchedCaseWhenClause(
							(ICondition) transform(whenCondNode), 
							(IExpression) transform(thenExprNode)));
		}
		IExpression elseExpression = null;
		if (pElseNode != null)
		{
			elseExpression = t_ELSE_CASE_EXPRESSION(pElseNode);
		}
		// now build tree
		SearchedCaseExpr caseExpr = new SearchedCaseExpr(whenClauses, elseExpression);
		return caseExpr;
	}

	/**
	 * One child is a call without arguments; a second child is a CALL_PARAMETERS node. The
	 * position spans from the token of the first name part to the token of the last, so a
	 * single-part name starts and ends on the same token. A FUNCTION_NAME with no children fails
	 * on get(0).
	 */
	private FunctionExpr t_FUNCTION_EXPRESSION(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.FUNCTION_EXPRESSION);
		List<AstNode> children = pNode.getChildren();
		if (children.size() != 1 && children.size() != 2)
		{
			throw new RuntimeException("Expecitng 1 or 2 child nodes got " + children.size());
		}
		AstNode functionNameNode = children.get(0);
		String[] functionName = t_FUNCTION_NAME(functionNameNode);
		FunctionExpr fexpr = null;
		// compute position
		Position startPos = functionNameNode.getChildren().get(0).getTokenPosition();
		Position endPos = functionNameNode.getChildren().get(functionNameNode.getChildren().size() - 1).getTokenPosition();
		Position position = new Position(startPos, endPos);
		if (children.size() == 2)
		{
			
			AstNode callParams = children.get(1);
			List<IExpression> exprs = t_CALL_PARAMETERS(callParams);
			fexpr = new FunctionExpr(functionName, exprs, position);
		}
		else
		{
			// A call without arguments gets an empty list rather than null.
			fexpr = new FunctionExpr(functionName, Collections.<IExpression>emptyList(), position);
		}
		mFunctions.add(fexpr);
		return fexpr;
	}

	/**
	 * Each argument child goes through the dispatcher and is cast to an expression, keeping
	 * argument order.
	 */
	private List<IExpression> t_CALL_PARAMETERS(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CALL_PARAMETERS);
		List<IExpression> retval = new ArrayList<IExpression>();
		List<AstNode> children = pNode.getChildren();
		for (AstNode child : children)
		{
			retval.add( (IExpression) transform(child));
		}
		return retval;
	}

	/**
	 * Works like t_CALL_PARAMETERS, but for the value list of an IN condition.
	 */
	private List<IExpression> t_EXPR_LIST(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.EXPR_LIST);
		List<IExpression> retval = new ArrayList<IExpression>();
		List<AstNode> children = pNode.getChildren();
		for (AstNode child : children)
		{
			retval.add( (IExpression) transform(child));
		}
		return retval;
	}

	/**
	 * Three children mean IN, with the list at index 2. Four children mean NOT IN, where the extra
	 * keyword shifts the list to index 3. In both forms the tested expression is at index 0.
	 */
	private ConditionIn t_CONDITION_IN(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION_IN);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 3)
		{
			List<IExpression> inExpressions = t_EXPR_LIST(children.get(2));
			return ConditionIn.isIn((IExpression) transform(children.get(0)), inExpressions);							
		}
		else if (children.size() == 4)
		{
			List<IExpression> inExpressions = t_EXPR_LIST(children.get(3));
			return ConditionIn.isNotIn((IExpression) transform(children.get(0)), inExpressions);							
		}
		else 
		{
			throw new RuntimeException("CONDITION_IN expects 3 or 4 nodes. Got " +  children.size());
		}
	}

	/**
	 * The child count picks the form: three children give IS NULL and four give IS NOT NULL. Only
	 * the expression at index 0 is read.
	 */
	private ConditionNull t_CONDITION_NULL(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION_NULL);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 3)
		{
			ConditionNull cond = ConditionNull.isNull((IExpression) transform(children.get(0)));
			return cond;
		}
		else if (children.size() == 4)
		{
			ConditionNull cond = ConditionNull.isNotNull((IExpression) transform(children.get(0)));
			return cond;
		}
		else
		{
			throw new RuntimeException("CONDITION_NULL expects 3 or 4 nodes. Got " +  children.size());
		}
	}

	/**
	 * Five children give BETWEEN, with operands at 0, 2 and 4. Six children give NOT BETWEEN,
	 * where the extra keyword shifts the bounds to 3 and 5; the tested expression stays at 0.
	 */
	private ConditionBetween t_CONDITION_BETWEEN(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION_BETWEEN);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 5)
		{
			ConditionBetween cond = ConditionBetween.between(
					(IExpression) transform(children.get(0)),
					(IExpression) transform(children.get(2)),
					(IExpression) transform(children.get(4)));
			return cond;
		}
		else if (children.size() == 6)
		{
			ConditionBetween cond = ConditionBetween.not_between(
					(IExpression) transform(children.get(0)),
					(IExpression) transform(children.get(3)),
					(IExpression) transform(children.get(5)));
			return cond;
		}
		else
		{
			throw new RuntimeException("CONDITION_BETWEEN expects 5 or 6 nodes. Got " +  children.size());
		}
	}

	/**
	 * Here the tested expression is at index 1, not 0, and the child at index 2 must be a
	 * QUOTED_STRING. With four children, a further quoted string at index 3 is passed as an extra
	 * argument.
	 */
	private ConditionRegexpLike t_CONDITION_REGEXPLIKE(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION_REGEXPLIKE);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 3)
		{
			ConditionRegexpLike cond = new ConditionRegexpLike(
					(IExpression) transform(children.get(1)),
					t_QUOTED_STRING(children.get(2)));
			return cond;
		}
		else if (children.size() == 4)
		{
			ConditionRegexpLike cond = new ConditionRegexpLike(
					(IExpression) transform(children.get(1)),
					t_QUOTED_STRING(children.get(2)),
					t_QUOTED_STRING(children.get(3)));
			return cond;
		}
		else
		{
			throw new RuntimeException("CONDITION_REGEXPLIKE expects 3 or 4 nodes. Got " +  children.size());
		}
	}

	/**
	 * Three children give LIKE, with the pattern at index 2; four give NOT LIKE, with the pattern
	 * at index 3. The pattern can be any expression, not only a string.
	 */
	private ConditionLike t_CONDITION_LIKE(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION_LIKE);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 3)
		{
			ConditionLike cond = ConditionLike.like(
					(IExpression) transform(children.get(0)),
					(IExpression) transform(children.get(2)));
			return cond;
		}
		else if (children.size() == 4)
		{
			ConditionLike cond = ConditionLike.not_like(
					(IExpression) transform(children.get(0)),
					(IExpression) transform(children.get(3)));
			return cond;
		}
		else
		{
			throw new RuntimeException("CONDITION_LIKE expects 3 or 4 nodes. Got " +  children.size());
		}
	}

	/**
	 * Requires exactly three children: left operand, operator and right operand, transformed in
	 * that order.
	 */
	private ComparisonCondition t_CONDITION_COMPARISON(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION_COMPARISON);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 3)
		{
			// we have a comparison
			ComparisonCondition cond = new ComparisonCondition(
					(IExpression) transform(children.get(0)),
					t_COMP_OP(children.get(1)),
					(IExpression) transform(children.get(2)));
			return cond;
		}
		else
		{
			throw new RuntimeException("CONDITION_COMPARISON expects 3 nodes. Got " +  children.size());
		}
	}

	/**
	 * Unwraps the first child into a condition. CONDITION_MANY has no case in the dispatcher, so
	 * it has to be sent straight to t_CONDITION_MANY here.
	 */
	private ICondition t_CONDITION_COND(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION_COND);
		AstNode child = pNode.getChildren().get(0);
		if (NodeType.CONDITION_COMPARISON.equals(child.getType()))
		{
			return (ICondition) transform(child);
		}
		else if (NodeType.CONDITION_LIKE.equals(child.getType()))
		{
			return (ICondition) transform(child);
		}
		else if (NodeType.CONDITION_NULL.equals(child.getType()))
		{
			return (ICondition) transform(child);
		}
		else if (NodeType.CONDITION_BETWEEN.equals(child.getType()))
		{
			return (ICondition) transform(child);

		}
		else if (NodeType.CONDITION_IN.equals(child.getType()))
		{
			return  (ICondition) transform(child);
		}
		else if (NodeType.CONDITION_REGEXPLIKE.equals(child.getType()))
		{
			return (ICondition) transform(child);
		}
		else if (NodeType.CONDITION_MANY.equals(child.getType()))
		{
			return t_CONDITION_MANY(child);
		}
		else if (NodeType.CONDITION_PAREN.equals(child.getType()))
		{
			return t_CONDITION_PAREN(child);
		}
		else
		{
			throw new RuntimeException("CONDITION_COND: Unexpected Child Node Type " + child.getType());
		}
	}

	/**
	 * The child at index 0 is not read; the negated condition is at index 1.
	 */
	private ICondition t_CONDITION_NOT(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION_NOT);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 2)
		{
			return new NotCondition((ICondition) transform(children.get(1)));
		}
		else
		{
			throw new RuntimeException("CONDITION_NOT: Expecting 2 nodes got " + children.size());
		}
	}

	/**
	 * A single child is returned as is, so a plain condition gets no AndCondition wrapper.
	 * Otherwise the children alternate condition and keyword: "a AND b AND c" has five children
	 * and yields three conditions. The initial capacity of size/2 is only a sizing hint, and the
	 * list grows as needed.
	 */
	private ICondition t_CONDITION_AND(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION_AND);
		List<AstNode> children = pNode.getChildren();
		// a single child is returned as is
		if (children.size() == 1)
		{
			return (ICondition) transform(children.get(0));
		}

		Iterator<AstNode> iter = children.iterator();
		List<ICondition> conditions = new ArrayList<ICondition>(children.size() / 2);
		conditions.add((ICondition) transform(iter.next()));
		while (iter.hasNext())
		{
			iter.next(); // skip the "AND" keyword
			conditions.add((ICondition) transform(iter.next()));
		}
		return new AndCondition(conditions);
	}

	/**
	 * Uses the same layout as t_CONDITION_AND, with OR keywords, giving one flat OrCondition over
	 * all operands in source order.
	 */
	private ICondition t_CONDITION_OR(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION_OR);
		List<AstNode> children = pNode.getChildren();
		// a single child is returned as is
		if (children.size() == 1)
		{
			return (ICondition) transform(children.get(0));
		}

		Iterator<AstNode> iter = children.iterator();
		List<ICondition> conditions = new ArrayList<ICondition>(children.size() / 2);
		conditions.add((ICondition) transform(iter.next()));
		while (iter.hasNext())
		{
			iter.next(); // skip the "OR" keyword
			conditions.add((ICondition) transform(iter.next()));
		}
		return new OrCondition(conditions);
	}
	
	/**
	 * Requires exactly three children: the ANY or ALL keyword, the many path and the inner
	 * condition.
	 */
	private ICondition t_CONDITION_MANY(final AstNode pNode)
	{
		List<AstNode> children = assertChildrenSize(pNode, 3);
		
		// first child is the ANY or ALL keyword node
		AstNode keyWordNode = children.get(0);
		assertNode(keyWordNode, NodeType.KEYWORD_NODE);
		ManyOp op = null;
		if (Kword.ANY.equals(keyWordNode.getValue()))
		{
			op = ManyOp.ANY;
		}
		else if (Kword.ALL.equals(keyWordNode.getValue()))
		{
			op = ManyOp.ALL;
		}
		else
		{
			throw unexpectedValueException(keyWordNode);
		}
		
		// second is the many path
		AttributeSpecExpr manyPath = t_ATTRIBUTE_SPEC(children.get(1), true);
		// compute the new current context
		mCurrentEvaluationContext = mCurrentEvaluationContext.append(manyPath);
		// The many path above was built before the context was extended, so it carries the outer
		// context and is flagged as a many path. Attribute paths created while the inner condition
		// is transformed pick up the extended context. The finally block restores the parent
		// context on every exit, so conditions after this one at the same level keep the outer
		// context.
		try
		{
			// build the position
			Position manyPosition = pNode.getGlobalPosition();
			AstNode condNode = children.get(2);
			ConditionParen cond = null;
			Position fixedCondPosition = null;
			if (condNode != null)
			{
				cond = t_CONDITION_PAREN(condNode);
				// start the condition position one character earlier
				Position condPosition = condNode.getGlobalPosition();
				// Only the start is moved back by one. A condition at column 10 with global start
				// 120 and stop 140 is recorded as column 9, start 119, stop 140.
				fixedCondPosition = new Position(condPosition.getLine(), condPosition.getCharPosInLine()-1, condPosition.getGlobalStartIndex() - 1, condPosition.getGlobalStopIndex());
			}
			// The ManyCondition keeps the extended context. It is registered only after its inner
			// condition is built, so nested ones come before it in mManyConditions.
			ManyCondition manyCondition = new ManyCondition(
					op, 
					manyPath,
					cond,
					mCurrentEvaluationContext, 
					pNode.getGlobalPosition(), 
					fixedCondPosition);
			mManyConditions.add(manyCondition);
			return manyCondition;
		}
		finally
		{
			mCurrentEvaluationContext = mCurrentEvaluationContext.getParentContext();
		}
	}

	/**
	 * Only builds the exception. The caller throws it, which lets that branch end in a throw
	 * statement.
	 */
	private RuntimeException unexpectedValueException(final AstNode keyWordNode)
	{
		return new RuntimeException(keyWordNode.getType() + ": Unexpected value: " + keyWordNode.getValue());
	}

	/**
	 * Throws when the child count differs from the expected one; otherwise returns the children
	 * list for the caller to use.
	 */
	private List<AstNode> assertChildrenSize(final AstNode pNode, final int pExpectedSize)
	{
		if (pNode.getChildren().size() != pExpectedSize)
		{
			throw new RuntimeException(pNode.getType() + ": Expecting " + pExpectedSize + " child nodes got " + pNode.getChildren().size());
		}
		return pNode.getChildren();
	}
	
	/**
	 * CONDITION wraps exactly one child, which must transform to a condition.
	 */
	private ICondition t_CONDITION(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.CONDITION);
		assertChildrenSize(pNode, 1);
		return (ICondition) transform(pNode.getChildren().get(0));
	}

	/**
	 * With one child the sort is ascending. A second child must be a KEYWORD_NODE holding ASC or
	 * DESC; another node type fails in t_KEYWORD_NODE. The recorded position is the expression
	 * node's global position, not the keyword's.
	 */
	private OrderByExpr t_ORDERBY_EXPR(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.ORDERBY_EXPR);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 1 || children.size() == 2)
		{
			AstNode expressionNode = children.get(0);
			IExpression expression = (IExpression) transform(expressionNode);
			Position expressionPosition = expressionNode.getGlobalPosition();
			if (children.size() == 1)
			{
				return OrderByExpr.asc(expressionPosition, expression);
			}
			else
			{
				Kword upOrDown = (Kword) t_KEYWORD_NODE(children.get(1));
				if (Kword.ASC.equals(upOrDown))
				{
					return OrderByExpr.asc(expressionPosition, expression);
				}
				else if (Kword.DESC.equals(upOrDown))
				{
					return OrderByExpr.desc(expressionPosition, expression);
				}
				else
				{
					throw new RuntimeException("ORDERBY_EXPR: unsupported sort keyword " + upOrDown);
				}
			}
		}
		else
		{
			throw new RuntimeException("ORDERBY_EXPR: Expecting 1 or 2 nodes got " + children.size());
		}
	}

	/**
	 * Each child goes through the dispatcher and must yield an OrderByExpr. The clause keeps the
	 * children's order.
	 */
	private OrderByClause t_ORDERBY_LIST(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.ORDERBY_LIST);
		List<AstNode> children = pNode.getChildren();
		List<OrderByExpr> expressions = new ArrayList<OrderByExpr>();
		for (AstNode child : children)
		{
			expressions.add( (OrderByExpr) transform(child));
		}
		return new OrderByClause(expressions);
	}

	/**
	 * Requires exactly one SIMPLE_NAME child, returned as the alias text.
	 */
	private String t_COLUMN_ALIAS(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.COLUMN_ALIAS);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 1)
		{
			return t_SIMPLE_NAME(children.get(0));
		}
		else
		{
			throw new RuntimeException("COLUMN_ALIAS: Expecting 1 node got " + children.size());
		}
	}

	/**
	 * One child is an expression without an alias. With two children, the second must yield a
	 * String, such as a COLUMN_ALIAS, which becomes the alias.
	 */
	private SelectExpr t_SELECT_EXPR(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.SELECT_EXPR);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 1)
		{
			return new SelectExpr((IExpression) transform(children.get(0)));
		}
		else if (children.size() == 2)
		{
			return new SelectExpr((IExpression) transform(children.get(0)),
					(String) transform(children.get(1)));				
		}
		else
		{
			throw new RuntimeException("SELECT_EXPR: Expecting 1 or 2 nodes got " + children.size());
		}
	}

	private SelectList t_SELECT_LIST(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.SELECT_LIST);
		List<AstNode> children = pNode.getChildren();
		// The first child decides the form. If its value is ALL_COLS the result is SELECT *, and
		// any further children are ignored. An empty child list fails on get(0).
		AstNode firstNode = children.get(0);
		if (Kword.ALL_COLS.equals(firstNode.getValue()))
		{
			return SelectList.selectStar();
		}
		else
		{
			SelectList sellst = SelectList.selectList();
			for (AstNode child : children)
			{
				
				// Each child must yield a SelectExpr, and columns keep their source order.
				sellst.addSelectExpr( (SelectExpr) transform(child));
			}
			return sellst;
		}
	}

	private String t_ENTITY_NAME(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.ENTITY_NAME);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 1)
		{
			String entityName = t_SIMPLE_NAME(children.get(0));
			// Records the entity name for symbols() as a side effect, so it appears in the result
			// even if a later part fails.
			mEntityName = entityName;
			return entityName;
		}
		else
		{
			throw new RuntimeException("ENTITY_NAME: Expecting 1 node got " + children.size());			
		}
	}

	private RangeClause t_RANGE_CLAUSE(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.RANGE_CLAUSE);
		List<AstNode> children = pNode.getChildren();
		if (children.size() == 4) // range [ number_value , number_value ]
		{
			// Long.parseLong throws NumberFormatException for text that is not a whole number,
			// such as "1.5", and transformAst captures that like any other error. The checks
			// accept [1, 1] and [2, 10], reject [0, 5] at the first check and reject [5, 3] at the
			// second.
			long fromindex = Long.parseLong(t_NUMBER_VALUE(children.get(1)).getValue());
			long toindex = Long.parseLong(t_NUMBER_VALUE(children.get(3)).getValue());
			if (fromindex < 1)
			{
				throw new RuntimeException("RANGE_CLAUSE: From index must be greater or equal to 1");
			}
			if (toindex < fromindex)
			{
				throw new RuntimeException("RANGE_CLAUSE: To index must be greater or equal to from index");
			}
			return new RangeClause(fromindex, toindex);
		}
		else
		{
			throw new RuntimeException("RANGE_CLAUSE: Expecting 4 nodes got " + children.size());
		}
	}

	private SelectStmt t_SELECT_STMT(
			final AstNode pNode)
	{
		assertNode(pNode, NodeType.SELECT_STMT);
		List<AstNode> children = pNode.getChildren();
		RangeClause rangeClause = null;
		boolean distinct = false;
		SelectList selectList = null;
		String entityname = null;
		ICondition whereCond = null;
		OrderByClause ordbyClause = null;
		GroupByClause groupByClause = null;
		// Children may come in any order and are sorted by type. A later child of the same kind
		// replaces an earlier one, and a keyword other than SELECT or DISTINCT is passed over
		// without error.
		for (AstNode child : children)
		{
			if (NodeType.KEYWORD_NODE.equals(child.getType()))
			{
				Kword kw = t_KEYWORD_NODE(child);
				if (Kword.SELECT.equals(kw))
				{
					// the SELECT keyword itself is ignored
				}
				else if (Kword.DISTINCT.equals(kw))
				{
					distinct = true;
				}
			}
			else if (NodeType.RANGE_CLAUSE.equals(child.getType()))
			{
				rangeClause = (RangeClause) transform(child);
			}
			else if (NodeType.SELECT_LIST.equals(child.getType()))
			{
				selectList = (SelectList) transform(child);
			}
			else if (NodeType.ENTITY_NAME.equals(child.getType()))
			{
				entityname = (String) transform(child);
			}
			else if (NodeType.CONDITION.equals(child.getType()))
			{
				whereCond = (ICondition) transform(child);
			}
			else if (NodeType.ORDERBY_LIST.equals(child.getType()))
			{
				ordbyClause = (OrderByClause) transform(child);
			}
			else if (NodeType.GROUPBY_CLAUSE.equals(child.getType()))
			{
				groupByClause = (GroupByClause) transform(child);
			}
			else
			{
				throw new RuntimeException("SELECT_STMT: Unsupported node type: " + child.getType());
			}				
		}
		// The entity and the select list are required. Range, where, order by and group by stay
		// null when absent, and DISTINCT defaults to false.
		if (entityname == null)
		{
			throw new RuntimeException("SELECT_STMT: Entity name cannot be null");
		}
		if (selectList == null)
		{
			throw new RuntimeException("SELECT_STMT: Select List cannot be null");
		}
		SelectStmt stmt = new SelectStmt(entityname);
		stmt.setRangeClause(rangeClause);
		stmt.setDistinct(distinct);
		stmt.setSelectList(selectList);
		stmt.setWhereCondition(whereCond);
		stmt.setOrderByClause(ordbyClause);
		stmt.setGroupByClause(groupByClause);
		return stmt;
	}

	/**
	 * Every public entry point goes through here. A new transformer per call keeps symbol lists
	 * from mixing between calls. A RuntimeException thrown anywhere in the walk is caught and
	 * leaves the element null, and the result carries that error together with the symbols
	 * gathered before the failure.
	 */
	private static AstTransformResult transformAst(final AstNode pNode)
	{
		AstTransformer transformer = new AstTransformer();
		RuntimeException transformationError = null;
		Object transformedElement = null;
		try
		{
			transformedElement = transformer.transform(pNode);
		}
		catch (RuntimeException ex)
		{
			transformationError = ex;
		}
		return new AstTransformResult<Object>(
				transformedElement, 
				transformationError, 
				transformer.symbols());
	}

	/** Converts an AST to a Condition SemQL tree.
	 * 
	 * @param pNode The AST root node.
	 */
	public static AstTransformResult<ICondition> transformCondition(final AstNode pNode)
	{
		// The cast runs after transformAst returns, outside its catch, so the root node must
		// transform to a condition. A null element from a failed walk casts to null without error.
		AstTransformResult rawResult = transformAst(pNode);
		return new AstTransformResult<ICondition>(
				(ICondition) rawResult.getElement(), 
				rawResult.getError(), 
				rawResult.getSymbols());
	}
	
	/** Converts an AST to an AttributeSpec SemQL tree.
	 * 
	 * @param pNode The AST root node.
	 */	
	public static AstTransformResult<AttributeSpecExpr> transformAttributeSpec(final AstNode pNode)
	{
		// The root is normally an ATTRIBUTE_SPEC. Through the dispatcher it is built as an
		// ordinary path in the ROOT context and also appears in the returned symbols.
		AstTransformResult rawResult = transformAst(pNode);
		return new AstTransformResult<AttributeSpecExpr>(
				(AttributeSpecExpr) rawResult.getElement(), 
				rawResult.getError(), 
				rawResult.getSymbols());
	}
	
	/** Converts an AST to an Expression SemQL tree.
	 * 
	 * @param pNode The AST root node.
	 */	
	public static AstTransformResult<IExpression> transformExpression(final AstNode pNode)
	{
		// The root must transform to an IExpression for this cast to succeed; operator nodes, for
		// example, yield enum values instead.
		AstTransformResult rawResult = transformAst(pNode);
		return new AstTransformResult<IExpression>(
				(IExpression) rawResult.getElement(), 
				rawResult.getError(), 
				rawResult.getSymbols());
	}

	/** Converts an AST to an OrderBy List SemQL tree.
	 * 
	 * @param pNode The AST root node.
	 */	
	public static AstTransformResult<List<OrderByExpr>> transformOrderByList(final AstNode pNode)
	{
		AstTransformResult rawResult = transformAst(pNode);
		// On failure the element is null, so the list is null too rather than empty. On success
		// the clause is unwrapped and only its expressions are returned.
		OrderByClause clause = (OrderByClause) rawResult.getElement();
		List<OrderByExpr> exprs = clause == null ? null : clause.getOrderByExprs(); 
		return new AstTransformResult<List<OrderByExpr>>(
				exprs, 
				rawResult.getError(), 
				rawResult.getSymbols());
	}
	
	/** Converts an AST to a SelectStmt SemQL tree.
	 * 
	 * @param pNode The AST root node.
	 */	
	public static AstTransformResult<SelectStmt> transformSelectStmt(final AstNode pNode)
	{
		// The root must be a SELECT_STMT node for the cast to succeed. The entity name found
		// during the walk is also carried in the result's symbols.
		AstTransformResult rawResult = transformAst(pNode);
		return new AstTransformResult<SelectStmt>(
				(SelectStmt) rawResult.getElement(), 
				rawResult.getError(), 
				rawResult.getSymbols());
	}
	
}
