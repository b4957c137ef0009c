package com.drarara.platform.infra.data;

import com.drarara.commons.dao.IFilterDefinition;
import com.drarara.commons.dao.ISQLDao;
import com.drarara.commons.dao.impl.AndFilter;
import com.drarara.commons.dao.impl.PropFilter;
import com.drarara.commons.sql.ITransactionCallback;
import com.drarara.commons.sql.SQLUtils;
import com.drarara.commons.util.lang.Assert;
import com.drarara.platform.infra.preferences.Preference;

import java.sql.Connection;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation for the {@link PreferenceStore} interface.
 *
 */
public class DefaultPreferenceStore implements PreferenceStore {

  /**
   * Predefined key used for storing the DataUI config id. Because many different
   * users share the same configuration, we store it in the USER_PREF table by associating it to
   * the following predefined user login. When getting settings, we get the preferences
   * for this predefined login.
   */
  public static final String DATAUI_CONFIG_ID = "DataUIConfigID_0f2c220d-1a8d-46cd-876f-b5586ad0b71e"; 
  
  
  public static final String CSV_EXPORT_LIMIT_PREF = "CSVExportLimit";
  public static final String EXCEL_EXPORT_LIMIT_PREF = "ExcelExportLimit";
  public static final String WELCOME_HEADER_LOGO_URL = "WelcomeHeaderLogoUrl";
  public static final String FAVICON_URL = "FaviconUrl";

  private static final String SERVER_BASE_URL = "ServerBaseUrl";
  private static final String AUTO_COMPLETE_LIMIT_PREF = "AutoCompleteLimit";
  private static final String ENABLE_FIRST_LOGIN_DIALOG = "EnableFirstLoginDialog";

  /**
   * Logger 
   */
  private Logger                        mLogger         = LoggerFactory.getLogger(DefaultPreferenceStore.class);

  /**
   * Data source to use to access the preference store.
   */
  private DataSource                    mRepositoryDataSource;
  /**
   * DAO used to store prefrence items.
   */
  private ISQLDao                       mPreferenceDAO;
  
  /**
   * Instantiate a default preference store using the given repository data source.
   * 
   * @param pDataSource repository data source to use to store / get preferences
   * @param pPreferenceDAO DAO used to persist / read preferences
   */
  public DefaultPreferenceStore(DataSource pDataSource, ISQLDao pPreferenceDAO) {
    
    Assert.assertArgumentNotNull(pDataSource, "pDataSource");
    Assert.assertArgumentNotNull(pPreferenceDAO, "pPreferenceDAO");
    
    mRepositoryDataSource = pDataSource;
    mPreferenceDAO = pPreferenceDAO;
  }
  
  /**
   * Retrieve a stored preference for the given preference key.
   * Null is returned if the value is not found.
   * 
   * @param pConnection repository connection to use to get the preferenc
   * @param pPreferenceKey preference key to retrieve
   * 
   * @return the matching preference or null if not found
   */
  private Preference doGetPreference(Connection pConnection, String pPreferenceKey) {
    
    if (mLogger.isDebugEnabled()) {
      mLogger.debug("Loading DataUI preference '{}' from preference store", pPreferenceKey);
    }
    
    return (Preference) mPreferenceDAO.getObject(pConnection, Preference.class, 
                                             new AndFilter(new IFilterDefinition[] {
                                                 PropFilter.eq("userLogin", DATAUI_CONFIG_ID),
                                                 PropFilter.eq("prefKey", pPreferenceKey)}));  
  }
  
  /**
   * Remove the given preference key, if it exists.
   * 
   * @param pConnection repository connection to use to get the preferenc
   * @param pPreferenceKey preference key to retrieve
   */
  private void doRemovePreference(Connection pConnection, String pPreferenceKey) {
    
    if (mLogger.isDebugEnabled()) {
      mLogger.debug("Removing DataUI preference '{}' from preference store", pPreferenceKey);
    }
    
    Preference pref = doGetPreference(pConnection, pPreferenceKey);
    if (pref != null) {
      mPreferenceDAO.delete(pConnection, pref);
    }
  }
  
  /**
   * Store the given preference value for the given preference key.
   * If an existing value was present, it is updated. Otherwise a new preference is added.
   * 
   * Transaction must be taken care of by the caller
   * 
   * @param pConnection repository connection to use to store the preference
   * @param pPreferenceKey preference key
   * @param pPreferenceValue preference value
   */
  private void doStorePreference(Connection pConnection, String pPreferenceKey, String pPreferenceValue) {

    if (mLogger.isDebugEnabled()) {
      mLogger.debug("Storing DataUI preference '{}' with value [{}] into preference store", pPreferenceKey, pPreferenceValue);
    }    
    
    boolean isInsert = false;
    Preference pref = doGetPreference(pConnection, pPreferenceKey);
    if (pref == null) {
      pref = createPreference(pPreferenceKey);
      isInsert = true;
    }
    pref.setPrefValue(pPreferenceValue);
    
    if (isInsert) {
      mPreferenceDAO.insert(pConnection, pref);
    }
    else {
      mPreferenceDAO.update(pConnection, pref);
    }
  }
  
  /**
   * Create a new preference bean in the context of MDM preference storage.
   * The preference login is set to the predifined DataUI login and the key is set to the given parameter.
   */
  private Preference createPreference(String pPreferenceKey) {
    
    Preference pref = new Preference();
    pref.setUserLogin(DATAUI_CONFIG_ID);
    pref.setPrefKey(pPreferenceKey);
    return pref;
  }
  
