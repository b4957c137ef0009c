/*
 * Adapts a stored job notification policy to the runtime notification interface. getNotification
 * sorts the policy's recipients into "to" and "cc" role lists by each recipient's Cc flag. It then
 * packs those lists, the subject, the body and the notification server into a keyed map. The
 * remaining methods pass the policy's flags and count thresholds straight through.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.core.IRuntimeJobNotificationPolicy;
import com.drarara.platform.repository.domain.repository.IntegrationJobNotificationPolicy;
import com.drarara.platform.repository.domain.repository.IntegrationJobNotificationRecipient;
import com.drarara.platform.repository.domain.repository.Role;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegrationJobNotificationPolicyAdapter implements IRuntimeJobNotificationPolicy
{
	private IntegrationJobNotificationPolicy mPolicy;
	/**
	 * One map is kept per adapter and refilled on each getNotification call, so every caller gets
	 * the same instance and a later call overwrites the earlier values.
	 */
	private Map<String, Object> mNotification = new HashMap<String, Object>();

	public IntegrationJobNotificationPolicyAdapter(IntegrationJobNotificationPolicy pPolicy)
	{
		mPolicy = pPolicy;
	}

	@Override
	public Map<String, Object> getNotification()
	{
		List<Role> toRoles = new ArrayList<>();
		List<Role> ccRoles = new ArrayList<>();
		// A recipient with no role set still adds a null entry to its list.
		for (IntegrationJobNotificationRecipient rcpt : mPolicy.getIntegrationJobNotificationRecipients())
		{
			if (rcpt.isCc())
			{
				ccRoles.add(rcpt.getRole());
			}
			else
			{
				toRoles.add(rcpt.getRole());
			}
		}

		mNotification.put("RoleTo", toRoles);
		mNotification.put("RoleCC", ccRoles);
		mNotification.put("Subject", mPolicy.getSubject());
		mNotification.put("Body", mPolicy.getBody());
		mNotification.put("AbstractNotificationServer", mPolicy.getNotificationServer());

		return mNotification;
	}

	/**
	 * These values are read from the policy on every call rather than cached, so later changes to
	 * the policy show through.
	 */
	@Override
	public boolean isNotifyFailure()
	{
		return mPolicy.isNotifyFailure();
	}

	@Override
	public boolean isNotifySuccess()
	{
		return mPolicy.isNotifySuccess();
	}

	@Override
	public Long getNotifyDeleteCountThreshold()
	{
		return mPolicy.getNotifyDeleteCountThreshold();
	}

	@Override
	public Long getNotifyErrorCountThreshold()
	{
		return mPolicy.getNotifyErrorCountThreshold();
	}

	@Override
	public Long getNotifyInsertCountThreshold()
	{
		return mPolicy.getNotifyInsertCountThreshold();
	}

	@Override
	public Long getNotifyMergeCountThreshold()
	{
		return mPolicy.getNotifyMergeCountThreshold();
	}

	@Override
	public Long getNotifyRowCountThreshold()
	{
		return mPolicy.getNotifyRowCountThreshold();
	}

	@Override
	public Long getNotifyUpdateCountThreshold()
	{
		return mPolicy.getNotifyUpdateCountThreshold();
	}

}
