/*
 * Implements Function0 so that one class can back many lazy values and startup steps. invoke
 * switches on the task id fixed at construction. Some branches perform a side effect and return
 * Unit: registering tab fragments, setting global state-view and refresh defaults, loading ad
 * places or wiring observers. Others build and return a value: a Json instance, a Base64 device
 * descriptor, an MMKV store, user-agent strings, list adapters, HTML snippets or an OkHttpClient.
 * Nothing is cached here, so every call of invoke repeats its branch's work.
 */
package com.app.init;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.adapter.ItemAdapter;
import com.lansano.AppApi;
import com.app.res.R;
import com.itemtype.ViewItemType;
import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.AppMarketingInfo;
import com.c.ui.state.SimpleStateView;
import com.ixleza.LogCallback;
import kotlin.collections.ArraysKt;
import com.jalbelia.ConfigCallbacks;
import com.account.AccountManager;
import com.core.ActionCallback;
import com.account.ActivityCallbacks;
import com.device.ItemTypes;
import com.account.AppContextHolder;
import com.core.DeviceIdStore;
import com.brilaria.ConfirmDialog;
import com.eventbus.EventChannel;
import com.dortara.DiscoverFragment;
import com.text.TextBindingAdapter;
import com.lanvotro.StateHolder;
import com.flow.FlowUtil;
import com.app.util.AppHelper;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import com.http.HttpInterceptor;
import kotlin.jvm.internal.Intrinsics;
import com.listeners.DispatchLambda;
import com.live.LivePage;
import com.service.ServiceLocator;
import com.ads.AdItemParser;
import com.mine.MinePage;
import com.ixrirel.SwitchingFactory;
import com.request.RequestExecutor;
import com.httpsetup.HttpClientSetup;
import kotlin.reflect.KProperty;
import com.navigation.TabNavigator;
import com.evtadex.RequestsKt;
import com.solrenix.film.app.start.App;
import com.solrenix.film.main.ui.SplashActivity;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.solrenix.film.video.ui.article.CommentItemView;
import com.solrenix.film.video.ui.article.CommentReplySubView;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.game.UserSession;
import com.solvefen.StateController;
import com.app.storage.AppUtils;
import com.app.storage.MmkvProperty;
import com.support.AssetHelper;
import com.support.JsonHelper;
import com.tencent.mmkv.MMKV;
import com.ralnerio.DelegatingHolder;
import com.ralnerio.ThreadFragment;
import com.calrinia.TradeFragment;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import com.screen.ScreenExtKt;
import com.video.selection.VideoTabFragment;
import com.home.vod.VodFragment;
import com.home.vod.VodSubFragment;
import com.home.vod.VodSubpageFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

// One of several lazily run initialization or factory tasks, picked by task id.
public final class InitTask implements Function0 {
    /**
     * Set once by either constructor and never changed, so a given instance runs the same branch
     * on every call.
     */
    public final int taskId;

    public InitTask(int i) {
        this.taskId = i;
    }

