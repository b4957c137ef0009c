/*
 * Builds a DAO model from the PreferenceDaoModelFactory.xml mapping resource, which is read as
 * bytes through this class and parsed by DAOModelFactory.
 */
package com.drarara.platform.infra.metadata.dao;

import com.drarara.commons.dao.metadata.DAOModelFactory;
import com.drarara.commons.dao.metadata.IDAOModel;
import com.drarara.commons.util.io.IOUtil;

public class PreferenceDaoModelFactory  {
	/** DAO model mapping */
	private static final String DAO_XML_MAPPING = "PreferenceDaoModelFactory.xml";

	/**
	 * Creates DAO model
	 */
	public IDAOModel createDaoModel() {
		final DAOModelFactory factory = new DAOModelFactory();
		// A new DAOModelFactory is made on each call and this class keeps no result, so each call
		// parses the mapping again.
		return factory.createDAOModel(IOUtil.getResourceAsBytes(this.getClass(), DAO_XML_MAPPING));
	}
}
