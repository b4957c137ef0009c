/*
 * Exposes a repository Java task definition to the engine, handing the common parts to the atomic
 * adapter base and serving the runnable key from the typed definition it keeps.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.ICustomJavaTaskDefinition;
import com.drarara.platform.repository.domain.repository.JavaTaskDefinition;

public class JavaTaskDefinitionAdapter extends AtomicTaskDefinitionAdapter implements ICustomJavaTaskDefinition
{
  private JavaTaskDefinition mJavaTaskDefinition;
  public JavaTaskDefinitionAdapter(final JavaTaskDefinition pAtomicTaskDefinition)
  {
    super(pAtomicTaskDefinition);
    mJavaTaskDefinition = pAtomicTaskDefinition;
  }

  public String getRunnableKey()
  {
    return mJavaTaskDefinition.getRunnableKey();
  }


}
