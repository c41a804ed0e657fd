// Stand-in for the Google Cast SDK's internal Logger as the remote-display classes name it.
package com.castinternal;

public class CastLogger extends com.internal.CastLogger {
    public CastLogger(String tag) {
        super(tag, null);
    }
}
