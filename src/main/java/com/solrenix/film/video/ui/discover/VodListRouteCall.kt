/*
 * Rewrites an incoming list deep link into one of three in-app routes, chosen by its page query
 * parameter. It copies the query across and usually adds useCdn=1.
 */
package com.solrenix.film.video.ui.discover

import android.content.Context
import android.net.Uri
import com.quanerel.DeepLinkHandler
import com.quanerel.DeepLinkRequest
import com.ktx.navigate as openRoute

class VodListRouteCall : DeepLinkHandler {

    override fun call(request: DeepLinkRequest) {
        val uri: Uri = request.uri
        val group = uri.getQueryParameter("page")
        // The check scans the whole URI string, including the query.
        val inheritedChild = uri.toString().contains("vod/listForLogic")
        // vod/listForLogic 来的链接不追加 useCdn=1
        val sign = when {
            // Example: the query "page=tag&id=3" from a link without vod/listForLogic becomes
            // "?page=tag&id=3&useCdn=1". With no query, the result is "?useCdn=1".
            uri.query != null && !inheritedChild -> "?" + uri.encodedQuery + "&useCdn=1"
            uri.query != null -> "?" + uri.encodedQuery
            !inheritedChild -> "?useCdn=1"
            else -> ""
        }
        val context: Context = request.context
        // "category" and "tag" open the same route, and a missing page parameter or any other
        // value opens vod/list/general. The page parameter itself stays in the forwarded query.
        when (group) {
            "block" -> {
                val url2 = "vod/list/block$sign"
                context.openRoute(Uri.parse(url2))
            }

            "category" -> {
                val url2 = "vod/list/category$sign"
                context.openRoute(Uri.parse(url2))
            }

            "tag" -> {
                val url2 = "vod/list/category$sign"
                context.openRoute(Uri.parse(url2))
            }

            else -> {
                val url2 = "vod/list/general$sign"
                context.openRoute(Uri.parse(url2))
            }
        }
    }
}
