/*
 * Guava predicate whose test depends on the type code fixed at construction; each branch casts its
 * input, so an input of the wrong class throws ClassCastException.
 */
package com.jalderen;

import com.google.common.base.Predicate;

import java.util.Map;

public final class FilterPredicate implements Predicate {
    public final int type;

    public FilterPredicate(int i) {
        this.type = i;
    }

    @Override
    public final boolean apply(Object obj) {
        // Code 0 defers to StringCheck.isValid, codes 2 and 3 need a non-null entry key, and 1 or
        // any other code needs a non-null string.
        switch (this.type) {
            case 0:
                return StringCheck.isValid((String) obj);
            case 1:
                return ((String) obj) != null;
            case 2:
                return ((Map.Entry) obj).getKey() != null;
            case 3:
                return ((Map.Entry) obj).getKey() != null;
            default:
                return ((String) obj) != null;
        }
    }
}
