package com.drarara.platform.language.semql.internal.v3_3_5.parser;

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
     * Visit a parse tree produced by the {@code entry_point_script_file}
     * labeled alternative in {@link SemQLParser#entry_point}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitEntry_point_script_file(SemQLParser.Entry_point_script_fileContext ctx);

    /**
     * Visit a parse tree produced by the {@code entry_point_select_stmt} labeled
     * alternative in {@link SemQLParser#entry_point}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitEntry_point_select_stmt(SemQLParser.Entry_point_select_stmtContext ctx);

    /**
     * Visit a parse tree produced by the {@code entry_point_expr} labeled
     * alternative in {@link SemQLParser#entry_point}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitEntry_point_expr(SemQLParser.Entry_point_exprContext ctx);

    /**
     * Visit a parse tree produced by the {@code entry_point_condition} labeled
     * alternative in {@link SemQLParser#entry_point}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitEntry_point_condition(SemQLParser.Entry_point_conditionContext ctx);

    /**
     * Visit a parse tree produced by the {@code entry_point_orderby_list} labeled
     * alternative in {@link SemQLParser#entry_point}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitEntry_point_orderby_list(SemQLParser.Entry_point_orderby_listContext ctx);

    /**
     * Visit a parse tree produced by the {@code entry_point_attribute_spec} labeled
     * alternative in {@link SemQLParser#entry_point}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitEntry_point_attribute_spec(SemQLParser.Entry_point_attribute_specContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#select_stmt}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitSelect_stmt(SemQLParser.Select_stmtContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#range_clause}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitRange_clause(SemQLParser.Range_clauseContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#entity_name}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitEntity_name(SemQLParser.Entity_nameContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#order_by_clause}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitOrder_by_clause(SemQLParser.Order_by_clauseContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#orderby_list}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitOrderby_list(SemQLParser.Orderby_listContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#group_by_clause}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitGroup_by_clause(SemQLParser.Group_by_clauseContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#select_list}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitSelect_list(SemQLParser.Select_listContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#select_expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitSelect_expr(SemQLParser.Select_exprContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#orderby_expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitOrderby_expr(SemQLParser.Orderby_exprContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_and} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_and(SemQLParser.Condition_andContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_null} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_null(SemQLParser.Condition_nullContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_in} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_in(SemQLParser.Condition_inContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_regexplike} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_regexplike(SemQLParser.Condition_regexplikeContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_paren} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_paren(SemQLParser.Condition_parenContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_like} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_like(SemQLParser.Condition_likeContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_many} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_many(SemQLParser.Condition_manyContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_not} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_not(SemQLParser.Condition_notContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_or} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_or(SemQLParser.Condition_orContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_between} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_between(SemQLParser.Condition_betweenContext ctx);

    /**
     * Visit a parse tree produced by the {@code condition_comparison} labeled
     * alternative in {@link SemQLParser#condition}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_comparison(SemQLParser.Condition_comparisonContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#condition_in_value_list}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_in_value_list(SemQLParser.Condition_in_value_listContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#condition_in_table_function_call}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCondition_in_table_function_call(SemQLParser.Condition_in_table_function_callContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#comp_op}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitComp_op(SemQLParser.Comp_opContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#mult_op}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitMult_op(SemQLParser.Mult_opContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#add_op}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitAdd_op(SemQLParser.Add_opContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#sign_op}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitSign_op(SemQLParser.Sign_opContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#bindvar_name}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitBindvar_name(SemQLParser.Bindvar_nameContext ctx);

    /**
     * Visit a parse tree produced by the {@code function_expression} labeled
     * alternative in {@link SemQLParser#expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitFunction_expression(SemQLParser.Function_expressionContext ctx);

    /**
     * Visit a parse tree produced by the {@code case_expression} labeled
     * alternative in {@link SemQLParser#expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCase_expression(SemQLParser.Case_expressionContext ctx);

    /**
     * Visit a parse tree produced by the {@code expr_string_literal} labeled
     * alternative in {@link SemQLParser#expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitExpr_string_literal(SemQLParser.Expr_string_literalContext ctx);

    /**
     * Visit a parse tree produced by the {@code expr_attr} labeled alternative
     * in {@link SemQLParser#expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitExpr_attr(SemQLParser.Expr_attrContext ctx);

    /**
     * Visit a parse tree produced by the {@code expr_mult} labeled alternative
     * in {@link SemQLParser#expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitExpr_mult(SemQLParser.Expr_multContext ctx);

    /**
     * Visit a parse tree produced by the {@code expr_sign} labeled alternative
     * in {@link SemQLParser#expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitExpr_sign(SemQLParser.Expr_signContext ctx);

    /**
     * Visit a parse tree produced by the {@code expr_paren} labeled alternative
     * in {@link SemQLParser#expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitExpr_paren(SemQLParser.Expr_parenContext ctx);

    /**
     * Visit a parse tree produced by the {@code expr_number_literal} labeled alternative
     * in {@link SemQLParser#expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitExpr_number_literal(SemQLParser.Expr_number_literalContext ctx);

    /**
     * Visit a parse tree produced by the {@code expr_add} labeled alternative
     * in {@link SemQLParser#expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitExpr_add(SemQLParser.Expr_addContext ctx);

    /**
     * Visit a parse tree produced by the {@code expr_null} labeled alternative
     * in {@link SemQLParser#expr}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitExpr_null(SemQLParser.Expr_nullContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#attribute_spec}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitAttribute_spec(SemQLParser.Attribute_specContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#case_stmt}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCase_stmt(SemQLParser.Case_stmtContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#simple_case_expression}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitSimple_case_expression(SemQLParser.Simple_case_expressionContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#searched_case_expression}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitSearched_case_expression(SemQLParser.Searched_case_expressionContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#function_call}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitFunction_call(SemQLParser.Function_callContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#function_name}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitFunction_name(SemQLParser.Function_nameContext ctx);

    /**
     * Visit a parse tree produced by {@link SemQLParser#simple_name}.
     * 
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitSimple_name(SemQLParser.Simple_nameContext ctx);
}
