package com.drarara.platform.language.semql.model.sqlgen.sql

import com.drarara.commons.util.lang.StringUtils
import com.drarara.platform.language.semql.dialect.Dialect
import com.drarara.platform.language.semql.model.attrprovider.SemQLModelAttributeExpression
import com.drarara.platform.language.semql.model.model.RelationshipNavigationDirection
import com.drarara.platform.language.semql.model.model.SemQLAttribute
import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName
import com.drarara.platform.language.semql.model.model.SemQLRelationship
import com.drarara.platform.language.semql.model.model.SemQLView
import com.drarara.platform.language.semql.model.sqlmapping.EquijoinRelationshipSqlMapper
import com.drarara.platform.language.semql.model.sqlmapping.ModelSqlMapper
import com.drarara.platform.language.semql.model.sqlmapping.RelationshipSqlMapper
import com.drarara.platform.language.semql.sqlgen.SemQLtoSQLSupport

/**
 * Models the need of a SemQLView to be transformed into a SQL expression.
 *
 * A [SqlGenView] is attached to some context in the SemQL scope when a [SemQLView] is used or traversed,
 * with the following goals:
 * * attach a unique SQL alias to the [SemQLView] and this usage
 * * track which required [SqlGenView]s needs to be joined in the current SQL context
 */
