/*
 * Acts as a type-constructor substitution backed either by a list (kind 0) or by a map. For kind
 * 0, each listed constructor maps to a star projection of its type parameter. Other kinds look the
 * key up in the map. For kind 1 only, isEmpty reports whether the map is empty and captured types
 * are not approximated; other kinds defer both to the base class.
 */
package com.garnovo

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParamDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as TypeCtor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution as Substitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as Projection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import java.util.ArrayList

class TypeParamLookup(
    val source: Any,
    val kind: Int // 0 = list of keys, otherwise map of key to projection
) : Substitution() {
    override fun isEmpty(): Boolean = when (kind) {
        1 -> (source as Map<*, *>).isEmpty()
        else -> super.isEmpty()
    }

    override fun get(key: TypeCtor): Projection? {
        return when (kind) {
            // The key's declaration descriptor must be a type parameter descriptor; constructors
            // absent from the list yield null.
            0 -> if ((source as ArrayList<*>).contains(key)) {
                TypeUtils.makeStarProjection((key.declarationDescriptor as TypeParamDescriptor))
            } else null

            else -> (source as Map<TypeCtor, Projection>)[key]
        }
    }

    override fun approximateCapturedTypes(): Boolean = when (kind) {
        1 -> false
        else -> super.approximateCapturedTypes()
    }
}
