/*
 * Presents a repository atomic task definition as the engine's IAtomicTaskDefinition by reading
 * each value from the wrapped task on every call, so later edits to that task show through. The
 * engine's task UUID is the task's internal ID. The accessors are final, so subclasses add the
 * remaining behaviour without changing this mapping.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.IAtomicTaskDefinition;
import com.drarara.platform.repository.domain.repository.AbstractAtomicTaskDefinition;

import java.util.UUID;

public abstract class AtomicTaskDefinitionAdapter implements IAtomicTaskDefinition {

  private AbstractAtomicTaskDefinition mRepoAtomicTask;

  public AtomicTaskDefinitionAdapter(final AbstractAtomicTaskDefinition pAtomicTaskDefinition) {
    this.mRepoAtomicTask = pAtomicTaskDefinition;
  }

  @Override
  public final String getName() {
    return this.mRepoAtomicTask.getName();
  }

  @Override
  public final UUID getTaskDefUUID() {
    return this.mRepoAtomicTask.getInternalID();
  }

  @Override
  public final String getExecuteWhen() {
    return this.mRepoAtomicTask.getExecuteWhen();
  }

  public final String getPostExecute() {
    return this.mRepoAtomicTask.getPostExecute();
  }

  public final boolean isErrorOK() {
    return this.mRepoAtomicTask.isErrorOK();
  }

}
