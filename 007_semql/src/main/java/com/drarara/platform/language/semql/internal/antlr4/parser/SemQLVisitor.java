package com.drarara.platform.language.semql.internal.antlr4.parser;

import org.antlr.v4.runtime.misc.NotNull;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link SemQLParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface SemQLVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a {@link SemQLParser.Condition_nullContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_null(@NotNull SemQLParser.Condition_nullContext ctx);

	/**
	 * Visit a {@link SemQLParser.Simple_case_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSimple_case_expression(@NotNull SemQLParser.Simple_case_expressionContext ctx);

	/**
	 * Visit a {@link SemQLParser.Expr_string_literalContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_string_literal(@NotNull SemQLParser.Expr_string_literalContext ctx);

	/**
	 * Visit a {@link SemQLParser.Condition_manyContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_many(@NotNull SemQLParser.Condition_manyContext ctx);

	/**
	 * Visit a {@link SemQLParser.Entry_point_attribute_specContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_attribute_spec(@NotNull SemQLParser.Entry_point_attribute_specContext ctx);

	/**
	 * Visit a {@link SemQLParser.Condition_orContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_or(@NotNull SemQLParser.Condition_orContext ctx);

	/**
	 * Visit a {@link SemQLParser.Simple_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSimple_name(@NotNull SemQLParser.Simple_nameContext ctx);

	/**
	 * Visit a {@link SemQLParser.Expr_number_literalContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_number_literal(@NotNull SemQLParser.Expr_number_literalContext ctx);

	/**
	 * Visit a {@link SemQLParser.Entry_point_select_stmtContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_select_stmt(@NotNull SemQLParser.Entry_point_select_stmtContext ctx);

	/**
	 * Visit a {@link SemQLParser.Orderby_listContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitOrderby_list(@NotNull SemQLParser.Orderby_listContext ctx);

	/**
	 * Visit a {@link SemQLParser.Select_stmtContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSelect_stmt(@NotNull SemQLParser.Select_stmtContext ctx);

	/**
	 * Visit a {@link SemQLParser.Condition_inContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_in(@NotNull SemQLParser.Condition_inContext ctx);

	/**
	 * Visit a {@link SemQLParser.Condition_regexplikeContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_regexplike(@NotNull SemQLParser.Condition_regexplikeContext ctx);

	/**
	 * Visit a {@link SemQLParser.Condition_parenContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_paren(@NotNull SemQLParser.Condition_parenContext ctx);

	/**
	 * Visit a {@link SemQLParser.Expr_attrContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_attr(@NotNull SemQLParser.Expr_attrContext ctx);

	/**
	 * Visit a {@link SemQLParser.Entry_point_exprContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_expr(@NotNull SemQLParser.Entry_point_exprContext ctx);

	/**
	 * Visit a {@link SemQLParser.Function_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFunction_name(@NotNull SemQLParser.Function_nameContext ctx);

	/**
	 * Visit a {@link SemQLParser.Entry_point_script_fileContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_script_file(@NotNull SemQLParser.Entry_point_script_fileContext ctx);

	/**
	 * Visit a {@link SemQLParser.Condition_notContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_not(@NotNull SemQLParser.Condition_notContext ctx);

	/**
	 * Visit a {@link SemQLParser.Expr_parenContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_paren(@NotNull SemQLParser.Expr_parenContext ctx);

	/**
	 * Visit a {@link SemQLParser.Condition_betweenContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_between(@NotNull SemQLParser.Condition_betweenContext ctx);

	/**
	 * Visit a {@link SemQLParser.Select_exprContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSelect_expr(@NotNull SemQLParser.Select_exprContext ctx);

	/**
	 * Visit a {@link SemQLParser.Comp_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitComp_op(@NotNull SemQLParser.Comp_opContext ctx);

	/**
	 * Visit a {@link SemQLParser.Sign_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSign_op(@NotNull SemQLParser.Sign_opContext ctx);

	/**
	 * Visit a {@link SemQLParser.Entry_point_orderby_listContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_orderby_list(@NotNull SemQLParser.Entry_point_orderby_listContext ctx);

	/**
	 * Visit a {@link SemQLParser.Condition_likeContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_like(@NotNull SemQLParser.Condition_likeContext ctx);

	/**
	 * Visit a {@link SemQLParser.Case_stmtContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCase_stmt(@NotNull SemQLParser.Case_stmtContext ctx);

	/**
	 * Visit a {@link SemQLParser.Expr_multContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_mult(@NotNull SemQLParser.Expr_multContext ctx);

	/**
	 * Visit a {@link SemQLParser.Expr_signContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_sign(@NotNull SemQLParser.Expr_signContext ctx);

	/**
	 * Visit a {@link SemQLParser.Searched_case_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSearched_case_expression(@NotNull SemQLParser.Searched_case_expressionContext ctx);

	/**
	 * Visit a {@link SemQLParser.Attribute_specContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAttribute_spec(@NotNull SemQLParser.Attribute_specContext ctx);

	/**
	 * Visit a {@link SemQLParser.Expr_addContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_add(@NotNull SemQLParser.Expr_addContext ctx);

	/**
	 * Visit a {@link SemQLParser.Mult_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMult_op(@NotNull SemQLParser.Mult_opContext ctx);

	/**
	 * Visit a {@link SemQLParser.Expr_nullContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_null(@NotNull SemQLParser.Expr_nullContext ctx);

	/**
	 * Visit a {@link SemQLParser.Condition_comparisonContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_comparison(@NotNull SemQLParser.Condition_comparisonContext ctx);

	/**
	 * Visit a {@link SemQLParser.Range_clauseContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRange_clause(@NotNull SemQLParser.Range_clauseContext ctx);

	/**
	 * Visit a {@link SemQLParser.Condition_andContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_and(@NotNull SemQLParser.Condition_andContext ctx);

	/**
	 * Visit a {@link SemQLParser.Case_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCase_expression(@NotNull SemQLParser.Case_expressionContext ctx);

	/**
	 * Visit a {@link SemQLParser.Function_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFunction_expression(@NotNull SemQLParser.Function_expressionContext ctx);

	/**
	 * Visit a {@link SemQLParser.Bindvar_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBindvar_name(@NotNull SemQLParser.Bindvar_nameContext ctx);

	/**
	 * Visit a {@link SemQLParser.Entity_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntity_name(@NotNull SemQLParser.Entity_nameContext ctx);

	/**
	 * Visit a {@link SemQLParser.Select_listContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSelect_list(@NotNull SemQLParser.Select_listContext ctx);

	/**
	 * Visit a {@link SemQLParser.Entry_point_conditionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_condition(@NotNull SemQLParser.Entry_point_conditionContext ctx);

	/**
	 * Visit a {@link SemQLParser.Order_by_clauseContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitOrder_by_clause(@NotNull SemQLParser.Order_by_clauseContext ctx);

	/**
	 * Visit a {@link SemQLParser.Function_callContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFunction_call(@NotNull SemQLParser.Function_callContext ctx);

	/**
	 * Visit a {@link SemQLParser.Add_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAdd_op(@NotNull SemQLParser.Add_opContext ctx);

	/**
	 * Visit a {@link SemQLParser.Group_by_clauseContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitGroup_by_clause(@NotNull SemQLParser.Group_by_clauseContext ctx);

	/**
	 * Visit a {@link SemQLParser.Orderby_exprContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitOrderby_expr(@NotNull SemQLParser.Orderby_exprContext ctx);
}
