/*
 * Tests the SemQL 5.2.0 language from text to SQL. Texts are parsed against a small two-view model
 * and must print back unchanged, and parse errors are checked for their positions. Parsed
 * conditions, expressions and order-by lists are turned into SQL for four dialects. A catalogue
 * function is rewritten through its Groovy script, and SELECT statements are built for model views
 * through SQL mappers. The model and parser fields serve the parsing tests, while the SQL tests
 * build parsers without a model and map attribute names straight to column text. The companion
 * object shares the relationship name, the catalogue name and the expected SQL for each dialect.
 */
package com.drarara.platform.language.semql

import com.drarara.commons.util.groovy.GroovyEvaluatorService
import com.drarara.platform.language.semql.dialect.Dialect
import com.drarara.platform.language.semql.dialect.OracleDialect
import com.drarara.platform.language.semql.dialect.PostgresDialect
import com.drarara.platform.language.semql.dialect.SnowflakeDialect
import com.drarara.platform.language.semql.dialect.SqlServerDialect
import com.drarara.platform.language.semql.model.attrprovider.SemQLModelAttrExpressionProvider
import com.drarara.platform.language.semql.model.model.RelationshipNavigationDirection
import com.drarara.platform.language.semql.model.model.ScalarDataType
import com.drarara.platform.language.semql.model.model.SemQLAttribute
import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName
import com.drarara.platform.language.semql.model.model.SemQLModel
import com.drarara.platform.language.semql.model.model.SemQLRelationship
import com.drarara.platform.language.semql.model.model.SemQLView
import com.drarara.platform.language.semql.model.sqlgen.OrderByCriterion
import com.drarara.platform.language.semql.model.sqlgen.SelectExpressionList
import com.drarara.platform.language.semql.model.sqlgen.SemQLModelSemQLParser
import com.drarara.platform.language.semql.model.sqlgen.SemQLSelect
import com.drarara.platform.language.semql.model.sqlgen.WhereCondition
import com.drarara.platform.language.semql.model.sqlgen.sql.SqlMapperSemQLModelSqlSelectFactory
import com.drarara.platform.language.semql.model.sqlmapping.EquijoinRelationshipSqlMapper
import com.drarara.platform.language.semql.model.sqlmapping.ModelSqlMapper
import com.drarara.platform.language.semql.model.sqlmapping.NextStepRelationshipSqlMapper
import com.drarara.platform.language.semql.model.sqlmapping.PreviousStepRelationshipSqlMapper
import com.drarara.platform.language.semql.model.sqlmapping.SingleTableViewSqlMapper
import com.drarara.platform.language.semql.model.sqlmapping.SingleTableViewSqlMapper.TableColumnSqlMapper
import com.drarara.platform.language.semql.parsing.ParsingResult
import com.drarara.platform.language.semql.parsing.SemQLParser
import com.drarara.platform.language.semql.parsing.SemQLParsingMessage.MessageType
import com.drarara.platform.language.semql.parsing.ast.AndCondition
import com.drarara.platform.language.semql.parsing.ast.NotCondition
import com.drarara.platform.language.semql.parsing.ast.OrCondition
import com.drarara.platform.language.semql.parsing.functions.impl.CategoryProvider
import com.drarara.platform.language.semql.parsing.functions.impl.FunctionProvider
import com.drarara.platform.language.semql.parsing.internal.InternalParserFactory
import com.drarara.platform.language.semql.parsing.internal.v5_2_0.SemQL5_2_0Parser
import com.drarara.platform.language.semql.sqlgen.MapBasedAttributeSqlBuilder
import com.drarara.platform.language.semql.sqlgen.SemQLtoSQLSupport
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.Arguments
import org.junit.jupiter.params.provider.MethodSource
import java.util.Locale

/**
 * SemQL 5.2.0: parsing against a model, SQL generation in each dialect and the model-based SELECT.
 */
class SemQLTest {

