/*
 * Persists IdP test records by passing each repository operation straight to one MyBatis mapper,
 * with no caching or extra queries of its own. Saving chooses between insert and update from the
 * record's own new flag.
 */
package com.drarara.platform.idm.adapter.persistence;

import com.google.common.base.Preconditions;
import com.drarara.platform.idm.adapter.persistence.mybatis.IdPTestMapper;
import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.idptest.IdPTest;
import com.drarara.platform.idm.core.idptest.IdPTestRepository;

/**
 * MyBatis implementation of {@link IdPTestRepository} which relies on a {@link IdPTestMapper}.
 *
 */
public class MyBatisIdPTestRepository implements IdPTestRepository {

	private final IdPTestMapper idpTestMapper;

	/**
	 * Constructor.
	 *
	 * @param idpTestMapper idp test mapper
	 */
	public MyBatisIdPTestRepository(final IdPTestMapper idpTestMapper) {
		// A null mapper is rejected at construction, so the methods below can use the field
		// without further checks.
		this.idpTestMapper = Preconditions.checkNotNull(idpTestMapper);
	}

	@Override
	public IdPTest findIdPTest(final IdPName idpName) {
		return idpTestMapper.selectById(idpName);
	}

	@Override
	public void removeIdPTest(final IdPTest idpTest) {
		idpTestMapper.delete(idpTest);
	}

	@Override
	public void removeAllIdPTests() {
		idpTestMapper.deleteAll();
	}

	@Override
	public void saveIdPTest(final IdPTest idpTest) {
		// The record itself decides the statement, and the table is not queried first to see
		// whether a row already exists.
		if (idpTest.isNew()) {
			idpTestMapper.insert(idpTest);
		} else {
			idpTestMapper.update(idpTest);
		}
	}

}
