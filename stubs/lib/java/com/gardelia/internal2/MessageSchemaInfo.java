// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: a message's schema (RawMessageInfo): its default instance, the field info string and the objects it names.
package com.gardelia.internal2;

public final class MessageSchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
