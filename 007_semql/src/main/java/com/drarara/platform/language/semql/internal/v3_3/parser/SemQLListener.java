package com.drarara.platform.language.semql.internal.v3_3.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link SemQLParser}.
 */
public interface SemQLListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link SemQLParser#entry_point_script_file}.
	 * @param ctx the parse tree
	 */
	void enterEntry_point_script_file(SemQLParser.Entry_point_script_fileContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#entry_point_script_file}.
	 * @param ctx the parse tree
	 */
	void exitEntry_point_script_file(SemQLParser.Entry_point_script_fileContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#entry_point_select_stmt}.
	 * @param ctx the parse tree
	 */
	void enterEntry_point_select_stmt(SemQLParser.Entry_point_select_stmtContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#entry_point_select_stmt}.
	 * @param ctx the parse tree
	 */
	void exitEntry_point_select_stmt(SemQLParser.Entry_point_select_stmtContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#entry_point_expr}.
	 * @param ctx the parse tree
	 */
	void enterEntry_point_expr(SemQLParser.Entry_point_exprContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#entry_point_expr}.
	 * @param ctx the parse tree
	 */
	void exitEntry_point_expr(SemQLParser.Entry_point_exprContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#entry_point_condition}.
	 * @param ctx the parse tree
	 */
	void enterEntry_point_condition(SemQLParser.Entry_point_conditionContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#entry_point_condition}.
	 * @param ctx the parse tree
	 */
	void exitEntry_point_condition(SemQLParser.Entry_point_conditionContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#entry_point_orderby_list}.
	 * @param ctx the parse tree
	 */
	void enterEntry_point_orderby_list(SemQLParser.Entry_point_orderby_listContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#entry_point_orderby_list}.
	 * @param ctx the parse tree
	 */
	void exitEntry_point_orderby_list(SemQLParser.Entry_point_orderby_listContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#entry_point_attribute_spec}.
	 * @param ctx the parse tree
	 */
	void enterEntry_point_attribute_spec(SemQLParser.Entry_point_attribute_specContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#entry_point_attribute_spec}.
	 * @param ctx the parse tree
	 */
	void exitEntry_point_attribute_spec(SemQLParser.Entry_point_attribute_specContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#select_stmt}.
	 * @param ctx the parse tree
	 */
	void enterSelect_stmt(SemQLParser.Select_stmtContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#select_stmt}.
	 * @param ctx the parse tree
	 */
	void exitSelect_stmt(SemQLParser.Select_stmtContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#range_clause}.
	 * @param ctx the parse tree
	 */
	void enterRange_clause(SemQLParser.Range_clauseContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#range_clause}.
	 * @param ctx the parse tree
	 */
	void exitRange_clause(SemQLParser.Range_clauseContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#entity_name}.
	 * @param ctx the parse tree
	 */
	void enterEntity_name(SemQLParser.Entity_nameContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#entity_name}.
	 * @param ctx the parse tree
	 */
	void exitEntity_name(SemQLParser.Entity_nameContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#order_by_clause}.
	 * @param ctx the parse tree
	 */
	void enterOrder_by_clause(SemQLParser.Order_by_clauseContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#order_by_clause}.
	 * @param ctx the parse tree
	 */
	void exitOrder_by_clause(SemQLParser.Order_by_clauseContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#orderby_list}.
	 * @param ctx the parse tree
	 */
	void enterOrderby_list(SemQLParser.Orderby_listContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#orderby_list}.
	 * @param ctx the parse tree
	 */
	void exitOrderby_list(SemQLParser.Orderby_listContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#group_by_clause}.
	 * @param ctx the parse tree
	 */
	void enterGroup_by_clause(SemQLParser.Group_by_clauseContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#group_by_clause}.
	 * @param ctx the parse tree
	 */
	void exitGroup_by_clause(SemQLParser.Group_by_clauseContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#select_list}.
	 * @param ctx the parse tree
	 */
	void enterSelect_list(SemQLParser.Select_listContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#select_list}.
	 * @param ctx the parse tree
	 */
	void exitSelect_list(SemQLParser.Select_listContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#select_expr}.
	 * @param ctx the parse tree
	 */
	void enterSelect_expr(SemQLParser.Select_exprContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#select_expr}.
	 * @param ctx the parse tree
	 */
	void exitSelect_expr(SemQLParser.Select_exprContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#orderby_expr}.
	 * @param ctx the parse tree
	 */
	void enterOrderby_expr(SemQLParser.Orderby_exprContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#orderby_expr}.
	 * @param ctx the parse tree
	 */
	void exitOrderby_expr(SemQLParser.Orderby_exprContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_and}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_and(SemQLParser.Condition_andContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_and}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_and(SemQLParser.Condition_andContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_null}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_null(SemQLParser.Condition_nullContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_null}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_null(SemQLParser.Condition_nullContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_in}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_in(SemQLParser.Condition_inContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_in}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_in(SemQLParser.Condition_inContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_regexplike}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_regexplike(SemQLParser.Condition_regexplikeContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_regexplike}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_regexplike(SemQLParser.Condition_regexplikeContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_paren}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_paren(SemQLParser.Condition_parenContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_paren}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_paren(SemQLParser.Condition_parenContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_like}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_like(SemQLParser.Condition_likeContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_like}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_like(SemQLParser.Condition_likeContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_many}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_many(SemQLParser.Condition_manyContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_many}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_many(SemQLParser.Condition_manyContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_not}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_not(SemQLParser.Condition_notContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_not}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_not(SemQLParser.Condition_notContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_or}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_or(SemQLParser.Condition_orContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_or}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_or(SemQLParser.Condition_orContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_between}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_between(SemQLParser.Condition_betweenContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_between}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_between(SemQLParser.Condition_betweenContext ctx);
	/**
	 * Enter a parse tree produced by the {@code condition_comparison}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void enterCondition_comparison(SemQLParser.Condition_comparisonContext ctx);
	/**
	 * Exit a parse tree produced by the {@code condition_comparison}
	 * labeled alternative in {@link SemQLParser#condition}.
	 * @param ctx the parse tree
	 */
	void exitCondition_comparison(SemQLParser.Condition_comparisonContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#comp_op}.
	 * @param ctx the parse tree
	 */
	void enterComp_op(SemQLParser.Comp_opContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#comp_op}.
	 * @param ctx the parse tree
	 */
	void exitComp_op(SemQLParser.Comp_opContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#mult_op}.
	 * @param ctx the parse tree
	 */
	void enterMult_op(SemQLParser.Mult_opContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#mult_op}.
	 * @param ctx the parse tree
	 */
	void exitMult_op(SemQLParser.Mult_opContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#add_op}.
	 * @param ctx the parse tree
	 */
	void enterAdd_op(SemQLParser.Add_opContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#add_op}.
	 * @param ctx the parse tree
	 */
	void exitAdd_op(SemQLParser.Add_opContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#sign_op}.
	 * @param ctx the parse tree
	 */
	void enterSign_op(SemQLParser.Sign_opContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#sign_op}.
	 * @param ctx the parse tree
	 */
	void exitSign_op(SemQLParser.Sign_opContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#bindvar_name}.
	 * @param ctx the parse tree
	 */
	void enterBindvar_name(SemQLParser.Bindvar_nameContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#bindvar_name}.
	 * @param ctx the parse tree
	 */
	void exitBindvar_name(SemQLParser.Bindvar_nameContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#function_expression}.
	 * @param ctx the parse tree
	 */
	void enterFunction_expression(SemQLParser.Function_expressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#function_expression}.
	 * @param ctx the parse tree
	 */
	void exitFunction_expression(SemQLParser.Function_expressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#case_expression}.
	 * @param ctx the parse tree
	 */
	void enterCase_expression(SemQLParser.Case_expressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#case_expression}.
	 * @param ctx the parse tree
	 */
	void exitCase_expression(SemQLParser.Case_expressionContext ctx);
	/**
	 * Enter a parse tree produced by the {@code expr_string_literal}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void enterExpr_string_literal(SemQLParser.Expr_string_literalContext ctx);
	/**
	 * Exit a parse tree produced by the {@code expr_string_literal}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void exitExpr_string_literal(SemQLParser.Expr_string_literalContext ctx);
	/**
	 * Enter a parse tree produced by the {@code expr_attr}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void enterExpr_attr(SemQLParser.Expr_attrContext ctx);
	/**
	 * Exit a parse tree produced by the {@code expr_attr}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void exitExpr_attr(SemQLParser.Expr_attrContext ctx);
	/**
	 * Enter a parse tree produced by the {@code expr_mult}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void enterExpr_mult(SemQLParser.Expr_multContext ctx);
	/**
	 * Exit a parse tree produced by the {@code expr_mult}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void exitExpr_mult(SemQLParser.Expr_multContext ctx);
	/**
	 * Enter a parse tree produced by the {@code expr_sign}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void enterExpr_sign(SemQLParser.Expr_signContext ctx);
	/**
	 * Exit a parse tree produced by the {@code expr_sign}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void exitExpr_sign(SemQLParser.Expr_signContext ctx);
	/**
	 * Enter a parse tree produced by the {@code expr_paren}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void enterExpr_paren(SemQLParser.Expr_parenContext ctx);
	/**
	 * Exit a parse tree produced by the {@code expr_paren}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void exitExpr_paren(SemQLParser.Expr_parenContext ctx);
	/**
	 * Enter a parse tree produced by the {@code expr_number_literal}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void enterExpr_number_literal(SemQLParser.Expr_number_literalContext ctx);
	/**
	 * Exit a parse tree produced by the {@code expr_number_literal}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void exitExpr_number_literal(SemQLParser.Expr_number_literalContext ctx);
	/**
	 * Enter a parse tree produced by the {@code expr_add}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void enterExpr_add(SemQLParser.Expr_addContext ctx);
	/**
	 * Exit a parse tree produced by the {@code expr_add}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void exitExpr_add(SemQLParser.Expr_addContext ctx);
	/**
	 * Enter a parse tree produced by the {@code expr_null}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void enterExpr_null(SemQLParser.Expr_nullContext ctx);
	/**
	 * Exit a parse tree produced by the {@code expr_null}
	 * labeled alternative in {@link SemQLParser#expr}.
	 * @param ctx the parse tree
	 */
	void exitExpr_null(SemQLParser.Expr_nullContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#attribute_spec}.
	 * @param ctx the parse tree
	 */
	void enterAttribute_spec(SemQLParser.Attribute_specContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#attribute_spec}.
	 * @param ctx the parse tree
	 */
	void exitAttribute_spec(SemQLParser.Attribute_specContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#case_stmt}.
	 * @param ctx the parse tree
	 */
	void enterCase_stmt(SemQLParser.Case_stmtContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#case_stmt}.
	 * @param ctx the parse tree
	 */
	void exitCase_stmt(SemQLParser.Case_stmtContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#simple_case_expression}.
	 * @param ctx the parse tree
	 */
	void enterSimple_case_expression(SemQLParser.Simple_case_expressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#simple_case_expression}.
	 * @param ctx the parse tree
	 */
	void exitSimple_case_expression(SemQLParser.Simple_case_expressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#searched_case_expression}.
	 * @param ctx the parse tree
	 */
	void enterSearched_case_expression(SemQLParser.Searched_case_expressionContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#searched_case_expression}.
	 * @param ctx the parse tree
	 */
	void exitSearched_case_expression(SemQLParser.Searched_case_expressionContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#function_call}.
	 * @param ctx the parse tree
	 */
	void enterFunction_call(SemQLParser.Function_callContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#function_call}.
	 * @param ctx the parse tree
	 */
	void exitFunction_call(SemQLParser.Function_callContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#function_name}.
	 * @param ctx the parse tree
	 */
	void enterFunction_name(SemQLParser.Function_nameContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#function_name}.
	 * @param ctx the parse tree
	 */
	void exitFunction_name(SemQLParser.Function_nameContext ctx);
	/**
	 * Enter a parse tree produced by {@link SemQLParser#simple_name}.
	 * @param ctx the parse tree
	 */
	void enterSimple_name(SemQLParser.Simple_nameContext ctx);
	/**
	 * Exit a parse tree produced by {@link SemQLParser#simple_name}.
	 * @param ctx the parse tree
	 */
	void exitSimple_name(SemQLParser.Simple_nameContext ctx);
}
