/*
 * Holds one eagerly created, process-wide Guava EventBus, and instance() hands every caller that
 * same bus.
 */
package com.drarara.platform.infra.event;

import com.google.common.eventbus.EventBus;

public class PlatformEventBus extends EventBus {
	

	/** Event bus instance */
	private static final PlatformEventBus instance = new PlatformEventBus();
/** Gets instance */
public static PlatformEventBus instance() {
	return instance;
}
}
