package com.drarara.mdm.client.samples;

import com.drarara.mdm.runtime.platform.DataEditionID;

/**
 * Connection settings and the data edition shared by the samples.
 */
public interface SamplesConstants {
	// URL of your Drarara MDM application
	String DRARARA_URL = "http://localhost:8088/drarara/";
	// Your Drarara MDM user
	String USERNAME = "semadmin";
	// Your Drarara MDM password
	String PASSWORD = "semadmin";
	
	// MDM Demo Application Constants
	DataEditionID GS_DATAEDITION=new DataEditionID("CustomerAndFinancialMDM", 0L, 0L);
	
	String GS_DEMO_APP = "DemoApplication";
}
