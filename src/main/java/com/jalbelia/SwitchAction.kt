package com.jalbelia

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.net.toUri

import com.jalnenor.VideoHotBinding
import com.c.data.Announcement
import com.c.data.AppDownload
import com.c.data.LimitPolicy
import com.c.lib.separatededittext.SeparatedEditText
import com.c.ui.block.LanreRaPager2View
import com.config.ClientConfig
import com.config.ContextProvider
import com.factory.ConfigFactory
import com.interceptor.FlagInterceptor
import com.interceptor.KindInterceptor
import com.interceptor.NamedInterceptor
import com.interceptor.ProvidedInterceptor
import com.navigation.NavigationDefaults
import com.network.BaseInterceptor
import com.overrides.NetworkOverrides
import com.pelsarix.LanreRaPagerAdapter
import com.router.Router
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.ui.AccelerateActivity
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.security.ClientSetup
import com.solvefen.UpdatePrompt
import com.video.VideoHotHolder
import com.video.VideoHotPage

import java.io.File
import java.net.Proxy

import kotlinx.serialization.json.JsonNames

// Shared action that runs one of several small callbacks, chosen by kind.
class SwitchAction(val target: Any?, val argument: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 passes the argument to the success callback, kind 1 passes it as an Exception to
        // the error callback; a missing callback is skipped.
        0 -> {
            (target as RequestBuilder<Any>).onSuccess?.invoke(argument as Any)
            Unit
        }
        1 -> {
            val error = argument as Exception
            (target as RequestBuilder<*>).onError?.invoke(error)
            Unit
        }
        2 -> {
            val fence = target as com.BrileMex.QiR
            val pool = fence.nkP as Array<Enum<*>>
            val plan = com.BrileMex.h9M(argument as String, pool.size)
            for (entry in pool) plan.nkP(entry.name, false)
            plan
        }
        3 -> {
            // Order matters: the cache, proxy and interceptors are set on the builder before it is
            // built by com.DRAVEVIO.XC4, so anything added after that call would not take part.
            val chain = com.DRAVEVIO.mMs().also {
                it.Wv7 = ConfigFactory(target as ClientConfig, 21)
                it.kMR(NetworkOverrides.current ?: com.DRAVEVIO.waw.nkP_2)
                val application = argument as Application
                // Responses are cached in a "game" subfolder of the app cache directory, so
                // clearing app cache also drops them.
                val directory = File(application.cacheDir, "game")
                it.JZD_2 = com.DRAVEVIO.bmD(directory)
                val layers = it.Ucu_2
                layers.add(BaseInterceptor())
                layers.add(NamedInterceptor("game"))
                layers.add(ClientInterceptor(2))
                ClientSetup.configure(it)
                it.nkP(Proxy.NO_PROXY)
                val appContext = ValueProvider(19)
                val deviceInfo = ValueProvider(10)
                val prefs = ContextProvider(application, 0)
                layers.add(ProvidedInterceptor(appContext, deviceInfo, prefs, 1))
                layers.add(KindInterceptor(5))
            }
            val headers = arrayOf("appId", "deviceCreatedAt", "deviceId", "opId", "userId")
            val interceptors = chain.QQj
            // These five ids are copied onto outgoing requests as headers; this list is the whole
            // set, so a header not named here is not added.
            interceptors.add(HeaderInterceptor(headers, 2))
            interceptors.add(FlagInterceptor(1))
            interceptors.add(KindInterceptor(8))
            interceptors.add(KindInterceptor(4))
            interceptors.add(KindInterceptor(3))
            com.DRAVEVIO.XC4(chain)
        }
        4 -> {
            // Likes are toggled only while the refresh layout is idle, so a gesture during
            // pull-to-refresh is ignored.
            if ((target as VideoHotBinding).refreshLayout.state == com.rMG.nkP.None) {
                val page = argument as VideoHotPage
                val currentItem = page.binding.viewPager.currentItem
                val detail = com.a01.iCX.iwz(currentItem, page.videoList) as VideoDetail?
                if (detail != null && !detail.isLike && !detail.isAd) {
                    val childCount = page.mViewPagerImpl.childCount
                    for (i in 0 until childCount) {
                        val child: View? = page.mViewPagerImpl.getChildAt(i)
                        if (child != null) {
                            val holder = child.tag as VideoHotHolder
                            // Pager children are recycled, so the holder is matched by its
                            // position rather than by child index.
                            if (holder.position == currentItem) {
                                page.toggleLike(holder, detail)
                            }
                        }
                    }
                }
            }
            Unit
        }
        5 -> {
            val activity = target as AccelerateActivity
            val url = argument as String
            val intentOptions = Bundle()
            val parsed = url.toUri()
            Router.open(activity, parsed, intentOptions, null, NavigationDefaults.optionsFor(parsed, "parse(...)"))
            Unit
        }
        6 -> {
            val downloaded = argument as AppDownload
            val linkUrl = downloaded.okUrl()
            val intentOptions = Bundle()
            val bindedActivity = (target as UpdatePrompt).hostActivity()
            val linkUri = linkUrl.toUri()
            Router.open(bindedActivity, linkUri, intentOptions, null, NavigationDefaults.optionsFor(linkUri, "parse(...)"))
            Unit
        }
        7 -> {
            // Maps each alternative JSON name to the element index that declared it; a
            // LinkedHashMap keeps declaration order for lookups and messages.
            val names = LinkedHashMap<String, Int>()
            val json = argument as com.Be2.Ucu
            val descriptor = target as com.TeA.gpz
            com.VPx.iCX.iCX(json, descriptor)
            val elements = descriptor.gpz()
            for (idx in 0 until elements) {
                val jsonNameSource = ArrayList<Any>()
                for (ann in descriptor.bmD(idx)) {
                    if (ann is JsonNames) jsonNameSource.add(ann)
                }
                val firstName = com.a01.iCX.dOX(jsonNameSource) as JsonNames?
                if (firstName != null) {
                    val firstArr: Array<out String>? = firstName.names
                    if (firstArr != null) {
                        for (idxName in firstArr) {
                            val message2 = if (descriptor.Ucu() == com.TeA.nqP.SM7) "enum value" else "property"
                            // A name may belong to only one element; a second claim throws, naming
                            // both the new element and the one already holding it.
                            if (names.containsKey(idxName)) {
                                throw com.VPx.j2F("The suggested name '$idxName' for $message2 ${descriptor.RI1(idx)} " +
                                        "is already one of the names for $message2 " +
                                        "${descriptor.RI1((com.a01.nTd.iOk(names, idxName) as Number).toInt())} in $descriptor")
                            }
                            names[idxName] = idx
                        }
                    }
                }
            }
            // When no element declares alternative names, an empty map from com.a01.nTd.Pv0 is
            // returned instead of the freshly allocated one.
            if (names.isEmpty()) com.a01.nTd.Pv0() else names
        }
        8 -> {
            val vodListView = target as LanreRaPager2View
            val pages = vodListView.pageData
            val activity = com.k1t.j2F.JZD(argument as Context)
            // The context must resolve to an activity; a null result throws here rather than
            // building an adapter without one.
            LanreRaPagerAdapter(pages, activity!!)
        }
        9 -> {
            (target as VodDetailActivity).lastDanmakuKey = argument as String
            target.danmakuLoading = false
            Unit
        }
        10 -> {
            val policy = target as LimitPolicy
            val length = policy.linkUrl.length
            val activity = argument as VodDetailActivity
            // An empty link falls back to a load-state event instead of navigation; otherwise
            // every "%vodId%" in the link is replaced with the current video id, e.g.
            // ".../play?id=%vodId%" with id 42 becomes ".../play?id=42".
            if (length > 0) {
                var url = policy.linkUrl
                val indicator = "%vodId%"
                val vodId = activity.vodViewModel.vodId
                url = com.ZsM.h9M.AH1(url, indicator, vodId)
                val bundle = Bundle()
                val parsedUrl = url.toUri()
                Router.open(activity, parsedUrl, bundle, null, NavigationDefaults.optionsFor(parsedUrl, "parse(...)"))
            } else {
                activity.vodViewModel.loadStateEvent.send(Any())
            }
            Unit
        }
        11 -> {
            (target as SeparatedEditText).setText(argument as CharSequence)
            Unit
        }
        else -> {
            val announcement = target as Announcement
            // Announcements without a link do nothing when tapped.
            if (announcement.linkUrl.length > 0) {
                val opts = Bundle()
                val parsedUrl = announcement.linkUrl.toUri()
                Router.open(argument as MainActivity, parsedUrl, opts, null, NavigationDefaults.optionsFor(parsedUrl, "parse(...)"))
            }
            Unit
        }
    }
}
