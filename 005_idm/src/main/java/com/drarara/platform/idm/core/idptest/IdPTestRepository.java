package com.drarara.platform.idm.core.idptest;

import com.drarara.platform.idm.core.config.idp.IdPName;

import javax.annotation.Nullable;

/**
 * Handles persistence of test results of IdPs.
 *
 */

public interface IdPTestRepository {

	/**
	 * @return the test result for specified idp, null if no test is present
	 */
	@Nullable
	IdPTest findIdPTest(IdPName idpName);

	/**
	 * Removes the specified test result.
	 */
	void removeIdPTest(IdPTest idpTest);

	/**
	 * Saves a test result for the specified idp, replacing the previous result if
	 * present
	 */
	void saveIdPTest(IdPTest idpTest);
	
	/**
	 * Removes every stored test regardless of IdP.
	 */
	void removeAllIdPTests();

}
