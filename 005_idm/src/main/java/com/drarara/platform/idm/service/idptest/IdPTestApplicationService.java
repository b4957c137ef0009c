/*
 * Manages per-provider test records: starting, cancelling, removing and reading them, each inside
 * its own Spring transaction through the repository. Starting a test also schedules a 180-second
 * timeout on one shared scheduler thread. When the timeout fires, a test that is still running
 * gets a failure logged against its latest result and is saved again. cancelRunnableMap keeps at
 * most one pending timeout per provider name, so restarting a test replaces and cancels the
 * earlier timer.
 */
package com.drarara.platform.idm.service.idptest;

import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.idptest.IdPTest;
import com.drarara.platform.idm.core.idptest.IdPTestRepository;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

public class IdPTestApplicationService {

	final Logger logger = LoggerFactory.getLogger(getClass());

	final IdPTestRepository repository;
	private final PlatformTransactionManager platformTransactionManager;

	/**
	 * One pending timeout per provider. An entry is removed by its own task when it fires, or
	 * replaced when the test is started again.
	 */
	private final Map<IdPName, ScheduledFuture<?>> cancelRunnableMap = new ConcurrentHashMap<>();
	/**
	 * A single thread runs every timeout task, so two timeouts never run at the same time.
	 */
	private final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();

	public IdPTestApplicationService(IdPTestRepository repository,
			PlatformTransactionManager platformTransactionManager) {
		this.repository = repository;
		this.platformTransactionManager = platformTransactionManager;
	}

	public IdPTest cancelIdPTest(IdPName idpName) {
		// requireNonNull guards the nullable return of execute. A missing test throws
		// IllegalArgumentException, which rolls the transaction back before anything is saved.
		return Objects.requireNonNull(new TransactionTemplate(platformTransactionManager).execute(status -> {
			IdPTest idpTest = findRequiredIdpTest(idpName);
			idpTest.cancel();
			repository.saveIdPTest(idpTest);
			return idpTest;
		}));
	}

	/**
	 * Creates the record if none exists, otherwise restarts the existing one. The timeout is
	 * scheduled from inside the transaction callback, so each start call registers a new timer.
	 */
	public IdPTest startIdPTest(IdPName idpName) {
		return Objects.requireNonNull(new TransactionTemplate(platformTransactionManager).execute(status -> {
			IdPTest idpTest = repository.findIdPTest(idpName);
			if (idpTest == null) {
				idpTest = new IdPTest(idpName);
			}
			idpTest.start();
			repository.saveIdPTest(idpTest);
			registerTestTimeoutHandler(idpName);
			return idpTest;
		}));
	}

	/**
	 * Does nothing when the provider has no test.
	 */
	public void removeIdPTest(IdPName idpName) {
		new TransactionTemplate(platformTransactionManager).executeWithoutResult(status -> {
			IdPTest idpTest = repository.findIdPTest(idpName);
			if(idpTest != null) {
				repository.removeIdPTest(findRequiredIdpTest(idpName));
			}
		});
	}

	public void removeAllIdPTests() {
		new TransactionTemplate(platformTransactionManager).executeWithoutResult(status -> repository.removeAllIdPTests());
	}

	/**
	 * Returns null when the provider has no test.
	 */
	@Nullable
	public IdPTest idPTest(IdPName idpName) {
		return new TransactionTemplate(platformTransactionManager).execute(status -> repository.findIdPTest(idpName));
	}

	/**
	 * Throws IllegalArgumentException when the test is absent; callers run it inside a
	 * transaction, so that transaction is rolled back.
	 */
	@Nonnull
	private IdPTest findRequiredIdpTest(IdPName idpName) {
		IdPTest idPTest = repository.findIdPTest(idpName);
		if (idPTest == null) {
			throw new IllegalArgumentException("No Idp test found for idp '" + idpName.name() + "'");
		}
		return idPTest;
	}

	/**
	 * self lets the task see its own future. It is set right after schedule returns, long before
	 * the 180-second delay elapses, so the task reads a non-null value when it runs.
	 */
	private void registerTestTimeoutHandler(IdPName idpName) {
		final AtomicReference<ScheduledFuture<?>> self = new AtomicReference<>();
		final ScheduledFuture<?> timeout = executorService.schedule(() -> {
			// This task's own entry is removed before the transaction runs, so a start arriving
			// meanwhile registers a fresh timer rather than cancelling this one.
			cancelRunnableMap.remove(idpName, self.get());
			// The task opens its own transaction because it runs on the scheduler thread, outside
			// any caller's transaction.
			new TransactionTemplate(platformTransactionManager).execute(new TransactionCallbackWithoutResult() {
				@Override
				protected void doInTransactionWithoutResult(TransactionStatus status) {
					IdPTest idpTest = repository.findIdPTest(idpName);
					// if a test was already saved and is not yet stopped
					if (idpTest != null && idpTest.isRunning()) {
						logger.debug("IDP test timeout reached");
						// A running test with no latest result would throw NullPointerException
						// here, rolling back the timeout transaction.
						idpTest.log(Objects.requireNonNull(idpTest.getLatestTestResult()).failure("Test expiration timeout reached"));
						repository.saveIdPTest(idpTest);
					}
				}
			});
		}, 180, TimeUnit.SECONDS);
		self.set(timeout);
		// put returns the timer of an earlier start for the same provider. cancel(false) stops it
		// if it has not yet run, but does not interrupt a task that is already running.
		final ScheduledFuture<?> previous = cancelRunnableMap.put(idpName, timeout);
		if(previous != null) {
			previous.cancel(false);
		}
	}
}