    @Override
    public final Object invoke() {
        // Shared fallback: a null android_id in case 7, an unreadable HTML asset in case 24, or an
        // empty tag builder in case 25 all yield this empty string instead of null.
        String str = "";
        // Returned by every branch that only has side effects.
        Unit unit = Unit.INSTANCE;
        switch (this.taskId) {
            case 0:
                // Builds a kotlinx Json starting from the default configuration, with
                // LogCallback(11) as the builder action applied to its settings.
                return JsonKt.Json(Json.Default, new LogCallback(11));
            case 1:
                int i = App.DEFAULT_FLAG;
                LinkedHashMap map = TabNavigator.factories;
                // Registers seven fragment classes with FlowUtil, each under its own string key.
                FlowUtil.register(VodFragment.class, "home");
                FlowUtil.register(DiscoverFragment.class, "discover");
                FlowUtil.register(VideoTabFragment.class, "video");
                FlowUtil.register(LivePage.class, "live");
                FlowUtil.register(MinePage.class, "mine");
                FlowUtil.register(TradeFragment.class, "sb");
                FlowUtil.register(ThreadFragment.class, "thread");
                return unit;
            case 2:
                int i2 = App.DEFAULT_FLAG;
                // Only logs a marker; case 3 stores a new InitTask(2) as AppUtils.sharedDefault,
                // so invoking that default lands here.
                AppUtils.logError("dbClean ok");
                return unit;
            case 3:
                int i3 = App.DEFAULT_FLAG;
                // Static fields, so these loading, error and empty-state images are global for the
                // whole process once set.
                StateController.defaultLoadingImage = R.drawable.naive_ic_loading;
                StateController.defaultErrorImage = R.mipmap.commonm_ic_page_no_network;
                StateController.defaultEmptyImage = R.mipmap.commonm_ic_page_no_data;
                SimpleStateView.stateInitializer = new LogCallback(10);
                // Installs a process-wide default header factory, which SmartRefreshLayout uses
                // for layouts created after this call.
                SmartRefreshLayout.setDefaultRefreshHeaderCreator(new SwitchingFactory(3));
                AppUtils.sharedDefault = new InitTask(2);
                return unit;
            case 4:
                int i4 = App.DEFAULT_FLAG;
                AppUtils.logError("hasOk ad");
                Lazy mmkvLazy = AdItemParser.mmkvLazy;
                AppUtils.logError("Marketing init");
                // decodeString returns null when the key was never stored, which skips parsing and
                // leaves info null.
                String marketingJson = ((MMKV) AdItemParser.mmkvLazy.getValue()).decodeString("appMarketing");
                AppMarketingInfo info;
                if (marketingJson != null) {
                    // Malformed JSON is swallowed and treated like no cache, so startup continues
                    // with no ad places added.
                    try {
                        info = (AppMarketingInfo) JsonHelper.adapter(AppMarketingInfo.class).fromJson(marketingJson);
                    } catch (Exception e) {
                        info = null;
                    }
                } else {
                    info = null;
                }
                if (info != null) {
                    // Each place is stored under its id; entries already in adPlaces are not
                    // cleared first.
                    for (AdPlaceInfo placeInfo : info.getData()) {
                        AdItemParser.adPlaces.put(placeInfo.getId(), placeInfo);
                    }
                }
                // A network refresh is launched only for a non-blank user id, in GlobalScope with
                // LogCallback(8) as its callback; the cached places above are loaded either way.
                if (!StringsKt.isBlank(AccountManager.getUserId())) {
                    RequestsKt.request(((AppApi) ServiceLocator.get(AppApi.class)).getMarketingInfo(), kotlinx.coroutines.GlobalScope.INSTANCE, new LogCallback(8));
                }
                return unit;
            case 5:
                int i5 = App.DEFAULT_FLAG;
                // observeForever observers are not removed anywhere here, so running case 5 twice
                // would register every one of them twice.
                AccountManager.vipObservable.observeForever(new DelegatingHolder(new DispatchLambda(10), 3));
                AccountManager.loginObservable.observeForever(new DelegatingHolder(new DispatchLambda(11), 3));
                // Another user id, logged in (a login, or a switch of account): the game host's sign-in
                // (game/authToken, then user/loginToken), so that the first game request finds the
                // game user's token.
                AccountManager.loginObservable.observeForever(id -> {
                    if (AccountManager.currentUser.isLoggedIn()) new com.jalbelia.CacheHolder(10).invoke();
                });
                AccountManager.deviceObservable.observeForever(new DelegatingHolder(new DispatchLambda(12), 3));
                StateHolder userLock = UserSession.firstHolder;
                AccountManager.sessionObservable.observeForever(new DelegatingHolder(new ConfigCallbacks(28), 3));
                // The six ActionCallback states are wrapped with DelegatingHolder mode 1, unlike
                // the mode 3 used for the account observables above.
                ActionCallback.themeState.observeForever(new DelegatingHolder(new LogCallback(12), 1));
                ActionCallback.pageState.observeForever(new DelegatingHolder(new LogCallback(13), 1));
                ActionCallback.loginState.observeForever(new DelegatingHolder(new LogCallback(14), 1));
                ActionCallback.networkState.observeForever(new DelegatingHolder(new LogCallback(15), 1));
                ActionCallback.cacheState.observeForever(new DelegatingHolder(new LogCallback(16), 1));
                ActionCallback.timerState.observeForever(new DelegatingHolder(new LogCallback(17), 1));
                return unit;
            case 6:
                Application app = AppContextHolder.application;
                // Returns an empty string whatever the application field holds.
                return "";
            case 7:
                // Device description as JSON, Base64-encoded without line wraps
                String MANUFACTURER = Build.MANUFACTURER;
                Pair pair = new Pair("brand", MANUFACTURER);
                String MODEL = Build.MODEL;
                Pair pair2 = new Pair("model", MODEL);
                Pair pair3 = new Pair("type", "phone");
                // Width, height and orientation come from Resources.getSystem(), not an app
                // context, and are sent as decimal strings; a width of 1080 becomes "1080".
                String valueOf = String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
                Pair pair4 = new Pair("resolutionX", valueOf);
                String valueOf2 = String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
                Pair pair5 = new Pair("resolutionY", valueOf2);
                String valueOf3 = String.valueOf(Resources.getSystem().getConfiguration().orientation);
                Pair pair6 = new Pair("orientation", valueOf3);
                Pair pair7 = new Pair("osName", "android");
                String RELEASE = Build.VERSION.RELEASE;
                Pair pair8 = new Pair("osVersion", RELEASE);
                String valueOf4 = String.valueOf(Build.VERSION.SDK_INT);
                Pair pair9 = new Pair("osLevel", valueOf4);
                String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
                Intrinsics.checkNotNullExpressionValue(SUPPORTED_ABIS, "SUPPORTED_ABIS");
                // Limit -1 means no truncation, so every ABI is joined with commas and no prefix
                // or suffix, e.g. "arm64-v8a,armeabi-v7a".
                String joinToString$default = ArraysKt.joinToString(SUPPORTED_ABIS, ",", "", "", -1, "...", null);
                Pair pair10 = new Pair("abi", joinToString$default);
                Context context = AppContextHolder.application;
                // AppContextHolder.application must be set before this task runs; otherwise
                // Kotlin's uninitialized-property exception is thrown.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                // Settings.Secure can return null for android_id; the empty fallback keeps the
                // JSON value a string.
                if (string != null) {
                    str = string;
                }
                Pair pair11 = new Pair("androidId", str);
                DeviceIdStore deviceIdStore = DeviceIdStore.INSTANCE;
                deviceIdStore.getClass();
                KProperty[] delegateProperties = DeviceIdStore.delegateProperties;
                KProperty uuidProperty = delegateProperties[1];
                MmkvProperty uuidDelegate = DeviceIdStore.uuidDelegate;
                // Reads the uuid through its MMKV-backed delegate, using index 1 of the delegate
                // property table; the write below uses the same property.
                String uuid = (String) uuidDelegate.getValue(deviceIdStore, uuidProperty);
                // A new random UUID is made only when the stored one is blank, and it is saved, so
                // later calls reuse the same value.
                if (StringsKt.isBlank(uuid)) {
                    uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    uuidDelegate.setValue(deviceIdStore, delegateProperties[1], uuid);
                }
                Pair pair12 = new Pair("uuid", uuid);
                String gaid = (String) AppContextHolder.gaidLazy.getValue();
                Map mapOf = kotlin.collections.MapsKt.mapOf(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, new Pair("gaid", gaid));
                String json = new JSONObject(mapOf).toString();
                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                // The JSON is encoded as UTF-8 bytes before Base64, so non-ASCII brand or model
                // names survive.
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                return Base64.encodeToString(bytes, 2);
            case 8:
                // Returns the MMKV store whose id is "device", kept apart from the default store.
                MMKV mmkvWithID = MMKV.mmkvWithID("device");
                Intrinsics.checkNotNullExpressionValue(mmkvWithID, "mmkvWithID(...)");
                return mmkvWithID;
            case 9:
                return ActivityCallbacks.getContext().getPackageName();
            case 10:
                return ScreenExtKt.appVersionName(ActivityCallbacks.getContext());
            case 11:
                // Package, a slash, the version name, a space, then the http.agent property;
                // package p with version 1.0 gives "p/1.0 " followed by the agent, or "p/1.0 null"
                // if the property is unset.
                return ActivityCallbacks.getContext().getPackageName() + "/" + ScreenExtKt.appVersionName(ActivityCallbacks.getContext()) + " " + ((Object) System.getProperty("http.agent"));
            case 12:
                int i8 = ConfirmDialog.$stable;
                return unit;
            case 13:
                // Cases 13 and 17 to 21 all return a new ItemAdapter over the registered item
                // types, so their results match.
                return new ItemAdapter(ItemTypes.getTypes());
            case 14:
                int i10 = VodPlayerActivity.DEFAULT_STATE;
                return unit;
            case 15:
                KProperty[] articleProperties = ArticleDetailActivity.delegatedProperties;
                return unit;
            case 16:
                int i11 = CommentItemView.DEFAULT_VALUE;
                // An adapter with a single item type: ArticleCommentReply items shown with
                // CommentReplySubView and bound by the article CommentItemView binder.
                return new ItemAdapter(new ViewItemType(ArticleCommentReply.class, CommentReplySubView.class, new CommentItemView.ItemViewBinder()));
            case 17:
                KProperty[] subpageProperties = VodSubpageFragment.propertyRefs;
                return new ItemAdapter(ItemTypes.getTypes());
            case 18:
                int i12 = VodSubFragment.DEFAULT_FLAG;
                return new ItemAdapter(ItemTypes.getTypes());
            case 19:
                KProperty[] topicProperties = VodSubpageFragment.propertyRefs;
                return new ItemAdapter(ItemTypes.getTypes());
            case 20:
                return new ItemAdapter(ItemTypes.getTypes());
            case 21:
                int i13 = HistoryActivity.DEFAULT_POSITION;
                return new ItemAdapter(ItemTypes.getTypes());
            case 22:
                int i14 = com.solrenix.film.video.ui.comment.CommentItemView.DEFAULT_VALUE;
                // Same shape as case 16, but for VodCommentReply items with the comment package's
                // reply view, still bound by the article package's binder.
                return new ItemAdapter(new ViewItemType(VodCommentReply.class, com.solrenix.film.video.ui.comment.CommentReplySubView.class, new com.solrenix.film.video.ui.article.CommentItemView.ItemViewBinder()));
            case 23:
                // Id 23 has no task; every call throws IllegalStateException naming the id.
                throw new IllegalStateException("InitTask 23");
            case 24:
                Context context2 = ActivityCallbacks.getContext();
                String html;
                try {
                    // Reads the bundled template www/tmp_art.html; an IOException is printed and
                    // the empty string is returned instead of failing.
                    InputStream open = context2.getResources().getAssets().open("www/tmp_art.html");
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    html = AssetHelper.readStream(open);
                } catch (IOException e) {
                    e.printStackTrace();
                    html = null;
                }
                return html != null ? html : str;
            case 25:
                // Prefer a downloaded stylesheet, fall back to the bundled asset
                String path = AssetHelper.resolveAssetPath("css-art.css");
                String cssUrl;
                if (TextUtils.isEmpty(path) || new File(path).length() == 0) {
                    cssUrl = "file:///android_asset/www/css-art.css";
                } else {
                    cssUrl = "file://".concat(path);
                }
                StringBuilder sb = new StringBuilder();
                // Both branches above give a non-empty URL, so this check and the one below always
                // pass, and the result is one link tag with a leading space.
                if (!TextUtils.isEmpty(cssUrl)) {
                    String format = String.format(" <link href=\"%s\" type=\"text/css\" rel=\"stylesheet\" />", Arrays.copyOf(new Object[]{cssUrl}, 1));
                    sb.append(format);
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    str = sb.toString();
                    Intrinsics.checkNotNull(str);
                }
                return str;
            case 26:
                // Prefer a downloaded script, fall back to the bundled asset
                String path2 = AssetHelper.resolveAssetPath("js-art.js");
                String jsUrl;
                // Same rule as the stylesheet: an empty path or a zero-length or missing file
                // selects the bundled script.
                if (TextUtils.isEmpty(path2) || new File(path2).length() == 0) {
                    jsUrl = "file:///android_asset/www/js-art.js";
                } else {
                    jsUrl = "file://".concat(path2);
                }
                StringBuilder sb2 = new StringBuilder();
                if (!TextUtils.isEmpty(jsUrl)) {
                    String format2 = String.format(" <script src=\"%s\"></script>", Arrays.copyOf(new Object[]{jsUrl}, 1));
                    sb2.append(format2);
                }
                String sb3 = sb2.toString();
                Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
                return sb3;
            default:
                KProperty[] splashProperties = SplashActivity.delegatedProperties;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Dns resolver = TextBindingAdapter.dns;
                // Any id not handled above builds an HTTP client: the resolver in
                // TextBindingAdapter.dns if one is set, else the system DNS.
                builder.dns(resolver == null ? Dns.SYSTEM : resolver);
                HttpInterceptor interceptor = new HttpInterceptor(6);
                java.util.List interceptors = builder.interceptors();
                // interceptors() is the builder's live list, so configure runs first and the two
                // HttpInterceptors (6 then 7) are appended after any interceptors it adds.
                HttpClientSetup.configure(builder);
                interceptors.add(interceptor);
                interceptors.add(new HttpInterceptor(7));
                // The builder is new on every call, so each invocation yields a separate client
                // with its own connection pool and dispatcher.
                return new OkHttpClient(builder);
        }
    }

    /**
     * The App argument is not kept; the instance behaves exactly like new InitTask(i).
     */
    public InitTask(App app, int i) {
        this.taskId = i;
    }
}
