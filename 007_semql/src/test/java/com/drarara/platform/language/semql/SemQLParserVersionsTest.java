/*
 * Runs one SemQLParser over each internal parser version chosen through the InternalParserFactory
 * singleton, checking that conditions, expressions and order-by lists parse and print back
 * unchanged and that errors carry line and column. The chosen version is global state, so the
 * AfterEach hook restores the latest parser after every test. Attributes come from a test provider
 * that knows Name, Id and the to-many path Orders with its Amount attribute.
 */
package com.drarara.platform.language.semql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.platform.language.semql.attributes.AttrProvider4Tests;
import com.drarara.platform.language.semql.attributes.AttributeType;
import com.drarara.platform.language.semql.elements.LineCharPosition;
import com.drarara.platform.language.semql.internal.InternalParserFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The SemQL 3.x parser (the one 002_mdm uses), in each of its versions.
 */
class SemQLParserVersionsTest {

    /**
     * Exercises a doubled quote in a literal, NOT BETWEEN, ANY ... HAVE over a to-many path, an IN
     * list, IS NOT NULL and a function call; the text must already match what the parser prints,
     * since the round trip compares it character for character.
     */
    private static final String CONDITION = "Name = 'it''s' AND NOT Id BETWEEN 1 AND 2 OR ANY Orders HAVE (Amount > 10)"
            + " AND Id IN (1, 2) OR Name IS NOT NULL AND REGEXP_LIKE(Name, '^a', 'i')";
    /**
     * Combines a simple CASE, a function call and the bind variable :DEFAULT_NAME.
     */
    private static final String EXPRESSION = "CASE Id WHEN 1 THEN Upper(Name) ELSE :DEFAULT_NAME END";
    private static final String ORDER_BY = "Name DESC, Id ASC";

    /**
     * One parser instance serves every version; the tests change the version only through the
     * factory singleton.
     */
    private final SemQLParser parser = new SemQLParser(attributes(), null);

    private static AttrProvider4Tests attributes() {
        AttrProvider4Tests attributes = new AttrProvider4Tests();
        attributes.addSemQLAttr("Name", AttributeType.EXPRESSION);
        attributes.addSemQLAttr("Id", AttributeType.EXPRESSION);
        attributes.addSemQLAttr("Orders", AttributeType.TO_MANY_PATH);
        // Amount is registered under the Orders path, the scope in which CONDITION uses it.
        attributes.addSemQLAttr("Orders", "Amount", AttributeType.EXPRESSION);
        return attributes;
    }

    @AfterEach
    void backToLatest() {
        // Runs after each test, failed ones included, so a version set by one test does not leak
        // into the next.
        InternalParserFactory.instance().setParserVersion(InternalParserFactory.PARSER_LATEST);
    }

    @ParameterizedTest
    @CsvSource({ "antlr3, Antlr3Parser", "3.1, SemQL3_1Parser", "3.3, SemQL3_3Parser", "3.3.5, SemQL3_3_5Parser",
            "latest, SemQL3_3_5Parser" })
    void parsesTextToItsTreeAndPrintsItBack(String version, String parserClass) {
        InternalParserFactory.instance().setParserVersion(version);
        // Pins each version string to the internal parser class it selects; latest selects the
        // same class as 3.3.5.
        assertEquals(parserClass, InternalParserFactory.instance().createInternalParser().getClass().getSimpleName());

        // Printing back uses toString of the parsed element, so each version must both accept the
        // text and reproduce it exactly.
        assertPrintedBack(CONDITION, parser.parseCondition(CONDITION));
        assertPrintedBack(EXPRESSION, parser.parseExpression(EXPRESSION));
        assertPrintedBack(ORDER_BY, parser.parseOrderByList(ORDER_BY));
    }

    private static void assertPrintedBack(String text, ParsingResult<?> result) {
        // messagesDetail is the assertion message, so a failed parse reports its messages instead
        // of only a false flag.
        assertTrue(result.isOk(), result.messagesDetail());
        assertEquals(text, result.getSemQLElement().toString());
    }

    @ParameterizedTest
    @CsvSource({ "3.1", "3.3", "3.3.5" })
    void placesABlankOrderByAtTheEndOfItsText(String version) {
        InternalParserFactory.instance().setParserVersion(version);
        // The input is three spaces, so the empty order-by list must start at index 3, the end of
        // the text.
        assertEquals(3, parser.parseOrderByList("   ").getSemQLElement().getPosition().getStartIndex());
    }

    @ParameterizedTest
    @CsvSource({ "antlr3", "3.1", "3.3", "3.3.5", "latest" })
    void reportsUnrecognisedCharacterAtItsColumn(String version) {
        InternalParserFactory.instance().setParserVersion(version);
        // In "Id # 3" the # is the fourth character and in "# 3" the first, so 1:4 and 1:1 show
        // every version counts lines and columns from 1.
        LineCharPosition middle = parser.parseCondition("Id # 3").getParsingErrors().get(0).getLineCharPosition();
        LineCharPosition first = parser.parseCondition("# 3").getParsingErrors().get(0).getLineCharPosition();
        // Both positions are joined into one string, so a failure shows both at once.
        assertEquals("1:4 1:1", middle.getLine() + ":" + middle.getCharPosInLine() + " " + first.getLine() + ":"
                + first.getCharPosInLine());
    }

    @Test
    void prefixesRootAttributesThatNoProviderResolved() {
        // With a null attribute provider Name is still collected as the first positioned
        // attribute, and the rewriter prefixes it to give T.Name.
        PositionedAttribute name = new SemQLParser(null, null).parseCondition("Name = 'a'").getPositionedAttributes().get(0);
        assertEquals("T.Name", new RootAttributesPrefixRewriter("T.").rewriteAttribute(name));
    }

    @Test
    void reportsSyntaxErrorsAndUnknownAttributesWithLineAndColumn() {
        ParsingResult<?> syntaxError = parser.parseCondition("Name = 'a' AND\n  Id = = 1");
        assertFalse(syntaxError.isOk());
        // Only the first reported error is checked.
        SemQLParsingMessage error = syntaxError.getParsingErrors().get(0);
        assertEquals(SemQLParsingMessage.MessageType.SYNTAX, error.getMessageType());
        assertEquals(2, error.getLineCharPosition().getLine());
        assertEquals(8, error.getLineCharPosition().getCharPosInLine());

        ParsingResult<?> unknownAttribute = parser.parseCondition("Name = 'a' AND\n  Nme = 1");
        error = unknownAttribute.getParsingErrors().get(0);
        assertEquals(SemQLParsingMessage.MessageType.UNKNOWN_ATTRIBUTE, error.getMessageType());
        assertEquals(2, error.getLineCharPosition().getLine());
        assertEquals(3, error.getLineCharPosition().getCharPosInLine());
    }
}
