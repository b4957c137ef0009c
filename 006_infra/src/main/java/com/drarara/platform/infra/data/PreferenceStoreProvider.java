package com.drarara.platform.infra.data;

import com.google.common.base.Preconditions;
import com.drarara.commons.dao.impl.SQLDao;
import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
import com.drarara.platform.infra.metadata.dao.PreferenceDaoModelFactory;

import javax.sql.DataSource;

/**
 * Provides access to the {@link PreferenceStore platform preference store}.
 */
@ParametersAndReturnValuesAreNonnullByDefault
public class PreferenceStoreProvider {

	private final DataSource repositoryDataSource;

	/**
	 * Instantiates a new preference provider.
	 *
	 * @param repositoryDataSource
	 *            the DataSource for the platform repository.
	 */
	public PreferenceStoreProvider(DataSource repositoryDataSource) {
		this.repositoryDataSource = Preconditions.checkNotNull(repositoryDataSource);
	}

	/**
	 * Provides a {@link PreferenceStore platform preference store}.
	 *
	 * @return a {@link PreferenceStore platform preference store}.
	 */
  public PreferenceStore preferences() {
    return new DefaultPreferenceStore(repositoryDataSource,
    			new SQLDao(new PreferenceDaoModelFactory().createDaoModel(),
                           DBMeta.getDialect(repositoryDataSource)));
  }

}