    /**
     * Two views joined by one relationship: each Customer has zero or more Orders and each Order
     * exactly one Customer. Orders navigates it from Customer to Order (left to right) and
     * Customer navigates it back from Order (right to left), which lets a condition on one view
     * reach the other, as in ANY Orders HAVE (Amount > 10) written on Customer.
     */
    private val model = SemQLModel(
        listOf(
            SemQLView("Customer", listOf(
                SemQLAttribute.ScalarLeafAttribute("Id", ScalarDataType.Integer),
                SemQLAttribute.ScalarLeafAttribute("Name", ScalarDataType.String(80)),
                SemQLAttribute.NavigateRelationshipAttribute("Orders", CUSTOMER_ORDERS, RelationshipNavigationDirection.LEFT_TO_RIGHT))),
            SemQLView("Order", listOf(
                SemQLAttribute.ScalarLeafAttribute("Id", ScalarDataType.Integer),
                SemQLAttribute.ScalarLeafAttribute("CustomerId", ScalarDataType.Integer),
                SemQLAttribute.ScalarLeafAttribute("Amount", ScalarDataType.Decimal(10, 2)),
                SemQLAttribute.NavigateRelationshipAttribute("Customer", CUSTOMER_ORDERS, RelationshipNavigationDirection.RIGHT_TO_LEFT)))),
        listOf(SemQLRelationship(CUSTOMER_ORDERS, SemQLRelationship.RelSide.exactlyOne("Customer"), SemQLRelationship.RelSide.zeroOrMore("Order"))))

    /**
     * Resolves attribute names against the Customer view of the model, so Name, Id and Orders are
     * known and a misspelt Nme is reported; no function provider is given.
     */
    private val parser = SemQLParser(SemQLModelAttrExpressionProvider(model, SemQLView.Name("Customer")), null)

    @Test
    fun `parses text to its tree and prints it back`() {
        // Both the explicit version and the alias latest must yield the 5.2.0 grammar's parser.
        assertTrue(InternalParserFactory.createInstance("5.2.0").createInternalParser() is SemQL5_2_0Parser)
        assertTrue(InternalParserFactory.createInstance("latest").createInternalParser() is SemQL5_2_0Parser)

        // Each text must parse without errors and print back character for character, so it is
        // already written the way the tree prints, with upper-case keywords, single spaces and a
        // quote inside a literal doubled, as in 'it''s'.
        listOf(
            "Name = 'it''s' AND NOT Id BETWEEN 1 AND 2 OR ANY Orders HAVE (Amount > 10)",
            "Id IN (1, 2) AND Id NOT IN Ids(:CUSTOMER) AND SEM_EQUAL_OR_ONE_NULL(Name, 'a') AND REGEXP_LIKE(Name, '^a', 'i')",
        ).forEach { assertPrintedBack(it, parser.parseCondition(it)) }
        // LOOKUP aggregates Id values from the Orders relationship, with its own WHERE, ORDER BY,
        // NULLS placement and LIMIT.
        listOf(
            "CASE WHEN Id = 1 THEN Name || ' ' || 'x' ELSE Upper(Name) END",
            "-Id * 2 + 1",
            "LOOKUP STRING_AGG Id SEPARATED BY ';' FROM Orders WHERE Amount > 1 ORDER BY Amount DESC NULLS LAST LIMIT 5 END",
            "LOOKUP DISTINCT_STRING_AGG Id SEPARATED BY ';' FROM Orders END",
        ).forEach { assertPrintedBack(it, parser.parseExpression(it)) }
        // An order-by list prints back its NULLS placement and each explicit direction.
        assertPrintedBack("Name DESC NULLS FIRST, Id ASC", parser.parseOrderByList("Name DESC NULLS FIRST, Id ASC"))
    }

    /**
     * Passing messagesDetail as the failure message shows the parser's messages when a text fails
     * to parse, not only a mismatch.
     */
    private fun assertPrintedBack(text: String, result: ParsingResult<*>) {
        assertFalse(result.hasErrors(), result.messagesDetail())
        assertEquals(text, result.semQLElement.toString())
    }

