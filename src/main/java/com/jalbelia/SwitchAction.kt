/*
 * Packs many unrelated callbacks into one Function0 whose invoke picks a branch by kind. Each
 * branch casts target and argument to the types it needs, so the three constructor values must be
 * given as a matching set. Some branches only cause side effects and return Unit. Others return a
 * built object: an enum SerialDescriptor, an OkHttpClient, a map of JSON alternative names, or a
 * pager adapter. Callers of those kinds must cast the result back themselves.
 */
package com.jalbelia

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.net.toUri

import com.solrovan.FragmentVideoSubBinding as VideoHotBinding
import com.c.data.Announcement
import com.c.data.AppDownload
import com.c.data.LimitPolicy
import com.c.lib.separatededittext.SeparatedEditText
import com.c.ui.block.LanreRaPager2View
import com.network.SharedCallback
import com.network.ContextFactory as ContextProvider
import com.app.HttpClientFactory
import com.http.ErrorCounter as FlagInterceptor
import com.http.HttpInterceptor as KindInterceptor
import com.http.CdnCacheInterceptor as NamedInterceptor
import com.http.ApiRetryInterceptor as ProvidedInterceptor
import com.jalbelia.CacheHolder as ValueProvider
import com.ui.StringFormatter as NavigationDefaults
import com.request.RequestInterceptor as BaseInterceptor
import com.text.TextBindingAdapter
import com.lanrera.LanreRaPagerAdapter
import com.quanerel.RouteRegistry as Router
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.ui.AccelerateActivity
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.httpsetup.HttpClientSetup as ClientSetup
import com.solvefen.UpdatePrompt
import com.video.selection.VideoDetailHolder as VideoHotHolder
import com.video.selection.VideoSubFragment as VideoHotPage

import java.io.File
import java.net.Proxy

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonNames

