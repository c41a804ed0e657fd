package com.prinolix.popup

/** Loads the title's detail again (after the network came back), in the view model's scope. */
class VodDetailReloadCoroutine(private val mof: VodPlayViewModel) {
    suspend fun run() {
        mof.loadDetailSuspend()
    }
}
