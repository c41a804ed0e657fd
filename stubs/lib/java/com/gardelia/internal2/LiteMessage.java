// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: the message base (GeneratedMessageLite).
package com.gardelia.internal2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    /** dispatchMethod codes: memoized "is initialized", message info, new instance, new builder, default instance. */
    public static final int IS_INITIALIZED = 1;
    public static final int MESSAGE_INFO = 3;
    public static final int NEW_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private static final Map<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static <T extends LiteMessage> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public static LiteMessage defaultInstanceOf(Class<?> type) {
        return DEFAULTS.get(type);
    }

    /** A mutable copy of list, with room to grow. */
    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** One of the codes above; arg is unused by the messages here. */
    public abstract Object dispatchMethod(int method, LiteMessage arg);

    public final Object createBuilder() {
        return dispatchMethod(NEW_BUILDER, null);
    }
}
