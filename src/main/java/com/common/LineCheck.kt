package com.common

import com.app.storage.AppConfig
import com.app.storage.LineRepository
import com.app.storage.MmkvStore
import com.c.data.Doh

/**
 * Makes sure a line is in use before the app talks to its API. 0: a line is in use (one that
 * answers, or, when no domain gives lines, the stored one, whose failures then let the user pick
 * another); -1: no domain gives lines and none is stored, so another DoH has to be chosen; 1: lines
 * were found but none answered in time, so the check is worth running again.
 * When it isn't the first launch, the stored line is kept if it still answers its heartbeat (or
 * without asking it, when [ping] is false).
 */
suspend fun checkDoh(firstLaunch: Boolean, ping: Boolean): Int {
    if (!firstLaunch) {
        val line = LineRepository.selectedLine()
        if (line != null && (!ping || LineRepository.answers(line))) return 0
    }
    if (!LineRepository.fetchLines(false)) return if (LineRepository.selectedLine() != null) 0 else -1
    return try {
        LineRepository.applyFirstAnswering(MmkvStore.getLineList().list)
        0
    } catch (e: Exception) {
        1
    }
}

/** Makes [id] the DoH that line lookups of type "dns" go through. */
fun selectDoh(id: String) {
    AppConfig.INSTANCE.setMDohId(id)
}

/** The name of the DoH in use. */
fun currentDohName(): String {
    val id = AppConfig.INSTANCE.getMDohId()
    return AppConfig.dohList.filterIsInstance<Doh>().firstOrNull { it.id == id }?.name ?: id
}
