/*
 * Records one step of a login test as a status, a timestamp and an ordered list of messages.
 * startResult() opens with IN_PROGRESS and no messages. progress(), failure() and success() each
 * return a new result stamped with the current date, whose messages are the receiver's followed by
 * the given ones. The receiver's fields are not reassigned.
 */
package com.drarara.platform.idm.core.idptest;

import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang3.ArrayUtils;

public class LoginTestResult {
	
	private LoginStatus loginStatus;
	
	private Date date;
	
	private String[] messageEntries;
	
	private LoginTestResult() {
		
	}
	
	public LoginTestResult(LoginStatus loginStatus, Date date, String... messageEntries) {
		this.loginStatus = loginStatus;
		this.date = date;
		this.messageEntries = messageEntries;
	}

	@Override
	public String toString() {
		return "LoginTestResult [loginStatus=" + loginStatus + ", date=" + date + ", messageEntries="
				+ Arrays.toString(messageEntries) + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// hashCode and equals call methods on date and loginStatus directly, so both must be
		// non-null.
		result = prime * result + date.hashCode();
		result = prime * result + loginStatus.hashCode();
		result = prime * result + Arrays.hashCode(messageEntries);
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
		LoginTestResult other = (LoginTestResult) obj;
		if (!date.equals(other.date))
			return false;
		if (loginStatus != other.loginStatus)
			return false;
		if (!Arrays.equals(messageEntries, other.messageEntries))
			return false;
		return true;
	}

	public LoginStatus getStatus() {
		return loginStatus;
	}

	public Date getDate() {
		return date;
	}

	public String[] getMessageEntries() {
		return messageEntries;
	}
	
	public static LoginTestResult startResult() {
		// The empty varargs gives an empty message array, so later steps append from nothing.
		return new LoginTestResult(LoginStatus.IN_PROGRESS, new Date());
	}

	public LoginTestResult progress(String... message) {
		// ArrayUtils.addAll builds a new array holding both inputs in order; for example ["a"]
		// plus ("b", "c") gives ["a", "b", "c"].
		return new LoginTestResult(LoginStatus.IN_PROGRESS, new Date(), ArrayUtils.addAll(messageEntries, message));
	}
	
	public LoginTestResult failure(String... message) {
		return new LoginTestResult(LoginStatus.FAILURE, new Date(), ArrayUtils.addAll(messageEntries, message));
	}

	public LoginTestResult success(String... message) {
		return new LoginTestResult(LoginStatus.SUCCESS, new Date(), ArrayUtils.addAll(messageEntries, message));
	}

}
