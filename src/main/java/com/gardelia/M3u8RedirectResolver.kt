package com.gardelia

import android.net.Uri
import com.app.storage.AppUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object M3u8RedirectResolver {

    // Follows 302 redirects and, for an m3u8 playlist with a single entry, resolves that entry to a full URL
    fun resolve(source: CastSource) {
        // url moves with each hop; originalUrl keeps the starting address for the m3u8 check.
        var url = source.url
        val originalUrl = url
        try {
            while (true) {
                val urlConnection = URL(url).openConnection() as HttpURLConnection
                urlConnection.setRequestProperty("Referer", "")
                urlConnection.instanceFollowRedirects = false
                urlConnection.connectTimeout = 5000
                urlConnection.readTimeout = 5000
                // Reading headerFields sends the request and receives the response headers.
                urlConnection.headerFields

                // Location is taken from any response, but the loop only continues on a 302.
                if (null != urlConnection.getHeaderField("Location")) {
                    url = urlConnection.getHeaderField("Location")
                }
                // The m3u8 test uses the starting URL, so a redirect to a playlist without "m3u8"
                // in its own URL is still parsed.
                if (urlConnection.responseCode == 200 && originalUrl.contains("m3u8")) {
                    val bytes = try {
                        urlConnection.inputStream.readBytes()
                    } catch (e: IOException) {
                        urlConnection.disconnect()
                        throw e
                    }
                    val content = String(bytes, Charsets.UTF_8)
                    // Comment, tag and blank lines are dropped.
                    val lines = content.lines().filter { it.isNotBlank() && !it.startsWith("#") }
                    if (1 == lines.size) {
                        val redirectLine = lines.first()
                        val uri = Uri.parse(url)
                        // A leading "/" joins to scheme and authority; a full URL is kept;
                        // anything else is resolved
                        // against the last directory, e.g. "a/b/x.m3u8" plus "seg.ts" gives
                        // "a/b/seg.ts".
                        url = if (redirectLine.startsWith("/")) {
                            uri.scheme + "://" + uri.encodedAuthority + redirectLine
                        } else if (Uri.parse(redirectLine).isAbsolute) {
                            redirectLine
                        } else {
                            val base = url.substring(0, url.lastIndexOf("/") + 1)
                            base + redirectLine
                        }
                        AppUtils.logError("cast fetch true")
                    }
                }

                urlConnection.disconnect()
                // responseCode is read after disconnect, from the response that has already been
                // received.
                if (urlConnection.responseCode != 302 || null == urlConnection.getHeaderField("Location")) {
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // On an IOException the last url reached is still written back, which may be a partly
        // followed redirect.
        source.url = url
    }

}
