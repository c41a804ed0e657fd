// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: the enum checks of SchemaMessage's and SessionMessage's enum fields.
package com.gardelia.internal2;

public final class ProtoFieldKinds {
    public static final ProtoEnumVerifier SCHEMA_VERIFIER = new ProtoEnumVerifier();
    public static final ProtoEnumVerifier SESSION_VERIFIER = new ProtoEnumVerifier();

    private ProtoFieldKinds() {
    }
}
