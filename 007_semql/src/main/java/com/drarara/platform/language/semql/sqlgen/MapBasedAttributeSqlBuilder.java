/*
 * Attribute SQL builder that resolves each attribute by looking up its qualified name in a fixed
 * map of SQL fragments, putting an optional prefix in front. It handles only plain attributes.
 * Nested builders, the view alias, the FROM clause and the extra WHERE clause all throw
 * UnsupportedOperationException, so it only serves expressions without many paths.
 */
package com.drarara.platform.language.semql.sqlgen;

import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

public class MapBasedAttributeSqlBuilder implements SemQLAttributeSQLBuilder {

	/**
	 * Keyed by qualified attribute name; the resolved attribute and the column aliases play no
	 * part in the lookup.
	 */
	private final Map<String, String> attributeToSql;

	private final String sqlPrefix;

	public MapBasedAttributeSqlBuilder(Map<String, String> attributeToSql) {
		// With an empty prefix, fragments are returned exactly as they appear in the map.
		this(attributeToSql, "");
	}

	public MapBasedAttributeSqlBuilder(Map<String, String> attributeToSql, String sqlPrefix) {
		this.attributeToSql = attributeToSql;
		this.sqlPrefix = sqlPrefix;
	}

	@Override
	public String buildSQLExpression(AttributeSpecExpr expressionAttributeSpec,
			SemQLAttributeExpression expressionSemQLAttr, @Nullable Set<String> columnAliases) {

		String sql = attributeToSql.get(expressionAttributeSpec.getQualifiedName());
		// A name that is missing from the map, or maps to null, is rejected. For example, with
		// prefix "t." and Name mapped to "NAME_COL", the attribute Name yields "t.NAME_COL".
		if (sql == null) {
			throw new IllegalArgumentException("UnknownAttribute " + expressionAttributeSpec.getQualifiedName());
		}
		return sqlPrefix + sql;

	}

	@Override
	public SemQLAttributeSQLBuilder createCorrelatedNestedBuilder(SemQLAttributeExpression manyPath,
			@Nullable Set<String> columnAliases) {
		// Many paths need nested builders with their own FROM and WHERE parts, and a plain map of
		// names cannot supply them.
		throw new UnsupportedOperationException("Many Path are not supported");
	}

	@Override
	public Optional<SemQLAttributeSQLBuilder> createUncorrelatedNestedBuilder(SemQLAttributeExpression manyPath) {
		throw new UnsupportedOperationException("Many Path are not supported");
	}

	@Override
	public Optional<String> getViewAlias() {
		throw new UnsupportedOperationException("Many Path are not supported");
	}

	@Override
	public String getFromClause(String indenting) {
		throw new UnsupportedOperationException("Many Path are not supported");
	}

	@Override
	public String getAdditionalWhereClause() {
		throw new UnsupportedOperationException("Many Path are not supported");
	}

}
