/*
 * Pairs a Java class with its Kotlin class header, serves as a key that matches by class alone,
 * and gives the class's resource path.
 */
package com.lanbelor;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClassKey {

    public final Class javaClass;
    public final KotlinClassHeader classInfo;

    public ClassKey(Class javaClass, KotlinClassHeader classInfo) {
        this.javaClass = javaClass;
        this.classInfo = classInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only javaClass decides equality, so keys for one class with different headers are equal,
        // which keeps equals in line with hashCode below.
        if (obj instanceof ClassKey && Intrinsics.areEqual(this.javaClass, ((ClassKey) obj).javaClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    public final String toClassFilePath() {
        // Turns the binary name into a resource path: com.a.Outer$Inner becomes
        // com/a/Outer$Inner.class.
        return StringsKt.replace(this.javaClass.getName(), '.', '/', false).concat(".class");
    }

    @Override
    public final String toString() {
        return ClassKey.class.getName() + ": " + this.javaClass;
    }
}
