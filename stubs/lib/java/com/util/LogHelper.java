// Stand-in for the Google Cast SDK's internal Logger as the MediaQueue names it.
package com.util;

import com.internal.CastLogger;

public class LogHelper extends CastLogger {
    public LogHelper(String tag) {
        super(tag, null);
    }
}
