/*
 * Implements a one-argument function, shared through INSTANCE, that takes a module descriptor and
 * returns the first BuiltInsPackageFragment among the fragments of the module's standard built-ins
 * package.
 */
package com.garmevan;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FirstPackageFinder implements Function1 {
    public static final FirstPackageFinder INSTANCE = new FirstPackageFinder();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        ModuleDescriptor module = (ModuleDescriptor) o;
        Intrinsics.checkNotNullParameter(module, "module");
        // Other fragment kinds in this package are dropped by the filter below, so only
        // BuiltInsPackageFragment instances can be returned.
        Iterable iterable = module.getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME).getFragments();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof BuiltInsPackageFragment) {
                arrayList.add(next);
            }
        }
        // first throws NoSuchElementException when no fragment passed the filter, so a module
        // without one fails here instead of returning null.
        return (BuiltInsPackageFragment) kotlin.collections.CollectionsKt.first(arrayList);
    }
}
