/*
 * Builds a tree of job task definitions. Each container wraps a job, a group task or a loop task,
 * creates new tasks through the owning JobDefinition, fills in their fields and attaches them as
 * children. Subclasses do the actual attaching and list the children. This class keeps each
 * child's ordinal position up to date as tasks are appended or inserted, and
 * TASK_POSITION_COMPARATOR reads those positions back. The static factories pick the container
 * type from the task definition, so nested containers can be made for group and loop tasks.
 */
package com.drarara.platform.repository.job.adapter;

import com.google.common.base.Preconditions;
import com.drarara.commons.util.lang.ObjectUtils;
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
import com.drarara.platform.repository.domain.repository.RowTransformerTaskDefinition;
import com.drarara.platform.repository.domain.repository.RowValidatorTaskDefinition;
import com.drarara.platform.repository.domain.repository.VarLoopTaskDefinition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class AbstractTaskDefContainer implements ITaskDefContainer {

  /**
   * Every task is created through this job, whichever container it is attached to, so tasks in
   * nested containers still belong to the same job.
   */
  private final JobDefinition jobDefinition;
  private Integer childrenCount;
  /**
   * Orders task definitions by the ordinal position the add methods maintain; positions are read
   * as long and compared by ObjectUtils.defaultCompare.
   */
  static final Comparator<AbstractTaskDefinition> TASK_POSITION_COMPARATOR = new Comparator<AbstractTaskDefinition>() {

    @Override
    public int compare(final AbstractTaskDefinition o1, final AbstractTaskDefinition o2) {
      final long pos1 = o1.getOrdinalPos();
      final long pos2 = o2.getOrdinalPos();
      return ObjectUtils.defaultCompare(pos1, pos2);
    }
  };

  /**
   * Only GroupTaskDefinition, DBLoopTaskDefinition and VarLoopTaskDefinition instances count as
   * containers; every other task definition, and null, gives false.
   */
  public static boolean isTaskContainer(final AbstractTaskDefinition taskDefinition) {
    return taskDefinition instanceof GroupTaskDefinition ||
        taskDefinition instanceof DBLoopTaskDefinition ||
        taskDefinition instanceof VarLoopTaskDefinition;
  }

  public static ITaskDefContainer createTaskContainer(final AbstractTaskDefinition taskDefinition) {
    // Rejects other task kinds with IllegalArgumentException before dispatching, so the
    // AssertionError branch is reached only if this dispatch and isTaskContainer list different
    // types.
    Preconditions.checkArgument(isTaskContainer(taskDefinition));
    if (taskDefinition instanceof GroupTaskDefinition) {
      return new GroupTaskTaskDefContainer((GroupTaskDefinition) taskDefinition);
    } else if (taskDefinition instanceof DBLoopTaskDefinition) {
      return new DBLoopTaskTaskDefContainer((DBLoopTaskDefinition) taskDefinition);
    } else if (taskDefinition instanceof VarLoopTaskDefinition) {
      return new VarLoopTaskTaskDefContainer((VarLoopTaskDefinition) taskDefinition);
    } else {
      throw new AssertionError();
    }
  }

  public static ITaskDefContainer createTaskContainer(final JobDefinition jobDefinition) {
    return new JobTaskDefContainer(jobDefinition);
  }

  public AbstractTaskDefContainer(final JobDefinition jobDefinition) {
    this.jobDefinition = jobDefinition;
  }

  private int childrenCount() {
    return getChildrenTaskDefinitions().size();
  }

  @Override
  public abstract List<AbstractTaskDefinition> getChildrenTaskDefinitions() ;

  protected JobDefinition getJobDefinition() {
    return this.jobDefinition;
  }

  @Override
  public GroupTaskDefinition addGroupTaskDefinition(final String pName) {
    // As in every add method, the JobDefinition creates the task, its fields are set, and only
    // then is it attached to this container and given its position.
    final GroupTaskDefinition task = this.jobDefinition.addGroupTaskDefinition();
    task.setName(pName);
    this.addChildTaskToContainer(task);
    return task;
  }

  @Override
  public DBDDLTaskDefinition addDBDDLTaskDefinition(final int position, final String pName, final String pSql) {
    final DBDDLTaskDefinition task = this.jobDefinition.addDBDDLTaskDefinition();
    task.setName(pName);
    task.setSQL(pSql);
    this.addChildTaskToContainer(position, task);
    return task;
  }

  @Override
  public DBDDLTaskDefinition addDBDDLTaskDefinition(final String pName, final String pSql) {
    final DBDDLTaskDefinition task = this.jobDefinition.addDBDDLTaskDefinition();
    task.setName(pName);
    task.setSQL(pSql);
    this.addChildTaskToContainer(task);
    return task;
  }

  @Override
  public DBUpdateTaskDefinition addDBUpdateTaskDefinition(final int position, final String pName, final String pSql) {
    final DBUpdateTaskDefinition task = this.jobDefinition.addDBUpdateTaskDefinition();
    task.setName(pName);
    task.setSQL(pSql);
    this.addChildTaskToContainer(position, task);
    return task;
  }

  @Override
  public DBUpdateTaskDefinition addDBUpdateTaskDefinition(final String pName, final String pSql) {
    final DBUpdateTaskDefinition task = this.jobDefinition.addDBUpdateTaskDefinition();
    task.setName(pName);
    task.setSQL(pSql);
    this.addChildTaskToContainer(task);
    return task;
  }

  @Override
  public DBQueryTaskDefinition addDBQueryTaskDefinition(final String pName, final String pSql) {
    final DBQueryTaskDefinition task = this.jobDefinition.addDBQueryTaskDefinition();
    task.setName(pName);
    task.setSQL(pSql);
    this.addChildTaskToContainer(task);
    return task;
  }

  @Override
  public RowTransformerTaskDefinition addRowTransformerTaskDefinition(final String pName, final String type, final String pPluginID,
      final String pInputSelectSQL) {
    final RowTransformerTaskDefinition task = this.jobDefinition.addRowTransformerTaskDefinition();
    task.setName(pName);
    task.setPluginID(pPluginID);
    task.setInputSQL(pInputSelectSQL);
    // The second argument is stored as the enricher type, not as the plugin ID.
    task.setEnricherType(type);
    this.addChildTaskToContainer(task);
    return task;
  }

  @Override
  public ChainedRowTransformerTaskDefinition addChainedRowTransformerTaskDefinition(final String pName, final String pInputSelectSQL) {
    final ChainedRowTransformerTaskDefinition taskDef = jobDefinition.addChainedRowTransformerTaskDefinition();
    taskDef.setName(pName);
    taskDef.setInputSQL(pInputSelectSQL);
    addChildTaskToContainer(taskDef);
    return taskDef;
  }

  @Override
  public RowValidatorTaskDefinition addRowValidatorTaskDefinition(final String pName, final String pPluginID, final String pInputSelectSQL) {
    final RowValidatorTaskDefinition task = this.jobDefinition.addRowValidatorTaskDefinition();
    task.setName(pName);
    task.setPluginID(pPluginID);
    task.setInputSQL(pInputSelectSQL);
    this.addChildTaskToContainer(task);
    return task;
  }

  @Override
  public JavaTaskDefinition addJavaTaskDefinition(final String pName, final String pKey) {
    final JavaTaskDefinition task = this.jobDefinition.addJavaTaskDefinition();
    task.setName(pName);
    task.setRunnableKey(pKey);
    this.addChildTaskToContainer(task);
    return task;
  }

  @Override
  public GroovyTaskDefinition addGroovyTaskDefinition(final String pName, final String taskCode) {
    final GroovyTaskDefinition task = this.jobDefinition.addGroovyTaskDefinition();
    task.setName(pName);
    task.setTaskCode(taskCode);
    this.addChildTaskToContainer(task);
    return task;
  }

  @Override
  public DBLoadTaskDefinition addDBLoadTaskDefiniton(final String name, final String sql) {
    final DBLoadTaskDefinition task = this.jobDefinition.addDBLoadTaskDefinition();
    task.setName(name);
    task.setSQL(sql);
    this.addChildTaskToContainer(task);
    return task;
  }

  @Override
  public DBLoopTaskDefinition addDBLoopTaskDefiniton(final String name, final String sql) {
    final DBLoopTaskDefinition task = this.jobDefinition.addDBLoopTaskDefinition();
    task.setName(name);
    task.setSQL(sql);
    this.addChildTaskToContainer(task);
    return task;
  }

  @Override
  public VarLoopTaskDefinition addVarLoopTaskDefiniton(final String name, final String iterableVarName) {
    final VarLoopTaskDefinition task = this.jobDefinition.addVarLoopTaskDefinition();
    task.setName(name);
    task.setIterableVariableName(iterableVarName);
    this.addChildTaskToContainer(task);
    return task;
  }

  /**
   * Appends a child and sets its position to the child count read after attaching. If the subclass
   * lists the new child, a container with two children gives the third one position 3. Attaching
   * first matters, since reading the count before would give 2.
   */
  private void addChildTaskToContainer(final AbstractTaskDefinition childTask) {
    this.addChildToContainer(childTask);
    childTask.setOrdinalPos(this.childrenCount());
  }

  /**
   * Inserts at a zero-based list index and rewrites every child's position as 1, 2, 3 and so on in
   * list order. For example, with A at 1 and B at 2, inserting C at index 1 gives the list A, C, B
   * and positions A 1, C 2, B 3. The index must lie between 0 and the number of other children, or
   * List.add throws IndexOutOfBoundsException.
   */
  private void addChildTaskToContainer(final int index, final AbstractTaskDefinition childTask) {
    this.addChildToContainer(childTask);
    // Works on a copy, so the subclass's own list is not reordered here; only the positions stored
    // on the tasks change.
    final List<AbstractTaskDefinition> childrenCopy = new ArrayList<AbstractTaskDefinition>(this
        .getChildrenTaskDefinitions());
    // Removing the task first, by equals, keeps it from appearing twice once it is reinserted; if
    // the listing did not include it, nothing is removed.
    childrenCopy.remove(childTask);
    childrenCopy.add(index, childTask);
    int newPos = 1;
    for (final AbstractTaskDefinition abstractTaskDefinition : childrenCopy) {
      abstractTaskDefinition.setOrdinalPos(newPos);
      newPos += 1;
    }
    this.addChildToContainer(childTask);
  }

  @Override
  public GroupTaskTaskDefContainer addGroupTaskTaskDefContainer(final String pName) {
    return new GroupTaskTaskDefContainer(addGroupTaskDefinition(pName));
  }

  /**
   * Subclass hook that attaches a task to the wrapped job, group or loop; position numbering above
   * reads getChildrenTaskDefinitions right after calling it.
   */
  protected abstract void addChildToContainer(AbstractTaskDefinition childTask);

}
