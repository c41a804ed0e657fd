/*
 * Keeps line data in ServiceHolder storage and probes line hosts over HTTP. refreshLines turns
 * each stored line's logic into an https URL, and pingLogics sends a heartbeat GET to all of them
 * at once. The first host whose heartbeat succeeds within three seconds is returned and the other
 * probes are cancelled. updateLastLine stores a chosen URL along with the id of the line whose
 * logic matches its host. Encoded text lines are Base64-decoded, passed through
 * NativeHenUtil.decode and split into three comma fields.
 */
package com.jalbelia

import android.util.Base64
import com.common.AppVersionUtils as AppUtils
import com.hen.common.NativeHenUtil
import com.hen.common.data.HenConfig
import com.hen.common.data.HenDomainTxtList
import com.hen.common.data.HenLineItem
import com.hen.common.data.HenLineList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import com.hen.common.data.HenDomainTxtItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.ArrayList
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds

object LineManager {
    internal val scope = MainScope()
    /**
     * Each client is built on first use; heartbeat checks use the first one.
     */
    internal val clientLazy = lazy { CacheHolder(0).invoke() as OkHttpClient }
    internal val backupClientLazy = lazy { CacheHolder(1).invoke() as OkHttpClient }

    @Suppress("MemberVisibilityCanBePrivate")
    var useRemoteTxt = true


    internal var callback: Any? = null

    /**
     * A non-empty line is stored first. Its host is then compared with each line's logic, and the
     * matching line's id is stored. toHttpUrl throws IllegalArgumentException for a string that is
     * not an http or https URL, including an empty one.
     */
    fun updateLastLine(line: String) {
        if (line.isNotEmpty()) ServiceHolder.getInstance().put(line, "mLastLogic")
        val urlWrapper = line.toHttpUrl()
        getLineList().find { urlWrapper.host == it.logic }?.let { urlItem ->
            ServiceHolder.getInstance().put(urlItem.id, "mLastLineId")
            AppUtils.log("eLine ======>>>>>> lastLineUrl = ${urlItem.id}")
        }
    }

    // Checks every logic in parallel; the first one reported within three seconds wins.
    internal suspend fun pingLogics(list: List<String>): String? {
        // A rendezvous channel makes send suspend until it is received, so only the first
        // reporting host gets through. Later senders stay suspended until the cancel in finally.
        val channel = Channel<String>()
        val deferredList = arrayListOf<Job>()
        for (logic in list) {
            // Each probe runs in its own IO scope, not the caller's, so it has to be cancelled
            // explicitly below.
            val deferred = CoroutineScope(Dispatchers.IO).launch {
                if (pingHeartbeat(logic)) channel.send(logic)
            }
            deferredList.add(deferred)
        }
        try {
            // Gives null if no heartbeat succeeds within three seconds, which includes an empty
            // list.
            return withTimeoutOrNull(3.seconds) { channel.receive() }
        } finally {
            deferredList.forEach {
                it.cancel()
            }
        }
    }

    /**
     * Returns a one-element list holding the stored last address, or an empty list when none is
     * stored.
     */
    fun getLastLogics(): List<String> {
        val lastLogic: String = ServiceHolder.getInstance()["mLastLogic", ""]
        if (lastLogic.isEmpty()) return emptyList()
        return listOf(ServiceHolder.getInstance()["mLastLogic", ""])
            .filter { it.isNotEmpty() }
    }


    /**
     * The first three comma fields of the decoded UTF-8 text become the item, and any extra fields
     * are ignored. For example, a,b,c,d yields HenLineItem(a, b, c). Fewer than three fields,
     * empty text, a null decode or any exception gives null.
     */
    internal fun decodeLineItem(txtLine: String): HenLineItem? {
        if (txtLine.isEmpty()) return null
        return try {
            val originData = txtLine.toByteArray()
            val tx = NativeHenUtil.decode(Base64.decode(originData, Base64.NO_WRAP))
            tx?.toString(Charsets.UTF_8)?.let {
                if (it.isEmpty()) return null
                val group = it.split(",")
                if (group.size >= 3) {
                    return HenLineItem(group[0], group[1], group[2])
                }
                null
            }
        } catch (e: Exception) {
            AppUtils.log("eLine ======>>>>>>  code err ${e.message}")
            null
        }
    }


    /**
     * Probes every stored line on the IO dispatcher and returns the winning URL, or null.
     */
    internal suspend fun refreshLines(): Any? {
        return withContext(Dispatchers.IO) {
            pingLogics(getLineUrls())
        }
    }

    /**
     * An empty HenLineList is the default when nothing is stored.
     */
    internal fun getLineList(): MutableList<HenLineItem> {
        return ServiceHolder.getInstance()["mLineList", HenLineList()].list
    }

    internal fun fetchConfig(token: String, isSuccess: Boolean) {
        // The config request runs only on success; the callback branch only logs.
        if (isSuccess) {
            RequestConfig(
                "GET",
                "https://api.config-service.example/cache/config.capi",
                typeOf<List<HenConfig>>()
            ).apply {
                cacheStyle = ConfigCallbacks(2)
                isAdd = ConfigCallbacks(3)
            }.execute()
        }
        callback?.let {
            AppUtils.log("isSuccess=$isSuccess --- $token")
        }
    }

    internal fun getLineUrls(): ArrayList<String> {
        val lines = getLineList()
        return ArrayList<String>().apply {
            lines.forEach { line ->
                this.add("https://${line.logic.trimEnd('/')}")
            }
        }

    }

    /**
     * The remote list wins only when it is non-empty and useRemoteTxt is true; otherwise the local
     * list is returned.
     */
    internal fun getDomainList(): List<HenDomainTxtItem> {
        val mTxtRemote = ServiceHolder.getInstance()["mTxtRemote", HenDomainTxtList()].list
        if (mTxtRemote.isNotEmpty() && useRemoteTxt) {
            return ServiceHolder.getInstance()["mTxtRemote", HenDomainTxtList()].list
        }
        return ServiceHolder.getInstance()["mTxtLocal", HenDomainTxtList()].list
    }

    internal suspend fun pingHeartbeat(host: String): Boolean {
        val client = clientLazy.value
        // Stripping trailing slashes joins host and path with exactly one slash.
        val url = host.trimEnd('/') + "/cache/heartbeat.check"
        val request = Request.Builder().apply {
            url(url)
            get()
        }.build()
        // The call's callback resumes this coroutine with the outcome.
        return suspendCoroutine { continuation ->
            client.newCall(request).enqueue(ContinuationCallback(continuation, 0))
        }
    }
}
