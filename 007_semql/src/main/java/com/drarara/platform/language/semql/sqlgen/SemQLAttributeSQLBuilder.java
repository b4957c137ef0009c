package com.drarara.platform.language.semql.sqlgen;

import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;

import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builds the SQL expression for a semql attribute expression.
 */
public interface SemQLAttributeSQLBuilder {

	default String buildSQLExpression(AttributeSpecExpr expressionAttributeSpec,
			SemQLAttributeExpression expressionSemQLAttr) {
		return buildSQLExpression(expressionAttributeSpec, expressionSemQLAttr, null);
	}

	/**
	 * Build the SQL Expression for the attribute expression. If it's a single
	 * attribute expression (or a lookup path) the expression will be qualified.
	 * Else the attribute is expected to be in a view for which the qualifing alias
	 * is returned buy {@link #getViewAlias()}
	 */
	String buildSQLExpression(AttributeSpecExpr expressionAttributeSpec, SemQLAttributeExpression expressionSemQLAttr,
			@Nullable Set<String> columnAliases);

	/**
	 * Returns a nested builder aimed to build SQL Expression for attributes on the
	 * "many part" ensuring every single row of "one part" is preserved
	 */
	SemQLAttributeSQLBuilder createCorrelatedNestedBuilder(
			SemQLAttributeExpression manyPath, @Nullable Set<String> columnAliases);

	/**
	 * Returns a nested builder aimed to build SQL Expression for attributes on the
	 * "many part" with a correlated aggregated from on the "many part" restricted
	 * by the "one part"
	 */
	Optional<SemQLAttributeSQLBuilder> createUncorrelatedNestedBuilder(SemQLAttributeExpression manyPath);

	Optional<String> getViewAlias();

	String getFromClause(String indenting);

	@Nullable
	String getAdditionalWhereClause();

	SemQLAttributeSQLBuilder THROWING_ATTR_BUILDER = new SemQLAttributeSQLBuilder() {

		@Override
		public String buildSQLExpression(AttributeSpecExpr expressionAttributeSpec,
				SemQLAttributeExpression expressionSemQLAttr, @Nullable Set<String> columnAliases) {
			throw thisAttributeBuildershouldNotBeCalledException();
		}

		@Nonnull
		private UnsupportedOperationException thisAttributeBuildershouldNotBeCalledException() {
			return new UnsupportedOperationException("This attribute builder should not be called");
		}

		@Override
		public SemQLAttributeSQLBuilder createCorrelatedNestedBuilder(
				SemQLAttributeExpression manyPath, @Nullable Set<String> columnAliases) {
			throw thisAttributeBuildershouldNotBeCalledException();
		}

		@Override
		public Optional<SemQLAttributeSQLBuilder> createUncorrelatedNestedBuilder(SemQLAttributeExpression manyPath) {
			throw thisAttributeBuildershouldNotBeCalledException();
		}

		@Override
		public Optional<String> getViewAlias() {
			throw thisAttributeBuildershouldNotBeCalledException();
		}

		@Override
		public String getFromClause(String indenting) {
			throw thisAttributeBuildershouldNotBeCalledException();
		}

		@Override
		public String getAdditionalWhereClause() {
			throw thisAttributeBuildershouldNotBeCalledException();
		}

	};

}
