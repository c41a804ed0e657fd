package com.zalvilix

import com.support.ChildItemHolder

/** Hands a child row's holder its position to bind (flags 0: a plain bind). */
fun interface ItemDispatcher {
    fun dispatch(holder: ChildItemHolder, position: Int, flags: Int)
}
