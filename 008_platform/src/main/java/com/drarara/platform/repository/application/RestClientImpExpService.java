/*
 * Imports and exports single RestClient objects as JSON by converting between them and
 * RestClientRepresentation with a Jackson ObjectMapper. Each call opens its own work unit from the
 * factory. Import reads the stream, rejects a name already in use, and persists the new client.
 * Export looks the client up by name and writes it to the command's stream. IOExceptions from
 * Jackson are wrapped in RuntimeException.
 */
package com.drarara.platform.repository.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.common.base.Preconditions;
import com.drarara.commons.mda.MDAContext;
import com.drarara.commons.mda.objmgr.PropFilter;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.commons.mda.workunit.IWorkUnitFactory;
import com.drarara.platform.repository.application.command.ExportRestClientCommand;
import com.drarara.platform.repository.application.command.ImportRestClientCommand;
import com.drarara.platform.repository.application.representation.RestClientRepresentation;
import com.drarara.platform.repository.core.workunit.RepositoryRealm;
import com.drarara.platform.repository.domain.repository.RestClient;

import java.io.IOException;
import java.util.Collection;

/**
 * Implementation of the Import/Export services using Jackson as the JSON marshaller.
 */
public class RestClientImpExpService {

  private final ObjectMapper objectMapper;
  private final IWorkUnitFactory workUnitFactory;

  /**
   * The default constructor uses the repository realm as the work unit factory and a mapper with
   * indented output, so exported JSON is pretty-printed.
   */
  public RestClientImpExpService() {
    this(MDAContext.instance().getDomainManager().getRealm(RepositoryRealm.REALM_ID),
        new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT));
  }

  public RestClientImpExpService(final IWorkUnitFactory workUnitFactory, ObjectMapper objectMapper) {
    this.objectMapper = Preconditions.checkNotNull(objectMapper);
    this.workUnitFactory = Preconditions.checkNotNull(workUnitFactory);
  }

  /**
   * Import a RestClient from the command's import stream
   *
   * @param command An command object representing the data to import
   * @return the name of imported Client
   * @throws DuplicateNameException if a RestClient with same name already exists
   */
  public String importRestClient(final ImportRestClientCommand command)
      throws DuplicateNameException {
    Preconditions.checkNotNull(command);

    try (IWorkUnit wu = workUnitFactory.createWorkUnit(command.getUserName())) {

      // The JSON is parsed before the name check because the name to test comes from the parsed
      // representation.
      final RestClientRepresentation js = objectMapper.readValue(command.getImportStream(),
          RestClientRepresentation.class);

      // check if we have a name clash
      Collection<RestClient> similarClients = wu.getObjects(RestClient.class,
          new PropFilter("Name", PropFilter.Operator.EQUALS, js.getName()));
      // A clash throws before anything is created or persisted; since DuplicateNameException is
      // not an IOException, it reaches the caller unwrapped.
      if (!similarClients.isEmpty()) {
        throw new DuplicateNameException(js.getName());
      }

      // toRestClient builds the client in the work unit's object manager, which persist then
      // stores; the returned name is read from the created client.
      RestClient rc = js.toRestClient(wu.getObjMgr());
      wu.persist();
      return rc.getName();
    } catch (IOException e) {
      throw new RuntimeException("Import of RestClient failed", e);
    }
  }

  public void exportRestClient(final ExportRestClientCommand command) {
    Preconditions.checkNotNull(command);
    try (IWorkUnit wu = workUnitFactory.createWorkUnit("READONLY")) {
      final Collection<RestClient> results = wu.getObjects(RestClient.class,
          new PropFilter("Name", command.getRestClientName()));

      // Exactly one match is required: zero or several clients both fail, with the count in the
      // message.
      if (results.size() != 1) {
        throw new RuntimeException(
            "Found " + results.size() + " RestClient(s) with name '" + command.getRestClientName()
                + "'");
      }
      final RestClient client = results.iterator().next();
      objectMapper.writeValue(command.getExportStream(), RestClientRepresentation.from(client));
    } catch (IOException e) {
      throw new RuntimeException(
          "Export of RestClient '" + command.getRestClientName() + "' failed", e);
    }
  }

}
