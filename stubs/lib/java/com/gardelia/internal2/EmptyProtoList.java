// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: the shared empty, read-only list of an unset repeated field.
package com.gardelia.internal2;

public final class EmptyProtoList extends MutableProtoList {
    public static final EmptyProtoList INSTANCE = new EmptyProtoList();

    static {
        INSTANCE.makeImmutable();
    }

    private EmptyProtoList() {
        super(0);
    }
}
