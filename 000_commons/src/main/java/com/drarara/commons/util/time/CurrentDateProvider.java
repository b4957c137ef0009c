package com.drarara.commons.util.time;

import java.util.Date;

/**
 * Gives the current date, from the clock it stands for (the system, a database...).
 */
public interface CurrentDateProvider {

    Date getCurrentDate();
}
