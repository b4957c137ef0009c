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
import java.util.Arrays;

import javax.sql.DataSource;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultDataUIPreferenceStore implements IDataUIPreferenceStore
{
  /**
   * The DataUI configuration ID
   */
  public static final String DATAUI_CONFIG_ID = "DataUIConfigID_0f2c220d-1a8d-46cd-876f-b5586ad0b71e";

  /**
   * Preference for CSV export limit
   */
  public static final String CSV_EXPORT_LIMIT_PREF = "CSVExportLimit";

  /**
   * Preference for Excel Export limit
   */
  public static final String EXCEL_EXPORT_LIMIT_PREF = "ExcelExportLimit";

  /**
   * Preference for logo image data
   */
  public static final String LOGO_IMAGE_PREF = "LogoImageData";
  
  /**
   * The component logger
   */
  private Logger mLogger = LoggerFactory.getLogger(DefaultDataUIPreferenceStore.class);
  
  /**
   * The data source used to store preferences
   */
  private DataSource mRepositoryDataSource;
  
  /**
   * The DAO used to access the preferences
   */
  private ISQLDao mPreferenceDAO;
  
  public DefaultDataUIPreferenceStore(DataSource pDataSource, ISQLDao pPreferenceDAO)
  {
    super();
    Assert.assertArgumentNotNull(pDataSource, "pDataSource");
    Assert.assertArgumentNotNull(pPreferenceDAO, "pPreferenceDAO");
    mRepositoryDataSource = pDataSource;
    mPreferenceDAO = pPreferenceDAO;
  }


  /**
   * Get the value of the specified preference in the preferences store.
   * @param pConnection The connection to use.
   * @param pPreferenceKey The preference key.
   * @return The preference value or null if not found.
   */
  private Preference doGetPreference(Connection pConnection, String pPreferenceKey)
  {
    if (mLogger.isDebugEnabled())
    {
      mLogger.debug("Loading DataUI preference '{}' from preference store", pPreferenceKey);
    }
    return mPreferenceDAO.getObject(pConnection, Preference.class, 
      new AndFilter(new IFilterDefinition[] {
        PropFilter.eq("userLogin", DATAUI_CONFIG_ID),
        PropFilter.eq("prefKey", pPreferenceKey)}));
  }

  /**
   * Remove the specified preference in the preferences store.
   * @param pConnection The connection to use.
   * @param pPreferenceKey The preference key.
   */
  private void doRemovePreference(Connection pConnection, String pPreferenceKey)
  {
    if (mLogger.isDebugEnabled())
    {
      mLogger.debug("Removing DataUI preference '{}' from preference store", pPreferenceKey);
    }
    Preference pref = doGetPreference(pConnection, pPreferenceKey);
    if (pref != null)
    {
      mPreferenceDAO.delete(pConnection, pref);
    }
  }

  /**
   * Update the value of the specified preference in the preferences store.
   * @param pConnection The connection to use.
   * @param pPreferenceKey The preference key.
   * @param pPreferenceValue The preference value
   */
  private void doStorePreference(Connection pConnection, String pPreferenceKey, String pPreferenceValue)
  {
    if (mLogger.isDebugEnabled())
    {
      mLogger.debug("Storing DataUI preference '{}' with value [{}] into preference store", pPreferenceKey, pPreferenceValue);
    }
    boolean insert = false;
    Preference pref = doGetPreference(pConnection, pPreferenceKey);
    if (pref == null)
    {
      pref = createPreference(pPreferenceKey);
      insert = true;
    }
    pref.setPrefValue(pPreferenceValue);
    if (insert)
    {
      mPreferenceDAO.insert(pConnection, pref);
    }
    else
    {
      mPreferenceDAO.update(pConnection, pref);
    }
    
  }

  /**
   * Create a new preference with the specified preference key
   * @param pPreferenceKey The preference key.
   * @return The created preference.
   */
  private Preference createPreference(String pPreferenceKey)
  {
    Preference pref = new Preference();
    pref.setUserLogin(DATAUI_CONFIG_ID);
    pref.setPrefKey(pPreferenceKey);
    return pref;
  }
  /* (non-Javadoc)
   * @see com.drarara.platform.infra.data.IDataUIPreferenceStore#getCSVExportMaxSize()
   */
  @Override
  public int getCSVExportMaxSize()
  {
    Connection conn = SQLUtils.getConnection(mRepositoryDataSource);
    try
    {
      Preference pref = doGetPreference(conn, CSV_EXPORT_LIMIT_PREF);
      if (pref == null)
      {
        return DEFAULT_CSV_EXPOR_MAX_SIZE;
      }
      else
      {
        return Integer.parseInt(pref.getPrefValue());
      }
    }
    finally
    {
      SQLUtils.close(conn);
    }
  }

  /* (non-Javadoc)
   * @see com.drarara.platform.infra.data.IDataUIPreferenceStore#getExcelExportMaxSize()
   */
  @Override
  public int getExcelExportMaxSize()
  {
    Connection conn = SQLUtils.getConnection(mRepositoryDataSource);
    try
    {
      Preference pref = doGetPreference(conn, EXCEL_EXPORT_LIMIT_PREF);
      if (pref == null)
      {
        return DEFAULT_EXCEL_EXPORT_MAX_SIZE;
      }
      else
      {
        return Integer.parseInt(pref.getPrefValue());
      }
    }
    finally
    {
      SQLUtils.close(conn);
    }
  }

  /**
   * Get the image data to use as a logo
   * @return The byte data of the image
   */
  @Override
  public byte[] getLogoImageData()
  {
    Connection conn = SQLUtils.getConnection(mRepositoryDataSource);
    try
    {
      Preference pref = doGetPreference(conn, LOGO_IMAGE_PREF);
      if (pref != null)
      {
        return Base64.decodeBase64(pref.getPrefValue());
      }
      else
      {
        return DEFAULT_LOGO_IMAGE_DATA;
      }
    }
    finally
    {
      SQLUtils.close(conn);
    }
  }

  /* (non-Javadoc)
   * @see com.drarara.platform.infra.data.IDataUIPreferenceStore#storePreferences(java.lang.Integer, java.lang.Integer, byte[])
   */
  @Override
  public void storePreferences(final Integer pCSVExportLimit, final Integer pExcelExportLimit,
                             final byte[] pLogoImageData)
  {
    SQLUtils.execute(mRepositoryDataSource, new ITransactionCallback<Object>()
    {
      public Object doInTransaction(Connection pConnection)
      {
        if (pCSVExportLimit == null)
        {
          doRemovePreference(pConnection, CSV_EXPORT_LIMIT_PREF);
        }
        else
        {
          doStorePreference(pConnection, CSV_EXPORT_LIMIT_PREF, pCSVExportLimit.toString());
        }
        if (pExcelExportLimit == null)
        {
          doRemovePreference(pConnection, EXCEL_EXPORT_LIMIT_PREF);
        }
        else
        {
          doStorePreference(pConnection, EXCEL_EXPORT_LIMIT_PREF, pExcelExportLimit.toString());
        }
        if (pLogoImageData != null && !Arrays.equals(pLogoImageData, DEFAULT_LOGO_IMAGE_DATA))
        {
          doStorePreference(pConnection, LOGO_IMAGE_PREF, new String(Base64.encodeBase64(pLogoImageData)));
        }
        else
        {
          doRemovePreference(pConnection, LOGO_IMAGE_PREF);
        }
        return null;
      }
    });
  }

}
