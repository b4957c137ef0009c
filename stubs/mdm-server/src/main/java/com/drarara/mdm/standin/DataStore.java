package com.drarara.mdm.standin;

import com.drarara.mdm.runtime.model.common.IAttribute;
import com.drarara.mdm.runtime.model.dataaccess.AttributeNames;
import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IManyToOneNode;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.physical.IPhysicalModel;
import com.drarara.platform.language.semql.dialect.PostgresDialect;
import com.drarara.platform.language.semql.parsing.SemQLParser;
import com.drarara.platform.language.semql.sqlgen.MapBasedAttributeSqlBuilder;
import com.drarara.platform.language.semql.sqlgen.SemQLtoSQLSupport;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.h2.jdbcx.JdbcDataSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * The data of the stand-in, in an in-memory H2 database: one table by entity for the golden, master
 * and data entry rows, named by the physical model, with one column by view attribute. Queries are
 * SemQL turned into SQL by the SQL generation of the SemQL library.
 */
final class DataStore {

	/** Alias of the queried table; the referenced tables are joined as T_<node>, T_<node>_<node>... */
	private static final String ALIAS = "T";
	/** Depth of the reference paths a query can follow */
	private static final int PATH_DEPTH = 2;
	/** The view types that have a table */
	static final String[] STORED_VIEW_TYPES = { DataAccessModelConstants.GOLDEN_VIEW_TYPE,
			DataAccessModelConstants.MASTER_VIEW_TYPE, DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE };

	private final IModel mModel;
	private final IDataAccessModel mDataAccessModel;
	private final IPhysicalModel mPhysicalModel;
	private final NamedParameterJdbcTemplate mJdbc;
	private final SemQLtoSQLSupport mSqlSupport = new SemQLtoSQLSupport(null, PostgresDialect.INSTANCE);

	DataStore(String pDatabaseName, IModel pModel, IDataAccessModel pDataAccessModel, IPhysicalModel pPhysicalModel) {
		mModel = pModel;
		mDataAccessModel = pDataAccessModel;
		mPhysicalModel = pPhysicalModel;
		final JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:" + pDatabaseName + ";DB_CLOSE_DELAY=-1;MODE=PostgreSQL");
		mJdbc = new NamedParameterJdbcTemplate(dataSource);
		createTables();
	}

	IDataAccessModel getDataAccessModel() {
		return mDataAccessModel;
	}

	IView view(String pEntityName, String pViewType) {
		final IEntity entity = mModel.getEntity(pEntityName);
		if (entity == null) {
			throw new IllegalArgumentException("No such entity: " + pEntityName);
		}
		return mDataAccessModel.getView(entity, pViewType);
	}

	private void createTables() {
		for (IEntity entity : mModel.getEntities()) {
			for (String viewType : STORED_VIEW_TYPES) {
				final IView view = mDataAccessModel.getView(entity, viewType);
				final StringBuilder ddl = new StringBuilder("create table ").append(table(view)).append(" (");
				String separator = "";
				for (IViewAttribute<?> attribute : view.getAttributes()) {
					ddl.append(separator).append(column(attribute.getName())).append(' ')
							.append(sqlType(attribute.getAttribute()));
					separator = ", ";
				}
				ddl.append(", primary key (");
				separator = "";
				for (IViewAttribute<?> attribute : view.getIdViewAttributes()) {
					ddl.append(separator).append(column(attribute.getName()));
					separator = ", ";
				}
				mJdbc.getJdbcOperations().execute(ddl.append("))").toString());
			}
			mJdbc.getJdbcOperations().execute("create sequence " + sequence(entity) + " start with 1000");
		}
	}

	private String table(IView pView) {
		return '"' + mPhysicalModel.getTableName(pView) + '"';
	}

	private static String column(String pName) {
		return '"' + pName + '"';
	}

	private static String sequence(IEntity pEntity) {
		return "\"SEQ_" + pEntity.getName().toUpperCase() + '"';
	}

	private static String sqlType(IAttribute pAttribute) {
		switch (pAttribute.getDataType()) {
		case BINARY:
			return "varbinary";
		case BOOLEAN:
			return "boolean";
		case BYTE_INTEGER:
			return "tinyint";
		case SHORT_INTEGER:
			return "smallint";
		case INTEGER:
			return "integer";
		case LONG_INTEGER:
			return "bigint";
		case DECIMAL:
			return "decimal(38, 10)";
		case DATETIME:
		case TIMESTAMP:
			return "timestamp";
		case UUID:
			return "uuid";
		case LONG_TEXT:
			return "clob";
		default:
			return "varchar(4000)";
		}
	}

	long nextId(IEntity pEntity) {
		return mJdbc.getJdbcOperations().queryForObject("select next value for " + sequence(pEntity), Long.class);
	}

