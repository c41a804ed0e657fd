// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: an enum field's check (Internal.EnumVerifier); the Cast messages' enums are open, so every number is kept.
package com.gardelia.internal2;

public final class ProtoEnumVerifier {
    public boolean isInRange(int number) {
        return true;
    }
}
