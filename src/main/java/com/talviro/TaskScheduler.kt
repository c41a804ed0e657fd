/*
 * Runs startup tasks in dependency order. The constructor sorts the list and checks each
 * dependency chain for cycles. It then registers every task as a dependent of the tasks it waits
 * on. Tasks with no dependencies are split into two groups: main-flagged ones are emitted through
 * a flow launched on GlobalScope, and the rest run on the calling thread. Tasks with dependencies
 * start only from runTask, which records finished ids under a lock and launches each dependent
 * once all its dependencies are finished.
 */
package com.talviro

import com.common.AppVersionUtils
import com.order.TaskComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class TaskScheduler(val tasks : Map<String, TriggerConfig>, taskList: ArrayList<TriggerConfig>) {

    private val finished = mutableSetOf<String>()

    init {
        val sortedTasks = taskList.sortedWith(TaskComparator(10))

        // map id => task
        val allTasks = sortedTasks.associateBy { it.id }

        // sync <=> async <=> alone
        val asyncTasks = LinkedHashSet<TriggerConfig>()
        val syncTasks = LinkedHashSet<TriggerConfig>()
        val aloneTasks = LinkedHashSet<TriggerConfig>()

        // collect tasks
        for (task in sortedTasks) {
            if (task.dependencies.isNotEmpty()) {

                // Throws on a cycle, which stops construction before any tasks run.
                checkCycles(listOf(task.id), task.dependencies, allTasks)

                // A dependency id is looked up in the tasks map first and then in the sorted list,
                // and an id found in neither throws.
                for (k in task.dependencies) {
                    (tasks[k]?: allTasks[k]?: throw Throwable("Cannot find dependence $k ")).dependents.add(task)
                }
            } else if (task.isMain) {
                aloneTasks.add(task)
            } else {
                syncTasks.add(task)
            }
        }

        // schedule to run
        var timer = System.currentTimeMillis()
        var t: Long = System.currentTimeMillis()
        for (task in asyncTasks) {
            runTask(task)
        }

        AppVersionUtils.log("=======> EXECUTE LEADING TASKS : " + (System.currentTimeMillis() - t) + "ms")
        t = System.currentTimeMillis()

        // alone tasks are collected in the background
        flowOf(*aloneTasks.toTypedArray())
            .transformLatest<TriggerConfig, Unit> { runTask(it) }
            .launchIn(GlobalScope)
        AppVersionUtils.log("=======> DISPATCH ALONE TASKS : " + (System.currentTimeMillis() - t) + "ms")
        t = System.currentTimeMillis()

        // These run in sorted order on the constructor's thread, and each one can release
        // dependents onto background dispatchers while later ones still run.
        for (task in syncTasks) {
            runTask(task)
        }
        AppVersionUtils.log("=======> EXECUTE SYNC TASKS : " + (System.currentTimeMillis() - t) + "ms")

        timer = System.currentTimeMillis() - timer
        AppVersionUtils.log("=======> LAUNCHED : ${timer}ms")
    }

    /**
     * Walks the dependencies depth-first with from as the current path. For example, A depending
     * on B and B depending on A gives the path [A, B] meeting A, which throws. Ids with no config
     * end that branch.
     */
    private fun checkCycles(from: List<String>, to: Set<String>, tasks: Map<String, TriggerConfig>) {
        for (task in to) {
            if (from.contains(task)) {
                throw Throwable("Recycle dependence: $from => $task")
            } else {
                tasks[task]?.let { next ->
                    checkCycles(from + task, next.dependencies, tasks)
                }
            }
        }
    }

    private fun runTask(task: TriggerConfig) {
        val time = System.currentTimeMillis()
        try {
            task.action.invoke()
        } catch (e: Exception) {
            // A failing action is still counted as finished below, so its dependents run anyway.
            AppVersionUtils.log("===> ${task.id} ERROR : $e")
            e.printStackTrace()
        }
        AppVersionUtils.log("===> ${task.id} DONE : ${(System.currentTimeMillis() - time)}ms, ${Thread.currentThread().name}")

        val id = task.id
        val dependents = task.dependents
        // Recording the finish and checking readiness happen together under the lock, so a
        // dependent waiting on A and B is launched only by whichever of the two finishes last.
        synchronized(finished) {
            finished.add(id)
            val ready = dependents.filter {
                finished.containsAll(it.dependencies)
            }
            for (dependent in ready) {
                val context = when {
                    dependent.isMain -> Dispatchers.Default
                    else -> Dispatchers.IO
                }
                GlobalScope.launch(context) {
                    runTask(dependent)
                }
            }
        }
    }
}