    @Test
    fun `NOT binds tighter than AND, AND tighter than OR`() {
        // With NOT binding tightest and OR loosest, the text groups as Id = 1 OR ((NOT Id = 2) AND
        // Name = 'a'), so the OR's second operand is the AND and the AND's first operand is the
        // NOT.
        val or = parser.parseCondition("Id = 1 OR NOT Id = 2 AND Name = 'a'").semQLElement as OrCondition
        val and = or.conditions[1] as AndCondition
        assertTrue(and.conditions[0] is NotCondition)
    }

    @Test
    fun `reports syntax errors and unknown attributes with line and column`() {
        // Lines and columns are both counted from 1: in '  Id = = 1' on the second line, the
        // unexpected second '=' sits in column 8, after two spaces, 'Id' and ' = '.
        val syntaxError = parser.parseCondition("Name = 'a' AND\n  Id = = 1").errors.first()
        assertEquals(MessageType.SYNTAX, syntaxError.messageType)
        assertEquals(2, syntaxError.lineCharPosition.line)
        assertEquals(8, syntaxError.lineCharPosition.charPosInLine)

        val unknownAttribute = parser.parseCondition("Name = 'a' AND\n  Nme = 1").errors.first()
        assertEquals(MessageType.UNKNOWN_ATTRIBUTE, unknownAttribute.messageType)
        assertEquals(2, unknownAttribute.lineCharPosition.line)
        assertEquals(3, unknownAttribute.lineCharPosition.charPosInLine)

        // an unrecognised character, in the middle and in column 1
        assertEquals(listOf(4, 1), listOf("Id # 3", "# 3").map { parser.parseCondition(it).errors.first().lineCharPosition.charPosInLine })
    }

    /**
     * Each row of dialects() supplies a dialect and the SQL it must produce for the same three
     * SemQL texts.
     */
    @ParameterizedTest
    @MethodSource("dialects")
    fun `generates SQL from a condition, an expression and an order-by`(
        dialect: Dialect, condition: String, expression: String, orderBy: String
    ) {
        // Built without a function provider; the texts below use only built-in functions such as
        // REGEXP_LIKE.
        val sqlSupport = SemQLtoSQLSupport(null, dialect)
        val plainParser = SemQLParser(null, null)
        // Maps each attribute name straight to column text, so Name becomes T.NAME and Id becomes
        // T.ID in every dialect.
        val attributes = MapBasedAttributeSqlBuilder(mapOf("Name" to "T.NAME", "Id" to "T.ID"))
        // The case-insensitive regular-expression match is where the dialects differ: Oracle and
        // Snowflake keep REGEXP_LIKE with its 'i' flag, Postgres uses the ~* operator and SQL
        // Server a LIKE.
        assertEquals(condition, sqlSupport.buildSQLCondition(
            plainParser.parseCondition("Name like 'A%' and Id in (1, 2) and REGEXP_LIKE(Name, '^a', 'i')"), attributes))
        // The literal holds a real newline, which each dialect writes as a character-code call
        // joined to the text around it, so 'a\nb' becomes 'a' || chr(10) || 'b', and 'a' +
        // char(10) + 'b' on SQL Server.
        assertEquals(expression, sqlSupport.buildSQLExpression(plainParser.parseExpression("Name || ' ' || 'a\nb'"), attributes))
        // Id has no direction and comes out ASC. The expected SQL Server output has no NULLS LAST
        // and sorts first on case when T.NAME is null then 0 else 1 end DESC, so non-null names
        // (1) come before null ones (0).
        assertEquals(orderBy, sqlSupport.buildSQLOrderBy(plainParser.parseOrderByList("Name DESC NULLS LAST, Id"), attributes))
    }

