package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.idptest.IdPTest;

/**
 * {@link EntityMapper} for {@link IdPTest}. This mapper defines an additional
 * method to delete all idptests.
 *
 */
public interface IdPTestMapper extends EntityMapper<IdPTest, IdPName> {

  /**
   * Returns the number of rows removed; the proxy passes it through with no count check, unlike
   * delete.
   */
  int deleteAll();

}
