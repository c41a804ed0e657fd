package com.popup

/** What the TV-cast dialogs hand back to their owner. */
object TvCastCallbacks {

    /** Gets the TV code typed into the code dialog when it is submitted. */
    fun interface RedeemViewModel {
        fun invoke(code: String)
    }

    /** Gets the index of the choice picked in the TV select dialog. */
    fun interface SelectCallback {
        fun invoke(index: Int)
    }
}
