package com.garmevan;

import com.descriptors.Module;
import com.packages.PackageView;
import kotlin.jvm.functions.Function1;
import com.lazyvalues.LazyValues;
import com.builtins.PackageFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared stateless instance. It maps a Module to the first PackageFragment of the package named
 * BuiltInsConfig.PACKAGE_NAME.
 */
public final class FirstPackageFinder implements Function1 {
    public static final FirstPackageFinder INSTANCE = new FirstPackageFinder();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        BuiltInsConfigCompanion companion = BuiltInsConfig.Companion;
        Intrinsics.checkNotNullParameter(module, "module");
        // fragments is read through a lazy delegate, so the first access may compute it.
        Iterable iterable = (List) LazyValues.getValue(((PackageView) module.getPackage(BuiltInsConfig.PACKAGE_NAME)).fragments, PackageView.delegatedProperties[0]);
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Fragments of other types are skipped, and list order decides which fragment is
            // returned.
            if (next instanceof PackageFragment) {
                arrayList.add(next);
            }
        }
        return (PackageFragment) kotlin.collections.CollectionsKt.first(arrayList);
    }
}
