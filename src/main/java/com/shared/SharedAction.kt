package com.shared

/** Actions shared by screens, run when a request ends; 15: nothing more after a comment page ends. */
class SharedAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
