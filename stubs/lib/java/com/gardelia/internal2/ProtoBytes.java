// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: a nested Cast message type the schemas name (named only as a type).
package com.gardelia.internal2;

public final class ProtoBytes {
}
