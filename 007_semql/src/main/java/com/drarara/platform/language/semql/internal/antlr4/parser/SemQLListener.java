package com.drarara.platform.language.semql.internal.antlr4.parser;

import org.antlr.v4.runtime.misc.NotNull;
import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link SemQLParser}.
 */
public interface SemQLListener extends ParseTreeListener {
	/**
	 * Enter a {@link SemQLParser.Condition_nullContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_null(@NotNull SemQLParser.Condition_nullContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_nullContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_null(@NotNull SemQLParser.Condition_nullContext ctx);

	/**
	 * Enter a {@link SemQLParser.Simple_case_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterSimple_case_expression(@NotNull SemQLParser.Simple_case_expressionContext ctx);

	/**
	 * Exit a {@link SemQLParser.Simple_case_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitSimple_case_expression(@NotNull SemQLParser.Simple_case_expressionContext ctx);

	/**
	 * Enter a {@link SemQLParser.Expr_string_literalContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterExpr_string_literal(@NotNull SemQLParser.Expr_string_literalContext ctx);

	/**
	 * Exit a {@link SemQLParser.Expr_string_literalContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitExpr_string_literal(@NotNull SemQLParser.Expr_string_literalContext ctx);

	/**
	 * Enter a {@link SemQLParser.Condition_manyContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_many(@NotNull SemQLParser.Condition_manyContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_manyContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_many(@NotNull SemQLParser.Condition_manyContext ctx);

	/**
	 * Enter a {@link SemQLParser.Entry_point_attribute_specContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterEntry_point_attribute_spec(@NotNull SemQLParser.Entry_point_attribute_specContext ctx);

	/**
	 * Exit a {@link SemQLParser.Entry_point_attribute_specContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitEntry_point_attribute_spec(@NotNull SemQLParser.Entry_point_attribute_specContext ctx);

	/**
	 * Enter a {@link SemQLParser.Condition_orContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_or(@NotNull SemQLParser.Condition_orContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_orContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_or(@NotNull SemQLParser.Condition_orContext ctx);

	/**
	 * Enter a {@link SemQLParser.Simple_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterSimple_name(@NotNull SemQLParser.Simple_nameContext ctx);

	/**
	 * Exit a {@link SemQLParser.Simple_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitSimple_name(@NotNull SemQLParser.Simple_nameContext ctx);

	/**
	 * Enter a {@link SemQLParser.Expr_number_literalContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterExpr_number_literal(@NotNull SemQLParser.Expr_number_literalContext ctx);

	/**
	 * Exit a {@link SemQLParser.Expr_number_literalContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitExpr_number_literal(@NotNull SemQLParser.Expr_number_literalContext ctx);

	/**
	 * Enter a {@link SemQLParser.Entry_point_select_stmtContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterEntry_point_select_stmt(@NotNull SemQLParser.Entry_point_select_stmtContext ctx);

	/**
	 * Exit a {@link SemQLParser.Entry_point_select_stmtContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitEntry_point_select_stmt(@NotNull SemQLParser.Entry_point_select_stmtContext ctx);

	/**
	 * Enter a {@link SemQLParser.Orderby_listContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterOrderby_list(@NotNull SemQLParser.Orderby_listContext ctx);

	/**
	 * Exit a {@link SemQLParser.Orderby_listContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitOrderby_list(@NotNull SemQLParser.Orderby_listContext ctx);

	/**
	 * Enter a {@link SemQLParser.Select_stmtContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterSelect_stmt(@NotNull SemQLParser.Select_stmtContext ctx);

	/**
	 * Exit a {@link SemQLParser.Select_stmtContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitSelect_stmt(@NotNull SemQLParser.Select_stmtContext ctx);

	/**
	 * Enter a {@link SemQLParser.Condition_inContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_in(@NotNull SemQLParser.Condition_inContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_inContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_in(@NotNull SemQLParser.Condition_inContext ctx);

	/**
	 * Enter a {@link SemQLParser.Condition_regexplikeContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_regexplike(@NotNull SemQLParser.Condition_regexplikeContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_regexplikeContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_regexplike(@NotNull SemQLParser.Condition_regexplikeContext ctx);

	/**
	 * Enter a {@link SemQLParser.Condition_parenContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_paren(@NotNull SemQLParser.Condition_parenContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_parenContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_paren(@NotNull SemQLParser.Condition_parenContext ctx);

	/**
	 * Enter a {@link SemQLParser.Expr_attrContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterExpr_attr(@NotNull SemQLParser.Expr_attrContext ctx);

	/**
	 * Exit a {@link SemQLParser.Expr_attrContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitExpr_attr(@NotNull SemQLParser.Expr_attrContext ctx);

	/**
	 * Enter a {@link SemQLParser.Entry_point_exprContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterEntry_point_expr(@NotNull SemQLParser.Entry_point_exprContext ctx);

	/**
	 * Exit a {@link SemQLParser.Entry_point_exprContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitEntry_point_expr(@NotNull SemQLParser.Entry_point_exprContext ctx);

	/**
	 * Enter a {@link SemQLParser.Function_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterFunction_name(@NotNull SemQLParser.Function_nameContext ctx);

	/**
	 * Exit a {@link SemQLParser.Function_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitFunction_name(@NotNull SemQLParser.Function_nameContext ctx);

	/**
	 * Enter a {@link SemQLParser.Entry_point_script_fileContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterEntry_point_script_file(@NotNull SemQLParser.Entry_point_script_fileContext ctx);

	/**
	 * Exit a {@link SemQLParser.Entry_point_script_fileContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitEntry_point_script_file(@NotNull SemQLParser.Entry_point_script_fileContext ctx);

	/**
	 * Enter a {@link SemQLParser.Condition_notContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_not(@NotNull SemQLParser.Condition_notContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_notContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_not(@NotNull SemQLParser.Condition_notContext ctx);

	/**
	 * Enter a {@link SemQLParser.Expr_parenContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterExpr_paren(@NotNull SemQLParser.Expr_parenContext ctx);

	/**
	 * Exit a {@link SemQLParser.Expr_parenContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitExpr_paren(@NotNull SemQLParser.Expr_parenContext ctx);

	/**
	 * Enter a {@link SemQLParser.Condition_betweenContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_between(@NotNull SemQLParser.Condition_betweenContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_betweenContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_between(@NotNull SemQLParser.Condition_betweenContext ctx);

	/**
	 * Enter a {@link SemQLParser.Select_exprContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterSelect_expr(@NotNull SemQLParser.Select_exprContext ctx);

	/**
	 * Exit a {@link SemQLParser.Select_exprContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitSelect_expr(@NotNull SemQLParser.Select_exprContext ctx);

	/**
	 * Enter a {@link SemQLParser.Comp_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterComp_op(@NotNull SemQLParser.Comp_opContext ctx);

	/**
	 * Exit a {@link SemQLParser.Comp_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitComp_op(@NotNull SemQLParser.Comp_opContext ctx);

	/**
	 * Enter a {@link SemQLParser.Sign_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterSign_op(@NotNull SemQLParser.Sign_opContext ctx);

	/**
	 * Exit a {@link SemQLParser.Sign_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitSign_op(@NotNull SemQLParser.Sign_opContext ctx);

	/**
	 * Enter a {@link SemQLParser.Entry_point_orderby_listContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterEntry_point_orderby_list(@NotNull SemQLParser.Entry_point_orderby_listContext ctx);

	/**
	 * Exit a {@link SemQLParser.Entry_point_orderby_listContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitEntry_point_orderby_list(@NotNull SemQLParser.Entry_point_orderby_listContext ctx);

	/**
	 * Enter a {@link SemQLParser.Condition_likeContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_like(@NotNull SemQLParser.Condition_likeContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_likeContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_like(@NotNull SemQLParser.Condition_likeContext ctx);

	/**
	 * Enter a {@link SemQLParser.Case_stmtContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCase_stmt(@NotNull SemQLParser.Case_stmtContext ctx);

	/**
	 * Exit a {@link SemQLParser.Case_stmtContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCase_stmt(@NotNull SemQLParser.Case_stmtContext ctx);

	/**
	 * Enter a {@link SemQLParser.Expr_multContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterExpr_mult(@NotNull SemQLParser.Expr_multContext ctx);

	/**
	 * Exit a {@link SemQLParser.Expr_multContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitExpr_mult(@NotNull SemQLParser.Expr_multContext ctx);

	/**
	 * Enter a {@link SemQLParser.Expr_signContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterExpr_sign(@NotNull SemQLParser.Expr_signContext ctx);

	/**
	 * Exit a {@link SemQLParser.Expr_signContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitExpr_sign(@NotNull SemQLParser.Expr_signContext ctx);

	/**
	 * Enter a {@link SemQLParser.Searched_case_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterSearched_case_expression(@NotNull SemQLParser.Searched_case_expressionContext ctx);

	/**
	 * Exit a {@link SemQLParser.Searched_case_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitSearched_case_expression(@NotNull SemQLParser.Searched_case_expressionContext ctx);

	/**
	 * Enter a {@link SemQLParser.Attribute_specContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterAttribute_spec(@NotNull SemQLParser.Attribute_specContext ctx);

	/**
	 * Exit a {@link SemQLParser.Attribute_specContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitAttribute_spec(@NotNull SemQLParser.Attribute_specContext ctx);

	/**
	 * Enter a {@link SemQLParser.Expr_addContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterExpr_add(@NotNull SemQLParser.Expr_addContext ctx);

	/**
	 * Exit a {@link SemQLParser.Expr_addContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitExpr_add(@NotNull SemQLParser.Expr_addContext ctx);

	/**
	 * Enter a {@link SemQLParser.Mult_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterMult_op(@NotNull SemQLParser.Mult_opContext ctx);

	/**
	 * Exit a {@link SemQLParser.Mult_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitMult_op(@NotNull SemQLParser.Mult_opContext ctx);

	/**
	 * Enter a {@link SemQLParser.Expr_nullContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterExpr_null(@NotNull SemQLParser.Expr_nullContext ctx);

	/**
	 * Exit a {@link SemQLParser.Expr_nullContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitExpr_null(@NotNull SemQLParser.Expr_nullContext ctx);

	/**
	 * Enter a {@link SemQLParser.Condition_comparisonContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_comparison(@NotNull SemQLParser.Condition_comparisonContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_comparisonContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_comparison(@NotNull SemQLParser.Condition_comparisonContext ctx);

	/**
	 * Enter a {@link SemQLParser.Range_clauseContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterRange_clause(@NotNull SemQLParser.Range_clauseContext ctx);

	/**
	 * Exit a {@link SemQLParser.Range_clauseContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitRange_clause(@NotNull SemQLParser.Range_clauseContext ctx);

	/**
	 * Enter a {@link SemQLParser.Condition_andContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCondition_and(@NotNull SemQLParser.Condition_andContext ctx);

	/**
	 * Exit a {@link SemQLParser.Condition_andContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCondition_and(@NotNull SemQLParser.Condition_andContext ctx);

	/**
	 * Enter a {@link SemQLParser.Case_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterCase_expression(@NotNull SemQLParser.Case_expressionContext ctx);

	/**
	 * Exit a {@link SemQLParser.Case_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitCase_expression(@NotNull SemQLParser.Case_expressionContext ctx);

	/**
	 * Enter a {@link SemQLParser.Function_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterFunction_expression(@NotNull SemQLParser.Function_expressionContext ctx);

	/**
	 * Exit a {@link SemQLParser.Function_expressionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitFunction_expression(@NotNull SemQLParser.Function_expressionContext ctx);

	/**
	 * Enter a {@link SemQLParser.Bindvar_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterBindvar_name(@NotNull SemQLParser.Bindvar_nameContext ctx);

	/**
	 * Exit a {@link SemQLParser.Bindvar_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitBindvar_name(@NotNull SemQLParser.Bindvar_nameContext ctx);

	/**
	 * Enter a {@link SemQLParser.Entity_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterEntity_name(@NotNull SemQLParser.Entity_nameContext ctx);

	/**
	 * Exit a {@link SemQLParser.Entity_nameContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitEntity_name(@NotNull SemQLParser.Entity_nameContext ctx);

	/**
	 * Enter a {@link SemQLParser.Select_listContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterSelect_list(@NotNull SemQLParser.Select_listContext ctx);

	/**
	 * Exit a {@link SemQLParser.Select_listContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitSelect_list(@NotNull SemQLParser.Select_listContext ctx);

	/**
	 * Enter a {@link SemQLParser.Entry_point_conditionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterEntry_point_condition(@NotNull SemQLParser.Entry_point_conditionContext ctx);

	/**
	 * Exit a {@link SemQLParser.Entry_point_conditionContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitEntry_point_condition(@NotNull SemQLParser.Entry_point_conditionContext ctx);

	/**
	 * Enter a {@link SemQLParser.Order_by_clauseContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterOrder_by_clause(@NotNull SemQLParser.Order_by_clauseContext ctx);

	/**
	 * Exit a {@link SemQLParser.Order_by_clauseContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitOrder_by_clause(@NotNull SemQLParser.Order_by_clauseContext ctx);

	/**
	 * Enter a {@link SemQLParser.Function_callContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterFunction_call(@NotNull SemQLParser.Function_callContext ctx);

	/**
	 * Exit a {@link SemQLParser.Function_callContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitFunction_call(@NotNull SemQLParser.Function_callContext ctx);

	/**
	 * Enter a {@link SemQLParser.Add_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterAdd_op(@NotNull SemQLParser.Add_opContext ctx);

	/**
	 * Exit a {@link SemQLParser.Add_opContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitAdd_op(@NotNull SemQLParser.Add_opContext ctx);

	/**
	 * Enter a {@link SemQLParser.Group_by_clauseContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterGroup_by_clause(@NotNull SemQLParser.Group_by_clauseContext ctx);

	/**
	 * Exit a {@link SemQLParser.Group_by_clauseContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitGroup_by_clause(@NotNull SemQLParser.Group_by_clauseContext ctx);

	/**
	 * Enter a {@link SemQLParser.Orderby_exprContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void enterOrderby_expr(@NotNull SemQLParser.Orderby_exprContext ctx);

	/**
	 * Exit a {@link SemQLParser.Orderby_exprContext} parse tree.
	 * 
	 * @param ctx the parse tree
	 */
	void exitOrderby_expr(@NotNull SemQLParser.Orderby_exprContext ctx);
}
