/*
 * A suspend block with no arguments of its own that finishes on its first run. invoke runs a fresh
 * copy made by create. invokeSuspend rethrows any failure passed in and returns Unit without
 * suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.app.storage

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block without arguments that completes immediately with Unit. */
class UnitSuspendLambda(completion: Continuation<Any?>?) :
        SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return UnitSuspendLambda(completion as Continuation<Any?>)
    }

    override fun invoke(completion: Continuation<Unit>): Any? {
        return (create(completion) as UnitSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        // The label never leaves 0, so any other value means a resume came before the block was
        // started.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        return Unit
    }
}
