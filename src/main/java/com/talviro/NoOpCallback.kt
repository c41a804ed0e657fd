package com.talviro

/** The action of a trigger that only marks a point other tasks can wait for. */
object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
