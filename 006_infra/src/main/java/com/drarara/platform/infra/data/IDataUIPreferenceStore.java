package com.drarara.platform.infra.data;

import com.drarara.commons.util.io.IOUtil;

/**
 * Interface to access the preferences of the datauI stores. 
 */
public interface IDataUIPreferenceStore
{
  /***
   * The default CSV Export max size
   */
  int DEFAULT_CSV_EXPOR_MAX_SIZE = 10000;

  /***
   * The default Excel Export max size
   */
  int DEFAULT_EXCEL_EXPORT_MAX_SIZE = 10000;

  /**
   * Default image data of the deployed application
   */
  byte [] DEFAULT_LOGO_IMAGE_DATA = IOUtil.toByteArray(IDataUIPreferenceStore.class.getResourceAsStream(
    "/com/drarara/platform/infra/data/header_logo_color.png"));
  
  /**
   * Get the max size allowed to export data to CSV format 
   * @return The CSV export max size
   */
  int getCSVExportMaxSize();

  /**
   * Store the preferences
   * @param pCSVExportLimit The CSV export limit.
   * @param pExcelExportLimit The Excel export limit.
   * @param pImageData The logo image data.
   */
  void storePreferences(Integer pCSVExportLimit, Integer pExcelExportLimit, byte[] pImageData);
  
  /**
   * Get the max size allowed to export data to Excel format 
   * @return The Excel export max size
   */
  int getExcelExportMaxSize();
  
  /** 
   * Get the custom image data
   * @return The logo image data
   */
  byte [] getLogoImageData();

}
