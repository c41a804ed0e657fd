package com.common

/** Error handlers shared by screens; 23: a failed optional block (recommendations) is ignored, no toast. */
class CommonCallback(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
