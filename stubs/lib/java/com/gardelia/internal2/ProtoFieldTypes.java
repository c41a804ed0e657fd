// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: the enum check of ConfigMessage's enum field.
package com.gardelia.internal2;

public final class ProtoFieldTypes {
    public static final ProtoEnumVerifier CONFIG_VERIFIER = new ProtoEnumVerifier();

    private ProtoFieldTypes() {
    }
}