  @Override
  public int getCSVExportMaxSize() {
    Connection conn = SQLUtils.getConnection(mRepositoryDataSource);
    try {
      Preference pref = doGetPreference(conn, CSV_EXPORT_LIMIT_PREF);
      if (pref == null) {
        return DEFAULT_CSV_EXPOR_MAX_SIZE;
      }
      return Integer.parseInt(pref.getPrefValue());
    }
    finally {
      SQLUtils.close(conn);
    }    
  }
  
  @Override
  public int getExcelExportMaxSize() {
    Connection conn = SQLUtils.getConnection(mRepositoryDataSource);
    try {
      Preference pref = doGetPreference(conn, EXCEL_EXPORT_LIMIT_PREF);
      if (pref == null) {
        return DEFAULT_EXCEL_EXPORT_MAX_SIZE;
      }
      return Integer.parseInt(pref.getPrefValue());
    }
    finally {
      SQLUtils.close(conn);
    }
  }
  
  @Override
  public String getWelcomeHeaderLogoUrl() {
    Connection conn = SQLUtils.getConnection(mRepositoryDataSource);
    try {
      Preference pref = doGetPreference(conn, WELCOME_HEADER_LOGO_URL);
      if (pref == null) {
        return DEFAULT_WELCOME_LOGO_URL;
      }
      return pref.getPrefValue();
    }
    finally {
      SQLUtils.close(conn);
    }   
  }    
  
  @Override
  public String getFaviconUrl() {
    Connection conn = SQLUtils.getConnection(mRepositoryDataSource);
    try {
      Preference pref = doGetPreference(conn, FAVICON_URL);
      if (pref == null) {
        return DEFAULT_FAVICON;
      }
      return pref.getPrefValue();
    }
    finally {
      SQLUtils.close(conn);
    }   
  }
  
  @Override
  public int getAutoCompleteMaxSize() {
    Connection conn = SQLUtils.getConnection(mRepositoryDataSource);
    try {
      Preference pref = doGetPreference(conn, AUTO_COMPLETE_LIMIT_PREF);
      if (pref == null) {
        return DEFAULT_AUTO_COMPLETE_MAX_SIZE;
      }
      return Integer.parseInt(pref.getPrefValue());
    }
    finally {
      SQLUtils.close(conn);
    }   
  }
  
  @Override
  public String getServerBaseUrl() {
    Connection conn = SQLUtils.getConnection(mRepositoryDataSource);
    try {
      Preference pref = doGetPreference(conn, SERVER_BASE_URL);
      if (pref == null) {
        return DEFAULT_SERVER_BASE_URL;
      }
      return pref.getPrefValue();
    }
    finally {
      SQLUtils.close(conn);
    }
  }

  @Override
  public boolean isFirstLoginDialogEnabled() {
    Connection conn = SQLUtils.getConnection(mRepositoryDataSource);
    try {
      Preference pref = doGetPreference(conn, ENABLE_FIRST_LOGIN_DIALOG);
      if (pref == null) {
        return DEFAULT_ENABLE_FIRST_LOGIN_DIALOG;
      }
      return Boolean.parseBoolean(pref.getPrefValue());
    }
    finally {
      SQLUtils.close(conn);
    }
  }
  
  @Override
  public void storePreferences(final Integer csvExportLimit, 
                               final Integer excelExportLimit, 
                               final Integer autoCompleteLimit,
                               final String welcomeHeaderLogoUrl,
                               final String faviconUrl,
                               final String serverBaseUrl,
                               final Boolean enableFirstLoginDialog) {
    
    // preferences are DataUI settings. We store them in the specific user preference table, using a user name = DataUIConfigID.
    
    SQLUtils.execute(mRepositoryDataSource, new ITransactionCallback<Object>() {

      @Override
      public Object doInTransaction(Connection pConnection) {
        
        if (csvExportLimit == null) {
          doRemovePreference(pConnection, CSV_EXPORT_LIMIT_PREF);
        }
        else {
          doStorePreference(pConnection, CSV_EXPORT_LIMIT_PREF, csvExportLimit.toString());
        }
        if (excelExportLimit == null) {
          doRemovePreference(pConnection, EXCEL_EXPORT_LIMIT_PREF);
        }
        else {
          doStorePreference(pConnection, EXCEL_EXPORT_LIMIT_PREF, excelExportLimit.toString());
        }
        if (autoCompleteLimit == null) {
          doRemovePreference(pConnection, AUTO_COMPLETE_LIMIT_PREF);
        }
        else {
          doStorePreference(pConnection, AUTO_COMPLETE_LIMIT_PREF, autoCompleteLimit.toString());
        }
        if (welcomeHeaderLogoUrl == null) {
          // in this case, use the default value
          doStorePreference(pConnection, WELCOME_HEADER_LOGO_URL, DEFAULT_WELCOME_LOGO_URL);
        }
        else {
          doStorePreference(pConnection, WELCOME_HEADER_LOGO_URL, welcomeHeaderLogoUrl);
        }
        if (faviconUrl == null) {
          // in this case, use the default value
          doStorePreference(pConnection, FAVICON_URL, DEFAULT_FAVICON);
        }
        else {
          doStorePreference(pConnection, FAVICON_URL, faviconUrl);
        }
        if (enableFirstLoginDialog == null) {
          doStorePreference(pConnection, ENABLE_FIRST_LOGIN_DIALOG, new Boolean(DEFAULT_ENABLE_FIRST_LOGIN_DIALOG).toString());
        }
        else {
          doStorePreference(pConnection, ENABLE_FIRST_LOGIN_DIALOG, enableFirstLoginDialog.toString());
        }

        // server base URL: set the default value (empty value) instead of storing null in the preference when Null is passed
        doStorePreference(pConnection, SERVER_BASE_URL, serverBaseUrl == null ? DEFAULT_SERVER_BASE_URL : serverBaseUrl);
        
        return null;
      }
    });
    
  }
}
