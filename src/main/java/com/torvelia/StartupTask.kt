/*
 * Runs one step of app start-up per instance: the taskId passed to the constructor picks a branch
 * in invoke(), and each branch fills in process-wide objects. Those objects are the route table
 * and interceptors, the Coil image loader, the video player and download service, MMKV, toasts,
 * HTTP clients registered in ServiceLocator, DNS resolvers and the list item types. Each instance
 * is a () -> Unit, so a caller runs it just by invoking it. The branches pass nothing to each
 * other directly; they only write global holders. Within a branch the order matters, for example
 * the DNS in task 7 is chosen before the clients that read it are built.
 */
package com.torvelia

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Base64
import android.util.Log
import com.google.android.exoplayer2.offline.DownloadService
import com.squareup.moshi.Moshi
import com.app.CoilErrorListener
import com.app.HttpErrorHandler
import com.app.HttpClientFactory
import com.quavitix.click.ItemChooseBinder
import com.quavitix.click.ItemPickBinder
import com.binders.Vod10Binder
import com.binders.Vod1Binder
import com.binders.Vod2Binder
import com.binders.Vod3Binder
import com.binders.Vod4Binder
import com.binders.Vod5Binder
import com.binders.Vod6Binder
import com.binders.Vod8Binder
import com.binders.Vod9Binder
import com.binders.VodAdHome2Binder
import com.binders.VodAdHomeBinder
import com.binders.VodAdHomeChannel2Binder
import com.binders.VodAdHomeChannelBinder
import com.binders.VodAdNetflixNewBinder
import com.binders.VodAdTopicBinder
import com.binders.VodCategory1Binder
import com.binders.VodHotBinder
import com.binders.VodLabel1Binder
import com.binders.VodNavLinkBinder
import com.binders.VodRankBinder
import com.binders.VodSection2Binder
import com.binders.VodSection3Binder
import com.binders.VodSection4Binder
import com.binders.VodSection5Binder
import com.binders.VodSectionBinder
import com.binders.VodTipBinder
import com.binders.VodTopicBinder
import com.c.NativeUtil
import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.c.download.ExDownloadService
import kotlinx.coroutines.launch
import com.common.AppVersionUtils
import com.account.ActivityCallbacks
import com.account.AppContextHolder
import com.device.ItemTypes
import okhttp3.dnsoverhttps.DnsOverHttps
import retrofit2.Retrofit
import com.network.CacheRegistry
import com.network.ContextFactory
import com.network.SharedCallback
import com.hen.common.NativeHenUtil
import com.hen.common.data.HenDomainTxtItem
import com.hen.common.data.HenDomainTxtList
import com.app.AppGlobals
import com.jalbelia.CacheHolder
import com.jalbelia.DnsHolder
import com.jalbelia.DohRegistry
import com.jalbelia.LineManager
import com.jalbelia.ProbeCallback
import com.jalbelia.ServiceHolder
import com.jalbelia.SwitchAction
import com.jalbelia.SwitchFunction
import com.ixleza.LogCallback
import okhttp3.OkHttpClient
import okhttp3.Dns
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl
import com.httpsetup.HttpClientSetup
import coil.decode.BitmapFactoryDecoder.Factory as ImageDecoderFactory
import coil.ComponentRegistry
import coil.ImageLoader
import coil.Coil
import coil.disk.DiskCache
import coil.memory.MemoryCache
import okhttp3.Call
import com.common.dohDns
import com.listener.AdapterConfig as LayoutItemType
import com.itemtype.ViewItemType
import com.b.rv.itemtype.ItemHolder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.app.storage.AppConfig
import com.app.storage.AppUtils
import com.app.storage.DomainCache
import com.app.storage.LazyDataProvider
import com.app.storage.LineRepository
import com.app.storage.MmkvStore
import com.app.storage.Pinger
import com.evtadex.RouterDelegate
import com.service.ServiceLocator
import com.soltezo.LoginRoute
import com.text.TextBindingAdapter
import com.lannolin.launch.RouterRegistry
import com.player.PlayerFactories
import com.uK3.RouteInterceptor
import com.quanerel.RouteRegistry
import com.routes.RouteTable
import com.solrenix.film.app.start.App
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Vod1
import com.solrenix.film.video.data.Vod10
import com.solrenix.film.video.data.Vod2
import com.solrenix.film.video.data.Vod3
import com.solrenix.film.video.data.Vod4
import com.solrenix.film.video.data.Vod5
import com.solrenix.film.video.data.Vod6
import com.solrenix.film.video.data.Vod7
import com.solrenix.film.video.data.Vod8
import com.solrenix.film.video.data.Vod9
import com.solrenix.film.video.data.VodAdHome
import com.solrenix.film.video.data.VodAdHome2
import com.solrenix.film.video.data.VodAdHomeChannel
import com.solrenix.film.video.data.VodAdHomeChannel2
import com.solrenix.film.video.data.VodAdNetflixNew
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodCategory1
import com.solrenix.film.video.data.VodHot1
import com.solrenix.film.video.data.VodLabel1
import com.solrenix.film.video.data.VodNavLink
import com.solrenix.film.video.data.VodRank
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.data.VodSection2
import com.solrenix.film.video.data.VodSection3
import com.solrenix.film.video.data.VodSection4
import com.solrenix.film.video.data.VodSection5
import com.solrenix.film.video.data.VodTip
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.data.VodTopic2
import com.solrenix.film.video.ui.home.VodHomeChannelAdView
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2
import com.solrenix.film.video.ui.home.VodHomeMkView
import com.solrenix.film.video.ui.home.VodHomeMkView2
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.toast.ActivityStack
import com.jaldavel.AutoSizeAdapter
import com.toast.ToastStrategy
import com.jaldavel.Toaster
import com.toaststyle.CornerTreatment
import com.toastui.ToastStyles
import java.io.File
import java.net.Proxy
import java.util.ArrayList
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Holds only the application and the task number; all the work happens when invoke() is called.
 */
