package com.media;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Times as a DLNA renderer takes them (REL_TIME, "hh:mm:ss").
 */
public final class TimeFormat {
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    private TimeFormat() {
    }

    /** 3725000 ms gives "01:02:05". */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