// Shared action that runs one of several small callbacks, chosen by kind.
class SwitchAction(val target: Any?, val argument: Any?, val kind: Int) : Function0<Any?> {
    /**
     * Every cast is unchecked, so a kind paired with the wrong target or argument throws
     * ClassCastException. Any kind above 11 falls into the announcement branch.
     */
    override fun invoke(): Any? = when (kind) {
        // cacheStyle is called with argument only when it is set; a null callback is skipped by
        // ?.invoke.
        0 -> {
            (target as RequestConfig).cacheStyle?.invoke(argument)
            Unit
        }
        1 -> {
            // argument must be an Exception; it is passed to the isAdd callback if that callback
            // is set.
            val error = argument as Exception
            (target as RequestConfig).isAdd?.invoke(error)
            Unit
        }
        2 -> {
            // Each enum constant becomes an element named after the constant and typed by an
            // OBJECT descriptor named "name.constant". For example, name Color with constant RED
            // gives element RED described as Color.RED.
            val pool = target as Array<Enum<*>>
            val name = argument as String
            @OptIn(kotlinx.serialization.InternalSerializationApi::class)
            val plan = buildSerialDescriptor(name, SerialKind.ENUM) {
                for (entry in pool) element(entry.name, buildSerialDescriptor("$name.${entry.name}", StructureKind.OBJECT))
            }
            plan
        }
        3 -> {
            // Order matters: the cache, proxy and interceptors are set on the builder before it is
            // built by com.DRAVEVIO.XC4, so anything added after that call would not take part.
            val chain = okhttp3.OkHttpClient.Builder().also {
                it.eventListener(target as SharedCallback)
                // Falls back to the system resolver when TextBindingAdapter.dns is null.
                it.dns(TextBindingAdapter.dns ?: okhttp3.Dns.SYSTEM)
                val application = argument as Application
                // Responses are cached in a "game" folder under the app cache directory, capped at
                // HttpClientFactory.CACHE_SIZE.
                val directory = File(application.cacheDir, "game")
                it.cache(okhttp3.Cache(directory, HttpClientFactory.CACHE_SIZE))
                // interceptors() is the builder's mutable list of application interceptors, and
                // they run in the order they are added here.
                val layers = it.interceptors()
                layers.add(BaseInterceptor(game = true))
                layers.add(NamedInterceptor("game"))
                layers.add(KindInterceptor(2))
                ClientSetup.configure(it)
                // The proxy is set after ClientSetup.configure, so it replaces any proxy that call
                // may have put on the builder.
                it.proxy(Proxy.NO_PROXY)
                val appContext = ValueProvider(19)
                val deviceInfo = ValueProvider(10)
                val prefs = ContextProvider(application, 0)
                layers.add(ProvidedInterceptor(appContext, deviceInfo, prefs, 1))
                layers.add(KindInterceptor(5))
            }
            // These header names are passed to HeaderInterceptor, which is built with the value 2.
            val headers = arrayOf("appId", "deviceCreatedAt", "deviceId", "opId", "userId")
            // Network interceptors run after the application interceptors, around the actual
            // network exchange, in the order they are added.
            val interceptors = chain.networkInterceptors()
            interceptors.add(HeaderInterceptor(headers, 2))
            interceptors.add(FlagInterceptor(1))
            interceptors.add(KindInterceptor(8))
            interceptors.add(KindInterceptor(4))
            interceptors.add(KindInterceptor(3))
            chain.build()
        }
        4 -> {
            // Acts only while the refresh layout is idle. It takes the video at the pager's
            // current item; getOrNull gives null when that index is outside videoList.
            if ((target as VideoHotBinding).refreshLayout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None) {
                val page = argument as VideoHotPage
                val currentItem = page.binding.viewPager.currentItem
                val detail = page.videoList.getOrNull(currentItem)
                // Ads and videos that are already liked are skipped. Otherwise the visible child
                // whose holder position matches the current item gets toggleLike. Every child must
                // carry a VideoHotHolder tag, or the cast fails.
                if (detail != null && !detail.isLike && !detail.isAd) {
                    val childCount = page.mViewPagerImpl.childCount
                    for (i in 0 until childCount) {
                        val child: View? = page.mViewPagerImpl.getChildAt(i)
                        if (child != null) {
                            val holder = child.tag as VideoHotHolder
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
            // The URL is opened with an empty options Bundle and a session from createUriSession.
            Router.openExternalUri2(activity, parsed, intentOptions, null, NavigationDefaults.createUriSession(parsed, "parse(...)"))
            Unit
        }
        6 -> {
            val downloaded = argument as AppDownload
            // The download's link is opened from the activity that hosts the update prompt.
            val linkUrl = downloaded.okUrl()
            val intentOptions = Bundle()
            val bindedActivity = (target as UpdatePrompt).hostActivity()
            val linkUri = linkUrl.toUri()
            Router.openExternalUri2(bindedActivity, linkUri, intentOptions, null, NavigationDefaults.createUriSession(linkUri, "parse(...)"))
            Unit
        }
        7 -> {
            // Builds a map from each alternative JSON name to the index of the element that
            // declares it.
            val names = LinkedHashMap<String, Int>()
            val descriptor = target as kotlinx.serialization.descriptors.SerialDescriptor
            val elements = descriptor.elementsCount
            for (idx in 0 until elements) {
                val jsonNameSource = ArrayList<Any>()
                for (ann in descriptor.getElementAnnotations(idx)) {
                    if (ann is JsonNames) jsonNameSource.add(ann)
                }
                // Only an element with exactly one JsonNames annotation is used; singleOrNull
                // gives null for none or several.
                val firstName = jsonNameSource.singleOrNull() as JsonNames?
                if (firstName != null) {
                    val firstArr: Array<out String>? = firstName.names
                    if (firstArr != null) {
                        for (idxName in firstArr) {
                            val message2 = if (descriptor.kind == kotlinx.serialization.descriptors.SerialKind.ENUM) "enum value" else "property"
                            // A name seen before throws, even within one element. Example: element
                            // 0 lists a and b, and element 1 lists b. Then a→0 and b→0 are stored,
                            // and the b of element 1 throws, naming both elements.
                            if (names.containsKey(idxName)) {
                                throw kotlinx.serialization.SerializationException("The suggested name '$idxName' for $message2 ${descriptor.getElementName(idx)} " +
                                        "is already one of the names for $message2 " +
                                        "${descriptor.getElementName(names.getValue(idxName))} in $descriptor")
                            }
                            names[idxName] = idx
                        }
                    }
                }
            }
            // When no element declares alternative names, an empty map from emptyMap is
            // returned instead of the freshly allocated one.
            if (names.isEmpty()) emptyMap<String, Int>() else names
        }
        8 -> {
            val vodListView = target as LanreRaPager2View
            // A new adapter is created for the given pager view and returned.
            LanreRaPagerAdapter(vodListView)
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
            // With a non-empty link, every "%vodId%" is replaced by the current vodId before it
            // opens. For example, a link ending in id=%vodId% with vodId 42 ends in id=42.
            if (length > 0) {
                var url = policy.linkUrl
                val indicator = "%vodId%"
                val vodId = activity.vodViewModel.vodId
                url = url.replace(indicator, vodId)
                val bundle = Bundle()
                val parsedUrl = url.toUri()
                Router.openExternalUri2(activity, parsedUrl, bundle, null, NavigationDefaults.createUriSession(parsedUrl, "parse(...)"))
            } else {
                // Without a link, a plain event is sent on loadStateEvent instead of opening
                // anything.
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
            // Nothing happens for an empty link, and argument is cast to MainActivity only when a
            // link exists.
            if (announcement.linkUrl.length > 0) {
                val opts = Bundle()
                val parsedUrl = announcement.linkUrl.toUri()
                Router.openExternalUri2(argument as MainActivity, parsedUrl, opts, null, NavigationDefaults.createUriSession(parsedUrl, "parse(...)"))
            }
            Unit
        }
    }
}
