/*
 * Presents a repository job instance to the engine, wrapping its definition, parameters and first
 * ordered log in the other adapters. When the engineJobDefinition.useBulkLoader system property is
 * true, which is its default, the job definition is read again by ID. Its ownership tree is bulk
 * loaded from the repository data source into an in-memory provider, and the object is then
 * fetched through a new ObjMgr over that provider. The realm supplies the metadata, the model
 * mapper and the realm ID for this reload.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.commons.mda.core.IMDADomainMetadata;
import com.drarara.commons.mda.core.IMDARealm;
import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.IDataProvider;
import com.drarara.commons.mda.objmgr.ObjInst;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.inmem.InMemoryDataProvider;
import com.drarara.commons.mda.persistence.bulkloader.ObjInstBulkLoader;
import com.drarara.commons.mda.persistence.metadata.ModelMapper;
import com.drarara.commons.util.lang.SystemProperties;
import com.drarara.platform.engine.domain.IJobDefinition;
import com.drarara.platform.engine.domain.IJobInstance;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.IJobLogMgr;
import com.drarara.platform.engine.domain.IJobParams;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;
import com.drarara.platform.repository.domain.repository.JobDefinition;
import com.drarara.platform.repository.domain.repository.JobInstance;
import com.drarara.platform.repository.domain.repository.JobLog;

import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

public class JobInstanceAdapter implements IJobInstance
{
	private final JobInstance    mRepoJobInstance;
	private final IJobLogMgr     mMgr;
	private final IMDARealm realm;
	private final RepositoryDataSourceProvider repositoryDataSourceProvider;

	public JobInstanceAdapter(final JobInstance pRepoJobInstance, final IJobLogMgr pMgr, IMDARealm realm,
			final RepositoryDataSourceProvider repositoryDataSourceProvider)
	{
		mMgr = pMgr;
		mRepoJobInstance = pRepoJobInstance;
		this.realm = realm;
		this.repositoryDataSourceProvider = repositoryDataSourceProvider;
	}

	public IJobDefinition getJobDefinition()
	{
		JobDefinition jobDef = mRepoJobInstance.getJobDefinition();
		// The property is read on every call, so it can change without rebuilding the adapter.
		// When it is false, the definition reached from the instance is used as is.
		if(useBulkLoader()) {
		  jobDef = bulkLoadClass(JobDefinition.class, jobDef.getIDValue());
		}
		return new JobDefinitionAdapter(jobDef);
	}


	public IJobParams getJobParams()
	{
		return new JobParamsAdapter(mRepoJobInstance);
	}

	public UUID getJobInstUUID()
	{
		return mRepoJobInstance.getInternalID();
	}

	public IJobLog getLastExecutionLog()
	{
		final List<JobLog> logs = mRepoJobInstance.getOrderedJobLogs();
		// With no logs the result is null rather than an empty log, so callers must check for it.
		// Otherwise the first entry of the ordered list is used.
		if (logs.isEmpty())
			return null;
		return new JobLogAdapter(logs.get(0), mMgr);
	}


  private <T>T bulkLoadClass(Class<T> clazz, IDValue id) {
    final IMDADomainMetadata metadata = realm.getDomainMetaData();
    final MetaModel metaModel = metadata.getMetaModel();
    final InMemoryDataProvider dataProvider = bulkLoadedDataProvider(clazz, id, repositoryDataSourceProvider.getRepositoryDataSource(), metadata.getModelMapper(), metaModel);
    ObjMgr objMgr = createReadOnlyObjMgr(metaModel, dataProvider);
    // The unchecked cast holds because the object is looked up by clazz.
    return (T) objMgr.getObjectByID(clazz, id);
  }

  private boolean useBulkLoader()
  {
    return SystemProperties.booleanProp("engineJobDefinition.useBulkLoader", true);
  }

  private InMemoryDataProvider bulkLoadedDataProvider(Class<?> clazz, IDValue id, DataSource datasource,
      ModelMapper modelMapper, MetaModel metaModel)
  {
    InMemoryDataProvider dataProvider = new InMemoryDataProvider(metaModel);
    ObjInstBulkLoader loader = new ObjInstBulkLoader(datasource, metaModel, modelMapper, null);
    // Loads the object with this ID together with the objects in its ownership tree, so the
    // in-memory provider holds the whole definition before the ObjMgr reads from it.
    List<ObjInst> objInsts = loader.loadOwnershipTree(clazz, id);
    dataProvider.addAllObjInst(objInsts);
    return dataProvider;
  }

  private ObjMgr createReadOnlyObjMgr(MetaModel pMetaModel, IDataProvider realDataProvider)
  {
    return new ObjMgr(pMetaModel, realDataProvider, true, this.realm.getRealmID());
  }

}
