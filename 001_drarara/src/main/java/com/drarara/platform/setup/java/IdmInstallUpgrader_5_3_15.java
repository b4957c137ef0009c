/*
 * Upgrades a repository database to an identity-management schema: run first checks that the
 * caller holds the drararaSetup role, then, inside one transaction, MtaDataMigrator copies users,
 * logins, effective roles, profiles, platform roles and privilege grants from MTA_ tables into
 * IDM_ tables, and IdmInstaller writes the providers configuration row and creates or updates the
 * admin user. Both inner classes share the outer JdbcTemplate, database type and current-user
 * lookup. Audit columns are filled with the authenticated principal's name and the database's
 * current date. Migration runs before installation so that install sees admins already copied from
 * MTA_USER and updates them instead of inserting.
 */
package com.drarara.platform.setup.java;

import com.drarara.commons.sql.meta.AbstractDialect;
import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.sql.meta.DBType;
import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport;
import com.drarara.commons.sql.time.DBCurrentDateProvider;
import com.drarara.platform.engine.core.IExecutionContext;
import com.drarara.platform.engine.core.IRunnable;
import com.drarara.platform.idm.core.user.DisplaySettings;
import com.drarara.platform.idm.core.user.PasswordHash;

import jakarta.json.Json;
import jakarta.json.JsonObject;
import jakarta.json.JsonObjectBuilder;
import jakarta.json.JsonValue;
import jakarta.json.JsonWriter;

