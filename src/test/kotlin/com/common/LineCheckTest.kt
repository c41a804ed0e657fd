/*
 * Checks checkDoh's result in two cases. With a stored line it returns 0. On a first launch with
 * an empty stored line list it returns -1.
 */
package com.common

import androidx.test.core.app.ApplicationProvider
import com.app.storage.MmkvStore
import com.c.data.LineList
import com.solrenix.film.testing.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LineCheckTest {

    @Test
    fun storedLineThatAnswersIsKeptAndNoLinesAnywhereAsksForAnotherDoh() {
        Backend.storeLine(ApplicationProvider.getApplicationContext())
        // The stored line comes from Backend.storeLine, so the check reaches a server that
        // answers.
        assertEquals(0, runBlocking { checkDoh(firstLaunch = false, ping = true) })

        // A first launch here finds no lines (the built-in domains stay hidden), and none is stored.
        MmkvStore.setLineList(LineList(emptyList()))
        // Emptying the stored line list just before this call is what leads to the -1.
        assertEquals(-1, runBlocking { checkDoh(firstLaunch = true, ping = true) })
    }
}
