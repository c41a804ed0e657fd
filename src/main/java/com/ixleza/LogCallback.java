/*
 * Dispatches on a numeric type to one of many small callbacks used as Kotlin lambdas: request
 * success and error handlers, serializer lookup, JSON and HTTP client setup, state-view styling
 * and upload of playback logs. The log cases turn a log object into a name-to-value map by
 * reflection. They send it through an API taken from ServiceLocator, and attach two more
 * LogCallback instances as that request's success handler and its onError handler. The event list
 * stored under "mHenEvent" is shared with EventRecorder, which prepends to it, while type 0
 * empties it.
 */
package com.ixleza;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ads.AdItemParser;
import com.lansano.AppApi;
import com.debug.DebugLogger;
import com.lorrorix.dialog.InviteDialog;
import com.app.util.AppHelper;
import com.common.AppVersionUtils;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.app.init.AppServices;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonBuilder;
import com.service.ServiceLocator;
import com.app.storage.AppUtils;
import com.http.HttpInterceptor;
import com.request.RequestExecutor;
import com.zalnotia.Serializer;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;
import com.evtadex.RequestsKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.KSerializer;
import com.app.init.KvStore;
import com.text.StringConcat;
import kotlin.jvm.JvmClassMappingKt;
import com.app.ClickRouter;
import com.jalbelia.UserStore;
import kotlin.Unit;
import com.video.api.CinemaApi;
import com.video.api.VideoApi;
import com.video.api.VodApi;
import com.c.data.CinemaLoadLog;
import com.c.data.CinemaLog;
import com.c.data.VideoLoadLog;
import com.c.data.VodLoadLog;
import com.c.data.VodLog;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.c.marketing.base.AppMarketingInfo;
import com.c.ui.state.SimpleStateView;
import com.hen.common.data.HenNullResult;
import com.hen.common.data.HenUser;
import com.hen.conduit.data.HenEventList;
import com.hkanD1777250902.t160154.R;
import com.solrenix.film.app.start.App;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// Single-argument callbacks, the behaviour chosen by type
public final class LogCallback implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 28 each have a case, and any other value, including 29,
     * falls to the default error logger.
     */
    public final int type;

    public LogCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the type it expects, so an argument of the wrong kind for the
        // chosen type throws ClassCastException before any work is done.
        switch (type) {
            case 0 -> {
                // Writes an empty list under "mHenEvent", so EventRecorder, which stops adding at
                // 16 entries, can record again.
                Intrinsics.checkNotNullParameter((HenNullResult) obj, "it");
                ((KvStore) AppServices.kvStoreLazy.getValue()).set(new HenEventList(), "mHenEvent");
                return Unit.INSTANCE;
            }
            case 1 -> {
                HenNullResult henNullResult = (HenNullResult) obj;
                Intrinsics.checkNotNullParameter(henNullResult, "it");
                // The user is saved only when the result reports success and carries non-null
                // data; a failure, or a success with null data, leaves the stored user as it was.
                if (henNullResult.isSuccess()) {
                    HenUser data = (HenUser) henNullResult.getData();
                    if (data != null)
                        UserStore.saveUser(data);
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Only logs the error with an "api = " prefix; nothing is stored or retried.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                AppVersionUtils.log("api = " + th);
                return Unit.INSTANCE;
            }
            case 3 -> {
                // Behaves as type 1: a successful result carrying a user saves that user.
                HenNullResult henNullResult2 = (HenNullResult) obj;
                Intrinsics.checkNotNullParameter(henNullResult2, "it");
                if (henNullResult2.isSuccess()) {
                    HenUser data2 = (HenUser) henNullResult2.getData();
                    if (data2 != null)
                        UserStore.saveUser(data2);
                }
                return Unit.INSTANCE;
            }
            case 4 -> {
                // Logs the same way as type 2.
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                AppVersionUtils.log("api = " + th2);
                return Unit.INSTANCE;
            }
            case 5 -> {
                KClass request = (KClass) obj;
                Intrinsics.checkNotNullParameter(request, "it");
                // Returns the registered serializer if one exists, else a PolymorphicSerializer
                // for an interface, else null. Example: an interface with no serializer yields a
                // PolymorphicSerializer, a plain class with none yields null.
                KSerializer serializer = SerializersKt.serializerOrNull(request);
                if (serializer == null) {
                    if (JvmClassMappingKt.getJavaClass(request).isInterface())
                        return new PolymorphicSerializer(request);
                    return null;
                }
                return serializer;
            }
            case 6 -> {
                KClass request2 = (KClass) obj;
                Intrinsics.checkNotNullParameter(request2, "it");
                KSerializer serializer2 = SerializersKt.serializerOrNull(request2);
                if (serializer2 == null) {
                    if (JvmClassMappingKt.getJavaClass(request2).isInterface())
                        serializer2 = new PolymorphicSerializer(request2);
                    else
                        serializer2 = null;
                }
                // Same lookup as type 5, but a found serializer is wrapped so it also accepts null
                // values; when none is found the result stays null.
                return serializer2 != null ? BuiltinSerializersKt.getNullable(serializer2) : null;
            }
            // Unboxing throws NullPointerException on a null argument; otherwise this case has no
            // effect and returns Unit.
            case 7 -> {
                ((Boolean) obj).booleanValue();
                int flag = InviteDialog.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 8 -> {
                AppMarketingInfo marketData = (AppMarketingInfo) obj;
                Intrinsics.checkNotNullParameter(marketData, "it");
                // The marketing data is parsed first; the logged count is the size of getData()
                // afterwards.
                AdItemParser.parse(marketData);
                AppVersionUtils.log("ad it=" + marketData.getData().size());
                return Unit.INSTANCE;
            }
            case 9 -> {
                OkHttpClient.Builder httpBuilder = (OkHttpClient.Builder) obj;
                Intrinsics.checkNotNullParameter(httpBuilder, "$this$setHttpBuilder");
                // Added through interceptors(), OkHttp's application interceptors, which run once
                // per call rather than once per network attempt.
                httpBuilder.interceptors().add(new HttpInterceptor(8));
                return Unit.INSTANCE;
            }
            case 10 -> {
                SimpleStateView simpleStateView = (SimpleStateView) obj;
                Intrinsics.checkNotNullParameter(simpleStateView, "<this>");
                AppCompatTextView vText = simpleStateView.getVText();
                vText.setTextSize(12.0f);
                // Gravity 17 is Gravity.CENTER, centring the message text.
                vText.setGravity(17);
                vText.setTextColor(vText.getContext().getColor(R.color.textPrimary));
                TextView vButton = simpleStateView.getVButton();
                // Clearing the tint and the state-list animator lets the drawable set next show in
                // its own colours and without the default press elevation change.
                vButton.setBackgroundTintList(null);
                vButton.setStateListAnimator(null);
                vButton.setBackgroundResource(R.drawable.commond_btn_rect_select);
                vButton.setTextColor(vButton.getContext().getColor(R.color.textBg));
                vButton.setTextSize(12.0f);
                // Zero minimum height and zero padding let the button shrink to fit its 12sp text
                // instead of the theme's default button size.
                vButton.setMinHeight(0);
                vButton.setPadding(0, 0, 0, 0);
                TextView vButtonLeft = simpleStateView.getVButtonLeft();
                vButtonLeft.setBackgroundTintList(null);
                vButtonLeft.setStateListAnimator(null);
                vButtonLeft.setBackgroundResource(R.drawable.commond_btn_send_select);
                vButtonLeft.setTextColor(vButtonLeft.getContext().getColor(R.color.textSecondary));
                vButtonLeft.setTextSize(12.0f);
                vButtonLeft.setMinHeight(0);
                vButtonLeft.setText("切换DOH");
                vButtonLeft.setPadding(0, 0, 0, 0);
                // Only the left button gets a click handler here, a ClickRouter of type 0.
                vButtonLeft.setOnClickListener(new ClickRouter(0));
                return Unit.INSTANCE;
            }
            case 11 -> {
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Unknown keys are skipped and lenient mode accepts non-strict input such as
                // unquoted strings, so extra server fields don't fail decoding.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 12 -> {
                VodLog vodLog = (VodLog) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(vodLog, "it");
                AppApi appApi = (AppApi) ServiceLocator.get(AppApi.class);
                // Property name -> value on the log, empty string when missing or null
                java.util.Collection fields = kotlin.reflect.full.KClasses.getMemberProperties(Reflection.getOrCreateKotlinClass(VodLog.class));
                // First map: property name to property, in the order getMemberProperties returns
                // them, presized from the property count with a capacity of at least 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fields, 10));
                LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object field : fields) {
                    map.put(((KProperty1) field).getName(), field);
                }
                Iterable keys = map.keySet();
                int keyCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10));
                // Second map: the same names to their current values on the log. A null value is
                // sent as an empty string, so every property name appears in the request. Example:
                // a log whose two properties are a = 5 and b = null gives {a=5, b=""}.
                Map linkedHashMap = new LinkedHashMap<>(keyCapacity >= 16 ? keyCapacity : 16);
                for (Object key : keys) {
                    KProperty1 logField = (KProperty1) map.get((String) key);
                    Object value;
                    if (logField == null || (value = logField.get(vodLog)) == null) {
                        value = "";
                    }
                    linkedHashMap.put(key, value);
                }
                // Posted with reportPlayOnline on GlobalScope, so the call is not tied to any
                // screen's lifetime; type 20 logs the reply and type 21, set as onError, logs a
                // failure.
                RequestsKt.request(appApi.reportPlayOnline(linkedHashMap), GlobalScope.INSTANCE, new LogCallback(20)).onError = new LogCallback(21);
                return Unit.INSTANCE;
            }
            case 13 -> {
                // Same reflection mapping as type 12, applied to VodLoadLog and sent with
                // VodApi.loadLog; the reply goes to type 26, a failure to type 27.
                VodLoadLog vodLoadLog = (VodLoadLog) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(vodLoadLog, "it");
                VodApi vodApi = (VodApi) ServiceLocator.get(VodApi.class);
                // Property name -> value on the log, empty string when missing or null
                java.util.Collection fields2 = kotlin.reflect.full.KClasses.getMemberProperties(Reflection.getOrCreateKotlinClass(VodLoadLog.class));
                int capacity2 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fields2, 10));
                LinkedHashMap map2 = new LinkedHashMap<>(capacity2 < 16 ? 16 : capacity2);
                for (Object field : fields2) {
                    map2.put(((KProperty1) field).getName(), field);
                }
                Iterable keys2 = map2.keySet();
                int keyCapacity2 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys2, 10));
                Map linkedHashMap2 = new LinkedHashMap<>(keyCapacity2 >= 16 ? keyCapacity2 : 16);
                for (Object key2 : keys2) {
                    KProperty1 logField2 = (KProperty1) map2.get((String) key2);
                    Object value2;
                    if (logField2 == null || (value2 = logField2.get(vodLoadLog)) == null) {
                        value2 = "";
                    }
                    linkedHashMap2.put(key2, value2);
                }
                RequestsKt.request(vodApi.loadLog(linkedHashMap2), GlobalScope.INSTANCE, new LogCallback(26)).onError = new LogCallback(27);
                return Unit.INSTANCE;
            }
            case 14 -> {
                // Same mapping for VideoLoadLog, sent with VideoApi.loadLog; the reply goes to
                // type 28, a failure to the default case through type 29.
                VideoLoadLog videoLoadLog = (VideoLoadLog) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoLoadLog, "it");
                VideoApi videoApi = (VideoApi) ServiceLocator.get(VideoApi.class);
                // Property name -> value on the log, empty string when missing or null
                java.util.Collection fields3 = kotlin.reflect.full.KClasses.getMemberProperties(Reflection.getOrCreateKotlinClass(VideoLoadLog.class));
                int capacity3 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fields3, 10));
                LinkedHashMap map3 = new LinkedHashMap<>(capacity3 < 16 ? 16 : capacity3);
                for (Object field : fields3) {
                    map3.put(((KProperty1) field).getName(), field);
                }
                Iterable keys3 = map3.keySet();
                int keyCapacity3 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys3, 10));
                Map linkedHashMap3 = new LinkedHashMap<>(keyCapacity3 >= 16 ? keyCapacity3 : 16);
                for (Object key3 : keys3) {
                    KProperty1 logField3 = (KProperty1) map3.get((String) key3);
                    Object value3;
                    if (logField3 == null || (value3 = logField3.get(videoLoadLog)) == null) {
                        value3 = "";
                    }
                    linkedHashMap3.put(key3, value3);
                }
                RequestsKt.request(videoApi.loadLog(linkedHashMap3), GlobalScope.INSTANCE, new LogCallback(28)).onError = new LogCallback(29);
                return Unit.INSTANCE;
            }
            case 15 -> {
                // CinemaLog goes to the same reportPlayOnline endpoint as type 12, but its replies
                // are handled by types 22 and 23, whose log prefixes set them apart.
                CinemaLog cinemaLog = (CinemaLog) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cinemaLog, "it");
                AppApi appApi2 = (AppApi) ServiceLocator.get(AppApi.class);
                // Property name -> value on the log, empty string when missing or null
                java.util.Collection fields4 = kotlin.reflect.full.KClasses.getMemberProperties(Reflection.getOrCreateKotlinClass(CinemaLog.class));
                int capacity4 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fields4, 10));
                LinkedHashMap map4 = new LinkedHashMap<>(capacity4 < 16 ? 16 : capacity4);
                for (Object field : fields4) {
                    map4.put(((KProperty1) field).getName(), field);
                }
                Iterable keys4 = map4.keySet();
                int keyCapacity4 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys4, 10));
                Map linkedHashMap4 = new LinkedHashMap<>(keyCapacity4 >= 16 ? keyCapacity4 : 16);
                for (Object key4 : keys4) {
                    KProperty1 logField4 = (KProperty1) map4.get((String) key4);
                    Object value4;
                    if (logField4 == null || (value4 = logField4.get(cinemaLog)) == null) {
                        value4 = "";
                    }
                    linkedHashMap4.put(key4, value4);
                }
                RequestsKt.request(appApi2.reportPlayOnline(linkedHashMap4), GlobalScope.INSTANCE, new LogCallback(22)).onError = new LogCallback(23);
                return Unit.INSTANCE;
            }
            case 16 -> {
                // CinemaLoadLog is sent with CinemaApi.sendLoadLog; types 24 and 25 handle the
                // reply and the failure.
                CinemaLoadLog cinemaLoadLog = (CinemaLoadLog) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cinemaLoadLog, "it");
                CinemaApi cinemaApi = (CinemaApi) ServiceLocator.get(CinemaApi.class);
                // Property name -> value on the log, empty string when missing or null
                java.util.Collection fields5 = kotlin.reflect.full.KClasses.getMemberProperties(Reflection.getOrCreateKotlinClass(CinemaLoadLog.class));
                int capacity5 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fields5, 10));
                LinkedHashMap map5 = new LinkedHashMap<>(capacity5 < 16 ? 16 : capacity5);
                for (Object field : fields5) {
                    map5.put(((KProperty1) field).getName(), field);
                }
                Iterable keys5 = map5.keySet();
                int keyCapacity5 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys5, 10));
                Map linkedHashMap5 = new LinkedHashMap<>(keyCapacity5 >= 16 ? keyCapacity5 : 16);
                for (Object key5 : keys5) {
                    KProperty1 logField5 = (KProperty1) map5.get((String) key5);
                    Object value5;
                    if (logField5 == null || (value5 = logField5.get(cinemaLoadLog)) == null) {
                        value5 = "";
                    }
                    linkedHashMap5.put(key5, value5);
                }
                RequestsKt.request(cinemaApi.sendLoadLog(linkedHashMap5), GlobalScope.INSTANCE, new LogCallback(24)).onError = new LogCallback(25);
                return Unit.INSTANCE;
            }
            case 17 -> {
                String str6 = (String) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(str6, "it");
                // Reports a click with the given string; the reply goes to type 18 and a failure
                // to type 19.
                RequestsKt.request(((AppApi) ServiceLocator.get(AppApi.class)).reportStatsClick(str6), GlobalScope.INSTANCE, new LogCallback(18)).onError = new LogCallback(19);
                return Unit.INSTANCE;
            }
            case 18 -> {
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // Success handlers 18, 20, 22, 24, 26 and 28 write the reply data with
                // AppUtils.logError, while the failure handlers use AppVersionUtils.log.
                AppUtils.logError("click it= " + xuSimpleResult.getData());
                return Unit.INSTANCE;
            }
            case 19 -> {
                Throwable th3 = (Throwable) obj;
                int flag = App.DEFAULT_FLAG;
                // Unlike types 2 and 4, the error cases from 19 on skip the null check, so a null
                // throwable prints as "null" instead of throwing.
                AppVersionUtils.log("click catch= " + th3);
                return Unit.INSTANCE;
            }
            case 20 -> {
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // Reply to the VodLog report sent by type 12.
                AppUtils.logError("player logOnline it= " + xuSimpleNullResult.getData());
                return Unit.INSTANCE;
            }
            case 21 -> {
                // Failure of the type 12 report.
                Throwable th4 = (Throwable) obj;
                int flag = App.DEFAULT_FLAG;
                AppVersionUtils.log("player logOnline catch= " + th4);
                return Unit.INSTANCE;
            }
            case 22 -> {
                // Reply to the CinemaLog report sent by type 15.
                XuSimpleNullResult xuSimpleNullResult2 = (XuSimpleNullResult) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult2, "it");
                AppUtils.logError("player clogOnline it= " + xuSimpleNullResult2.getData());
                return Unit.INSTANCE;
            }
            case 23 -> {
                // Failure of the type 15 report.
                Throwable th5 = (Throwable) obj;
                int flag = App.DEFAULT_FLAG;
                AppVersionUtils.log("player clogOnline catch= " + th5);
                return Unit.INSTANCE;
            }
            case 24 -> {
                // Reply to the CinemaLoadLog upload of type 16.
                XuSimpleNullResult xuSimpleNullResult3 = (XuSimpleNullResult) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult3, "it");
                AppUtils.logError("player cload it= " + xuSimpleNullResult3.getData());
                return Unit.INSTANCE;
            }
            case 25 -> {
                // Failure of the type 16 upload.
                Throwable th6 = (Throwable) obj;
                int flag = App.DEFAULT_FLAG;
                AppVersionUtils.log("player ccatch= " + th6);
                return Unit.INSTANCE;
            }
            case 26 -> {
                // Reply to the VodLoadLog upload of type 13.
                XuSimpleNullResult xuSimpleNullResult4 = (XuSimpleNullResult) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult4, "it");
                AppUtils.logError("player load it= " + xuSimpleNullResult4.getData());
                return Unit.INSTANCE;
            }
            case 27 -> {
                // Failure of the type 13 upload.
                Throwable th7 = (Throwable) obj;
                int flag = App.DEFAULT_FLAG;
                AppVersionUtils.log("player catch= " + th7);
                return Unit.INSTANCE;
            }
            case 28 -> {
                // Reply to the VideoLoadLog upload of type 14.
                XuSimpleNullResult xuSimpleNullResult5 = (XuSimpleNullResult) obj;
                int flag = App.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult5, "it");
                AppUtils.logError("player vload it= " + xuSimpleNullResult5.getData());
                return Unit.INSTANCE;
            }
            default -> {
                // Reached by type 29, the onError handler of type 14, and by any type outside 0 to
                // 28, so an unexpected type still expects a Throwable argument.
                Throwable th8 = (Throwable) obj;
                int flag = App.DEFAULT_FLAG;
                AppVersionUtils.log("player vload catch= " + th8);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The Application argument is not used; the instance is fixed to type 9, the OkHttp builder
     * setup.
     */
    public LogCallback(Application application) {
        type = 9;
    }
}
