package com.drarara.platform.infra.config;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
import com.drarara.commons.util.lang.SystemProperties;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ParametersAndReturnValuesAreNonnullByDefault
public final class SystemProps {

    public static enum Prop {
        /**
         * Whether XLS import and export should be allowed in DataUI.
         */
        ALLOW_XLS_IMPORT_EXPORT("allowXLSImportExport", FALSE),

        /**
         * If true, always use un-streamed data load from XLSX files at import in DataUI. Otherwise, decide at runtime whether
         * it must stream or not.
         */
        USE_UNSTREAMED_XSLX_IMPORT("useUnstreamedXLSXImport", FALSE),

        /**
         * If true, always use un-streamed data export to a XLSX file in DataUI. Otherwise, decide at runtime whether it must
         * stream or not.
         */
        USE_UNSTREAMED_XLSX_EXPORT("useUnstreamedXLSXExport", FALSE),

        /**
         * Approximate number of records to scroll in the export result set before performing column auto-sizing when
         * exporting XLSX files in DataUI.
         */
        EXPORT_XLSX_AUTO_SIZING_WINDOW("exportXlsxAutoSizingWindow", "100"),

        /**
         * Export batch size.
         */
        EXPORT_BATCH_SIZE("exportBatchSize", "5000"),

        /**
         * Import batch size.
         */
        IMPORT_BATCH_SIZE("importBatchSize", "500"),

        /**
         * Maximum number of supported errors for an import.
         */
        IMPORT_MAX_SUPPORTED_ERRORS("importMaxSupportedErrors", "500"),

        /*
         * Import time budget for DataUI Import.
         */
        DATA_UI_IMPORT_TIME_BUDGET_SECONDS("dataUiImportTimeBudgetSeconds", "60"),

        /**
         * Whether to use strict mode when converting rows to entities in the LoadRestService service.
         * <p>
         * If true, the behavior of the LoadRestService service is the same as the one of user-defined LoadServices.
         * <p>
         * If false, the LoadRestService service does not detect invalid nested objects (such as the presence of an empty
         * object in an array of such objects), which speed up execution.
         */
        USE_STRICT_MODE_FOR_LOAD_REST_API("useStrictModeForLoadRestApi", TRUE),

        /**
         * Whether the strict mode must be applied when building mapping templates for the PersistServiceREST service.
         * <p>
         * If true, an invalid JSON object would raise an exception.
         * <p>
         * If false, even an invalid JSON object would be considered valid.
         */
        USE_STRICT_MODE_FOR_PERSIST_SERVICE("useStrictModeForPersistService", TRUE),

        /**
         * Controls how records are converted to the PivotChart model, either "{@code elements: [...]}" or "{@code edges:
         * [...]}" based.
         */
        USE_LEGACY_PIVOT_CHART_MODEL("useLegacyPivotChartModel", FALSE),

        /**
         * If true, potential match MATCH_IDs are sorted in ascending order in results of REST API call listDataPotentialMatch.
         */
        SORT_POTENTIAL_MATCHES_ASCENDING_IN_REST_API("sortPotentialMatchesAscendingInRestApi", FALSE),

        /**
         * Whether platform model function lookups must be case-insensitive.
         */
        CASE_INSENSITIVE_FUNCTION_LOOKUP("caseInsensitiveFunctionLookup", FALSE),

        /**
         * If true, stepper triggers will use function as procedure (SELECT function(...))
         */
        USE_POSTGRESQL_FUNCTIONS_AS_PROCEDURES_IN_STEPPER_TRIGGERS("usePostgreSQLFunctionsAsProceduresInStepperTriggers",
                                                                   FALSE),

        /**
         * If true, REST API apispec.json is unauthenticated
         */
        ALLOW_REST_API_SPEC_UNAUTH("allowRestApiSpecUnauth", FALSE),

        /**
         * The streaming batch size used while updating source records in Rest API mass update.
         */
        REST_API_MASS_UPDATE_FETCH_BATCH_SIZE("restApiMassUpdateFetchBatchSize", "1000"),

        /**
         * If true, hide certification steps in REST API responses
         */
        REST_API_HIDE_CERTIFICATION_STEPS_IN_RESPONSES("restApiHideCertificationStepsInResponse", FALSE),

        /**
         * Whether the SQLQueryBuilder cache must be used for resolved and compiled model filters (MFilter, MQuery). <em>Disabling
         * this cache is only good for debugging purpose, as it might be CPU-intensive.</em>
         */
        USE_SQL_QUERY_BUILDER_CACHE("useSqlQueryBuilderCache", TRUE),

        /**
         * Whether the logging configuration must be disabled.
         */
        DISABLE_LOGGING_CONFIGURATION("com.drarara.xdm.config.disableLoggingConfiguration", FALSE),

        /**
         * whether the hsqldb stores special characters into db tag in urls
         */
        ACCEPT_SPECIAL_CHARACTERS_IN_URL_PATH("acceptSpecialCharactersInUrlPath", FALSE),

        /**
         * Whether {@link XDMAPIService#getCleanData(String, String, String, boolean, boolean, boolean, boolean, boolean)} must
         * rely on a cache of existing tag/invalid/token/skipped status, only refreshed after a period of time.
         * <p>
         * Enabling this cache change how refreshTag and refreshCount are implemented, but such change have only been tested
         * with the Rest API call Clean, not with the entity manager.
         */
        REST_API_USE_DATA_LOCATION_STATUS_CACHE("restApiUseDataLocationStatusCache", FALSE),

