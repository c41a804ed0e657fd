/*
 * Moshi adapter factory whose behavior depends on kind: kind 0 builds a polymorphic codec for
 * VodListItem from parallel label and subtype lists, and any other kind hands out one fixed
 * adapter for one matching class. addEntry grows the label and subtype lists without mutating
 * them, returning a new kind-0 factory.
 */
package com.prinolix.adapters;

import com.jsoninternal.AnnotationSets;
import com.squareup.moshi.Moshi;
import com.json.TypeUtils;
import com.c.data.VodListItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;

public final class AppRouter implements JsonAdapter.Factory {
    /**
     * Selects the branch in create and decides what labels and types hold.
     */
    public final int kind;
    public final Object labels;
    public final Object types;

    public AppRouter(Object obj, Object obj2, int i) {
        this.kind = i;
        this.labels = obj;
        this.types = obj2;
    }

    @Override
    public JsonAdapter create(Type type, Set set, Moshi serviceApi) {
        switch (this.kind) {
            case 0:
                // Polymorphic codec for VodListItem: labels and subtypes are kept as parallel lists.
                if (TypeUtils.getRawType(type) != VodListItem.class || !set.isEmpty()) {
                    // Returning null tells Moshi to try its next factory for this type.
                    return null;
                }
                List list = (List) this.types;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Delegate adapters are built in subtype order, so index i of labels, types
                    // and adapters describes the same subtype.
                    arrayList.add(serviceApi.adapter((Type) list.get(i), AnnotationSets.EMPTY, null));
                }
                return new PolymorphicCodec((List) this.labels, list, arrayList).asCodec();
            default:
                // Fixed codec for a single matching type without annotations.
                if (!set.isEmpty()) {
                    return null;
                }
                Set set2 = AnnotationSets.EMPTY;
                if (!TypeUtils.typesMatch((Class) this.labels, type)) {
                    return null;
                }
                return (JsonAdapter) this.types;
        }
    }

    public AppRouter addEntry(Class cls, String str) {
        if (((List) this.labels).contains(str)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // Copies rather than mutates, so the receiving factory keeps its own lists; duplicate
        // classes are not rejected.
        ArrayList arrayList = new ArrayList((List) this.labels);
        arrayList.add(str);
        ArrayList arrayList2 = new ArrayList((List) this.types);
        arrayList2.add(cls);
        return new AppRouter(arrayList, arrayList2, 0);
    }
}
