/*
 * Value key identifying a connection by media id, user id and process id, where a negative user id
 * acts as a wildcard in equality.
 */
package com.misalio;

import android.text.TextUtils;

import java.util.Objects;

public class ConnectionKey {

    public final String mediaId;
    public final int userId;
    public final int processId;

    public ConnectionKey(String mediaId, int userId, int processId) {
        this.mediaId = mediaId;
        this.userId = userId;
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConnectionKey)) {
            return false;
        } else {
            ConnectionKey key = (ConnectionKey) other;
            int processId = this.processId;
            String mediaId = this.mediaId;
            int userId = this.userId;
            // A negative userId on either side is unknown, so it is left out of the comparison
            if (userId >= 0 && key.userId >= 0) {
                // TextUtils.equals treats two null media ids as equal, so null ids compare without
                // throwing.
                if (TextUtils.equals(mediaId, key.mediaId) && userId == key.userId && processId == key.processId) {
                    return true;
                } else {
                    return false;
                }
            } else {
                // For example, ("a", -1, 7) equals ("a", 5, 7) because only media id and process
                // id are compared here.
                return TextUtils.equals(mediaId, key.mediaId) && processId == key.processId;
            }
        }
    }

    @Override
    public final int hashCode() {
        // User id is left out of the hash so that keys made equal by a negative user id still hash
        // alike; only media id and process id feed the hash.
        Object[] values = new Object[2];
        values[0] = this.mediaId;
        values[1] = this.processId;
        return Objects.hash(values);
    }
}
