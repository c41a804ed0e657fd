/*
 * Serves as a value key built from a long and a boolean, with equality and hashing based on those
 * two fields only.
 */
package com.eltavo;

import com.google.android.gms.common.internal.Objects;
import java.util.Arrays;

public final class StateKey {
    public final boolean flag;
    public final long value;

    public StateKey(long l, boolean bl) {
        this.value = l;
        this.flag = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof StateKey) {
                StateKey other = (StateKey)object;
                // For example, StateKey(5, true) equals another StateKey(5, true) but not
                // StateKey(5, false).
                if (this.value == other.value && this.flag == other.flag && Objects.equal(null, null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Slots 1 and 3 are always 0 and null, so equal keys always produce equal hashes.
        Object[] arrobject = new Object[4];
        arrobject[0] = this.value;
        arrobject[1] = 0;
        arrobject[2] = this.flag;
        arrobject[3] = null;
        return Arrays.hashCode(arrobject);
    }
}
