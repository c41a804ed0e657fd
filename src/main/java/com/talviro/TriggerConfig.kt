package com.talviro

/**
 * One startup task: [action] runs once, after every task named in [dependencies] has finished.
 * [dependents] is filled by the scheduler with the tasks that wait for this one.
 */
class TriggerConfig(
    val id: String,
    val isMain: Boolean,
    val dependencies: Set<String>,
    val action: () -> Unit
) {
    val dependents = mutableListOf<TriggerConfig>()
}
