/*
 * Keeps the list of server lines and the one in use. Candidate domains come from getDomains, which
 * alternates between the remote and local text lists. fetchLines pulls lines from them, stores the
 * merged list and, when asked, heartbeats each line's logic host and applies the first that
 * answers. applyLine and loadDomains write to MmkvStore, which selectedLine reads back.
 */
package com.app.storage

import com.common.AppVersionUtils
import android.util.Base64
import com.c.NativeUtil
import com.c.data.DomainSets
import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.c.data.LineItem
import com.c.data.LineList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds

object LineRepository {


    lateinit var okHttpClient: OkHttpClient

    var currentLineId: String? = null
    var currentDomain: String? = null

    var pingHandler: (_1: () -> Any, _2: Throwable?) -> Any = { r, t ->
    }

    var cacheFirst : Boolean = true



    //解码收到的线路数据并解析
    fun parseLine(codeLine: String): LineItem? {

        try {
            val lenOhText = codeLine.length;

            if (lenOhText == 0){
                return null;
            }

            // The text is Base64 with no line wraps; its bytes go through NativeUtil.decode, and a
            // non-null result is read as US-ASCII CSV. Malformed Base64 throws, and the error is
            // logged here, giving null.
            val byte = codeLine.toByteArray(charset = Charsets.US_ASCII)
            val decoded = Base64.decode(byte, Base64.NO_WRAP)
            val r = NativeUtil.decode(decoded)

            val line = if (r != null) {

                val txt = String(r, Charsets.US_ASCII)
                parseCsvLine(txt)
            }
            else null

            return line;

        } catch (e: Exception) {
            AppVersionUtils.log("Line ======>>>>>>  code err ${e.message}")
        }
        return null;
    }

    fun parseCsvLine(line: String): LineItem? {
        if (line.isEmpty()) return null

        // Needs at least four comma-separated fields and ignores any after the fourth: "a,b,c"
        // gives null, and "a,b,c,d,e" gives fields a to d.
        val parts = line.split(",")
        if (parts.size < 4) return null
        return LineItem(parts[0], parts[1], parts[2], parts[3])
    }


    /**
     * Trace with a non-empty remote list: while cacheFirst is true it returns remote and sets
     * cacheFirst false, and the next call returns local and sets it true again. With an empty
     * remote list it returns local every time and leaves cacheFirst true.
     */
    fun getDomains(): List<DomainTxtItem> {
        //交替使用远程列表和本地列表
        val boo = MmkvStore.getTxtRemote().list.isNotEmpty() && cacheFirst;
        cacheFirst = !boo;

        if (boo) {
            return MmkvStore.getTxtRemote().list
        }

        return MmkvStore.getTxtLocal().list

    }

    /**
     * Fetches the lines that every domain gives and keeps them as the line list. With [ping], the
     * first of them whose heartbeat answers becomes the line in use. False when no domain gave any
     * line.
     */
    suspend fun fetchLines(ping: Boolean): Boolean {
        // coroutineScope waits for every domain, and failed domains add empty lists. distinctBy
        // keeps the first line seen for each id, so earlier domains win.
        val lines = coroutineScope { this.fetchLines() }.flatMap { it.list }.distinctBy { it.id }
        if (lines.isEmpty()) return false
        MmkvStore.setLineList(LineList(lines))
        // The list is stored before pinging, so it stays saved even when no line answers and the
        // timeout propagates.
        if (ping) applyFirstAnswering(lines)
        return true
    }

    /** Whether [line]'s heartbeat answers. */
    suspend fun answers(line: LineItem): Boolean = try {
        heartbeat("https://${line.logic}/")
        true
    } catch (e: Exception) {
        false
    }

    /** Applies the first of [lines] whose heartbeat answers; throws when none answers in 3 s. */
    suspend fun applyFirstAnswering(lines: List<LineItem>) {
        val url = resolveAll(lines.map { "https://${it.logic}/" })
        // The winning URL is matched back by logic host; when several lines share one, the
        // earliest is applied.
        applyLine(lines.first { "https://${it.logic}/" == url })
    }

    fun selectedLine(): LineItem? {

        val lineList = MmkvStore.getLineList().list
        val lastLineId = MmkvStore.getLastLineId()

        if (lineList.isEmpty() || lastLineId.isNullOrEmpty()) return null
        return lineList.firstOrNull { it.id == lastLineId }
    }


    suspend fun resolveAll(lines: List<String>): String {

        // Capacity 0 makes send wait for receive, so only the first probe to answer is taken. The
        // rest stay suspended in send until they are cancelled in finally.
        val imps = Channel<String>(capacity = 0)

        val jobs = lines.map { line ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    heartbeat(line)
                    imps.send(line)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return try {

            // With no answer within 3 s, which includes an empty list, withTimeout throws
            // TimeoutCancellationException.
            withTimeout(3.seconds) {
                imps.receive()
            }

        } finally {
            // Probes run in their own IO scopes rather than as children of the caller, so they are
            // cancelled here on success, timeout or failure alike.
            jobs.forEach { it.cancel() }
        }
    }

    /**
     * Where a resumed [SuspendContinuation] frame of [resolveAll] re-enters it: the probes it kept
     * (L$0) are cancelled and the answer it was resumed with is returned; [lines] is not read again.
     */
    @JvmStatic
    fun resolveAll(repo: LineRepository, lines: List<String>?, frame: SuspendContinuation): Any? {
        (frame.`L$0` as? List<*>)?.forEach { (it as? Job)?.cancel() }
        return frame.answer()
    }

    fun applyLine(line: LineItem) {

        MmkvStore.setLastLineId(line.id)

        // An empty cache or logic value leaves the previously stored one unchanged.
        if (line.cache.length > 0){
            val s = "https://${line.cache}"
            MmkvStore.setLastCache(s)
        }

        if (line.logic.length > 0){
            val s = "https://${line.logic}"
            MmkvStore.setLastLogic(s)
        }

    }

    fun loadDomains(list: List<DomainTxtItem>, sets: DomainSets){
        MmkvStore.setTxtRemote(DomainTxtList(list))

        MmkvStore.setSbGame(sets.game)

        // The first game becomes the last game only when none is stored yet.
        if (MmkvStore.getLastGame().isNullOrEmpty() && sets.game.isNotEmpty()){
            MmkvStore.setLastGame(sets.game.first())
        }
    }


    suspend fun heartbeat(url: String): Any = suspendCoroutine { cont ->

        val line = url.substringBeforeLast('/') + "/heartbeat.check"

        val request = Request.Builder()
            .url(line)
            .head()
            .build()

        val call = okHttpClient.newCall(request)

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {

                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {

                val ok = response.isSuccessful
                AppVersionUtils.log("Line ======>>>>>>পল্লি রিস্টোর fail 11 " + ok)
                // Resumes with true on a successful HEAD response. Any other status, or a network
                // failure, resumes with an exception.
                if (ok) {

                    cont.resume(response.isSuccessful)
                    return
                }
                cont.resumeWithException(CustomException())
            }
        })
    }
}
