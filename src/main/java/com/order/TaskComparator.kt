package com.order

import com.talviro.TriggerConfig

/** Orders startup tasks: those that wait for fewer others first; equal ones keep their order. */
class TaskComparator(private val kind: Int) : Comparator<TriggerConfig> {
    override fun compare(a: TriggerConfig, b: TriggerConfig): Int =
        a.dependencies.size.compareTo(b.dependencies.size)
}
