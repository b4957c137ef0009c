/*
 * Presents a repository job definition to the engine as an IJobDefinition. The name and UUID are
 * read straight from the wrapped definition, and parameter names are gathered into a set. The
 * ordered child task definitions become engine task definitions through a static mapping that
 * picks one adapter class per repository task type. The mapping is applied lazily through a list
 * view, so adapters are made when elements are read rather than when the list is returned.
 */
package com.drarara.platform.repository.job.adapter;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.drarara.platform.engine.domain.IJobDefinition;
import com.drarara.platform.engine.domain.ITaskDefinition;
import com.drarara.platform.repository.domain.repository.AbstractTaskDefinition;
import com.drarara.platform.repository.domain.repository.ChainedRowTransformerTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBDDLTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBLoadTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBLoopTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBQueryTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBUpdateTaskDefinition;
import com.drarara.platform.repository.domain.repository.GroovyTaskDefinition;
import com.drarara.platform.repository.domain.repository.GroupTaskDefinition;
import com.drarara.platform.repository.domain.repository.JavaTaskDefinition;
import com.drarara.platform.repository.domain.repository.JobDefinition;
import com.drarara.platform.repository.domain.repository.JobParam;
import com.drarara.platform.repository.domain.repository.RowTransformerTaskDefinition;
import com.drarara.platform.repository.domain.repository.RowValidatorTaskDefinition;
import com.drarara.platform.repository.domain.repository.VarLoopTaskDefinition;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class JobDefinitionAdapter implements IJobDefinition
{
  private JobDefinition mRepoJobDefinition;
  public JobDefinitionAdapter(final JobDefinition pRepositoryJobDefinition)
  {
    mRepoJobDefinition = pRepositoryJobDefinition;
  }

  public String getName()
  {
    return mRepoJobDefinition.getName();
  }


  /**
   * Returns a view over pRepoTasks, not a copy. Each get runs apply again, so two reads of one
   * index give separate adapter objects, and changes to the backing list show through.
   */
  static List<ITaskDefinition> repoToEnginTaskDefs(final List<AbstractTaskDefinition> pRepoTasks)
  {
    final Function<AbstractTaskDefinition, ITaskDefinition> repoToEngineFunction = new Function<AbstractTaskDefinition, ITaskDefinition>(){

      @Override
      public ITaskDefinition apply(final AbstractTaskDefinition element)
      {
        // Types are tested in the order written, and the first instanceof that succeeds picks the
        // adapter. A task type with no branch here ends in the exception below.
        if (element instanceof GroupTaskDefinition)
        {
          return new GroupTaskDefinitionAdapter((GroupTaskDefinition)element);
        }
        if (element instanceof DBDDLTaskDefinition)
        {
          return new DBDDLTaskDefinitionAdapter((DBDDLTaskDefinition)element);
        }
        if (element instanceof DBQueryTaskDefinition)
        {
          return new DBQueryTaskDefinitionAdapter((DBQueryTaskDefinition)element);
        }
        if (element instanceof DBUpdateTaskDefinition)
        {
          return new DBUpdateTaskDefinitionAdapter((DBUpdateTaskDefinition)element);
        }
        if (element instanceof RowTransformerTaskDefinition)
        {
          return new RowTransformerTaskDefinitionAdapter((RowTransformerTaskDefinition)element);
        }
        if (element instanceof RowValidatorTaskDefinition)
        {
          return new RowValidatorTaskDefinitionAdapter((RowValidatorTaskDefinition)element);
        }
        if (element instanceof JavaTaskDefinition)
        {
          return new JavaTaskDefinitionAdapter((JavaTaskDefinition)element);
        }
        if (element instanceof GroovyTaskDefinition)
        {
          return new GroovyTaskDefinitionAdapter((GroovyTaskDefinition)element);
        }
        if (element instanceof DBLoopTaskDefinition)
        {
          return new DBLoopTaskDefinitionAdapter((DBLoopTaskDefinition)element);
        }
        if (element instanceof DBLoadTaskDefinition)
        {
          return new DBLoadTaskDefinitionAdapter((DBLoadTaskDefinition)element);
        }
        if (element instanceof VarLoopTaskDefinition)
        {
          return new VarLoopTaskDefinitionAdapter((VarLoopTaskDefinition)element);
        }
        if (element instanceof ChainedRowTransformerTaskDefinition)
        {
          return new ChainedRowTransformerTaskDefinitionAdapter((ChainedRowTransformerTaskDefinition)element);
        }

        // Because the transform is lazy, an unsupported type fails when that element is read, not
        // when repoToEnginTaskDefs returns.
        throw new RuntimeException("Task type not supported by adapter "+ element.getClass());

      }
    };
    final List<ITaskDefinition> result = Lists.transform(pRepoTasks, repoToEngineFunction);
    return result;
  }

  public List<ITaskDefinition> getTaskDefinitions()
  {

    // The engine list keeps the order given by getOrderedChildTaskDefinitions.
    return repoToEnginTaskDefs(mRepoJobDefinition.getOrderedChildTaskDefinitions());
  }

  public Set<String> getJobParamsName()
  {
    // Parameters sharing a name collapse into one entry, and a definition with no parameters gives
    // an empty, mutable set.
    final HashSet<String> params = new HashSet<>();
    for (final JobParam param : mRepoJobDefinition.getJobParams())
    {
      params.add(param.getParamName());
    }
    return params;
  }

  public UUID getJobDefUUID()
  {
    return mRepoJobDefinition.getInternalID();
  }


}
