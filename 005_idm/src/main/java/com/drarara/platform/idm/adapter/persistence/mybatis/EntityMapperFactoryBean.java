/*
 * Wraps each mapper this factory produces in a JDK dynamic proxy. Its handler intercepts calls
 * named insert, update and delete: it fills in audit fields for Auditable entities, keeps the
 * revision of Versioned entities and checks affected row counts. Every other call passes through
 * to the real mapper by reflection. The auditor source and date provider come in through setters
 * and must both be set, because checkDaoConfig rejects the bean otherwise and audited writes read
 * them.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.google.common.base.Preconditions;
import com.drarara.commons.util.time.CurrentDateProvider;
import com.drarara.platform.idm.core.commons.Auditable;
import com.drarara.platform.idm.core.commons.AuditorAware;
import com.drarara.platform.idm.core.commons.Entity;
import com.drarara.platform.idm.core.commons.Versioned;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Nullable;

import org.mybatis.spring.mapper.MapperFactoryBean;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.jdbc.JdbcUpdateAffectedIncorrectNumberOfRowsException;

/**
 * Mapper factory bean providing a dynamic proxy wrapping MyBatis Mapper
 * instances, thereby providing automatic entity audit and versioning data, if
 * the entity supports it. This means that the mapper proxy will handle these
 * additional operations, if it detects {@link Auditable} and/or
 * {@link Versioned} entities.
 * 
 * This mapper uses {@link EntityMapper} operations.
 *
 */
public class EntityMapperFactoryBean<ID,E extends Entity<ID>, T extends EntityMapper<E, ID>>
		extends MapperFactoryBean<T> {

	private class EntityMapperInvocationHandler implements InvocationHandler {

		private final T mapper;

		public EntityMapperInvocationHandler(T mapper) {
			this.mapper = mapper;
		}

		@Override
		@javax.annotation.Nullable
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			// Dispatch is by method name only, so any mapper method called insert, update or
			// delete is treated as the entity operation with its first argument cast to E. These
			// three call the target mapper directly, so their exceptions propagate as thrown.
			if (method.getName().equals("insert")) {
				doInsert(mapper, (E) args[0]);
				return null;
			} else if (method.getName().equals("update")) {
				return doUpdate(mapper, (E) args[0]);
			} else if (method.getName().equals("delete")) {				
				return doDelete(mapper, (E) args[0]);
			}
			try {
				return method.invoke(mapper, args);
			} catch (InvocationTargetException ite) {
				// Reflection wraps whatever the mapper throws in InvocationTargetException. A
				// DataAccessException is unwrapped so callers see Spring's persistence exception
				// type.
				if (ite.getTargetException() instanceof DataAccessException) {
					throw ite.getTargetException();
				} else {
					throw ite;
				}
			}

		}

		private void doInsert(EntityMapper<E,ID> mapper, final E entity) {

			// Insert default audit data if entity supports it
			if (entity instanceof Auditable) {
				// The raw AuditorAware yields an untyped Optional, so the auditor is cast to
				// String. With no current auditor, IllegalStateException is thrown before any row
				// is written.
				final String currentAuditor = (String) auditorAware.getCurrentAuditor()
						.orElseThrow(() -> new IllegalStateException("unknown current auditor"));
				// One Date instance serves as both created and last-modified date, so a new row
				// reports identical timestamps.
				final Date currentDate = currentDateProvider.getCurrentDate();
				((Auditable<?>) entity).setCreatedBy(currentAuditor);
				((Auditable<?>) entity).setLastModifiedBy(currentAuditor);
				((Auditable<?>) entity).setCreatedDate(currentDate);
				((Auditable<?>) entity).setLastModifiedDate(currentDate);

			}

			// The revision is set to 1 only after insert returns, so a failed insert leaves the
			// entity's revision as it was.
			mapper.insert(entity);

			// Insert default version data if entity supports it
			if (entity instanceof Versioned) {
				((Versioned<?>) entity).setRevisionId(1L);
			}

		}

		private int doUpdate(EntityMapper<E,ID> mapper, final E entity) {

			// Update audit data if entity supports it
			if (entity instanceof Auditable) {
				((Auditable<?>) entity).setLastModifiedBy((String) auditorAware.getCurrentAuditor()
						.orElseThrow(() -> new IllegalStateException("unknown current auditor")));
				((Auditable<?>) entity).setLastModifiedDate(currentDateProvider.getCurrentDate());
			}

			final int updateCount = mapper.update(entity);

			// Validate and update version data if entity supports it
			if (entity instanceof Versioned) {
				// A versioned update that matches no row counts as a concurrent change; any count
				// above zero is accepted.
				if (updateCount == 0) {
					throw new OptimisticLockingFailureException("Concurrent change failure for entity of class '"
							+ entity.getClass() + "', with ID '" + entity.getId() + "'");
				}
				final Versioned<?> versionedEntity = (Versioned<?>) entity;
				// The in-memory revision follows a successful update, e.g. an entity at revision 3
				// reports 4 afterwards.
				versionedEntity.setRevisionId(versionedEntity.getRevisionId() + 1L);
			} else if (updateCount != 1) { // Otherwise, simply validate that
											// only one row has been updated
				throw new JdbcUpdateAffectedIncorrectNumberOfRowsException(
						"mybatis update query for entity of class '" + entity.getClass() + "' with ID '"
								+ entity.getId() + "'",
						1, updateCount);
			}

			return updateCount;

		}
		
		private int doDelete(EntityMapper<E,ID> mapper, final E entity) {

			final int deleteCount = mapper.delete(entity);

			if (entity instanceof Versioned) {
				// Deletes follow the same count rules as updates. Zero rows on a versioned entity
				// is a concurrency failure, and an unversioned delete must remove exactly one row,
				// e.g. 2 deleted rows raise the exception with expected 1 and actual 2.
				if (deleteCount == 0) {
					throw new OptimisticLockingFailureException("Concurrent change failure for entity of class '"
							+ entity.getClass() + "', with ID '" + entity.getId() + "'");
				}				
			} else if (deleteCount != 1) {
				throw new JdbcUpdateAffectedIncorrectNumberOfRowsException(
						"mybatis delete query for entity of class '" + entity.getClass() + "' with ID '"
								+ entity.getId() + "'",
						1, deleteCount);
			}

			return deleteCount;

		}

	}

	private CurrentDateProvider currentDateProvider;
	private AuditorAware auditorAware;

	@Override
	public T getObject() throws Exception {
		// Each call builds a new proxy around the mapper from MapperFactoryBean, implementing only
		// the configured mapper interface. requireNonNull prevents wrapping a null mapper.
		return (T) Proxy.newProxyInstance(this.getClass().getClassLoader(), new Class[] { getMapperInterface() },
				new EntityMapperInvocationHandler(Objects.requireNonNull(super.getObject())));
	}

	public void setAuditorAware(AuditorAware auditorAware) {
		this.auditorAware = auditorAware;
	}

	public void setCurrentDateProvider(CurrentDateProvider currentDateProvider) {
		this.currentDateProvider = currentDateProvider;
	}

	@Override
	protected void checkDaoConfig() {
		// Spring's DaoSupport runs checkDaoConfig from afterPropertiesSet, so a missing
		// collaborator fails at startup with IllegalArgumentException, before the inherited
		// configuration check.
		Preconditions.checkArgument(currentDateProvider != null, "currentDateProvider must be set");
		Preconditions.checkArgument(auditorAware != null, "auditorAware must be set");
		super.checkDaoConfig();
	}

}