    @Test
    fun `rewrites a catalogue function to SQL with its Groovy script`() {
        // Both providers are built on the same catalogue name and class loader; the function
        // provider also takes a Groovy evaluator and the category provider.
        val categories = CategoryProvider(CATALOGUE, javaClass.classLoader)
        val functions = FunctionProvider(CATALOGUE, javaClass.classLoader, GroovyEvaluatorService(), categories)
        // The script builds the SQL text from args, the translated arguments in declaration order:
        // args[0] is Searched and args[1] is Text, so Locate('a', Name) becomes strpos(T.NAME,
        // 'a'::text) with the two arguments swapped.
        functions.addFunction("Locate", false, "'strpos(' + args[1] + ', ' + args[0] + ')'")
            .apply { addArgument("Searched", false, false); addArgument("Text", false, false) }
        functions.addFunctionToCategory("character", "Locate")
        // The category key is lower case, while its English label is capitalised.
        assertEquals("Character", categories.getCategory("character").getLabel(Locale.ENGLISH))

        // The parser and the SQL support share the provider that holds Locate and its script.
        val condition = SemQLParser(null, functions).parseCondition("Locate('a', Name) > 0")
        assertEquals("strpos(T.NAME, 'a'::text) > 0",
            SemQLtoSQLSupport(functions, PostgresDialect).buildSQLCondition(condition, MapBasedAttributeSqlBuilder(mapOf("Name" to "T.NAME"))))
    }

    @Test
    fun `builds the SELECT of a model view, joining and sub-selecting related views`() {
        // Maps each attribute name to the table column that holds it, in the form
        // SingleTableViewSqlMapper takes.
        fun columns(vararg attributeToColumn: Pair<String, String>) = attributeToColumn.associate { (attribute, column) ->
            SemQLAttributeQualifiedName(SemQLAttribute.Name(attribute)) to TableColumnSqlMapper(column)
        }
        // Customer reads table CUSTOMER as C and Order reads ORDERS as O; the relationship becomes
        // an equality join of Customer.Id, on the relationship's left side, with Order.CustomerId
        // on its right.
        val mapper = ModelSqlMapper(
            model,
            mapOf(
                SemQLView.Name("Customer") to SingleTableViewSqlMapper("CUSTOMER", "C", columns("Id" to "ID", "Name" to "NAME")),
                SemQLView.Name("Order") to SingleTableViewSqlMapper("ORDERS", "O", columns("Id" to "ID", "CustomerId" to "CUSTOMER_ID", "Amount" to "AMOUNT"))),
            mapOf(CUSTOMER_ORDERS to EquijoinRelationshipSqlMapper(listOf(
                SemQLAttributeQualifiedName(SemQLAttribute.Name("Id")) to SemQLAttributeQualifiedName(SemQLAttribute.Name("CustomerId"))))))
        // Generates Postgres SQL, parsing the SELECT's texts against the model and resolving
        // functions from the catalogue.
        val factory = SqlMapperSemQLModelSqlSelectFactory(mapper, SemQLModelSemQLParser(model), PostgresDialect,
            FunctionProvider(CATALOGUE, javaClass.classLoader, GroovyEvaluatorService(), CategoryProvider(CATALOGUE, javaClass.classLoader)))

        // Selecting from Order, the root view becomes V1 and the Customer reached through
        // Customer.Name is joined as V2, on its Id (V2.C1) equalling the order's CustomerId
        // (V1.C2). Each view becomes a sub-select exposing its columns as C1, C2 and so on;
        // Order.Id, used nowhere in the query, is not among them, and the order-by without a
        // direction is written ASC.
        assertEquals("""
            select
              V2.C2 AS CUSTOMER_NAME
            from
              (
                select
                  O.AMOUNT AS C1,
                  O.CUSTOMER_ID AS C2
                from ORDERS O
              ) V1
              inner join (
                select
                  C.ID AS C1,
                  C.NAME AS C2
                from CUSTOMER C
              ) V2 on (V2.C1 = V1.C2)
            where
              V1.C1 > 10
            order by
              V2.C2 ASC
            """.trimIndent(), factory.buildSqlSelectFromSemQL(SemQLSelect(SemQLView.Name("Order"),
            SelectExpressionList.fromExpressionsWithAliasMap(mapOf("Customer.Name" to "CUSTOMER_NAME")),
            WhereCondition("Amount > 10"), listOf(OrderByCriterion("Customer.Name")))).trim())

        // From Customer, ANY Orders HAVE becomes an exists sub-select over the Order view (V2),
        // tied to the outer row by V1.C1 = V2.C2, that is Customer.Id against Order.CustomerId,
        // with the inner condition on Amount after it; a selected name without an alias gets no
        // AS.
        assertEquals("""
            select
              V1.C2
            from
              (
                select
                  C.ID AS C1,
                  C.NAME AS C2
                from CUSTOMER C
              ) V1
            where
              exists (
                select 1
                from
                  (
                    select
                      O.AMOUNT AS C1,
                      O.CUSTOMER_ID AS C2
                    from ORDERS O
                  ) V2
                where (V1.C1 = V2.C2) and ((V2.C1 > 10))
              )
            """.trimIndent(), factory.buildSqlSelectFromSemQL(SemQLSelect(SemQLView.Name("Customer"),
            SelectExpressionList.fromUnaliasedExpressions(listOf("Name")), WhereCondition("ANY Orders HAVE (Amount > 10)"))).trim())
    }

