package com.drarara.commons.util.time;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An elapsed time, kept in nanoseconds, written for humans by {@link #toString()} (e.g. "1h 2m 3s 45ms").
 */
public final class Duration implements Comparable<Duration>, Serializable {

    private static final long serialVersionUID = 1L;

    /** A field of {@link #format(String)}: %X$spec with X one of d, h, m, s_f and spec a {@link String#format} spec. */
    private static final Pattern FORMAT_FIELD = Pattern.compile("%(d|h|m|s_f)\\$([-#+ 0,(]*\\d*(?:\\.\\d+)?[a-zA-Z])");

    private final long nanoseconds;

    private Duration(long nanoseconds) {
        this.nanoseconds = nanoseconds;
    }

    public static Duration fromNanoseconds(long nanoseconds) {
        return new Duration(nanoseconds);
    }

    public static Duration fromMilliseconds(long milliseconds) {
        return new Duration(TimeUnit.MILLISECONDS.toNanos(milliseconds));
    }

    /** @return the time from the start date to the end date */
    public static Duration betweenDates(Date start, Date end) {
        return fromMilliseconds(end.getTime() - start.getTime());
    }

    public long getNanoseconds() {
        return nanoseconds;
    }

    public long getMilliseconds() {
        return TimeUnit.NANOSECONDS.toMillis(nanoseconds);
    }

    /**
     * Writes the duration with a pattern whose fields are %d$spec (days), %h$spec (hours of the day),
     * %m$spec (minutes of the hour) and %s_f$spec (seconds of the minute, with their fraction), each
     * spec a {@link String#format} conversion; e.g. "%d$d %h$02d:%m$02d:%s_f$02.6f".
     */
    public String format(String pattern) {
        final long seconds = TimeUnit.NANOSECONDS.toSeconds(nanoseconds);
        final Matcher matcher = FORMAT_FIELD.matcher(pattern);
        final StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            final Object value;
            switch (matcher.group(1)) {
                case "d":
                    value = seconds / 86_400L;
                    break;
                case "h":
                    value = seconds / 3_600L % 24;
                    break;
                case "m":
                    value = seconds / 60L % 60;
                    break;
                default:
                    value = (nanoseconds % 60_000_000_000L) / 1e9;
            }
            matcher.appendReplacement(result, Matcher.quoteReplacement(String.format("%" + matcher.group(2), value)));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    @Override
    public int compareTo(Duration other) {
        return Long.compare(nanoseconds, other.nanoseconds);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Duration && ((Duration) o).nanoseconds == nanoseconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(nanoseconds);
    }

    @Override
    public String toString() {
        long millis = getMilliseconds();
        if (millis == 0 && nanoseconds != 0) {
            return TimeUnit.NANOSECONDS.toMicros(nanoseconds) + "µs";
        }
        final StringBuilder sb = new StringBuilder();
        if (millis < 0) {
            sb.append('-');
            millis = -millis;
        }
        final long days = millis / 86_400_000L;
        final long hours = millis / 3_600_000L % 24;
        final long minutes = millis / 60_000L % 60;
        final long seconds = millis / 1000L % 60;
        final long rest = millis % 1000L;
        if (days > 0) {
            sb.append(days).append("d ");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("h ");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            sb.append(minutes).append("m ");
        }
        if (days > 0 || hours > 0 || minutes > 0 || seconds > 0) {
            sb.append(seconds).append("s ");
        }
        sb.append(rest).append("ms");
        return sb.toString();
    }
}
