/*
 * Serves rest client metadata and invokers. Metadata is found by client name in a new read-only
 * work unit of the repository realm, and the returned metadata object takes ownership of that work
 * unit and closes it. When no client matches, the work unit is closed here and null is returned.
 * Invokers come straight from the injected RestClientInstanceFactory.
 */
package com.drarara.platform.repository.domain.restclient;

import com.drarara.commons.mda.IMDAContext;
import com.drarara.commons.mda.MDAContext;
import com.drarara.commons.mda.objmgr.PropFilter;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.platform.infra.restclient.RestClientInvoker;
import com.drarara.platform.infra.restclient.RestClientMetadata;
import com.drarara.platform.infra.restclient.RestClientServicesProvider;
import com.drarara.platform.repository.core.workunit.RepositoryRealm;
import com.drarara.platform.repository.domain.repository.RestClient;

import java.util.Collection;

public class MDARestClientServicesImpl implements RestClientServicesProvider {

  private final IMDAContext context;
  private final RestClientInstanceFactory instanceFactory;

  public MDARestClientServicesImpl(final IMDAContext context,
      final RestClientInstanceFactory instanceFactory) {
    this.context = context;
    this.instanceFactory = instanceFactory;
  }

  /**
   * Creates the rest client metadata.
   *
   * @param restClientName the rest client name.
   * @return the rest client metadata.
   */
  public static RestClientMetadata getMetadata(final String restClientName) {
    // Uses the MDAContext.instance() singleton instead of an injected context, so it can be called
    // without an instance of this class.
    final IWorkUnit workUnit = MDAContext.instance().getDomainManager().getRealm(RepositoryRealm.REALM_ID)
        .createWorkUnit("READONLY");

    final Collection<RestClient> clients =
        workUnit.getObjects(RestClient.class, new PropFilter("Name", restClientName));
    // No client has this name: close the work unit here, because no metadata object exists to take
    // it over.
    if (clients.isEmpty()) {
      workUnit.close();
      return null;
    }
    // If several clients share the name, the first one returned by the iterator is used; the open
    // work unit passes to the metadata object.
    return new MDARestClientMetadataImpl(clients.iterator().next(), workUnit);
  }

  @Override
  public RestClientMetadata getRestClientMetadata(final String restClientName) {
    final IWorkUnit workUnit =
        context.getDomainManager().getRealm(RepositoryRealm.REALM_ID).createWorkUnit("READONLY");

    final Collection<RestClient> clients =
        workUnit.getObjects(RestClient.class, new PropFilter("Name", restClientName));
    if (clients.isEmpty()) {
      workUnit.close();
      return null;
    }
    return new MDARestClientMetadataImpl(clients.iterator().next(), workUnit);
  }

  @Override
  public RestClientInvoker getRestClientInvoker(final String restClientName) {
    // Delegates the whole lookup to the factory, opening no work unit here.
    return instanceFactory.getRestClientInstance(restClientName);
  }

}
