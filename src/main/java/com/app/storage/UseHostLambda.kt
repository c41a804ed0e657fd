/*
 * Runs LineRepository.resolveAll on the host list inside a coroutine and returns whatever it
 * yields, typed as a String for callers of invoke. invoke runs a fresh copy made by create.
 * invokeSuspend sets label 1 before the call, so that if the call suspends, the value it later
 * resumes with is passed straight back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.app.storage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that hands [useHost] to [HostResolver] and yields the resulting host string. */
class UseHostLambda(val useHost: List<String>, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<String>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UseHostLambda(useHost, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<String>): Any? {
        return (create(p1, p2) as UseHostLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val st = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            // A resume at label 1 carries the resolver's result, or its failure, which getOrThrow
            // rethrows here.
            if (label == 1) return result.getOrThrow()
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        val list = this.useHost
        this.label = 1

        val any: Any? = (suspend { LineRepository.resolveAll(list) } as (Continuation<Any?>) -> Any?)(this)

        if (any == st) return st
        return any
    }
}
