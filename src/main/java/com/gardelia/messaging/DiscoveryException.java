/*
 * Checked exception for discovery failures, always built around another non-null exception as its
 * cause.
 */
package com.gardelia.messaging;

import androidx.annotation.NonNull;

public final class DiscoveryException extends Exception {
    public DiscoveryException(@NonNull Exception cause) {
        super(cause);
    }
}