	/**
	 * Inserts a row in the table of the view.
	 */
	synchronized void insert(IView pView, Map<String, Object> pValues) {
		final StringBuilder columns = new StringBuilder();
		final StringBuilder values = new StringBuilder();
		final Map<String, Object> parameters = new HashMap<>();
		for (Map.Entry<String, Object> value : pValues.entrySet()) {
			pView.getAttribute(value.getKey());
			final String parameter = "p" + parameters.size();
			columns.append(columns.length() == 0 ? "" : ", ").append(column(value.getKey()));
			values.append(values.length() == 0 ? "" : ", ").append(':').append(parameter);
			parameters.put(parameter, value.getValue());
		}
		mJdbc.update("insert into " + table(pView) + " (" + columns + ") values (" + values + ")", parameters);
	}

	/**
	 * Updates the row of the view identified by its ID attributes, returns the number of updated
	 * rows.
	 */
	synchronized int update(IView pView, Map<String, Object> pIds, Map<String, Object> pValues) {
		if (pValues.isEmpty()) {
			return count(pView, pIds);
		}
		final Map<String, Object> parameters = new HashMap<>();
		final StringBuilder sql = new StringBuilder("update ").append(table(pView)).append(" set ");
		String separator = "";
		for (Map.Entry<String, Object> value : pValues.entrySet()) {
			pView.getAttribute(value.getKey());
			final String parameter = "v" + parameters.size();
			sql.append(separator).append(column(value.getKey())).append(" = :").append(parameter);
			parameters.put(parameter, value.getValue());
			separator = ", ";
		}
		return mJdbc.update(sql.append(where(pIds, parameters)).toString(), parameters);
	}

	synchronized int delete(IView pView, Map<String, Object> pIds) {
		final Map<String, Object> parameters = new HashMap<>();
		return mJdbc.update("delete from " + table(pView) + where(pIds, parameters), parameters);
	}

	private int count(IView pView, Map<String, Object> pIds) {
		final Map<String, Object> parameters = new HashMap<>();
		return mJdbc.queryForObject("select count(*) from " + table(pView) + where(pIds, parameters), parameters,
				Integer.class);
	}

	private static String where(Map<String, Object> pIds, Map<String, Object> pParameters) {
		final StringBuilder where = new StringBuilder();
		for (Map.Entry<String, Object> id : pIds.entrySet()) {
			final String parameter = "i" + pParameters.size();
			where.append(where.length() == 0 ? " where " : " and ").append(column(id.getKey())).append(" = :")
					.append(parameter);
			pParameters.put(parameter, id.getValue());
		}
		return where.toString();
	}

	/**
	 * Returns the rows of the view with these values, all attributes selected.
	 */
	synchronized List<Map<String, Object>> find(IView pView, Map<String, Object> pValues) {
		final Map<String, Object> parameters = new HashMap<>();
		return toJavaRows(mJdbc.queryForList("select * from " + table(pView) + where(pValues, parameters), parameters));
	}

	/**
	 * Runs a query on a view, in the load for the data entry view. The rows map each select
	 * expression's alias to its value.
	 *
	 * @param pSelect
	 *            the select expressions by alias
	 */
	synchronized List<Map<String, Object>> query(IView pView, Long pLoadID, Map<String, String> pSelect,
			String pWhere, List<String> pGroupBy, String pHaving, List<String> pOrderBy, List<Boolean> pDescending,
			Long pStartIndex, Integer pPageSize, Map<String, Object> pBindings) {
		final Map<String, String> attributes = new HashMap<>();
		final String from = from(pView, pLoadID, attributes);
		final MapBasedAttributeSqlBuilder attributeBuilder = new MapBasedAttributeSqlBuilder(attributes);
		final SemQLParser parser = new SemQLParser();
		final StringBuilder sql = new StringBuilder("select ");
		String separator = "";
		for (Map.Entry<String, String> select : pSelect.entrySet()) {
			sql.append(separator).append(expression(parser, attributeBuilder, select.getValue())).append(" as ")
					.append(column(select.getKey()));
			separator = ", ";
		}
		sql.append(from).append(where(pView, pLoadID, parser, attributeBuilder, pWhere));
		appendGroupByAndHaving(sql, parser, attributeBuilder, pGroupBy, pHaving);
		separator = " order by ";
		for (int i = 0; i < pOrderBy.size(); i++) {
			sql.append(separator).append(expression(parser, attributeBuilder, pOrderBy.get(i)))
					.append(pDescending.get(i) ? " desc nulls last" : " asc nulls last");
			separator = ", ";
		}
		if (pPageSize != null) {
			sql.append(" limit ").append(pPageSize.intValue());
		}
		if (pStartIndex != null) {
			sql.append(" offset ").append(pStartIndex.longValue());
		}
		return toJavaRows(mJdbc.queryForList(sql.toString(), bindings(pLoadID, pBindings)));
	}