    @Test
    fun `joins a workflow step to the step one index higher as next and one lower as previous`() {
        // Gives each of the four step attributes the column text alias.attribute, such as
        // S.StepIndex for a view aliased S.
        fun view(alias: String) = listOf("WorkflowInstanceID", "StepIndex", "ParentStepID", "ParentBranchName")
            .associate { SemQLAttributeQualifiedName(it) to "$alias.$it" }
        // The next step is the one whose index is one higher, so step 3 joins step 4; the test
        // checks only this part of the ON clause, as a substring.
        assertTrue("S.StepIndex + 1 = N.StepIndex" in NextStepRelationshipSqlMapper.createJoinOnClause(view("S"), view("N")))
        // The previous step has an index one lower, written as S.StepIndex = P.StepIndex + 1, so
        // step 3 joins step 2.
        assertTrue("S.StepIndex = P.StepIndex + 1" in PreviousStepRelationshipSqlMapper.createJoinOnClause(view("S"), view("P")))
    }

    companion object {
        /**
         * Names the relationship both in the model and in the SQL mapper's relationship map, which
         * must use the same name for the two to line up.
         */
        private val CUSTOMER_ORDERS = SemQLRelationship.Name("CustomerOrders")
        /**
         * Passed, with the test's class loader, to every category and function provider in this
         * class.
         */
        private const val CATALOGUE = "com.drarara.functions"

        /**
         * JvmStatic makes this a static method, which MethodSource needs for a factory under
         * JUnit's default per-method lifecycle; each row gives the dialect, then the expected
         * condition, expression and order-by SQL.
         */
        @JvmStatic
        fun dialects() = listOf(
            Arguments.of(OracleDialect,
                "T.NAME like 'A%' and T.ID in (1, 2) and REGEXP_LIKE(T.NAME, '^a', 'i')",
                "T.NAME || ' ' || 'a' || chr(10) || 'b'",
                "T.NAME DESC NULLS LAST, T.ID ASC"),
            Arguments.of(PostgresDialect,
                "T.NAME like 'A%' and T.ID in (1, 2) and T.NAME ~* '^a'",
                "T.NAME || ' '::text || 'a' || chr(10) || 'b'",
                "T.NAME DESC NULLS LAST, T.ID ASC"),
            Arguments.of(SqlServerDialect,
                "T.NAME like 'A%' and T.ID in (1, 2) and T.NAME LIKE '^a'",
                "T.NAME + N' ' + 'a' + char(10) + 'b'",
                "case when T.NAME is null then 0 else 1 end DESC, T.NAME DESC, T.ID ASC"),
            Arguments.of(SnowflakeDialect,
                "T.NAME like 'A%' and T.ID in (1, 2) and REGEXP_LIKE(T.NAME, '^a', 'i')",
                "T.NAME || ' ' || 'a' || chr(10) || 'b'",
                "T.NAME DESC NULLS LAST, T.ID ASC"),
        )
    }
}
