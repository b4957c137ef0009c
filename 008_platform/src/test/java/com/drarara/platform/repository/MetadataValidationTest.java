/*
 * Validates a RestClient that has a name and label but no request URL against the repository's
 * validation registry with full scope. It checks which ERROR messages come back and which object
 * the first message refers to.
 */
package com.drarara.platform.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.inmem.InMemoryDataProvider;
import com.drarara.commons.mda.validation.Scope;
import com.drarara.commons.validation.Severity;
import com.drarara.commons.validation.ValidationMessage;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.datasource.services.provider.InMemoryPlatformDataSourceProvider;
import com.drarara.platform.repository.core.metadata.RepositoryDomainMetadata;
import com.drarara.platform.repository.core.metadata.RepositoryValidationContextFactory;
import com.drarara.platform.repository.core.workunit.RepositoryRealm;
import com.drarara.platform.repository.domain.repository.RestClient;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class MetadataValidationTest {

    @Test
    void reportsAMissingMandatoryProperty() {
        final RepositoryDomainMetadata metadata = new RepositoryDomainMetadata();
        // The object manager stores the RestClient in memory, within the repository realm, using
        // the repository's metamodel.
        final ObjMgr objMgr = new ObjMgr(metadata.getMetaModel(), new InMemoryDataProvider(metadata.getMetaModel()), false, RepositoryRealm.REALM_ID);
        // RequestUrl is left unset on purpose; the rules under test report on that gap.
        final RestClient restClient = new RestClient(objMgr);
        restClient.setName("customerLookup");
        restClient.setLabel("Customer Lookup");

        // The validation context comes from the repository factory, given an in-memory data-source
        // provider and the same FULL scope passed to validate.
        final ValidationReport report = metadata.getValidationRegistry().validate(restClient,
                new RepositoryValidationContextFactory(new InMemoryPlatformDataSourceProvider()).createValidationContext(objMgr, List.of(Scope.FULL)),
                Scope.FULL);

        // Only ERROR messages are kept, each rendered as its message ID followed by its text, so
        // warnings and infos do not affect the comparison.
        final List<String> errors = report.getMessages().stream().filter(message -> message.getSeverity() == Severity.ERROR)
                .map(message -> message.getMessageID() + " " + message.getMessage()).collect(Collectors.toList());
        // One missing URL yields two errors in this order: the mandatory RequestUrl is null, and
        // the URL template is rejected because the URI is not absolute.
        assertEquals(List.of("NullPropValDenied NullPropValDenied [RequestUrl]", "RestClient_InvalidUrlTemplate RestClient_InvalidUrlTemplate [URI is not absolute]"), errors);
        // This checks the first message of the whole report, not only the errors, so a message of
        // another severity placed first would change it.
        assertEquals(restClient, report.getMessages().get(0).getObject());
    }
}
