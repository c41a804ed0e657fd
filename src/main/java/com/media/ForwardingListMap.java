/*
 * Wraps a map through Guava's ForwardingMap so that a null key stays hidden and values are
 * returned as Lists. containsKey, get, size and isEmpty each treat the null key as absent. keySet
 * and entrySet are filtered views whose FilterPredicate is chosen by mode. containsValue, equals
 * and hashCode use ForwardingMap's standard versions, which go through the filtered entrySet.
 * Apart from that predicate choice, both mode branches run the same code.
 */
package com.media;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;
import com.jalderen.FilterPredicate;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ForwardingListMap extends ForwardingMap {
    /**
     * A mode of 0 selects predicates 1 and 2 for keySet and entrySet; any other value selects 4
     * and 3.
     */
    public final int mode;
    public final Map backingMap;

    public ForwardingListMap(Map map, int i) {
        this.mode = i;
        this.backingMap = map;
    }

    public final Map delegateMap() {
        switch (this.mode) {
            case 0:
                return this.backingMap;
            default:
                return this.backingMap;
        }
    }

    @Override
    public final Map delegate() {
        switch (this.mode) {
            case 0:
                return this.backingMap;
            default:
                return this.backingMap;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (this.mode) {
            case 0:
                // A null key is reported absent even when the backing map holds one.
                if (obj != null) {
                    return super.containsKey(obj);
                }
                return false;
            default:
                if (obj != null) {
                    return super.containsKey(obj);
                }
                return false;
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        // This goes through the filtered entrySet, so a value found only in entries that the
        // predicate drops is not found.
        switch (this.mode) {
            case 0:
                return super.standardContainsValue(obj);
            default:
                return super.standardContainsValue(obj);
        }
    }

    @Override
    public final Set entrySet() {
        switch (this.mode) {
            case 0:
                return Sets.filter(super.entrySet(), new FilterPredicate(2));
            default:
                return Sets.filter(super.entrySet(), new FilterPredicate(3));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj != null) {
                    return super.standardEquals(obj);
                }
                return false;
            default:
                if (obj != null) {
                    return super.standardEquals(obj);
                }
                return false;
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-List value in the backing map makes this cast throw ClassCastException.
                return obj == null ? null : (List) super.get(obj);
            default:
                return obj == null ? null : (List) super.get(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.mode) {
            case 0:
                return super.standardHashCode();
            default:
                return super.standardHashCode();
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                // Example: a backing map holding only a null key counts as empty.
                return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
            default:
                return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
        }
    }

    @Override
    public final Set keySet() {
        switch (this.mode) {
            case 0:
                return Sets.filter(super.keySet(), new FilterPredicate(1));
            default:
                return Sets.filter(super.keySet(), new FilterPredicate(4));
        }
    }

    // A null key is hidden from the map's size.
    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // Example: backing entries for null and "a" give 2 - 1 = 1.
                return super.size() - (!super.containsKey(null) ? 0 : 1);
            default:
                return super.size() - (!super.containsKey(null) ? 0 : 1);
        }
    }
}