        /**
         * If enable, Webapp API set as the http header attribute the x-forwarded header
         */
        ALLOW_X_FORWARDED_HEADERS("allowXForwardedHeaders", FALSE),

        /**
         * Whether the REST model cache must be eagerly loaded when starting the platform. Has only effect if either
         * unsecured or secured cache is disabled.
         */
        REST_MODEL_UNSECURED_CACHE_EAGER_LOAD("xdm.api.rest.model.unsecured.cacheEagerLoad.enable", TRUE),

        /**
         * Whether the data model is hosted in the platform
         */
        DM_IN_PLATFORM("dmInPlatform", FALSE),

        /**
         * Whether the data model is hosted in Snowflake
         */
        DM_IN_SPCS("dmInSpcs", FALSE),

        /**
         * Max string length used in the com.fasterxml.jackson.core.StreamReadConstraints object set in the DrararaModelMapper
         */
        REST_PAYLOAD_OBJECT_MAPPER_MAX_STRING_LENGTH("xdm.api.rest.payload.object.mapper.maxStringLength", "20000000"),

        /**
         * Whether the model must be reloaded when retrying a DM In Platform install job.
         */
        DM_RELOAD_MODEL_ON_RETRY_INSTALL_JOB("dmReloadModelOnRetryInstallJob", TRUE);

        public final String propName;
        public final String defaultValue;

        Prop(String name, String defaultValue) {
            this.propName = name;
            this.defaultValue = defaultValue;
        }
    }

    private static final String FALSE = "false";
    private static final String TRUE = "true";

    private static final Logger logger = LoggerFactory.getLogger(SystemProps.class);

    private static final Properties dynamicProperties = new Properties();

    private static final Path dynamicPropertiesFile = Paths.get(SystemProperties.stringProp("user.home"), ".mdm.properties");
    private static final boolean DYNAMIC_PROPERTY_FILE_EXISTS = Files.exists(dynamicPropertiesFile);

    /**
     * Returns the requested property as a lower-case {@link String}.
     *
     * @param property
     *            the property to resolve.
     * @return the property value as non-{@code null} lower-case {@link String}.
     * @throws NullPointerException
     *             if the property is not set.
     */
    public static String getValueLowerCase(Prop property) {
        return getValue(property).toLowerCase();
    }

    /**
     * Returns the requested property as a {@link String}.
     *
     * @param property
     *            the property to resolve.
     * @return the property value as non-{@code null} {@link String}.
     * @throws NullPointerException
     *             if the property is not set.
     */
    public static String getValue(Prop property) {
        Objects.requireNonNull(property);
        String value = property(property);
        return Objects.requireNonNull(value, "Property " + property.propName + " not set!");
    }

    /**
     * Returns the requested property as a boolean.
     *
     * @param property
     *            the property to resolve.
     * @return the property value as boolean.
     */
    public static boolean getBooleanValue(Prop property) {
        Objects.requireNonNull(property);
        String value = property(property);

        return Boolean.parseBoolean(value);
    }

    /**
     * Returns the requested property as an integer.
     *
     * @param property
     *            the property to resolve.
     * @return the property value as integer.
     */
    public static int getIntValue(Prop property) {
        Objects.requireNonNull(property);
        String value = property(property);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            logger.error("Unable to parse value {} of property {}. Using default value: {}",
                value,
                property.propName,
                property.defaultValue);
            return Integer.parseInt(property.defaultValue);
        }
    }

    /**
     * Returns the requested property as an long.
     *
     * @param property
     *            the property to resolve.
     * @return the property value as long.
     */
    public static long getLongValue(Prop property) {
        Objects.requireNonNull(property);
        String value = property(property);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            logger.error("Unable to parse value {} of property {}. Using default value: {}",
                value,
                property.propName,
                property.defaultValue);
            return Long.parseLong(property.defaultValue);
        }
    }

    /**
     * Reloads dynamic properties from $HOME/.mdm.properties.
     */
    private static void reloadDynamicProperties() {
        if (DYNAMIC_PROPERTY_FILE_EXISTS) {
            try (InputStream is = Files.newInputStream(dynamicPropertiesFile)) {
                dynamicProperties.clear();
                dynamicProperties.load(is);
            } catch (IOException e) {
                logger.warn("Unable to read file {}", dynamicPropertiesFile, e);
            }
        }
    }

    /**
     * Resolves a property. Properties are lookup from:
     * <ol>
     * <li>$HOME/.mdm.properties;</li>
     * <li>system properties (ie: <code>-D</code>);</li>
     * <li>default value for the property to resolve.</li>
     * </ol>
     *
     * @param property
     *            the property to resolve.
     * @return the property value if set, or its default value if not.
     */
    private static String property(Prop property) {
        String value;
        synchronized (dynamicProperties) {
            reloadDynamicProperties();
            value = dynamicProperties.getProperty(property.propName);
        }
        if (value != null) {
            return value;
        }

        value = SystemProperties.stringProp(property.propName);
        if (value != null) {
            return value;
        }

        return property.defaultValue;
    }
}
