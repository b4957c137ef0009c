/*
 * Tracks the login test of one IdP as two results: the latest one and the one it replaced. start()
 * moves the latest result into previous and sets a fresh IN_PROGRESS result, log() replaces the
 * latest while the test runs, and cancel() puts the previous result back. The test counts as
 * running only while the latest result has status IN_PROGRESS, so logging a failure or success
 * result ends it. The IdP name is the entity id.
 */
package com.drarara.platform.idm.core.idptest;

import com.drarara.platform.idm.core.commons.AbstractEntity;
import com.drarara.platform.idm.core.config.idp.IdPName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Holds the test result for a specified IdP
 * 
 *
 */
public class IdPTest extends AbstractEntity<IdPName> {

	private IdPName idpName;

	@Nullable
	private LoginTestResult previousTestResult = null;

	@Nullable
	private LoginTestResult latestTestResult = null;

	/**
	 * New test that has not been saved
	 */
	private final boolean newTest;

	/**
	 * Marks the instance as not new; the three-argument constructor chains here, so tests built
	 * from stored results report isNew() false.
	 */
	private IdPTest() {
		this.newTest = false;
	}

	public IdPTest(IdPName idpName, LoginTestResult previousTestResult, LoginTestResult latestTestResult) {
		this();
		this.idpName = idpName;
		this.previousTestResult = previousTestResult;
		this.latestTestResult = latestTestResult;
	}

	/**
	 * Both results start null, so isRunning() is false and start() may be called at once; isNew()
	 * returns true.
	 */
	public IdPTest(IdPName idpName) {
		this.idpName = idpName;
		this.newTest = true;
	}

	@Override
	public String toString() {
		return "IdPTest [idpName=" + idpName + ", previousTestResult=" + previousTestResult + ", latestTestResult="
				+ latestTestResult + ", newTest=" + newTest + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + idpName.hashCode();
		result = prime * result + ((latestTestResult == null) ? 0 : latestTestResult.hashCode());
		result = prime * result + (newTest ? 1231 : 1237);
		result = prime * result + ((previousTestResult == null) ? 0 : previousTestResult.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		IdPTest other = (IdPTest) obj;
		if (!idpName.equals(other.idpName))
			return false;
		if (latestTestResult == null) {
			if (other.latestTestResult != null)
				return false;
		} else if (!latestTestResult.equals(other.latestTestResult))
			return false;
		if (newTest != other.newTest)
			return false;
		if (previousTestResult == null) {
			if (other.previousTestResult != null)
				return false;
		} else if (!previousTestResult.equals(other.previousTestResult))
			return false;
		return true;
	}

	@Override
	public boolean isNew() {
		return newTest;
	}

	public void start() {
		if (isRunning()) {
			throw new IllegalStateException("test is running");
		}

		// Example: if the latest result was SUCCESS, start() keeps it here, and a later cancel()
		// restores it as the latest.
		previousTestResult = latestTestResult;

		latestTestResult = LoginTestResult.startResult();

	}

	public void cancel() {
		if (!isRunning()) {
			throw new IllegalStateException("test is not running");
		}

		// Previous is cleared, so a start() after cancel() keeps nothing older than the restored
		// result.
		this.latestTestResult = previousTestResult;
		this.previousTestResult = null;
	}

	public void log(LoginTestResult result) {
		if (!isRunning()) {
			throw new IllegalStateException("test is not running");
		}
		// Logging any result whose status is not IN_PROGRESS stops the test, because isRunning()
		// reads only the latest status.
		latestTestResult = Objects.requireNonNull(result);
	}

	public boolean isRunning() {
		if (latestTestResult == null || latestTestResult.getStatus() != LoginStatus.IN_PROGRESS) {
			return false;
		}
		return true;
	}

	@Nullable
	public LoginTestResult getLatestTestResult() {
		return latestTestResult;
	}

	public IdPName getIdpName() {
		// Throws if the test was built with a null name.
		return Objects.requireNonNull(getId());
	}

	@Override
	public IdPName getId() {
		return this.idpName;
	}

}