	synchronized long count(IView pView, Long pLoadID, String pWhere, List<String> pGroupBy, String pHaving,
			Map<String, Object> pBindings) {
		final Map<String, String> attributes = new HashMap<>();
		final String from = from(pView, pLoadID, attributes);
		final MapBasedAttributeSqlBuilder attributeBuilder = new MapBasedAttributeSqlBuilder(attributes);
		final SemQLParser parser = new SemQLParser();
		final StringBuilder sql = new StringBuilder("select 1").append(from)
				.append(where(pView, pLoadID, parser, attributeBuilder, pWhere));
		appendGroupByAndHaving(sql, parser, attributeBuilder, pGroupBy, pHaving);
		return mJdbc.queryForObject("select count(*) from (" + sql + ") Q", bindings(pLoadID, pBindings), Long.class);
	}

	private void appendGroupByAndHaving(StringBuilder pSql, SemQLParser pParser,
			MapBasedAttributeSqlBuilder pAttributeBuilder, List<String> pGroupBy, String pHaving) {
		String separator = " group by ";
		for (String groupBy : pGroupBy) {
			pSql.append(separator).append(expression(pParser, pAttributeBuilder, groupBy));
			separator = ", ";
		}
		if (pHaving != null) {
			pSql.append(" having ").append(condition(pParser, pAttributeBuilder, pHaving));
		}
	}

	private static Map<String, Object> bindings(Long pLoadID, Map<String, Object> pBindings) {
		final Map<String, Object> parameters = new HashMap<>(pBindings);
		parameters.put("STANDIN_LOAD_ID", pLoadID);
		return parameters;
	}

	private String expression(SemQLParser pParser, MapBasedAttributeSqlBuilder pAttributeBuilder, String pSemQL) {
		return mSqlSupport.buildSQLExpression(pParser.parseExpression(pSemQL), pAttributeBuilder);
	}

	private String condition(SemQLParser pParser, MapBasedAttributeSqlBuilder pAttributeBuilder, String pSemQL) {
		return mSqlSupport.buildSQLCondition(pParser.parseCondition(pSemQL), pAttributeBuilder);
	}

	private String where(IView pView, Long pLoadID, SemQLParser pParser, MapBasedAttributeSqlBuilder pAttributeBuilder,
			String pCondition) {
		final List<String> conditions = new ArrayList<>();
		if (pView.getViewType().equals(DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE)) {
			conditions.add(ALIAS + "." + column(DataAccessModelConstants.LOAD_ID) + " = :STANDIN_LOAD_ID");
		}
		if (pCondition != null && !pCondition.isBlank()) {
			conditions.add("(" + condition(pParser, pAttributeBuilder, pCondition) + ")");
		}
		return conditions.isEmpty() ? "" : " where " + String.join(" and ", conditions);
	}

	/**
	 * Returns the from clause of a view with the tables of the views its references lead to, and
	 * fills the SQL of each attribute and reference path.
	 */
	private String from(IView pView, Long pLoadID, Map<String, String> pAttributes) {
		if (!pView.isStandard() && pLoadID == null) {
			throw new IllegalArgumentException("LoadID should be set for this view " + pView.getViewName());
		}
		final StringBuilder from = new StringBuilder(" from ").append(table(pView)).append(' ').append(ALIAS);
		pAttributes.put("ClassName", "'" + pView.getEntity().getName() + "'");
		addPath(pView, ALIAS, "", 0, from, pAttributes);
		return from.toString();
	}

	private void addPath(IView pView, String pAlias, String pPath, int pDepth, StringBuilder pFrom,
			Map<String, String> pAttributes) {
		for (IViewAttribute<?> attribute : pView.getAttributes()) {
			pAttributes.put(pPath + attribute.getName(), pAlias + "." + column(attribute.getName()));
		}
		if (pDepth == PATH_DEPTH) {
			return;
		}
		for (IManyToOneNode node : pView.getManyToOneNodes()) {
			final String alias = pAlias + "_" + node.getName();
			final IView toView = node.getToView();
			pFrom.append(" left join ").append(table(toView)).append(' ').append(alias).append(" on ").append(alias)
					.append('.').append(column(AttributeNames.goldenIdName(toView))).append(" = ").append(pAlias)
					.append('.').append(column(DataAccessModelConstants.getToGoldenAttributeName(node)));
			addPath(toView, alias, pPath + node.getName() + ".", pDepth + 1, pFrom, pAttributes);
		}
	}

	/**
	 * Timestamps are returned as dates, the type the web services send.
	 */
	private static List<Map<String, Object>> toJavaRows(List<Map<String, Object>> pRows) {
		final List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> row : pRows) {
			final Map<String, Object> javaRow = new LinkedHashMap<>();
			for (Map.Entry<String, Object> value : row.entrySet()) {
				Object javaValue = value.getValue();
				if (javaValue instanceof Timestamp) {
					javaValue = new Date(((Timestamp) javaValue).getTime());
				} else if (javaValue instanceof UUID) {
					javaValue = javaValue.toString();
				}
				javaRow.put(value.getKey(), javaValue);
			}
			rows.add(javaRow);
		}
		return rows;
	}
}