import java.io.StringWriter;
import java.security.Principal;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class IdmInstallUpgrader_5_3_15 implements IRunnable {

	/**
	 * Column order must match the five values built by versionAndAuditingValues and the REVISION,
	 * CREATOR, CREDATE, UPDATOR, UPDDATE select in insertIntoIdmPlRoleSql.
	 */
	private static final String VERSION_AND_AUDITING_FIELDS = "REVISION_ID, CREATOR, CREDATE, UPDATOR, UPDDATE";

	private final JdbcTemplate jdbcTemplate;
	private final PlatformTransactionManager platformTransactionManager;
	private final DBCurrentDateProvider currentDateProvider;
	private final DBType dbType;

	private final String adminUsername;
	private final String adminPassword;

	/**
	 * Serializes the object into an in-memory buffer, reads the text, then closes the writer in
	 * the finally block even if reading fails.
	 */
	private static String toJsonString(JsonObject json) {
		final StringWriter strWriter = new StringWriter();
		final JsonWriter jsonWriter = Json.createWriter(strWriter);
		jsonWriter.write(json);
		try {
			return strWriter.toString();
		} finally {
			jsonWriter.close();
		}
	}

	/**
	 * Every collaborator is built from the same data source, so JdbcTemplate calls join the
	 * connection that the DataSourceTransactionManager binds when run opens its transaction.
	 */
	public IdmInstallUpgrader_5_3_15(String adminUsername, String adminPassword,
			DataSource repositoryDataSource) {
		this.adminUsername = adminUsername;
		this.adminPassword = adminPassword;
		this.dbType = DBMeta.getDBType(repositoryDataSource);
		this.jdbcTemplate = CustomExceptionTranslatorSupport.jdbcTemplate(repositoryDataSource);
		this.platformTransactionManager = new DataSourceTransactionManager(repositoryDataSource);
		this.currentDateProvider = new DBCurrentDateProvider(repositoryDataSource);
	}

	@Override
	public long run(IExecutionContext pContext) {
		// isUserInRole throws IllegalStateException when there is no authenticated user; an
		// authenticated user without ROLE_drararaSetup gets AccessDeniedException instead.
		if(!isUserInRole("drararaSetup")) {
			throw new AccessDeniedException("IDM install denied");
		}
		// Both steps share one transaction: a runtime exception from either rolls back all
		// migrated and installed rows, leaving no partial upgrade.
		new TransactionTemplate(platformTransactionManager).executeWithoutResult(status -> {
			new MtaDataMigrator().migrateData();
			new IdmInstaller().install();
		});
		return 1;
	}

	/**
	 * Creates the admin account and the singleton providers configuration on top of whatever the
	 * migrator already wrote.
	 */
	private class IdmInstaller {
		/**
		 * Fourteen placeholders for fourteen columns; provisionAdminUser passes its arguments in
		 * exactly this order.
		 */
		public static final String INSERT_USER_SQL
			= "insert into IDM_USER (USERNAME, INTERNAL_IDP_PASSWORD, INTERNAL_IDP_ENABLED, INTERNAL_IDP_REQ_PWD_CHANGE, "
				+ "LANGUAGE, DATE_FORMAT, DATE_TIME_FORMAT, DECIMAL_SEPARATOR, DENSITY_MODE, "
				+ "REVISION_ID, CREATOR, CREDATE, UPDATOR, UPDDATE) "
				+ "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		public static final String INSERT_USER_ROLE_SQL
			= "insert into IDM_USER_ROLE (USERNAME, ROLE_NAME) values (?, ?)";
		
		public static final String UPDATE_USER_SQL
			= "update IDM_USER set INTERNAL_IDP_PASSWORD=?, INTERNAL_IDP_ENABLED=?, INTERNAL_IDP_REQ_PWD_CHANGE=? where USERNAME=?";

		public static final String INSERT_PCONFIG_SQL
			= "insert into IDM_PROVIDERS_CONFIG (ID, IDPS_PAYLOAD, DBROLES_PAYLOAD, LOGIN_PAGE_PAYLOAD, REVISION_ID, CREATOR, CREDATE, UPDATOR, UPDDATE) "
				+ "values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
		
		/**
		 * The admin check runs after the migrator, so an admin present in MTA_USER or
		 * MTA_USER_ROLES is updated rather than inserted twice.
		 */
		public void install() {
			provisionProvidersConfiguration();
			if(adminUserAlreadyExists()) {
				migrateAdminUser();
			} else {
				provisionAdminUser();
			}
		}

		/**
		 * Fills the admin from fallback display settings, enables the internal IdP without forcing
		 * a password change, starts at revision 1, then grants drararaAdmin.
		 */
		private void provisionAdminUser() {
			final DisplaySettings displaySettings = DisplaySettings.fallbackDisplaySettings();
			jdbcTemplate.update(
				INSERT_USER_SQL,
				adminUsername,
				adminPasswordHash(),
				true,
				false,
				displaySettings.getLanguage().getTag(),
				displaySettings.getDateFormat().getPattern(),
				displaySettings.getDateTimeFormat().getPattern(),
				displaySettings.getDecimalSeparator(),
				displaySettings.getDensityMode().name(),
			
				1,
				getUserName(),
				currentDateProvider.getCurrentDate(),
				getUserName(),
				currentDateProvider.getCurrentDate());
			
			jdbcTemplate.update(INSERT_USER_ROLE_SQL, adminUsername, "drararaAdmin");
		}
		
		/**
		 * Encodes the configured password with BCrypt and tags it as a BCRYPT hash; BCrypt salts
		 * each call, so two calls give different strings for the same password.
		 */
		private String adminPasswordHash() {
			return new PasswordHash(PasswordHash.HashType.BCRYPT, new BCryptPasswordEncoder().encode(adminPassword)).toString();
		}

		/**
		 * Only password and IdP flags are overwritten; profile and display values written by the
		 * migrator stay as they were.
		 */
		private void migrateAdminUser() {
			jdbcTemplate.update(
					UPDATE_USER_SQL,
					adminPasswordHash(),
					true,
					false,
					adminUsername);
			jdbcTemplate.update(INSERT_USER_ROLE_SQL, adminUsername, "drararaAdmin");
		}
		
		/**
		 * Writes one row with the fixed ID SINGLETON, storing each payload as JSON text.
		 */
		private void provisionProvidersConfiguration() {
			jdbcTemplate.update(
				INSERT_PCONFIG_SQL,
				"SINGLETON",
				toJsonString(createIdpsPayload()),
				toJsonString(createDbRolesPayload()),
				toJsonString(createLoginPagePayload()),
				1,
				getUserName(),
				currentDateProvider.getCurrentDate(),
				getUserName(),
				currentDateProvider.getCurrentDate());
		}
		
		/**
		 * Counts rows for the admin name; any count of one or more means the user exists.
		 */
		private boolean adminUserAlreadyExists() {
			int nbUsers = jdbcTemplate.queryForObject(
				"select count(USERNAME) from IDM_USER where USERNAME=?", int.class, adminUsername);
			return (nbUsers >= 1);
		}
		
		/**
		 * Declares a single enabled form-based internal IdP whose users get the drararaConnect
		 * role by default, and an empty SSO IdP list.
		 */
		private JsonObject createIdpsPayload() {
			return Json.createObjectBuilder()
				.add("formBasedLoginIdPs", Json.createArrayBuilder()
					.add(Json.createObjectBuilder()
						.add("type", "internal")
						.add("enabled", JsonValue.TRUE)
						.add("name", "INTERNAL_IDP")
						.add("defaultRoles", Json.createArrayBuilder().add("drararaConnect"))
						.add("userProfileSettings", createUserProfileSettingsPayload())))
				.add("ssoBasedLoginIdPs", Json.createArrayBuilder())
				.build();
		}
		
		/**
		 * Every listed property gets the same settings, e.g. "FIRST_NAME":
		 * {"synchronizationMode":"NEVER","userAccessMode":"READ_WRITE","synchronizedFrom":null,"defaultValue":null}.
		 */
		private JsonObject createUserProfileSettingsPayload() {
			final String[] properties = { "FIRST_NAME", "LAST_NAME", "EMAIL_ADDRESS", "PRIMARY_PHONE", "SECONDARY_PHONE",
				"JOB_TITLE", "DEPARTMENT", "COMPANY_NAME", "ADDRESS", "CITY", "COUNTRY", "POSTAL_CODE", "AVATAR_IMAGE",
				"LANGUAGE", "TIMEZONE", "DATE_FORMAT", "DATE_TIME_FORMAT", "DECIMAL_SEPARATOR", "THOUSAND_SEPARATOR",
				"DENSITY_MODE" };
			final JsonObjectBuilder builder = Json.createObjectBuilder();
			for(String property : properties) {
				builder.add(property, Json.createObjectBuilder()
					.add("synchronizationMode", "NEVER")
					.add("userAccessMode", "READ_WRITE")
					.add("synchronizedFrom", JsonValue.NULL)
					.add("defaultValue", JsonValue.NULL));
			}
			return builder.build();
		}
		
		/**
		 * Database-backed role lookup starts disabled with no data source or lookup table.
		 */
		private JsonObject createDbRolesPayload() {
			return Json.createObjectBuilder()
				.add("dataSourceDescriptor", JsonValue.NULL)
				.add("lookupTableDescriptor", JsonValue.NULL)
				.add("enabled", JsonValue.FALSE)
				.build();
		}
		
		/**
		 * The login page starts with neither an image URL nor a message.
		 */
		private JsonObject createLoginPagePayload() {
			return Json.createObjectBuilder()
				.add("imageUrl", JsonValue.NULL)
				.add("message", JsonValue.NULL)
				.build();
		}
	}

	/**
	 * Copies legacy MTA_ data with INSERT ... SELECT and UPDATE statements inside the caller's
	 * transaction.
	 */
	private class MtaDataMigrator {
		/**
		 * Users go in first because the profile update needs their IDM_USER rows; roles are copied
		 * before grants, and the grant correction runs last because it acts on the copied grants.
		 */
		public void migrateData() {
			jdbcTemplate.update(insertIntoIdmUserSql());
			jdbcTemplate.update(insertIntoIdmLatestUserLoginSql());
			jdbcTemplate.update(insertIntoIdmEffectiveRoleSql());

			// One update per MTA_USER row; the select aliases its columns to the :NAME parameters
			// that updateIdmUserSql expects.
			for(Map<String, ?> profileToUpdate : jdbcTemplate.queryForList(selectAllProfilesForUpdateSql())) {
				new NamedParameterJdbcTemplate(jdbcTemplate).update(updateIdmUserSql(), new CaseInsensitiveMapSqlParameterSource(profileToUpdate));
			}

			jdbcTemplate.update(insertIntoIdmPlRoleSql());
			jdbcTemplate.update(insertIntoIdmPlPrivGrantSql());
			jdbcTemplate.update(updateInvalidIdmPlPrivGrantSql());
		}


		/**
		 * Turns READ grants on design and management privileges into READ_WRITE grants.
		 */
		private String updateInvalidIdmPlPrivGrantSql() {
			return "update IDM_PL_PRIV_GRANT"
					+ " set ACCESS_MODE = 'READ_WRITE'"
					+ " where ACCESS_MODE = 'READ'"
					+ " and (PRIVILEGE = 'DASHBOARD_DESIGN' or PRIVILEGE = 'DASHBOARD_MANAGEMENT' or PRIVILEGE = 'DISCOVERY_MANAGEMENT' or PRIVILEGE = 'ROLE_MANAGEMENT' or PRIVILEGE = 'USER_MANAGEMENT')";
		}

		/**
		 * Yields thirteen columns: the user name, two IdP flags, five display settings and five
		 * audit values, matching the column list in insertIntoIdmUserSql; all but the name are
		 * constants.
		 */
		private String selectAllUserValuesForInsertSql(String tableName) {
			return "select distinct USER_NAME, "
					+ userInternalIdPValues() + ", "
					+ userDisplaySettingsValues() + ", "
					+ versionAndAuditingValues()
					+ " from " + tableName;
		}

		/**
		 * Keeps each legacy role's own revision and audit values instead of stamping new ones,
		 * mapping NAME to ROLE_NAME and REVISION to REVISION_ID.
		 */
		private String insertIntoIdmPlRoleSql() {
			return "insert into IDM_PL_ROLE (ROLE_NAME, LABEL, DESCRIPTION, EMAILS, " + VERSION_AND_AUDITING_FIELDS + ")"
					+ " select NAME, LABEL, DESCRIPTION, EMAILS, REVISION, CREATOR, CREDATE, UPDATOR, UPDDATE"
					+ " from MTA_ROLE";
		}

		/**
		 * Resolves each grant's role UUID to its role name; grants with access type DENIED are not
		 * copied.
		 */
		private String insertIntoIdmPlPrivGrantSql() {
			return "insert into IDM_PL_PRIV_GRANT (ROLE_NAME, PRIVILEGE, ACCESS_MODE)"
					+ " select R.NAME, PG.PL_PRIV_TYPE, PG.PL_ACCESS_TYPE from MTA_PL_PRIV_GRANT PG"
					+ " left join MTA_ROLE R on PG.O_ROLE = R.UUID"
					+ " where PL_ACCESS_TYPE <> 'DENIED'";
		}

		/**
		 * UNION drops duplicate rows, and since every column but the name is constant, a user
		 * found in both MTA_USER and MTA_USER_ROLES yields one IDM_USER row.
		 */
		private String insertIntoIdmUserSql() {
			return "insert into IDM_USER (USERNAME, INTERNAL_IDP_ENABLED, INTERNAL_IDP_REQ_PWD_CHANGE, LANGUAGE, DATE_FORMAT, DATE_TIME_FORMAT, DECIMAL_SEPARATOR, DENSITY_MODE, " + VERSION_AND_AUDITING_FIELDS + ") "
					+ selectAllUserValuesForInsertSql("MTA_USER")
					+ " UNION "
					+ selectAllUserValuesForInsertSql("MTA_USER_ROLES");
		}

		/**
		 * Records one login per distinct user, with IdP name Pre-Upgrade and the database's
		 * current date from the dialect.
		 */
		private String insertIntoIdmLatestUserLoginSql() {
			return "insert into IDM_LATEST_USER_LOGIN (USERNAME, IDP_NAME, LOGIN_DATE) select distinct USER_NAME, 'Pre-Upgrade', " + dbType.getDialect().currentDateFunction() + " from MTA_USER_ROLES";
		}

		/**
		 * Copies every user-role pair and marks it as coming from EXTERNAL_IDP.
		 */
		private String insertIntoIdmEffectiveRoleSql() {
			return "insert into IDM_EFFECTIVE_ROLE (USERNAME, ROLE_NAME, ROLE_FROM) select USER_NAME, ROLE_NAME, 'EXTERNAL_IDP' from MTA_USER_ROLES";
		}

		/**
		 * Each :NAME parameter must match a column alias from selectAllProfilesForUpdateSql.
		 */
		private String updateIdmUserSql() {
			return
					"update IDM_USER set " +
							"FIRST_NAME=:FIRST_NAME, " +
							"LAST_NAME=:LAST_NAME, " +
							"AVATAR_IMAGE=:AVATAR_IMAGE, " +
							"EMAIL_ADDRESS=:EMAIL_ADDRESS, " +
							"PRIMARY_PHONE=:PRIMARY_PHONE, " +
							"SECONDARY_PHONE=:SECONDARY_PHONE, " +
							"COMPANY_NAME=:COMPANY_NAME, " +
							"JOB_TITLE=:JOB_TITLE, " +
							"DEPARTMENT=:DEPARTMENT, " +
							"ADDRESS=:ADDRESS, " +
							"CITY=:CITY, " +
							"COUNTRY=:COUNTRY, " +
							"POSTAL_CODE=:POSTAL_CODE, " +
							"LANGUAGE=:LANGUAGE, " +
							"TIMEZONE=:TIMEZONE, " +
							"DATE_FORMAT=:DATE_FORMAT, " +
							"DATE_TIME_FORMAT=:DATE_TIME_FORMAT, " +
							"THOUSAND_SEPARATOR=:THOUSAND_SEPARATOR, " +
							"DECIMAL_SEPARATOR=:DECIMAL_SEPARATOR, " +
							"DENSITY_MODE=:DENSITY_MODE " +
							"where USERNAME=:USERNAME";
		}

		/**
		 * Renames legacy columns (USER_NAME, EMAIL, DATETIME_FORMAT, PROFILE_IMAGE) to their IDM
		 * names; blank email, country and timezone become NULL, and a null or blank display
		 * setting falls back to the default literal.
		 */
		private String selectAllProfilesForUpdateSql() {
			final DisplaySettings fallbackDisplaySettings = DisplaySettings.fallbackDisplaySettings();

			return "select USER_NAME as USERNAME, "
					+ "FIRST_NAME, "
					+ "LAST_NAME, "
					+ caseWhenEmptySetNull("EMAIL", "EMAIL_ADDRESS") + ", "
					+ caseWhenEmptySetNull("COUNTRY", "COUNTRY") + ", "
					+ caseWhenEmptySetNull("TIMEZONE", "TIMEZONE") + ", "
					+ caseWhenNullOrEmptySetValue(fallbackDisplaySettings.getLanguage().getTag(), "LANGUAGE", "LANGUAGE") + ", "
					+ caseWhenNullOrEmptySetValue(fallbackDisplaySettings.getDateFormat().getPattern(), "DATE_FORMAT", "DATE_FORMAT") + ", "
					+ caseWhenNullOrEmptySetValue(fallbackDisplaySettings.getDateTimeFormat().getPattern(), "DATETIME_FORMAT", "DATE_TIME_FORMAT") + ", "
					+ caseWhenNullOrEmptySetValue(fallbackDisplaySettings.getDecimalSeparator(), "DECIMAL_SEPARATOR", "DECIMAL_SEPARATOR") + ", "
					+ caseWhenNullOrEmptySetValue(fallbackDisplaySettings.getThousandSeparator(), "THOUSAND_SEPARATOR", "THOUSAND_SEPARATOR") + ", "
					+ caseWhenNullOrEmptySetValue(fallbackDisplaySettings.getDensityMode().name(), "DENSITY_MODE", "DENSITY_MODE") + ", "
					+ "PRIMARY_PHONE, SECONDARY_PHONE, PROFILE_IMAGE as AVATAR_IMAGE, COMPANY_NAME, JOB_TITLE, DEPARTMENT, ADDRESS, CITY, POSTAL_CODE "
					+ "from MTA_USER";
		}

		/**
		 * For EMAIL and EMAIL_ADDRESS this gives "case when EMAIL = '' then NULL else EMAIL end as
		 * EMAIL_ADDRESS".
		 */
		private String caseWhenEmptySetNull(String mtaColumn, String idmColumn) {
			return String.format("case when %s = '' then NULL else %s end as %s", mtaColumn, mtaColumn, idmColumn);
		}

		/**
		 * For DATETIME_FORMAT and DATE_TIME_FORMAT this gives "case when DATETIME_FORMAT is null
		 * or DATETIME_FORMAT = '' then <literal> else DATETIME_FORMAT end as DATE_TIME_FORMAT",
		 * with the literal made by toIsoStringLiteral.
		 */
		private String caseWhenNullOrEmptySetValue(@Nullable String value, String mtaColumn, String idmColumn) {
			return String.format("case when %s is null or %s = '' then %s else %s end as %s", mtaColumn, mtaColumn, AbstractDialect.toIsoStringLiteral(value), mtaColumn, idmColumn);
		}

		/**
		 * Returns the five values in the order of VERSION_AND_AUDITING_FIELDS, quoting the
		 * principal's name as a SQL literal and using the dialect's current-date function for both
		 * dates.
		 */
		private String versionAndAuditingValues() {
			// TODO - How set the initial revision ?
			return "1, "
					// CREATOR, UPDATOR
					+ AbstractDialect.toIsoStringLiteral(getUserName()) + ", "
					// CREDATE, UPDDATE
					+ dbType.getDialect().currentDateFunction() + ", "
					+ AbstractDialect.toIsoStringLiteral(getUserName()) + ", "
					+ dbType.getDialect().currentDateFunction();
		}

		/**
		 * Five quoted literals in the order LANGUAGE, DATE_FORMAT, DATE_TIME_FORMAT,
		 * DECIMAL_SEPARATOR, DENSITY_MODE; the thousand separator is set later by the profile
		 * update.
		 */
		private String userDisplaySettingsValues() {
			final DisplaySettings displaySettings = DisplaySettings.fallbackDisplaySettings();
			return String.join(", ",
					AbstractDialect.toIsoStringLiteral(displaySettings.getLanguage().getTag()),
					AbstractDialect.toIsoStringLiteral(displaySettings.getDateFormat().getPattern()),
					AbstractDialect.toIsoStringLiteral(displaySettings.getDateTimeFormat().getPattern()),
					AbstractDialect.toIsoStringLiteral(displaySettings.getDecimalSeparator()),
					AbstractDialect.toIsoStringLiteral(displaySettings.getDensityMode().name()));
		}

		/**
		 * Writes false for both flags in a form each database accepts: a quoted '0' on Oracle, 0
		 * on SQL Server, false elsewhere.
		 */
		private String userInternalIdPValues() {
			// INTERNAL_IDP_ENABLED, INTERNAL_IDP_REQ_PWD_CHANGE
			return switch (dbType) {
				case ORACLE -> "'0', '0'";
				case SQLSERVER -> "0, 0";
				default -> "false, false";
			};
		}
	}

	@Override
	public void suspend() {
	}


	/**
	 * Authorities are matched exactly, case included, against "ROLE_" plus the role, so
	 * "drararaSetup" must appear as "ROLE_drararaSetup".
	 */
	private boolean isUserInRole(final String role) {
		return Optional.ofNullable(SecurityContextHolder.getContext().getAuthentication())
				.filter(Authentication::isAuthenticated)
				.map(Authentication::getAuthorities)
				.orElseThrow(() -> new IllegalStateException("no authorities"))
				.stream()
				.map(GrantedAuthority::getAuthority)
				.anyMatch(authority -> authority.equals("ROLE_" + role));
	}

	/**
	 * Reads the thread's security context on every call and throws IllegalStateException when it
	 * holds no authenticated user, which aborts the whole transaction.
	 */
	private String getUserName() {
		return Optional.ofNullable(SecurityContextHolder.getContext().getAuthentication())
				.filter(Authentication::isAuthenticated)
				.map(Principal::getName)
				.orElseThrow(() -> new IllegalStateException("no authentication"));
	}
}
