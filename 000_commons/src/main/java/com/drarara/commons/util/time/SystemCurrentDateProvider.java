/*
 * Gives the machine clock's current date through one shared instance.
 */
package com.drarara.commons.util.time;

import java.util.Date;

/**
 * The current date of this machine's clock.
 */
public final class SystemCurrentDateProvider implements CurrentDateProvider {

    public static final SystemCurrentDateProvider INSTANCE = new SystemCurrentDateProvider();

    private SystemCurrentDateProvider() {
    }

    @Override
    public Date getCurrentDate() {
        // A new Date on every call, so a caller changing it affects no other caller.
        return new Date();
    }
}
