// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: a repeated field's list (Internal.ProtobufList).
package com.gardelia.internal2;

import java.util.List;

public interface ProtoList extends List<Object> {
    ProtoList mutableCopyWithCapacity(int capacity);

    void makeImmutable();
}
