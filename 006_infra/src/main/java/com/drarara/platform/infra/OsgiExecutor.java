/*
 * Runs each submitted task on one background thread, in submission order, by default through
 * OsgiUtil.systemThreadExec.
 */
package com.drarara.platform.infra;

import com.drarara.commons.util.lang.SystemProperties;
import com.drarara.commons.util.osgi.OsgiUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OsgiExecutor implements Executor {

	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	@Override
	public void execute(Runnable command) {
		executor.execute(() -> {
			// The system property is read again for every task, so changing it affects later tasks
			// without recreating the executor.
			boolean KEEP_PLUGIN_CLASS_LOADER = SystemProperties
					.booleanProp("com.drarara.xdm.notification.keepPluginClassLoader", false);

			if (KEEP_PLUGIN_CLASS_LOADER) {
				command.run();
			} else {
				OsgiUtil.systemThreadExec(command);
			}
		});
	}

}
