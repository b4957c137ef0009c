/*
 * Checks rules of the repository domain on a freshly installed database: the consistency checker
 * reports nothing, removals cascade or are refused according to the references, a limited read
 * keeps its size after a removal, and a job definition's latest instances include one not yet
 * stored. Each test builds its own RepositoryTestDomain. It writes objects in one work unit and
 * persists them, then opens later work units under other user names that read the stored state
 * back.
 */
package com.drarara.platform.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.commons.mda.objmgr.LimitFilter;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.platform.repository.domain.repository.JobDefinition;
import com.drarara.platform.repository.domain.repository.JobInstance;
import com.drarara.platform.repository.domain.repository.RequestInput;
import com.drarara.platform.repository.domain.repository.RestClient;

import java.util.List;

import org.junit.jupiter.api.Test;

class RepositoryRulesTest {

    @Test
    void theSchemaHoldsEveryMappedColumn() throws Exception {
        // The test passes only when the consistency checker returns an empty list for the
        // repository domain built over the installed schema.
        assertEquals(List.of(), RepositoryTestDomain.create().domain.getConsistencyChecker().check());
    }

    @Test
    void removalsFollowTheDeleteBehaviourOfTheReferences() throws Exception {
        final RepositoryTestDomain repository = RepositoryTestDomain.create();
        // The setup stores a rest client with one request input, and a job definition that a job
        // instance refers to, so the next work units load them from the database.
        try (IWorkUnit wu = repository.realm().createWorkUnit("designer")) {
            final RestClient restClient = new RestClient(wu.getObjMgr());
            restClient.setName("lookup");
            restClient.addRequestInput().setName("id");
            final JobDefinition jobDefinition = new JobDefinition(wu.getObjMgr());
            jobDefinition.setName("Load");
            new JobInstance(wu.getObjMgr()).setJobDefinition(jobDefinition);
            wu.persist();
        }
        try (IWorkUnit wu = repository.realm().createWorkUnit("admin")) {
            final JobDefinition jobDefinition = wu.getObjects(JobDefinition.class, null).iterator().next();
            // The definition is still referenced by the job instance, so its removal must fail
            // with IllegalStateException; the third work unit's count of 1 shows the instance
            // survived.
            assertThrows(IllegalStateException.class, () -> wu.getObjMgr().removeObject(jobDefinition));
            // Removing the rest client takes its request input with it, which is visible at once
            // in the same work unit, before persist.
            wu.getObjMgr().removeObject(wu.getObjects(RestClient.class, null).iterator().next());
            assertTrue(wu.getObjects(RequestInput.class, null).isEmpty());
            wu.persist();
        }
        // A separate work unit confirms that the persisted state matches: the cascade reached the
        // database and the refused removal changed nothing.
        try (IWorkUnit wu = repository.realm().createWorkUnit("READONLY")) {
            assertTrue(wu.getObjects(RequestInput.class, null).isEmpty());
            assertEquals(1, wu.getObjects(JobInstance.class, null).size());
        }
    }

    @Test
    void aLimitedReadStillFillsItsLimitAfterARemoval() throws Exception {
        final RepositoryTestDomain repository = RepositoryTestDomain.create();
        try (IWorkUnit wu = repository.realm().createWorkUnit("designer")) {
            final JobDefinition jobDefinition = new JobDefinition(wu.getObjMgr());
            jobDefinition.setName("Load");
            new JobInstance(wu.getObjMgr()).setJobDefinition(jobDefinition);
            new JobInstance(wu.getObjMgr()).setJobDefinition(jobDefinition);
            wu.persist();
        }
        try (IWorkUnit wu = repository.realm().createWorkUnit("admin")) {
            final ObjMgr objMgr = wu.getObjMgr();
            // With two instances, limit 1 sorted by InternalID descending picks the newer one to
            // remove. The identical read afterwards must still return one object, the older
            // instance, and not an empty page.
            objMgr.removeObject(objMgr.getObjects(JobInstance.class, new LimitFilter(null, 1).desc("InternalID")).iterator().next());
            assertEquals(1, objMgr.getObjects(JobInstance.class, new LimitFilter(null, 1).desc("InternalID")).size());
        }
    }

    @Test
    void theLatestJobInstancesStartWithOneNotStoredYet() throws Exception {
        final RepositoryTestDomain repository = RepositoryTestDomain.create();
        try (IWorkUnit wu = repository.realm().createWorkUnit("designer")) {
            final JobDefinition jobDefinition = new JobDefinition(wu.getObjMgr());
            jobDefinition.setName("Load");
            new JobInstance(wu.getObjMgr()).setJobDefinition(jobDefinition);
            wu.persist();
        }
        try (IWorkUnit wu = repository.realm().createWorkUnit("designer")) {
            final JobDefinition jobDefinition = wu.getObjects(JobDefinition.class, null).iterator().next();
            // Created in this work unit and never persisted, while the first instance comes from
            // the database.
            final JobInstance notStored = new JobInstance(wu.getObjMgr());
            notStored.setJobDefinition(jobDefinition);
            // assertSame requires the in-memory instance itself to be first in
            // getLatestJobInstances, ahead of the stored one, not a copy loaded again.
            assertSame(notStored, jobDefinition.getLatestJobInstances().iterator().next());
        }
    }
}
