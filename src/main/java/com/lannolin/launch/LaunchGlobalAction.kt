package com.lannolin.launch

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** 向 dispatcher 发送信号的入口 */
object LaunchGlobalAction:() ->Unit {

    /** 在 GlobalScope 中启动协程，向 dispatcher 发送一个新对象 */
    fun launchIdle() {
        // Runs in GlobalScope, so the emit is not tied to any caller's lifecycle.
        GlobalScope.launch {
            RouterRegistry.dispatcher.emit(Any())
        }
    }

    /**
     * Invoking the object is the same as calling launchIdle.
     */
    override fun invoke() {
        launchIdle()
    }
}