class SqlGenView(
    private val dataModelMapper: ModelSqlMapper,
    viewName: SemQLView.Name,
    val viewAlias: String,
) {

    val view: SemQLView = dataModelMapper.semQLModel.getView(viewName)

    private val scalarAttributes = mutableSetOf<SemQLAttributeQualifiedName>()

    private val joins = mutableMapOf<RelationshipNavigation, Join>()
    private var nesting: Nesting? = null

    /** Transform the given [semQLAttributeQualifiedName] into its SQL Expression with a link to its [SqlGenView].
     * The SQL Expression is relative to the [SqlGenView] which this method is called on.
     * For instance, if the current [SqlGenView] represents `t_xxx` and the attribute named `b_yyy` is mapped from
     * SQLExpression `c_yyy` of view `t_xxx`, the returned value is `t_xxx.c_yyy`*/
    fun findOrCreateAliasForScalarAttribute(semQLAttributeQualifiedName: SemQLAttributeQualifiedName): String {
        when (val attribute = view.getAttribute(semQLAttributeQualifiedName)) {
            is SemQLAttribute.ScalarLeafAttribute -> this.scalarAttributes.add(semQLAttributeQualifiedName)
            else -> throw IllegalArgumentException("On DataModelView [${view.name}] attribute [$semQLAttributeQualifiedName] is not a DataModelAttribute.ScalarAttribute")
        }

        val attributeLocalAlias = dataModelMapper.getViewSqlMapper(view.name).getAttributeSqlAlias(semQLAttributeQualifiedName)
        return "${viewAlias}.$attributeLocalAlias"
    }

    /**
     * Navigate the given [pathToView] from this [SqlGenView].
     * For each relationship navigation, compute the [FromClauseJoinType] and join condition from the source and target
     * view navigation context.
     */
    fun findOrCreateSqlGenView(
        pathToView: List<SemQLAttribute.Name>,
        viewAliasGenerator: SqlViewAliasGeneratorFactory.SqlViewAliasGenerator
    ): SqlGenView {
        if (pathToView.isEmpty()) {
            return this
        }

        val viewAttributeQualifiedName = extractNextNavigationAttributeQualifiedName(pathToView)
        val sqlGenView: SqlGenView = findOrCreateSqlGenView(viewAttributeQualifiedName, viewAliasGenerator)
        return sqlGenView.findOrCreateSqlGenView(
            pathToView.subList(viewAttributeQualifiedName.attributeNames.size, pathToView.size),
            viewAliasGenerator
        )
    }

    private sealed class Join(val targetSqlGenView: SqlGenView, val joinCondition: String) {

        /**
         * With operator Join in the FROM clause
         */
        class InFromClause(targetSqlGenView: SqlGenView, joinCondition: String, val joinType: FromClauseJoinType) :
            Join(targetSqlGenView, joinCondition)

        /**
         * With operator Join in the WHERE clause
         */
        class InWhereClause(targetSqlGenView: SqlGenView, joinCondition: String) : Join(targetSqlGenView, joinCondition)
    }

    private fun extractNextNavigationAttributeQualifiedName(pathToView: List<SemQLAttribute.Name>): SemQLAttributeQualifiedName {
        var qualifiedName: SemQLAttributeQualifiedName? = null
        for (attrName in pathToView) {
            qualifiedName = qualifiedName?.withSuffix(attrName) ?: SemQLAttributeQualifiedName(attrName)
            val attribute = view.getAttribute(qualifiedName)
            if (attribute is SemQLAttribute.NavigateRelationshipAttribute) {
                return qualifiedName
            }
        }
        throw IllegalArgumentException("pathToView [$pathToView] does not match a NavigateRelationshipAttribute on view ${view.name}")
    }

    /**
     * Build an FROM clause of the current [SqlGenView].
     * The current [SqlGenView] is projected in a nested select, followed by all joined views.
     */
    fun buildSqlFromClause(dialect: Dialect, indent: String): String {
        val fromClause = StringBuilder()
        fromClause.append(StringUtils.indent(createViewSelect(dialect), indent))
        appendJoins(buffer = fromClause, identSpaces = indent, dialect = dialect)
        return fromClause.toString()
    }

    /**
     * Create the many nested [SqlGenView] for a ViewPath relative to this [SqlGenView].
     */
    fun createNestedSqlView(
        manyNestingPath: SemQLModelAttributeExpression.ModelAttribute,
        viewAliasGenerator: SqlViewAliasGeneratorFactory.SqlViewAliasGenerator
    ): SqlGenView {
        val targetView = SemQLModelUtil.findTargetView(dataModelMapper.semQLModel, manyNestingPath)
        val nestedSqlView = SqlGenView(dataModelMapper, targetView.name, viewAliasGenerator.generateAlias(targetView.name))
        nestedSqlView.initNesting(this, manyNestingPath, viewAliasGenerator)
        return nestedSqlView
    }

    /**
     * The correlation where clause between a nested view and his parent.
     */
    fun getParentRecordCorrelationSqlCondition(): String? {
        return nesting?.nestingWhereClause
    }

    private fun createViewSelect(dialect: Dialect): String {
        return this.dataModelMapper.getViewSqlMapper(view.name).createViewSqlDefinition(viewAlias, scalarAttributes, dialect)
    }

    private fun appendJoins(buffer: StringBuilder, identSpaces: String, dialect: Dialect) {
        joins.values.forEach { join ->
            when (join) {
                is Join.InFromClause -> {
                    val targetViewSql = StringUtils.indentButFirst(join.targetSqlGenView.createViewSelect(dialect), identSpaces)
                    buffer.append("\n$identSpaces${join.joinType.toSql()} $targetViewSql on (${join.joinCondition})")
                    join.targetSqlGenView.appendJoins(buffer, identSpaces, dialect)
                }
                // joined through the WHERE clause of the correlated subquery, not in the FROM clause
                is Join.InWhereClause -> Unit
            }
        }
    }

    private fun FromClauseJoinType.toSql() = when (this) {
        FromClauseJoinType.INNER -> "inner join"
        FromClauseJoinType.LEFT_OUTER -> "left join"
    }

    private fun findOrCreateSqlGenView(
        semQLAttributeQualifiedName: SemQLAttributeQualifiedName,
        viewAliasGenerator: SqlViewAliasGeneratorFactory.SqlViewAliasGenerator
    ): SqlGenView {
        val navigateRelAttribute = view.getAttribute(semQLAttributeQualifiedName)
        require(navigateRelAttribute is SemQLAttribute.NavigateRelationshipAttribute)
        val navigation = RelationshipNavigation(navigateRelAttribute)
        return joins.getOrPut(navigation) {
            createSqlGenViewAndJoin(navigation, viewAliasGenerator, forceInnerJoin = false)
        }.targetSqlGenView
    }

    private fun createSqlGenViewAndJoin(
        relationshipNavigation: RelationshipNavigation,
        viewAliasGenerator: SqlViewAliasGeneratorFactory.SqlViewAliasGenerator,
        forceInnerJoin: Boolean,
    ): Join {

        val relTarget = dataModelMapper.semQLModel
            .getRelationship(relationshipNavigation.relationship)
            .getTargetSide(relationshipNavigation.direction)

        val targetSqlGenView = SqlGenView(dataModelMapper, relTarget.view, viewAliasGenerator.generateAlias(relTarget.view))
        return createFromClauseJoin(relationshipNavigation, targetSqlGenView, forceInnerJoin = forceInnerJoin)
    }

    /**
     * Compute the required columns to perform the relationship navigation [relationshipNavigation]
     * and map them to the [SqlGenView] to the related "Sql" column name.
     */
    private fun createFromClauseJoin(
        relationshipNavigation: RelationshipNavigation,
        targetSqlGenView: SqlGenView,
        forceInnerJoin: Boolean
    ): Join.InFromClause {

        val rel = dataModelMapper.semQLModel.getRelationship(relationshipNavigation.relationship)
        val relTarget = rel.getTargetSide(relationshipNavigation.direction)
        require(targetSqlGenView.view.name == relTarget.view) // Keep a double check...

        val onClause = buildOnClause(relationshipNavigation, targetSqlGenView)

        // INNER join when forced or when the target side is mandatory (min cardinality ONE), LEFT_OUTER otherwise
        val joinType = if (forceInnerJoin || relTarget.min == SemQLRelationship.MinCardinality.ONE) {
            FromClauseJoinType.INNER
        } else {
            FromClauseJoinType.LEFT_OUTER
        }
        return Join.InFromClause(targetSqlGenView = targetSqlGenView, joinCondition = onClause, joinType = joinType)
    }

    /**
     * Build the on clause of given [SqlGenView] [targetSqlGenView] from a source relationship navigation [relationshipNavigation].
     * This method makes sure the attributes to read for join are projected in the source and target view by using
     * [SqlGenView.findOrCreateAliasForScalarAttribute].
     * Finally, the join On clause condition in built with source, target views and the join attributes provided by
     * [RelationshipSqlMapper].
     */
    private fun buildOnClause(relationshipNavigation: RelationshipNavigation, targetSqlGenView: SqlGenView): String {
        val originalRelationshipMapper = this.dataModelMapper.getRelationshipSqlMapper(relationshipNavigation.relationship)
        val rightAsTargetRelationshipMapper = createRightAsTargetRelationshipMapper(originalRelationshipMapper, relationshipNavigation.direction)
        val leftViewAttributeAliases = rightAsTargetRelationshipMapper.getLeftViewRequiredScalarAttributes().associateWith {
            this@SqlGenView.findOrCreateAliasForScalarAttribute(it)
        }
        val rightViewAttributeAliases = rightAsTargetRelationshipMapper.getRightViewRequiredScalarAttributes().associateWith {
            targetSqlGenView.findOrCreateAliasForScalarAttribute(it)
        }
        return rightAsTargetRelationshipMapper.createJoinOnClause(
            leftViewAttributeAliases = leftViewAttributeAliases,
            rightViewAttributeAliases = rightViewAttributeAliases
        )
    }

    /**
     * When navigation on relationship, and if navigation direction is [RelationshipNavigationDirection.RIGHT_TO_LEFT]:
     * - set the attributes to be projected in current view from left view
     * - map left as target
     *
     * else direction is [RelationshipNavigationDirection.LEFT_TO_RIGHT], return the [RelationshipSqlMapper] without change.
     */
    private fun createRightAsTargetRelationshipMapper(
        originalRelationshipMapper: RelationshipSqlMapper,
        direction: RelationshipNavigationDirection
    ) = when (direction) {
        RelationshipNavigationDirection.LEFT_TO_RIGHT -> originalRelationshipMapper
        RelationshipNavigationDirection.RIGHT_TO_LEFT -> ReverseDirectionRelationshipMapper(originalRelationshipMapper)
    }

    /**
     * Build the nested sub-select from the current [SqlGenView] when following the [nestingSemQLAttribute].
     *
     * If the [nestingSemQLAttribute] contains parent record references, the nested sub-select is correlated with
     * the matching ancestor reached through [Nesting.parentView] from [parentView].
     */
    private fun initNesting(
        parentView: SqlGenView,
        nestingSemQLAttribute: SemQLModelAttributeExpression.ModelAttribute,
        viewAliasGenerator: SqlViewAliasGeneratorFactory.SqlViewAliasGenerator,
    ) {
        val nestingPath = NestingPath.fromDataModelSemQLAttr(nestingSemQLAttribute)

        var topView = parentView
        // Navigate from parentView to the JoinScope
        val numberOfParentRecordAttr = nestingPath.numberOfParentRecordAttr
        repeat(numberOfParentRecordAttr) { // navigate the `n` parent of innermost Nesting
            if (topView.nesting == null) {
                error("Error while building nested view from view [$parentView] with manyPath: [${nestingSemQLAttribute.semQLText}] contains extraneous ParentRecord. SqlView for $topView does not have a nesting config.")
            }
            topView = topView.nesting!!.parentView
        }

        // Navigate from current SqlGenView to last one
        // Use INNER_JOIN for every path element, except the last
        var srcView: SqlGenView = this
        nestingPath.reversedRelationshipNavigations.subList(0, nestingPath.reversedRelationshipNavigations.size - 1).forEach { relationshipNavigation ->
            val join = srcView.createSqlGenViewAndJoin(relationshipNavigation, viewAliasGenerator, forceInnerJoin = true)
            check(!srcView.joins.containsKey(relationshipNavigation)) { "srcView $srcView should not have joins yet! but it does: ${srcView.joins}" }
            srcView.joins[relationshipNavigation] = join
            srcView = join.targetSqlGenView
        }

        // create description for correlated arrays
        val lastRelationshipNavigation = nestingPath.reversedRelationshipNavigations.last()
        val correlatedSubQueryJoinCondition = srcView.buildOnClause(lastRelationshipNavigation, topView)

        srcView.joins[lastRelationshipNavigation] = Join.InWhereClause(targetSqlGenView = topView, joinCondition = correlatedSubQueryJoinCondition)
        val parentRecordCorrelationSqlCondition = buildParentRecordCorrelationSqlCondition(parentView, nestingPath)
        val whereClauseConditions = arrayOf(correlatedSubQueryJoinCondition, parentRecordCorrelationSqlCondition)
        nesting = Nesting(parentView, nestingPath, nestingWhereClause = SemQLtoSQLSupport.joinAndConditions(*whereClauseConditions))
    }

    private fun buildParentRecordCorrelationSqlCondition(parentView: SqlGenView, nestingPath: NestingPath): String? {
        if (parentView.nesting == null) {
            return null
        }

        val parentViewFirstNavigationUpward = parentView.nesting!!.nestingPath.reversedRelationshipNavigations.first()
        val currentViewFirstNavigationUpward = nestingPath.reversedRelationshipNavigations.first()
        val parentViewScope = parentView.joins.getValue(parentViewFirstNavigationUpward).targetSqlGenView
        val currentViewScope = this.joins.getValue(currentViewFirstNavigationUpward).targetSqlGenView
        val parentFirstRelMapper = dataModelMapper.getRelationshipSqlMapper(parentViewFirstNavigationUpward.relationship)

        return if (
            parentViewFirstNavigationUpward == currentViewFirstNavigationUpward &&
            parentViewScope === currentViewScope &&
            parentFirstRelMapper is EquijoinRelationshipSqlMapper
        ) {
            val rightAsTargetRelationshipMapper = createRightAsTargetRelationshipMapper(parentFirstRelMapper, parentViewFirstNavigationUpward.direction)
            rightAsTargetRelationshipMapper.getLeftViewRequiredScalarAttributes().joinToString(" and ") { leftViewRequiredScalarAttribute ->
                val currentViewAttrSqlAlias = findOrCreateAliasForScalarAttribute(leftViewRequiredScalarAttribute)
                val parentViewAttrSqlAlias = parentView.findOrCreateAliasForScalarAttribute(leftViewRequiredScalarAttribute)
                "$currentViewAttrSqlAlias = $parentViewAttrSqlAlias"
            }
        } else {
            null
        }
    }

    override fun toString(): String {
        return "${view.name} $viewAlias"
    }

}
