/*
 * Acts as a type node whose real type is computed on first use through a LazyValue bound to the
 * storage provider. Every property and getArguments forwards to that delegate, so reading any of
 * them forces the computation. unwrap follows chains of deferred delegates down to a non-deferred
 * node. refine returns another deferred type that wraps a RefinedComputation, so refinement is
 * postponed as well.
 */
package com.garnovo

import com.refine.TypeRefiner
import com.scopes.Scope
import com.storage.LazyState
import com.storage.LazyValue
import com.storage.StorageProvider

class DeferredType(
    val storageManager: StorageProvider,
    val computation: Function0<TypeNode?>,
) : TypeNode() {
    val lazyValue = LazyValue(storageManager, computation)

    override val memberScope: Scope
        get() = this.getDelegate().memberScope

    override val constructor: TypeCtor
        get() = this.getDelegate().constructor

    override val isMarkedNullable: Boolean
        get() = this.getDelegate().isMarkedNullable

    override fun getArguments(): List<*> {
        return this.getDelegate().getArguments()
    }

    fun getDelegate(): TypeNode {
        return this.lazyValue.invoke() as TypeNode
    }

    override fun unwrap(): UnwrappedNode {
        var current = this.getDelegate()

        // For example, a deferred type whose delegate is another deferred type with a concrete
        // delegate takes two steps to reach the concrete node.
        while (current is DeferredType) {
            current = current.getDelegate()
        }

        return current as UnwrappedNode
    }

    override val builtIns: BuiltIns
        get() = this.getDelegate().builtIns

    override fun toString(): String {
        // Only the stored state is read, so printing while the value is pending or still computing
        // neither starts nor re-enters the computation.
        return if (lazyValue.value !== LazyState.NOT_COMPUTED && lazyValue.value !== LazyState.COMPUTING) this.getDelegate()
            .toString() else "<Not computed yet>"
    }

    override fun refine(kotlinTypeRefiner: TypeRefiner): TypeNode {
        return DeferredType(storageManager, RefinedComputation(kotlinTypeRefiner, this, 0))
    }
}
