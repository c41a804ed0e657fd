package com.dortara

/**
 * The topic list's small actions: [kind] 0 ends the pull-to-refresh once a request is over; 2 builds the list's state
 * controller on its state layout (the fragment's lazy view model).
 */
class TopicActions(private val fragment: TopicFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.getBinding().refresh.finishRefresh()
        else -> com.solvefen.StateController().createStateHolder(fragment.getBinding().lytState)
    }
}
