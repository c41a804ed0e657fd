/*
 * Tests TaskScheduler with tasks registered on StartupParams. A task with dependencies runs after
 * them. A task that throws still lets its dependents run. Two tasks that depend on each other make
 * construction throw. Building the scheduler starts the tasks, and each of the first two tests
 * waits on a latch that its last task counts down.
 */
package com.talviro

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskSchedulerTest {

    @Test
    fun tasksRunInOrderAndADependentRunsOnceItsDependenciesAreDone() {
        // Synchronized because the tasks may add to it from other threads.
        val ran = Collections.synchronizedList(mutableListOf<String>())
        val adDone = CountDownLatch(1)
        val params = StartupParams("pkg", "pkg")
        // registered as the startup configure step does: the default mask, and "ad" with its dependencies
        StartupParams.addTask(params, "ad", setOf("http", "user"), { ran += "ad"; adDone.countDown() }, 54)
        StartupParams.addTask(params, "mmkv", null, { ran += "mmkv" }, 126)
        StartupParams.addTask(params, "user", null, { ran += "user" }, 126)
        StartupParams.addTask(params, "http", null, { ran += "http" }, 126)

        TaskScheduler(emptyMap(), params.tasks)

        assertTrue(adDone.await(5, TimeUnit.SECONDS))
        // Expects the three tasks without dependencies in the order they were added, then ad.
        assertEquals(listOf("mmkv", "user", "http", "ad"), ran.toList())
    }

    @Test
    fun aTaskThatFailsStillLetsItsDependentsRun() {
        val done = CountDownLatch(1)
        val params = StartupParams("pkg", "pkg")
        params.addTask("http") { throw IllegalStateException("no network") }
        params.addTask("ad", setOf("http"), true) { done.countDown() }

        TaskScheduler(emptyMap(), params.tasks)

        // The latch counts down only in "ad", so reaching zero proves it ran even though "http"
        // threw.
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    /**
     * Any Throwable thrown while building the scheduler passes this test.
     */
    @Test(expected = Throwable::class)
    fun aDependencyCycleIsRefused() {
        val params = StartupParams("pkg", "pkg")
        params.addTask("a", setOf("b")) {}
        params.addTask("b", setOf("a")) {}
        TaskScheduler(emptyMap(), params.tasks)
    }
}