class StartupTask(
    private val app: App,
    private val taskId: Int,
) : () -> Unit {

    /**
     * Every taskId from 0 to 7 has its own branch; any other value, negative ones included, falls
     * to the else branch and sets up AppContextHolder.
     */
    override fun invoke() {
        when (taskId) {
            0 -> {
                AppUtils.logError("hasOk network")
                // RouterRegistry receives the application here; this branch does nothing else
                // besides the log line above it.
                RouterRegistry.init(app)
            }

            1 -> {
                // Builds one Coil ImageLoader and installs it as the process-wide default, so
                // image requests made after this task use these caches, this decoder and this
                // placeholder.
                val eventListener = CoilErrorListener()
                val builder = ImageLoader.Builder(app)
                // The casts to function types are only checked against the Function0 interface,
                // because generic types are erased; a factory that returns the wrong type passes
                // here and fails only when Coil calls it.
                builder.memoryCache(ContextFactory(app, 2) as () -> MemoryCache?)
                builder.diskCache(ContextFactory(app, 3) as () -> DiskCache?)
                val decoderFactories = ArrayList<ImageDecoderFactory>()
                decoderFactories.add(ImageDecoderFactory())
                // Only the BitmapFactory-based decoder is registered, so formats that need other
                // Coil decoders are not decoded by this loader.
                builder.components(ComponentRegistry.Builder().apply { decoderFactories.forEach { add(it) } }.build())
                // The call factory is supplied lazily, so the OkHttp client behind image loading
                // is not built until Coil first needs it.
                builder.callFactory(LazyDataProvider(23) as () -> Call.Factory)
                // A dark grey ColorDrawable is shown while any image is loading.
                builder.placeholder(ColorDrawable(Color.DKGRAY))
                builder.eventListener(eventListener)
                val imageLoader = builder.build()
                Coil.setImageLoader(imageLoader)
            }

            2 -> {
                val context: Context = app
                // Sets the player configuration once, with player logging turned off;
                // PlayerFactories(3) decides which player implementation is used.
                VideoViewManager.setConfig(
                    VideoViewConfig.newBuilder()
                        .setLogEnabled(false)
                        .setPlayerFactory(PlayerFactories(3))
                        .build()
                )
                // On Android 8 and later, starting a service while the app is in the background
                // throws IllegalStateException, so this start can fail depending on when the task
                // runs.
                try {
                    DownloadService.start(context, ExDownloadService::class.java)
                } catch (e: IllegalStateException) {
                    // Fall back to a foreground start
                    DownloadService.startForeground(context, ExDownloadService::class.java)
                }
            }

            3 -> {
                val context: Context = app
                // Stays null if the manifest has no meta-data bundle or no "modules" key, and also
                // if the package lookup fails; in all these cases no loaders are tried, but the
                // interceptors below are still added.
                var modules: String? = null
                try {
                    val metaData = context.packageManager
                        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                    if (metaData != null) {
                        modules = metaData.getString("modules")
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                if (modules != null) {
                    val packageName = context.packageName
                    // Example: the value "home, user-center" is split into "home" and "
                    // user-center", and the regex then turns these into "home" and "usercenter".
                    // An empty entry, as in "a,,b", still causes a lookup of RouteLoader_ with
                    // nothing after the underscore.
                    val moduleNames = modules.split(",").toTypedArray()
                    val cleanNames = ArrayList<String>(moduleNames.size)
                    for (name in moduleNames) {
                        cleanNames.add(Regex("[^0-9a-zA-Z_]+").replace(name, ""))
                    }
                    // Each listed module may ship a generated route loader
                    for (module in cleanNames) {
                        try {
                            // The class is looked up under the app's own package name. It must
                            // have a public no-argument constructor and a public load(RouteTable)
                            // method, which is handed the shared RouteRegistry.registry.
                            val loaderClass = Class.forName("$packageName.generated.RouteLoader_$module")
                            val loader = loaderClass.newInstance()
                            loaderClass.getMethod("load", RouteTable::class.java).invoke(loader, RouteRegistry.registry)
                        } catch (e: ClassNotFoundException) {
                            // A module without a generated loader is only logged and skipped, so
                            // one missing or failing module never stops the remaining ones from
                            // loading.
                            Log.w("OoO.router", "There is no Loader in module: $module.")
                        } catch (e: Exception) {
                            // Any other reflection failure, such as a missing load method or an
                            // exception thrown inside it, is reduced to its message in the log.
                            Log.w("OoO.router", e.message.toString())
                        }
                    }
                }
                val loginProvider = LoginRoute()
                // Stores the LoginRoute under the name "login" in interceptorsByName; nothing in
                // this file reads that entry back.
                RouteRegistry.interceptorsByName.put("login", loginProvider)
                val interceptors = RouteRegistry.interceptors
                // The three interceptors are appended in this order, two with an empty set and the
                // flags 0 and 1, then one built with its default arguments.
                interceptors.add(RouteInterceptor(emptySet<Any>(), 0))
                interceptors.add(RouteInterceptor(emptySet<Any>(), 1))
                interceptors.add(RouteInterceptor())
            }

            4 -> {
                // MMKV has to be initialised before any MMKV instance is opened; logging is turned
                // off.
                MMKV.initialize(app, MMKVLogLevel.LevelNone)
            }

            5 -> initHen()

            6 -> {
                // The current default style is read before initialisation, so a style that was
                // already set is kept instead of being replaced by CornerTreatment(6).
                val previousStyle = Toaster.defaultCallback
                val initialized = Toaster.isInitialized()
                val application: Application = app
                // The setup inside this block runs only once per process, however often this task
                // runs: it sets the context, registers ActivityStack for lifecycle tracking and
                // installs the ToastStrategy.
                if (!initialized) {
                    Toaster.appContext = application
                    val activityStack = ActivityStack.getInstance()
                    application.registerActivityLifecycleCallbacks(activityStack)
                    val strategy = ToastStrategy()
                    Toaster.defaultHandler = strategy
                    strategy.app = Toaster.appContext
                    Toaster.defaultCallback = previousStyle ?: CornerTreatment(6)
                }
                // Runs on both paths, so when this task ends the default toast style is always
                // ToastStyles(6).
                Toaster.defaultCallback = ToastStyles(6)
                ActivityCallbacks.app = application
                // The ActivityCallbacks lifecycle callbacks are registered every time this task
                // runs, whether or not Toaster was already initialised.
                application.registerActivityLifecycleCallbacks(ActivityCallbacks.callbacks)
            }

            7 -> {
                // dohDns() may leave dns null; every OkHttp builder in this branch then falls back
                // to Dns.SYSTEM. It has to be set before those builders read it below.
                TextBindingAdapter.dns = dohDns()
                AppUtils.logError("doh init")
                ServiceLocator.register(Moshi::class.java, Moshi::class.java.name, LazyDataProvider(24))
                // One SharedCallback is shared by the default and the "api" client factories,
                // while "gameHttp" further down gets a separate one.
                val sharedCallback = SharedCallback(1)
                ServiceLocator.register(
                    OkHttpClient::class.java,
                    OkHttpClient::class.java.name,
                    HttpClientFactory(sharedCallback, app, 0)
                )
                // The same OkHttpClient type is registered under several names: the class
                // name, "api", "download" and, further down, "gameHttp". Each name gets its own
                // factory.
                ServiceLocator.register(OkHttpClient::class.java, "api", HttpClientFactory(sharedCallback, app, 1))
                ServiceLocator.register(OkHttpClient::class.java, "download", ContextFactory(app, 4))
                ServiceLocator.register(Retrofit::class.java, Retrofit::class.java.name, LazyDataProvider(25))
                // The cast only checks the Function2 interface; the argument and result types are
                // not verified until LineRepository calls the handler.
                LineRepository.pingHandler = SwitchFunction(15) as (() -> Any, Throwable?) -> Any

                // The line, domain and ping clients are built the same way: no proxy, the DNS
                // chosen above, then HttpClientSetup. Each new Builder gets its own connection
                // pool, so the three clients share no connections.
                val proxy = Proxy.NO_PROXY
                val lineClientBuilder = OkHttpClient.Builder()
                lineClientBuilder.proxy(proxy)
                lineClientBuilder.dns(TextBindingAdapter.dns ?: Dns.SYSTEM)
                HttpClientSetup.configure(lineClientBuilder)
                LineRepository.okHttpClient = lineClientBuilder.build()
                // The selected line and domain are reset to empty strings each time this task
                // runs.
                LineRepository.currentLineId = ""
                LineRepository.currentDomain = ""

                val domainClientBuilder = OkHttpClient.Builder()
                domainClientBuilder.proxy(proxy)
                domainClientBuilder.dns(TextBindingAdapter.dns ?: Dns.SYSTEM)
                HttpClientSetup.configure(domainClientBuilder)
                DomainCache.httpClient = domainClientBuilder.build()

                try {
                    // The Base64 text is decoded without line wrapping (flag 2), passed through
                    // NativeUtil.decode, read as UTF-8 JSON and parsed into a list of
                    // DomainTxtItem. Any failure along the way (bad Base64, native decode, JSON)
                    // is caught below, and then nothing is stored.
                    val bytes = NativeUtil.decode(Base64.decode("l9b5PgwChXiXXv+QldydLvBVXrCpOaTGF/BCrMgMy40ZJ5kHb6vJLMs7fLUcP16oFHG3iinjxq6zoqR71LyQnqQSP2b5JjO2hi7yhAS1YOeSfMpyp9wcv+zyYVQLt8GtmEBjUMhezAAON+a57OEXTpDjldKAAHoEpYmx2/9I3EZwybLBr43+sbAcgVIxSPUT1Aho/gxWSUIo8Q+PqFE7jOTvDL6yb+RksIJZ5TLkLptJVRTb7GfZCkpozFXvc7crexEsd2Y89rrkIwb34ImW4muXrqgalcuYtAPx2KKJeVlfSDnvPNCO/VqOPOYSziXvvhA2mHAajbqigjEN3kg0zK97NczuWla3tQWQWDIqSlB7ILpQ0E8I93YKqdLDu/XT", 2))
                    val json = String(bytes, Charsets.UTF_8)
                    val list = Json.decodeFromString(
                        ListSerializer(DomainTxtItem.serializer()),
                        json
                    ) as List<DomainTxtItem>
                    MmkvStore.setTxtLocal(DomainTxtList(list))
                } catch (e: Exception) {
                    AppVersionUtils.log("Line ======>>>>>> loadLocalJson err " + e.message)
                }

                val pingClientBuilder = OkHttpClient.Builder()
                pingClientBuilder.proxy(Proxy.NO_PROXY)
                pingClientBuilder.dns(TextBindingAdapter.dns ?: Dns.SYSTEM)
                HttpClientSetup.configure(pingClientBuilder)
                Pinger.okHttpClient = pingClientBuilder.build()

                // From here on, lookups that ServiceLocator cannot answer from its registrations
                // go to this factory.
                ServiceLocator.factory = LazyDataProvider(26)
                RouterDelegate.sharedScope = HttpErrorHandler.INSTANCE as (Throwable) -> Unit

                val itemTypes = ItemTypes.types
                // Each LayoutItemType links a data class to the layout it inflates and the binder
                // that fills it in; the ViewItemType entries further down link the data class to a
                // custom view class instead of a layout.
                itemTypes.add(LayoutItemType(VodSection::class.java, R.layout.item_vod_section, VodSectionBinder(null, 4)))
                itemTypes.add(LayoutItemType(VodSection2::class.java, R.layout.item_vod_section2, VodSection2Binder(null, 4)))
                itemTypes.add(LayoutItemType(VodSection3::class.java, R.layout.item_vod_section3, VodSection3Binder(null, 4)))
                itemTypes.add(LayoutItemType(VodSection4::class.java, R.layout.item_vod_section4, VodSection4Binder(null, 4)))
                itemTypes.add(LayoutItemType(VodSection5::class.java, R.layout.item_vod_section5, VodSection5Binder(null, 4)))
                itemTypes.add(LayoutItemType(VodRank::class.java, R.layout.item_vod_rank, VodRankBinder(null, 4)))
                itemTypes.add(LayoutItemType(VodTopic::class.java, R.layout.item_vod_topic, VodTopicBinder(null, 4)))
                // VodTopic2 and Vod7 use the shared pick and choose binders. The casts to
                // (ItemHolder, Any?) -> Unit only check the Function2 interface.
                itemTypes.add(LayoutItemType(VodTopic2::class.java, R.layout.item_vod_topic2, ItemPickBinder(null, 4) as (ItemHolder, Any?) -> Unit))
                itemTypes.add(LayoutItemType(VodNavLink::class.java, R.layout.item_vod_navlink, VodNavLinkBinder(null, 4)))
                itemTypes.add(LayoutItemType(VodHot1::class.java, R.layout.item_vod_hot, VodHotBinder(null, 4)))
                itemTypes.add(LayoutItemType(Vod1::class.java, R.layout.item_vod1, Vod1Binder(null, 4)))
                itemTypes.add(LayoutItemType(Vod2::class.java, R.layout.item_vod2, Vod2Binder(null, 4)))
                itemTypes.add(LayoutItemType(Vod3::class.java, R.layout.item_vod3, Vod3Binder(null, 4)))
                itemTypes.add(LayoutItemType(Vod4::class.java, R.layout.item_vod4, Vod4Binder(null, 4)))
                itemTypes.add(LayoutItemType(Vod5::class.java, R.layout.item_vod5, Vod5Binder(null, 4)))
                itemTypes.add(LayoutItemType(Vod6::class.java, R.layout.item_vod6, Vod6Binder(null, 4)))
                itemTypes.add(LayoutItemType(Vod7::class.java, R.layout.item_vod7, ItemChooseBinder(null, 4) as (ItemHolder, Any?) -> Unit))
                itemTypes.add(LayoutItemType(Vod8::class.java, R.layout.item_vod8, Vod8Binder(null, 4)))
                itemTypes.add(LayoutItemType(Vod9::class.java, R.layout.item_vod9, Vod9Binder(null, 4)))
                itemTypes.add(LayoutItemType(Vod10::class.java, R.layout.item_vod10, Vod10Binder(null, 4)))
                itemTypes.add(LayoutItemType(VodLabel1::class.java, R.layout.item_vod_label1, VodLabel1Binder(null, 4)))
                itemTypes.add(LayoutItemType(VodCategory1::class.java, R.layout.item_vod_category1, VodCategory1Binder(null, 4)))
                itemTypes.add(LayoutItemType(VodTip::class.java, R.layout.item_vod_tip, VodTipBinder(null, 4)))
                itemTypes.add(ViewItemType(VodAdHome::class.java, VodHomeMkView::class.java, VodAdHomeBinder()))
                itemTypes.add(ViewItemType(VodAdHome2::class.java, VodHomeMkView2::class.java, VodAdHome2Binder()))
                itemTypes.add(ViewItemType(VodAdHomeChannel::class.java, VodHomeChannelAdView::class.java, VodAdHomeChannelBinder()))
                itemTypes.add(ViewItemType(VodAdHomeChannel2::class.java, VodHomeChannelAdView2::class.java, VodAdHomeChannel2Binder()))
                itemTypes.add(ViewItemType(VodAdTopic::class.java, VodTopicTgView::class.java, VodAdTopicBinder()))
                itemTypes.add(ViewItemType(VodAdNetflixNew::class.java, VodNetflixNewTgView::class.java, VodAdNetflixNewBinder()))

                val gameCallback = SharedCallback(0)
                // "gameHttp" is the fourth name under which OkHttpClient is registered, and its
                // SharedCallback is separate from the one used by "api".
                ServiceLocator.register(OkHttpClient::class.java, "gameHttp", SwitchAction(gameCallback, app, 3))
                val cacheHolder = CacheHolder(12)
                // The existing entries in CacheRegistry.instances are cleared before
                // CacheHolder(12) is installed as the service factory.
                CacheRegistry.instances.clear()
                CacheRegistry.serviceFactory = cacheHolder
            }

            else -> {
                // This is the fallback for every taskId outside 0 to 7.
                AppUtils.logError("hasOk device")
                // AppContextHolder.application must be set before init() runs.
                AppContextHolder.application = app
                AppContextHolder.init()
            }
        }
    }

    /**
     * Runs the second set of initialisation on the first ARM ABI that the device reports: MMKV
     * storage, the built-in domain list and the default DNS resolver. It then sets up the debug
     * DNS holder and either fetches the line configuration or starts a probe. The steps after the
     * loop run even when no ARM ABI is found.
     */
    private fun initHen() {
        AppUtils.logError("hasOk hen")
        AppGlobals.application = app
        // Only the first ARM ABI runs the setup
        for (abi in Build.SUPPORTED_ABIS) {
            // SUPPORTED_ABIS lists the ABIs in order of preference. Example: ["x86_64",
            // "arm64-v8a"] skips x86_64, runs the setup for arm64-v8a because it contains "arm",
            // then stops at the break. A device with no ARM entry never sets appId, storage.mmkv,
            // the domain list or the resolver.
            if (!abi.contains("arm", false) && !abi.contains("armeabi", false) && !abi.contains("aarch", false)) {
                continue
            }
            AppGlobals.appId = "hkan"
            AppGlobals.key = "YOUR_HEN_APP_KEY"
            val storage = AppGlobals.storage
            // MMKV is initialised again, this time with AppGlobals.context(), before the named
            // instance "mHenCommon" is opened and kept in AppGlobals.storage.
            MMKV.initialize(AppGlobals.context(), MMKVLogLevel.LevelNone)
            storage.mmkv = MMKV.mmkvWithID("mHenCommon")
            try {
                // This uses the same decode and parse path as task 7, but with NativeHenUtil and
                // HenDomainTxtItem, and stores the result in ServiceHolder under "mTxtLocal".
                // Failures are only logged.
                val bytes = NativeHenUtil.decode(Base64.decode("moEv6iDdx1XUw314HWCR0OmbR/0oeknuGXCxDAq/ipFyzGlGjAIzkXv5sSGnQP+KXMwpBMncOIwIry6zcaG35jBu+NVWlWLN4HFPz1fQ5zKJHBgDAv7pt5hquKRR0JmL", 2))
                val json = String(bytes, Charsets.UTF_8)
                val list = Json.decodeFromString(
                    ListSerializer(HenDomainTxtItem.serializer()),
                    json
                ) as List<HenDomainTxtItem>
                ServiceHolder.getInstance().put(HenDomainTxtList(list), "mTxtLocal")
            } catch (e: Exception) {
                AppVersionUtils.log("eLine ======>>>>>> loadLocalJson err " + e.message)
            }
            // The cast to a non-null String requires ServiceHolder to return a String; a null or
            // any other type throws at this line.
            val defaultDohId = ServiceHolder.getInstance().get("mDefaultDoh", "custom", null) as String
            // Picks the first provider whose id matches. With no match, the else branch below
            // clears the default resolver.
            val find = DohRegistry.dnsProviders.firstOrNull { it.id == defaultDohId }
            if (find != null && find.url.isNotEmpty()) {
                val url = find.url
                var dohUrl: HttpUrl? = null
                try {
                    dohUrl = url.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    // Invalid DoH URL
                }
                val resolver: Dns
                if (find.url.startsWith("http") && dohUrl != null) {
                    // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, in the "hDoh" folder under
                    // the app's cache directory.
                    val cache = Cache(File(AppGlobals.context().cacheDir, "hDoh"), 10L * 1024 * 1024)
                    try {
                        // Clearing the cache on every start means no DoH answers are carried over
                        // from an earlier run. An I/O error here is only logged, and the resolver
                        // is still built.
                        cache.evictAll()
                    } catch (e: Exception) {
                        AppVersionUtils.log("doh clean " + e.message)
                    }
                    val clientBuilder = OkHttpClient.Builder()
                    clientBuilder.cache(cache)
                    val client = clientBuilder.build()
                    val dohBuilder = DnsOverHttps.Builder()
                    dohBuilder.client(client)
                    dohBuilder.url(dohUrl)
                    // The provider's dohHosts are used to resolve the DoH server's own host name,
                    // so that lookup does not depend on the DoH resolver being set up.
                    dohBuilder.bootstrapDnsHosts(find.dohHosts)
                    resolver = dohBuilder.build()
                } else {
                    resolver = DnsHolder()
                }
                DohRegistry.defaultDnsResolver = resolver
            } else {
                DohRegistry.defaultDnsResolver = null
            }
            break
        }
        val callback = LogCallback(app)
        if (AppGlobals.isDebug()) {
            // In debug builds DnsHolder.instance is created at most once; the null check happens
            // under the lock so that concurrent callers cannot create two instances.
            synchronized(DnsHolder.lock) {
                if (DnsHolder.instance == null) {
                    DnsHolder.instance = DnsHolder.create(callback)
                }
            }
        }
        // The callback is set before either path below, so it is already in place when the fetch
        // or the probe starts.
        LineManager.callback = AutoSizeAdapter(16)
        if (!AppGlobals.isDebug()) {
            // Release builds fetch the line configuration directly, while debug builds start a
            // ProbeCallback coroutine in LineManager.scope and return without waiting for it.
            LineManager.fetchConfig("please pre init", false)
        } else {
            LineManager.scope.launch(block = ProbeCallback(null))
        }
    }
}
