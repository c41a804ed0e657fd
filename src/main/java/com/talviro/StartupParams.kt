package com.talviro

/** What the configure step gets: the process it runs in, and the list it registers its tasks in. */
class StartupParams(val packageName: String, val processName: String) {

    val tasks = ArrayList<TriggerConfig>()

    fun addTask(id: String, dependencies: Set<String> = emptySet(), isMain: Boolean = false, action: () -> Unit) {
        tasks.add(TriggerConfig(id, isMain, dependencies, action))
    }

    companion object {
        /**
         * addTask with defaults, as Java calls it: [mask] marks the arguments left at their
         * default (bit 3 clear: isMain given as true; bit 6 clear: [dependencies] given).
         */
        @JvmStatic
        fun addTask(params: StartupParams, id: String, dependencies: Set<String>?, action: () -> Unit, mask: Int) {
            val deps = if (mask and 64 == 0 && dependencies != null) dependencies else emptySet()
            params.addTask(id, deps, mask and 8 == 0, action)
        }
    }
}
