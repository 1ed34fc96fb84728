package com.common.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats timestamps for display.
 */
public class TimeFormatUtil {

    /**
     * Formats millis since the epoch with the given pattern in the device's time zone, e.g.
     * "yyyy-MM-dd" gives "2024-05-01".
     */
    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
