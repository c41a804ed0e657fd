/*
 * Holds a resolved class together with the builder linked to it, as one value.
 */
package com.lanbelor;

import com.builder.DohBuilder;
import com.resolve.ResolvedClass;

public final class ElementPair {

    public final ResolvedClass resolvedClass;
    public final DohBuilder sourceElement;

    public ElementPair(ResolvedClass resolvedClass, DohBuilder dohBuilder) {
        this.resolvedClass = resolvedClass;
        this.sourceElement = dohBuilder;
    }
}
