// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: the builder of one Cast message.
package com.gardelia.internal2;

public final class MessageBuilder extends MessageWrapperBase {
    public MessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
