// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: a message builder (GeneratedMessageLite.Builder): a new instance of the message, built in place.
package com.gardelia.internal2;

public class MessageWrapperBase {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public MessageWrapperBase(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dispatchMethod(LiteMessage.NEW_INSTANCE, null);
    }

    public LiteMessage build() {
        return instance;
    }
}
