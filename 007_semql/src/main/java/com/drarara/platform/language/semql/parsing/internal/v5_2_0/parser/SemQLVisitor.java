package com.drarara.platform.language.semql.parsing.internal.v5_2_0.parser;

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
	 * Visit a parse tree produced by {@link SemQLParser#entry_point_script_file}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_script_file(SemQLParser.Entry_point_script_fileContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#entry_point_select_stmt}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_select_stmt(SemQLParser.Entry_point_select_stmtContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#entry_point_expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_expr(SemQLParser.Entry_point_exprContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#entry_point_condition}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_condition(SemQLParser.Entry_point_conditionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#entry_point_orderby_list}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_orderby_list(SemQLParser.Entry_point_orderby_listContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#entry_point_attribute_spec}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntry_point_attribute_spec(SemQLParser.Entry_point_attribute_specContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#select_stmt}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSelect_stmt(SemQLParser.Select_stmtContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#range_clause}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRange_clause(SemQLParser.Range_clauseContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#entity_name}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntity_name(SemQLParser.Entity_nameContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#order_by_clause}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitOrder_by_clause(SemQLParser.Order_by_clauseContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#orderby_list}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitOrderby_list(SemQLParser.Orderby_listContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#limit_clause}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLimit_clause(SemQLParser.Limit_clauseContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#group_by_clause}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitGroup_by_clause(SemQLParser.Group_by_clauseContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#select_list}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSelect_list(SemQLParser.Select_listContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#select_expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSelect_expr(SemQLParser.Select_exprContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#orderby_expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitOrderby_expr(SemQLParser.Orderby_exprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_many}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_many(SemQLParser.Condition_manyContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_regexplike}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_regexplike(SemQLParser.Condition_regexplikeContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_paren}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_paren(SemQLParser.Condition_parenContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_or}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_or(SemQLParser.Condition_orContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_and}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_and(SemQLParser.Condition_andContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_in}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_in(SemQLParser.Condition_inContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_like}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_like(SemQLParser.Condition_likeContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_null_safe_equals}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_null_safe_equals(SemQLParser.Condition_null_safe_equalsContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_not}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_not(SemQLParser.Condition_notContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_comparison}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_comparison(SemQLParser.Condition_comparisonContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_between}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_between(SemQLParser.Condition_betweenContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_null}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_null(SemQLParser.Condition_nullContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_in_value_list}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_in_value_list(SemQLParser.Condition_in_value_listContext ctx);
	/**
	 * Visit a parse tree produced by the {@code condition_in_table_function_call}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition_in_table_function_call(SemQLParser.Condition_in_table_function_callContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#comp_op}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitComp_op(SemQLParser.Comp_opContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#mult_op}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMult_op(SemQLParser.Mult_opContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#add_op}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAdd_op(SemQLParser.Add_opContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#sign_op}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSign_op(SemQLParser.Sign_opContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_case_alias}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_case_alias(SemQLParser.Expr_case_aliasContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_add}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_add(SemQLParser.Expr_addContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_string_literal_alias}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_string_literal_alias(SemQLParser.Expr_string_literal_aliasContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_bind_var_alias}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_bind_var_alias(SemQLParser.Expr_bind_var_aliasContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_mult}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_mult(SemQLParser.Expr_multContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_sign}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_sign(SemQLParser.Expr_signContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_lookup_alias}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_lookup_alias(SemQLParser.Expr_lookup_aliasContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_attr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_attr(SemQLParser.Expr_attrContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_null}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_null(SemQLParser.Expr_nullContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_paren}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_paren(SemQLParser.Expr_parenContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_number_literal}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_number_literal(SemQLParser.Expr_number_literalContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_function_call_alias}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_function_call_alias(SemQLParser.Expr_function_call_aliasContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_string_literal}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_string_literal(SemQLParser.Expr_string_literalContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_function_call}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_function_call(SemQLParser.Expr_function_callContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_bind_var}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_bind_var(SemQLParser.Expr_bind_varContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_case}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_case(SemQLParser.Expr_caseContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_lookup}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_lookup(SemQLParser.Expr_lookupContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_lookup_first}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_lookup_first(SemQLParser.Expr_lookup_firstContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_lookup_std_agg}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_lookup_std_agg(SemQLParser.Expr_lookup_std_aggContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_lookup_count}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_lookup_count(SemQLParser.Expr_lookup_countContext ctx);
	/**
	 * Visit a parse tree produced by the {@code expr_lookup_string_agg}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpr_lookup_string_agg(SemQLParser.Expr_lookup_string_aggContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#simple_case_expression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSimple_case_expression(SemQLParser.Simple_case_expressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#searched_case_expression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSearched_case_expression(SemQLParser.Searched_case_expressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#function_name}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFunction_name(SemQLParser.Function_nameContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#attribute_spec}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAttribute_spec(SemQLParser.Attribute_specContext ctx);
	/**
	 * Visit a parse tree produced by {@link SemQLParser#simple_name}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSimple_name(SemQLParser.Simple_nameContext ctx);
}
