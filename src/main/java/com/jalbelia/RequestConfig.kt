package com.jalbelia

import com.hen.common.data.HenNullResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.reflect.KType

/**
 * One request of the line SDK, sent on LineManager's client off the main thread. The JSON answer
 * is read as HenNullResult<[type]> and handed to [cacheStyle]; any failure (network, HTTP status,
 * parsing) goes to [isAdd].
 */
class RequestConfig(val method: String, val url: String, val type: KType) {

    /** JSON body of a POST. */
    var body: String? = null

    var cacheStyle: ((Any?) -> Any?)? = null

    var isAdd: ((Any?) -> Any?)? = null

    fun execute() {
        LineManager.scope.launch(Dispatchers.IO) {
            try {
                val requestBody = if (method == "GET") null else (body ?: "").toRequestBody("application/json".toMediaType())
                val request = Request.Builder().url(url).method(method, requestBody).build()
                val text = LineManager.clientLazy.value.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code} $url")
                    response.body!!.string()
                }
                val result = json.decodeFromString(HenNullResult.serializer(serializer(type)), text)
                cacheStyle?.invoke(result)
            } catch (e: Exception) {
                isAdd?.invoke(e)
            }
        }
    }

    private companion object {
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }
}
