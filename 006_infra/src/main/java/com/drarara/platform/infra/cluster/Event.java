package com.drarara.platform.infra.cluster;

/**
 * This class describe an event pushed to the M1.
 */
public class Event {
}
