/*
 * Wraps a LiteMessage through MessageWrapperBase without adding any behaviour.
 */
package com.gardelia.internal2;

public final class ReadOnlyMessage extends MessageWrapperBase {
    public ReadOnlyMessage(LiteMessage message) {
        super(message);
    }
}
