/*
 * Declares a container that creates child task definitions of each kind and exposes its direct
 * children, with glob-based lookup built on top. The default lookups parse the glob once and pass
 * it to a static walk. The walk visits children in list order, tests each one against the pattern
 * and the requested class, and then descends into any child that is itself a container. The walk
 * needs only getChildrenTaskDefinitions, so any implementation that returns its children can be
 * searched across its whole tree.
 */
package com.drarara.platform.repository.job.adapter;

import com.google.common.collect.ImmutableList;
import com.drarara.commons.util.lang.GlobPattern;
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
import com.drarara.platform.repository.domain.repository.RowTransformerTaskDefinition;
import com.drarara.platform.repository.domain.repository.RowValidatorTaskDefinition;
import com.drarara.platform.repository.domain.repository.VarLoopTaskDefinition;

import java.util.List;
import java.util.Optional;

public interface ITaskDefContainer
{
	GroupTaskDefinition addGroupTaskDefinition(String pTaskName);	
	GroupTaskTaskDefContainer addGroupTaskTaskDefContainer(String pTaskName);
	DBDDLTaskDefinition addDBDDLTaskDefinition(String pTaskName, String pSQLText);
	DBUpdateTaskDefinition addDBUpdateTaskDefinition(String pTaskName, String pSQLText);
	DBDDLTaskDefinition addDBDDLTaskDefinition(int pTaskOrder, String pTaskName, String pSQLText);
	DBUpdateTaskDefinition addDBUpdateTaskDefinition(int pTaskOrder, String pTaskName, String pSQLText);
	DBQueryTaskDefinition addDBQueryTaskDefinition(String pTaskName, String pSQLText);
	RowTransformerTaskDefinition addRowTransformerTaskDefinition(String pTaskName, String pExpression, String pDestCol, String pMappingName);
	ChainedRowTransformerTaskDefinition addChainedRowTransformerTaskDefinition(String pTaskName, String pExpression);
	RowValidatorTaskDefinition addRowValidatorTaskDefinition(String pTaskName, String pExpression, String pErrorMessage);
	JavaTaskDefinition addJavaTaskDefinition(String pTaskName, String pRunnableKey);
	GroovyTaskDefinition addGroovyTaskDefinition(String pTaskName, String pGroovyText);
	DBLoadTaskDefinition addDBLoadTaskDefiniton(String pTaskName, String pSourceDS);
	DBLoopTaskDefinition addDBLoopTaskDefiniton(String pTaskName, String pQuery);
	VarLoopTaskDefinition addVarLoopTaskDefiniton(String pTaskName, String pJavaSource);
	/**
	 * Returns direct children only; the search below reaches deeper levels by wrapping container
	 * children and calling this again on each of them.
	 */
	List<AbstractTaskDefinition> getChildrenTaskDefinitions();

	/**
	 * Returns <tt>Optional</tt> description of the first task definition
	 * matching the passed pattern and type specified
	 */
	default <T extends AbstractTaskDefinition> Optional<T> findFirstTaskDefinition(final String taskQualifiedNameGlobPattern, final Class<T> searchedTaskClass)
	{
		// Builds the full match list and takes its head, so the result is the first match in the
		// walk's pre-order, and the whole tree is still visited.
		final List<T> tasks = findTaskDefinitions(taskQualifiedNameGlobPattern, searchedTaskClass);

		return tasks.stream().findFirst();
	}
	
	/**
	 * Returns description of the task definitions matching the passed pattern and type specified
	 */
	default <T extends AbstractTaskDefinition> List<T> findTaskDefinitions(final String taskQualifiedNameGlobPattern, final Class<T> searchTaskClass)
	{
		// The pattern is parsed once here and reused at every level of the recursion.
		final GlobPattern globPattern = GlobPattern.fromString(taskQualifiedNameGlobPattern);

		return ITaskDefContainer.findTaskDefinitions(globPattern, this, searchTaskClass);
	}

	static <T extends AbstractTaskDefinition> List<T> findTaskDefinitions(final GlobPattern globPattern, final ITaskDefContainer taskContainer, final Class<T> searchTaskClass)
	{
		final ImmutableList.Builder<T> taskListBuilder = ImmutableList.builder();

		// Depth-first pre-order: a child is tested before its descendants, and they all come
		// before the next sibling. With children [G, C], where G holds B and all three match, the
		// result is [G, B, C].
		for (final AbstractTaskDefinition child : taskContainer.getChildrenTaskDefinitions())
		{
			// The qualified name and the type must both fit, and a container child can itself be
			// returned when it matches.
			if (globPattern.matches(child.buildTaskQualifiedName()) &&
					searchTaskClass.isInstance(child))
			{
				taskListBuilder.add(searchTaskClass.cast(child));
			}

			// The descent happens whether or not the child matched, so a non-matching group still
			// has its descendants searched.
			if (AbstractTaskDefContainer.isTaskContainer(child))
			{
				taskListBuilder.addAll(
						ITaskDefContainer.findTaskDefinitions(
								globPattern, 
								AbstractTaskDefContainer.createTaskContainer(child),
								searchTaskClass));
			}
		}

		// The returned list is immutable, and a container with no children yields an empty list.
		return taskListBuilder.build();
	}
}
