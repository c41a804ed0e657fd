/*
 * Collects static helpers used across the app: image loading into ImageViews with fixed
 * placeholder drawables, temp-file and stream copying, conversion of MediaRoute2Info values into
 * route descriptors, Kotlin reflection and type-descriptor builders, download lookup and
 * preparation through the shared DownloadTracker, and Bundle and Parcel utilities. Most helpers
 * stand alone and keep no state between calls. copyRawResourceToFile hands its stream to
 * copyStreamToFile, and both close through closeQuietly. throwOnFailure pairs with createFailure
 * through the Failure wrapper. The class is abstract, so subclasses must supply buildIntent,
 * parseActivityResult and onRouteListUpdated, and may override resolveIntent.
 */
package com.dorririx;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaRoute2Info;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.annotations.AnnotationList;
import com.annotations.Annotations;
import com.annotations.AnnotationsKt;
import com.c.data.StaticImage;
import com.c.data.VodDownloadItem;
import com.c.data.VodDownloadKt;
import com.ixleza.ClickHandler;
import com.calls.JavaCaller;
import com.lanvotro.RetryClickListener;
import com.codes.Log2;
import com.codes.MessageCodes;
import com.lornetra.ComponentWrapper;
import com.app.util.DanmakuDelayedAdd;
import com.priledor.DebugLogger;
import com.descriptorimpl.SourceAnnotations;
import com.descriptorimpl.ValueParameterDescriptorImpl;
import com.descriptors.AnnotationSet;
import com.descriptors.ClassDescriptor;
import com.descriptors.DescriptorKind;
import com.descriptors.Modality;
import com.descriptors.SourceElements;
import com.descriptors.TypeParameterDescriptor;
import com.descriptors.Visibility;
import com.media.DownloadTracker;
import com.downloads.DownloadTrackers;
import com.downloads.PrepareCallback;
import com.executors.Executor;
import com.functions.FunctionClass;
import com.functions.FunctionInvokeDescriptor;
import com.hkanD1777250902.t160154.R;
import com.app.imageloader.ImageLoader;
import com.app.imageloader.ImageLoader2;
import com.network.session.ImageRequestBuilder;
import com.lazy.LazyHelper;
import com.listener.UriKeyEncoder;
import com.app.storage.AppUtils;
import com.common.MediaHelper;
import com.names.Name;
import com.owners.Factory;
import com.parts.Source;
import com.parts.Target;
import com.plugins.Plugin;
import com.random.DispatcherDefaults;
import com.random.RandomSource;
import kotlin.reflect.KProperty;
import com.reflect.Request;
import com.reflect.RequestHelper;
import com.lanbelor.KClassImpl;
import com.lanbelor.KFunctionHolder;
import com.lanbelor.KPropertyHolder;
import com.lanbelor.KTypeImpl;
import com.lanbelor.ReflectionHelper;
import com.lanbelor.TypeSupplier;
import com.lanbelor.UnsupportedClassifierException;
import com.requests.DownloadInfo;
import com.requests.DownloadRequest;
import com.soltedor.ImageLoadCallback;
import com.resolvers.FactoryLambda;
import com.results.ResultWrapper;
import com.routing.RouteDescriptor;
import com.routing.RouteDescriptorBuilder;
import com.routing.RouteInfoApi34;
import com.runtime.AnnotatedType;
import kotlin.jvm.internal.Intrinsics;
import com.scaling.ScaleType;
import com.scheduling.ExecutorScheduler;
import com.selection.DownloadSelector;
import com.selection.SelectorFactory;
import com.services.ServiceHolder;
import com.dialog.util.UriSession;
import com.jaldavel.AutoSizeAdapter;
import com.ixrirel.SwitchingFactory;
import com.threads.Schedulers;
import com.bellavo.ThrottledClickListener;
import com.transfer.DownloadState;
import com.transfer.HandlerRecord;
import com.transfer.ManifestHolder;
import com.types.AnnotationLambda;
import com.types.KotlinType;
import com.types.KotlinTypeFactory;
import com.types.SimpleType;
import com.types.TypeAnnotationsHolder;
import com.types.TypeConstructor;
import com.types.TypeProjection;
import com.types.Variance;
import com.util.Failure;
import com.util.LazyProvider;
import com.util.Pair2;
import com.wrapped.ReceiverWrapper;
import com.wrappers.IndexedIterable;
import com.wrappers.Receiver;
import com.wrappers.ReceiverType;

import j$.nio.channels.DesugarChannels;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.text.StringsKt;
import com.google.android.exoplayer2.upstream.DataSource;

public abstract class SharedUtils {
    public static int pendingCount;
    public static WeakReference cachedActivityRef;

    /**
     * Returns a newly created empty file in the app cache directory, or null when there is no
     * cache directory or no free name is found.
     */
    public static File createTempCacheFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix holds the process and thread ids, so threads of the same process try
        // different names. For example, pid 1234 and tid 1240 give candidates ".font1234-1240-0"
        // through ".font1234-1240-99".
        String str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Tries at most 100 suffixes. createNewFile returns false when the name already exists,
        // and the loop then moves to the next index.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, str + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        // Reached only after all 100 candidates already existed or failed. Callers must handle the
        // null.
        return null;
    }

    /**
     * Maps a list of MediaRoute2Info to their ids in the same order. A null list gives an empty
     * list, and null entries are dropped, so the result can be shorter than the input.
     */
    public static ArrayList collectRouteIds(List list) {
        if (list == null) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            MediaRoute2Info mediaRoute2Info = (MediaRoute2Info) obj;
            if (mediaRoute2Info != null) {
                arrayList.add(mediaRoute2Info.getId());
            }
        }
        return arrayList;
    }

    /**
     * Returns the same callback when there are no extra annotations to add. Otherwise it builds a
     * new callback with the same source and target, and its annotations come from a lazily
     * computed value.
     */
    public static final ImageLoadCallback copy(ImageLoadCallback imageLoadCallback, AnnotationList annotationList) {
        Intrinsics.checkNotNullParameter(imageLoadCallback, "<this>");
        Intrinsics.checkNotNullParameter(annotationList, "additionalAnnotations");
        if (annotationList.isEmpty()) {
            return imageLoadCallback;
        }
        // LazyThreadSafetyMode.NONE means the lazy value is computed without synchronization, so
        // the returned object should not be read from several threads at once.
        LazyProvider lazyProvider = LazyHelper.createLazyWithMode(LazyThreadSafetyMode.NONE,
                new AnnotationLambda(imageLoadCallback, annotationList, 4));
        return new ImageLoadCallback((Source) imageLoadCallback.sourceType, (Target) imageLoadCallback.targetType,
                lazyProvider);
    }

    /**
     * Resolves a Kotlin property to its backing java.lang.reflect.Field. It returns null when no
     * holder is found, or when the holder's lazy field value itself is null.
     */
    public static final Field getJavaField(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        KPropertyHolder findPropertyHolder = ReflectionHelper.findPropertyHolder(property);
        return (Field) (findPropertyHolder != null ? ((LazyProvider) findPropertyHolder.lazyField).getValue() : null);
    }

    /**
     * Walks the ContextWrapper chain from the given context to the first AppCompatActivity. It
     * returns null when the chain ends at a context that is neither an AppCompatActivity nor a
     * ContextWrapper.
     */
    public static final AppCompatActivity getActivity(Context context) {
        Context context2 = context;
        while (true) {
            if (context2 instanceof AppCompatActivity) {
                return (AppCompatActivity) context2;
            }
            // Each step unwraps one level through getBaseContext. A non-wrapper context that is
            // not an activity ends the walk with null.
            context2 = context2 instanceof ContextWrapper ? ((ContextWrapper) context2).getBaseContext() : null;
            if (context2 == null) {
                return (AppCompatActivity) context2;
            }
        }
    }

    /**
     * Builds a callback with lazily computed annotations from annotationSet. The source is always
     * reused. The target is either wrapped with the factory or reused as is.
     */
    public static ImageLoadCallback getCacheKey(
            ImageLoadCallback imageLoadCallback,
            AnnotationSet annotationSet,
            Factory factory,
            int i) {
        // Bit value 2 in i forces factory to null whatever was passed. For example, i = 2 discards
        // the factory, so the target below falls back to the original targetType.
        if ((i & 2) != 0) {
            factory = null;
        }
        Intrinsics.checkNotNullParameter(imageLoadCallback, "<this>");
        LazyProvider createLazyWithMode = LazyHelper.createLazyWithMode(LazyThreadSafetyMode.NONE,
                new AnnotationLambda(imageLoadCallback, annotationSet, 3));
        Source source = (Source) imageLoadCallback.sourceType;
        // With a factory, the target becomes a FactoryLambda over the callback, annotations and
        // factory. Without one, the original target object is kept.
        Target target = factory != null
                ? new FactoryLambda(imageLoadCallback, annotationSet, factory, 0)
                : (Target) imageLoadCallback.targetType;
        return new ImageLoadCallback(source, target, createLazyWithMode);
    }

    /**
     * Closes the stream and swallows any IOException. A null argument is ignored, so it can be
     * called from finally blocks whose stream may never have been opened.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Loads the given Integer into the view through the shared ImageLoader2 instance. It sets no
     * placeholder, and mainm_logo is shown for errors and for a null source.
     */
    public static final void loadAvatar(ImageView imageView, Integer num) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        ImageLoader imageLoader = ImageLoader2.getInstance(imageView.getContext());
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
        imageRequestBuilder.source = num;
        imageRequestBuilder.into(imageView);
        imageRequestBuilder.error(R.mipmap.mainm_logo);
        imageRequestBuilder.fallback(R.mipmap.mainm_logo);
        imageLoader.load(imageRequestBuilder.build());
    }

    /**
     * Rethrows the exception held in a Failure. Any other value, including null, returns normally.
     * It pairs with createFailure, which builds the Failure wrapper.
     */
    public static final void throwOnFailure(Object obj) {
        if (obj instanceof Failure) {
            // sneakyThrow throws the stored Throwable itself, so checked exceptions escape without
            // being wrapped or declared.
            throw sneakyThrow(((Failure) obj).exception);
        }
    }

    /**
     * Loads a cover image from a URL string, with a cache key derived from the parsed Uri. A null
     * URL returns at once and leaves the view untouched, with no placeholder shown.
     */
    public static final void loadCoverImage(ImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (str == null) {
            return;
        }
        ImageLoader imageLoader = DebugLogger.getLoader(imageView, "getContext(...)");
        // The cache key is the encoded form of the parsed Uri rather than the raw string, so
        // requests whose URLs encode to the same key share a cache entry.
        String encode = UriKeyEncoder.encode(Uri.parse(str));
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        imageRequestBuilder.source = str;
        imageRequestBuilder.into(imageView);
        imageRequestBuilder.cacheKey = encode;
        imageRequestBuilder.placeholder(R.drawable.commond_placeholder_cover);
        imageRequestBuilder.error(R.drawable.commond_placeholder_cover);
        imageRequestBuilder.fallback(R.drawable.commond_placeholder_cover);
        imageLoader.load(imageRequestBuilder.build());
    }

    /**
     * Returns the finished downloads for one video id. It filters the tracker's download map in
     * four passes: collect the values, keep entries with a non-blank id and status 3, convert them
     * to VodDownloadItem and drop failed conversions, then keep items with a non-blank URL whose
     * id equals vodId.
     */
    public static List getDownloadsForVod(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "vodId");
        // An empty vodId returns the shared immutable empty list before the tracker is touched.
        // Callers must not add to the result in that case.
        if (str.length() == 0) {
            return EmptyList.INSTANCE;
        }
        DownloadTracker downloadTrackerInstance = DownloadTrackers.getInstance(context);
        HashMap hashMap = downloadTrackerInstance.downloads;
        Intrinsics.checkNotNullExpressionValue(hashMap, "fetchDownloads(...)");
        ArrayList arrayList = new ArrayList(hashMap.size());
        for (Object obj : hashMap.entrySet()) {
            arrayList.add(((Map.Entry) obj).getValue());
        }
        Iterable iterable = kotlin.collections.CollectionsKt.asIterable(arrayList);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : iterable) {
            ManifestHolder holder = (ManifestHolder) obj2;
            String str2 = holder.info.id;
            Intrinsics.checkNotNullExpressionValue(str2, "id");
            // Only entries whose status field is exactly 3 pass. Entries in any other status are
            // left out even when their id matches.
            if (!StringsKt.isBlank(str2) && holder.status == 3) {
                arrayList2.add(obj2);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : arrayList2) {
            // toVodDownloadTask can return null, and such entries are skipped rather than failing
            // the whole list.
            VodDownloadItem vodDownloadTask = VodDownloadKt.toVodDownloadTask((ManifestHolder) obj3);
            if (vodDownloadTask != null) {
                arrayList3.add(vodDownloadTask);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object obj4 : arrayList3) {
            VodDownloadItem vodItem = (VodDownloadItem) obj4;
            // The id compared here is the converted item's id, and areEqual is plain equality, so
            // the match is exact and case sensitive.
            if (!StringsKt.isBlank(vodItem.getUrl()) && Intrinsics.areEqual(vodItem.getId(), str)) {
                arrayList4.add(obj4);
            }
        }
        return arrayList4;
    }

    /**
     * Copies the whole stream into the file, truncating any existing content. It returns false
     * after logging when an IOException occurs. The input stream is left open for the caller to
     * close.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // allowThreadDiskWrites relaxes StrictMode for this thread and returns the previous
        // policy, which the finally block restores. Without the restore, the relaxed policy would
        // stay on the calling thread.
        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // Opening with append set to false replaces any earlier file content instead of adding
            // to it.
            fileOutputStream = new FileOutputStream(file, false);
            byte[] bArr = new byte[1024];
            while (true) {
                // Reads up to 1024 bytes at a time. read returns -1 at end of stream, which ends
                // the loop, and each chunk writes only the i bytes actually read.
                int i = inputStream.read(bArr);
                if (i == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, i);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            // The output stream is closed before the thread policy is restored, so the final flush
            // and close also run under the relaxed policy.
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
        }
    }

    /**
     * Switches the animation view according to value. Only Boolean.TRUE calls bmD, and false calls
     * RI1.
     */
    public static final void setAnimationPlaying(LottieAnimationView lottieAnimationView, Boolean value) {
        Intrinsics.checkNotNullParameter(lottieAnimationView, "view");
        if (value.equals(Boolean.TRUE)) {
            lottieAnimationView.bmD();
        } else {
            lottieAnimationView.RI1();
        }
    }

    /**
     * Loads a StaticImage as a cover. It does nothing unless the image is non-null and has both a
     * non-empty id and a non-empty image path.
     */
    public static final void loadStaticCoverImage(ImageView imageView, StaticImage staticImage) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (staticImage == null || staticImage.getId().length() == 0 || staticImage.getImagePath().length() == 0) {
            return;
        }
        ImageLoader imageLoader = DebugLogger.getLoader(imageView, "getContext(...)");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        imageRequestBuilder.source = staticImage.imageUrl();
        // The cache key comes from DebugLogger.buildCacheKey using the builder, the view, the
        // image and the labels "group" and "imageIndex", rather than from the URL.
        imageRequestBuilder.cacheKey = DebugLogger.buildCacheKey(imageRequestBuilder, imageView, staticImage, "group", "imageIndex");
        imageRequestBuilder.placeholder(R.drawable.commond_placeholder_cover);
        imageRequestBuilder.placeholder(R.drawable.commond_placeholder_cover);
        imageRequestBuilder.error(R.drawable.commond_placeholder_cover);
        imageRequestBuilder.fallback(R.drawable.commond_placeholder_cover);
        imageLoader.load(imageRequestBuilder.build());
    }

    /**
     * Shorthand for setThrottledClickListener with a fixed interval of 1000.
     */
    public static void setDebouncedClickListener(View view, ClickHandler clickHandler) {
        setThrottledClickListener(view, 1000L, clickHandler);
    }

    /**
     * Same as loadStaticCoverImage except that only the id must be non-empty. An image with an
     * empty path is still requested.
     */
    public static final void setStaticCoverImageLoose(ImageView imageView, StaticImage staticImage) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (staticImage == null || staticImage.getId().length() == 0) {
            return;
        }
        ImageLoader imageLoader = DebugLogger.getLoader(imageView, "getContext(...)");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        imageRequestBuilder.source = staticImage.imageUrl();
        imageRequestBuilder.cacheKey = DebugLogger.buildCacheKey(imageRequestBuilder, imageView, staticImage, "group", "imageIndex");
        imageRequestBuilder.placeholder(R.drawable.commond_placeholder_cover);
        imageRequestBuilder.placeholder(R.drawable.commond_placeholder_cover);
        imageRequestBuilder.error(R.drawable.commond_placeholder_cover);
        imageRequestBuilder.fallback(R.drawable.commond_placeholder_cover);
        imageLoader.load(imageRequestBuilder.build());
    }

    /**
     * Like loadCoverImage but uses the banner placeholder drawable for errors and a null source,
     * and sets no loading placeholder.
     */
    public static final void loadBannerImage(ImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (str == null) {
            return;
        }
        ImageLoader imageLoader = DebugLogger.getLoader(imageView, "getContext(...)");
        String encode = UriKeyEncoder.encode(Uri.parse(str));
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        imageRequestBuilder.source = str;
        imageRequestBuilder.into(imageView);
        imageRequestBuilder.cacheKey = encode;
        imageRequestBuilder.error(R.drawable.commond_placeholder_banner);
        imageRequestBuilder.fallback(R.drawable.commond_placeholder_banner);
        imageLoader.load(imageRequestBuilder.build());
    }

    /**
     * Replaces each "%s" in the template with the next argument in order. Leftover arguments are
     * appended in square brackets, and leftover "%s" markers stay as literal text. For example,
     * ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2) gives "x 1 [2]".
     */
    public static String lenientFormat(String str, Object... objArr) {
        String concatAll;
        int i = 0;
        // First turns every argument into a string, writing the result back into the caller's
        // array. Null becomes "null", and a toString that throws is logged and replaced with a
        // marker holding the class name, identity hash and exception class.
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            if (obj == null) {
                concatAll = "null";
            } else {
                try {
                    concatAll = obj.toString();
                } catch (Exception e) {
                    String string = DebugLogger.concat(obj.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(string), e);
                    concatAll = DebugLogger.concatAll("<", string, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i2] = concatAll;
        }
        // The initial capacity allows about 16 characters per argument on top of the template. It
        // is only a sizing hint.
        StringBuilder sb2 = new StringBuilder(str.length() + (objArr.length * 16));
        int i3 = 0;
        // i counts consumed arguments and i3 is the template position after the last marker. The
        // loop stops when the arguments run out or no further "%s" is found.
        while (i < objArr.length) {
            int iIndexOf = str.indexOf("%s", i3);
            if (iIndexOf == -1) {
                break;
            }
            sb2.append((CharSequence) str, i3, iIndexOf);
            sb2.append(objArr[i]);
            // Skips the two characters of the "%s" marker so the next search and copy start after
            // it.
            i3 = iIndexOf + 2;
            i++;
        }
        // Copies the rest of the template after the last replaced marker, including any unmatched
        // "%s".
        sb2.append((CharSequence) str, i3, str.length());
        // Runs only when there were more arguments than markers. An empty argument array never
        // adds brackets.
        if (i < objArr.length) {
            sb2.append(" [");
            sb2.append(objArr[i]);
            for (int i4 = i + 1; i4 < objArr.length; i4++) {
                sb2.append(", ");
                sb2.append(objArr[i4]);
            }
            sb2.append(']');
        }
        return sb2.toString();
    }

    /**
     * Maps the whole content behind a content Uri read-only into memory. It returns null when the
     * resolver gives no descriptor or when opening or mapping throws an IOException, which
     * includes a missing file.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the descriptor and the stream on every path. A
        // MappedByteBuffer stays valid after its channel is closed, so the returned buffer remains
        // usable.
        try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                // DesugarChannels converts the stream's channel so that size and map can be called
                // on it.
                FileChannel channel = DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(fileInputStream.getChannel());
                long size = channel.size();
                // Maps from offset 0 for the full channel size, so the buffer covers the whole
                // content as it was at mapping time.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Installs a click listener on the view. An interval below 1 installs a RetryClickListener
     * built with the handler and the value 2. Any other interval installs a ThrottledClickListener
     * built with the interval and the handler.
     */
    public static final void setThrottledClickListener(View view, long j, ClickHandler clickHandler) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (j < 1) {
            view.setOnClickListener(new RetryClickListener(clickHandler, 2));
        } else {
            view.setOnClickListener(new ThrottledClickListener(j, clickHandler));
        }
    }

    /**
     * Resolves a Kotlin function to its java.lang.reflect.Method through its holder and caller. It
     * returns null when there is no holder or caller, or when the caller's member is not a Method,
     * such as a constructor.
     */
    public static final Method getJavaMethod(KFunction function) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        KFunctionHolder kFunctionHolder = ReflectionHelper.findFunctionHolder(function);
        JavaCaller caller;
        Member member;
        if (kFunctionHolder != null && (caller = kFunctionHolder.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Converts a platform route into a RouteDescriptor. It returns null for a null route and for
     * any route whose extras lack one of the three mediarouter keys checked below, even after most
     * fields have been written.
     */
    public static RouteDescriptor routeInfoToBundle(MediaRoute2Info mediaRoute2Info) {
        if (mediaRoute2Info == null) {
            return null;
        }
        // The builder starts from the route id and the display name, and the following puts fill
        // its bundle field by field.
        RouteDescriptorBuilder routeDescriptorBuilder = new RouteDescriptorBuilder(mediaRoute2Info.getId(), mediaRoute2Info.getName().toString());
        routeDescriptorBuilder.bundle.putInt("connectionState", mediaRoute2Info.getConnectionState());
        routeDescriptorBuilder.bundle.putInt("volumeHandling", mediaRoute2Info.getVolumeHandling());
        routeDescriptorBuilder.bundle.putInt("volumeMax", mediaRoute2Info.getVolumeMax());
        routeDescriptorBuilder.bundle.putInt("volume", mediaRoute2Info.getVolume());
        Bundle extras = mediaRoute2Info.getExtras();
        // The route's own extras are copied into a new Bundle, so later changes to the route's
        // extras do not reach the descriptor. This entry is replaced further down by the nested
        // mediarouter extras.
        if (extras == null) {
            routeDescriptorBuilder.bundle.putBundle("extras", null);
        } else {
            routeDescriptorBuilder.bundle.putBundle("extras", new Bundle(extras));
        }
        // Every converted route is marked enabled and not disconnectable, whatever the platform
        // route reports.
        routeDescriptorBuilder.bundle.putBoolean("enabled", true);
        routeDescriptorBuilder.bundle.putBoolean("canDisconnect", false);
        int deviceType;
        // Deduplication ids and the platform device type need API 34 or newer. Older releases
        // leave the device type at 0, so it can only come from the extras.
        if (Build.VERSION.SDK_INT >= 34) {
            Set<String> deduplicationIds = RouteInfoApi34.getDeduplicationIds(mediaRoute2Info);
            routeDescriptorBuilder.bundle.putStringArrayList("deduplicationIds", new ArrayList<>(deduplicationIds));
            // Map the platform route type onto the media router device type.
            int routeType = RouteInfoApi34.getDeviceType(mediaRoute2Info);
            // 2000 maps to 1000. 1001 to 1009 map to 1, 2, 4, 5, 6, 7, 8, 9 and 10, so 3 is never
            // produced here. Any other value becomes 0. For example, a routeType of 1003 gives
            // deviceType 4.
            if (routeType == 2000) {
                deviceType = 1000;
            } else {
                switch (routeType) {
                    case 1001:
                        deviceType = 1;
                        break;
                    case 1002:
                        deviceType = 2;
                        break;
                    case 1003:
                        deviceType = 4;
                        break;
                    case 1004:
                        deviceType = 5;
                        break;
                    case 1005:
                        deviceType = 6;
                        break;
                    case 1006:
                        deviceType = 7;
                        break;
                    case 1007:
                        deviceType = 8;
                        break;
                    case 1008:
                        deviceType = 9;
                        break;
                    case 1009:
                        deviceType = 10;
                        break;
                    default:
                        deviceType = 0;
                        break;
                }
            }
        } else {
            deviceType = 0;
        }
        CharSequence description = mediaRoute2Info.getDescription();
        if (description != null) {
            routeDescriptorBuilder.bundle.putString("status", description.toString());
        }
        Uri iconUri = mediaRoute2Info.getIconUri();
        if (iconUri != null) {
            routeDescriptorBuilder.bundle.putString("iconUri", iconUri.toString());
        }
        Bundle extras2 = mediaRoute2Info.getExtras();
        // All three keys must be present together. Without them the built descriptor is abandoned
        // and null is returned.
        if (extras2 != null && extras2.containsKey("androidx.mediarouter.media.KEY_EXTRAS") && extras2.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE") && extras2.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")) {
            Bundle bundle = extras2.getBundle("androidx.mediarouter.media.KEY_EXTRAS");
            if (bundle == null) {
                routeDescriptorBuilder.bundle.putBundle("extras", null);
            } else {
                routeDescriptorBuilder.bundle.putBundle("extras", new Bundle(bundle));
            }
            // A non-zero device type from the platform wins. Only 0 falls back to the value stored
            // in the extras, which itself defaults to 0.
            if (deviceType == 0) {
                deviceType = extras2.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0);
            }
            routeDescriptorBuilder.bundle.putInt("deviceType", deviceType);
            // The playback type defaults to 1 when the extras do not carry it.
            routeDescriptorBuilder.bundle.putInt("playbackType", extras2.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1));
            ArrayList parcelableArrayList = extras2.getParcelableArrayList("androidx.mediarouter.media.KEY_CONTROL_FILTERS");
            if (parcelableArrayList != null) {
                routeDescriptorBuilder.setControlFilters(parcelableArrayList);
            }
            return routeDescriptorBuilder.build();
        }
        return null;
    }

    /**
     * Returns the factor that scales a source of size i by i2 to a target of size i3 by i4. FILL
     * takes the larger ratio so the target is covered, and FIT takes the smaller so the source
     * fits inside. For example, 100 by 50 into 200 by 200 gives ratios 2 and 4, so FILL returns 4
     * and FIT returns 2.
     */
    public static final double computeScale(int i, int i2, int i3, int i4, ScaleType scaleType) {
        // The casts make these floating-point divisions. A zero source dimension therefore yields
        // Infinity, or NaN when the target dimension is also 0, rather than throwing.
        double d = (double) i3 / i;
        double d2 = (double) i4 / i2;
        switch (scaleType) {
            case FILL:
                return Math.max(d, d2);
            case FIT:
                return Math.min(d, d2);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Like loadCoverImage but with mainm_logo for errors and a null source, and without a loading
     * placeholder.
     */
    public static final void loadLogoImage(ImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (str == null) {
            return;
        }
        ImageLoader imageLoader = DebugLogger.getLoader(imageView, "getContext(...)");
        String encode = UriKeyEncoder.encode(Uri.parse(str));
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        imageRequestBuilder.source = str;
        imageRequestBuilder.into(imageView);
        imageRequestBuilder.cacheKey = encode;
        imageRequestBuilder.error(R.mipmap.mainm_logo);
        imageRequestBuilder.fallback(R.mipmap.mainm_logo);
        imageLoader.load(imageRequestBuilder.build());
    }

    /**
     * Wraps a throwable as a Failure value, which throwOnFailure later recognizes and rethrows.
     */
    public static final Failure createFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return new Failure(th);
    }

    /**
     * Loads a Uri into the view with the cover placeholder. Unlike the string loaders it does not
     * return early on a null source, and it sets no custom cache key.
     */
    public static final void loadImage(ImageView view, Uri source) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageLoader imageLoader = ImageLoader2.getInstance(view.getContext());
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(view.getContext());
        imageRequestBuilder.source = source;
        imageRequestBuilder.into(view);
        imageRequestBuilder.placeholder(R.drawable.commond_placeholder_cover);
        imageRequestBuilder.error(R.drawable.commond_placeholder_cover);
        imageRequestBuilder.fallback(R.drawable.commond_placeholder_cover);
        imageLoader.load(imageRequestBuilder.build());
    }

    /**
     * Builds a Kotlin type for a class classifier with the given type arguments and nullability
     * flag z. It throws UnsupportedClassifierException for a classifier that is not a KClassImpl
     * or has no descriptor, and IllegalArgumentException when the argument count differs from the
     * declared type parameters.
     */
    public static final KTypeImpl createSimpleType(Request classifier, List list, boolean z, List list2) {
        ClassDescriptor descriptor;
        Intrinsics.checkNotNullParameter(classifier, "<this>");
        Intrinsics.checkNotNullParameter(list, "arguments");
        Intrinsics.checkNotNullParameter(list2, "annotations");
        if (!(classifier instanceof KClassImpl) || (descriptor = ((KClassImpl) classifier).getDescriptor()) == null) {
            throw new UnsupportedClassifierException("Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.getClass() + ")");
        }
        TypeConstructor typeConstructor = descriptor.getTypeConstructor();
        Intrinsics.checkNotNullExpressionValue(typeConstructor, "getTypeConstructor(...)");
        List parameters = typeConstructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");
        // For example, Map-like classes with two type parameters need exactly two projections.
        // Passing one throws "Class declares 2 type parameters, but 1 were provided."
        if (parameters.size() != list.size()) {
            throw new IllegalArgumentException("Class declares " + parameters.size() + " type parameters, but " + list.size() + " were provided.");
        }
        TypeAnnotationsHolder.Companion.getClass();
        TypeAnnotationsHolder typeAnnotationsHolder = list2.isEmpty() ? TypeAnnotationsHolder.EMPTY : TypeAnnotationsHolder.EMPTY;
        Object notFound = KTypeImpl.NOT_FOUND;
        List list3 = typeConstructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(list3, "getParameters(...)");
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // Guards the index counter against int overflow on very large argument lists.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            KTypeProjection kTypeProjection = (KTypeProjection) obj;
            KTypeImpl typeImpl = (KTypeImpl) kTypeProjection.type;
            KotlinType type = typeImpl != null ? typeImpl.type : null;
            KVariance kVariance = kTypeProjection.variance;
            TypeProjection typeProjection;
            // A null variance is the star projection in kotlin.reflect, so the projection is built
            // from the matching declared type parameter instead of a type.
            if (kVariance == null) {
                Object parameter = list3.get(i);
                Intrinsics.checkNotNullExpressionValue(parameter, "get(...)");
                typeProjection = new TypeProjection((TypeParameterDescriptor) parameter);
            } else {
                switch (kVariance) {
                    case INVARIANT:
                        // Every non-star projection must carry a type. A null type here throws
                        // from checkNotNull.
                        Intrinsics.checkNotNull(type);
                        typeProjection = new TypeProjection(type, Variance.INVARIANT);
                        break;
                    case IN:
                        Intrinsics.checkNotNull(type);
                        typeProjection = new TypeProjection(type, Variance.IN_VARIANCE);
                        break;
                    case OUT:
                        Intrinsics.checkNotNull(type);
                        typeProjection = new TypeProjection(type, Variance.OUT_VARIANCE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            arrayList.add(typeProjection);
            i = i2;
        }
        // The projections keep the order of the arguments, matching the order of the class's type
        // parameters.
        SimpleType simpleType = KotlinTypeFactory.simpleType(typeAnnotationsHolder, typeConstructor, arrayList, z);
        return new KTypeImpl(simpleType, null);
    }

    /**
     * Returns a shareable Uri for a file. On API 24 and newer it goes through FileProvider.QQj
     * with the authority formed from the package name plus ".fileprovider", and on older releases
     * it uses a plain file Uri.
     */
    public static Uri getFileUri(Context context, File file) {
        // For a package named com.example.app the authority is "com.example.app.fileprovider". The
        // FileProvider must be declared with that exact authority.
        String strStringPlus = Intrinsics.stringPlus(context.getPackageName(), ".fileprovider");
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(strStringPlus, "authority");
        Uri uriFromFile = Build.VERSION.SDK_INT >= 24 ? FileProvider.QQj(context, file, strStringPlus) : Uri.fromFile(file);
        Intrinsics.checkNotNullExpressionValue(uriFromFile, Build.VERSION.SDK_INT >= 24 ? "getUriForFile(this, authority, file)" : "fromFile(file)");
        return uriFromFile;
    }

    /**
     * Requires strictly increasing zoom levels, minimum below medium below maximum. Equal values
     * throw too, so (1, 1, 3) fails on the first check.
     */
    public static void checkZoomLevels(float f, float f2, float f3) {
        if (f >= f2) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (f2 >= f3) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    /**
     * Builds a string of i characters drawn from the 62-character digit and letter table. An i of
     * 0 or less returns an empty string.
     */
    public static final String randomAlphanumeric(RandomSource randomSource, int i) {
        Intrinsics.checkNotNullParameter(randomSource, "<this>");
        StringBuilder sb = new StringBuilder(i);
        if (i > 0) {
            int i2 = 0;
            do {
                i2++;
                // The index from nextInt(62) must fall in 0 to 61 for charAt. Each character is
                // drawn independently, so repeats are possible.
                sb.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(randomSource.nextInt(62)));
            } while (i2 < i);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "result.toString()");
        return string;
    }

    /**
     * Returns the Java reflection Type for a Kotlin type. It prefers the type's own lazily
     * supplied Java type and otherwise computes one with RequestHelper.computeJavaType. The
     * argument must be a KTypeImpl, or the cast throws ClassCastException.
     */
    public static final Type getJavaType(KType kType) {
        Intrinsics.checkNotNullParameter(kType, "<this>");
        KTypeImpl typeImpl = (KTypeImpl) kType;
        TypeSupplier javaTypeSupplier = typeImpl.javaTypeSupplier;
        Type type = javaTypeSupplier != null ? (Type) javaTypeSupplier.invoke() : null;
        if (type != null) {
            return type;
        }
        if (kType instanceof AnnotatedType) {
            TypeSupplier javaTypeSupplier2 = ((KTypeImpl) kType).javaTypeSupplier;
            Type type2 = javaTypeSupplier2 != null ? (Type) javaTypeSupplier2.invoke() : null;
            if (type2 != null) {
                return type2;
            }
        }
        // Reached when no supplier exists or the supplier returns null.
        return RequestHelper.computeJavaType(kType, false);
    }

    /**
     * Reads an object written with a leading int presence flag. A flag of 0 means null and reads
     * nothing more, and any other value lets the creator read the object from the data that
     * follows. The writer must have used the same layout.
     */
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * Builds the invoke descriptor for a function class. The leading type parameters with IN
     * variance become value parameters, the last type parameter's default type becomes the return
     * type, and the result is abstract and public.
     */
    public static FunctionInvokeDescriptor createFunctionDescriptor(FunctionClass functionClass, boolean z) {
        Intrinsics.checkNotNullParameter(functionClass, "functionClass");
        FunctionInvokeDescriptor functionInvokeDescriptor = new FunctionInvokeDescriptor(functionClass, null, DescriptorKind.DECLARATION, z);
        SourceAnnotations annotations = functionClass.getAnnotations();
        EmptyList emptyList = EmptyList.INSTANCE;
        List<TypeParameterDescriptor> list = functionClass.typeParameters;
        ArrayList arrayList = new ArrayList();
        // Collection stops at the first parameter that is not IN variance. An IN parameter after
        // an OUT one is therefore not turned into a value parameter.
        for (TypeParameterDescriptor typeParameterDescriptor : list) {
            if (typeParameterDescriptor.getVariance() != Variance.IN_VARIANCE) {
                break;
            }
            arrayList.add(typeParameterDescriptor);
        }
        // Indexing the kept parameters gives each value parameter its position, starting at 0.
        IndexedIterable withIndex = kotlin.collections.CollectionsKt.withIndex(arrayList);
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(withIndex, 10));
        Iterator it = withIndex.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            if (!indexingIterator.iterator.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            int i = indexedValue.index;
            TypeParameterDescriptor typeParameterDescriptor2 = (TypeParameterDescriptor) indexedValue.value;
            String strAsString = typeParameterDescriptor2.getName().asString();
            Intrinsics.checkNotNullExpressionValue(strAsString, "asString(...)");
            // Type parameter T is named "instance", E is named "receiver", and any other name is
            // lowercased with the root locale. For example, P1 and P2 become p1 and p2.
            if (strAsString.equals("T")) {
                strAsString = "instance";
            } else if (strAsString.equals("E")) {
                strAsString = "receiver";
            } else {
                String lowerCase = strAsString.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                strAsString = lowerCase;
            }
            Annotations annotations2 = AnnotationsKt.EMPTY;
            Name nameIdentifier = Name.identifier(strAsString);
            SimpleType defaultType = typeParameterDescriptor2.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
            arrayList2.add(new ValueParameterDescriptorImpl(functionInvokeDescriptor, null, i, annotations2, nameIdentifier, defaultType,
                    false, false, false, null, SourceElements.NO_SOURCE));
        }
        // last throws NoSuchElementException when the function class has no type parameters, so at
        // least one, the return type, must exist. For example, parameters P1(in), P2(in) and
        // R(out) give invoke(p1, p2) returning R.
        functionInvokeDescriptor.initialize(null, annotations, emptyList, emptyList, arrayList2,
                ((TypeParameterDescriptor) kotlin.collections.CollectionsKt.last((List) list)).getDefaultType(),
                Modality.ABSTRACT, Visibility.PUBLIC);
        // Set after initialize, so the descriptor is fully built before the flag is marked.
        functionInvokeDescriptor.isParamAssertionsDisabled = true;
        return functionInvokeDescriptor;
    }

    /**
     * Starts preparing a download for the request's URI. It logs and stops when the request has no
     * URI, and only continues when the existing-entry check below lets it through. Preparation
     * then checks free space, builds the plugins and state, and either waits on a selector or
     * posts the load callback.
     */
    public static void startDownload(
            int i,
            Context context,
            VodDownloadItem vodDownloadItem,
            DownloadRequest downloadRequest) {
        Uri uri;
        DownloadInfo info = downloadRequest.info;
        if (info != null) {
            uri = info.uri;
        } else {
            uri = null;
        }
        // The request's info must exist and carry a URI. Both null cases end here with a log and
        // no callback.
        if (uri == null) {
            AppUtils.logError("dl - prepare url error");
            return;
        }
        DownloadTracker downloadTrackerInstance = DownloadTrackers.getInstance(context);
        Uri infoUri = info.uri;
        ManifestHolder existing = (ManifestHolder) downloadTrackerInstance.downloads.get(infoUri);
        if (existing == null || existing.status == 4) {
            HashMap map = downloadTrackerInstance.downloads;
            // Preparation starts when the uri is not a key of the tracker's download map, or when
            // its entry has failed with status 4.
            if (existing != null || map.isEmpty() || !map.containsKey(uri)) {
                AppUtils.logError("dl - prepare ...");
                MediaHelper mediaHelper = new MediaHelper(7);
                PrepareCallback prepareCallback = new PrepareCallback(i, context, vodDownloadItem, downloadRequest);
                // At least 20 MiB of free space is needed before a download is prepared.
                if (downloadTrackerInstance.dirAvailableBytes <= 20971520L) {
                    prepareCallback.onPrepareFailed("可用空间不足，请释放空间后再下载");
                    return;
                }
                // Builds the plugin set for this download from a service holder on the application
                // context, not on the passed context.
                ServiceHolder serviceHolder = new ServiceHolder(context.getApplicationContext(), 26);
                // The download counts as progressive only when the message code for the URI and
                // MIME type equals 4. Progressive downloads need no selector.
                boolean progressive = MessageCodes.getMessageCode(infoUri, info.mimeType) == 4;
                DataSource.Factory dataSourceFactory = downloadTrackerInstance.dataSourceFactory;
                // The condition passed to Log2.check is that a non-progressive download has a data
                // source factory in the tracker.
                Log2.check(progressive || dataSourceFactory != null);
                DownloadSelector downloadSelectorCreate;
                // Progressive downloads skip the selector. Others get one from a SelectorFactory
                // running on the main executor.
                if (progressive) {
                    downloadSelectorCreate = null;
                } else {
                    Executor executor = Schedulers.MAIN;
                    downloadSelectorCreate = new SelectorFactory(dataSourceFactory, executor).create(downloadRequest);
                }
                Plugin[] pluginArr = serviceHolder.createPlugins(MessageCodes.resolveDefault(null), new UriSession(), new AutoSizeAdapter(24),
                        new SwitchingFactory(17), new SwitchingFactory(18));
                ComponentWrapper componentWrapper = new ComponentWrapper(pluginArr);
                ExecutorScheduler executorScheduler = DownloadState.DEFAULT_SCHEDULER;
                DownloadState downloadState = new DownloadState(downloadRequest, downloadSelectorCreate, executorScheduler, componentWrapper);
                ImageLoadCallback imageLoadCallback = new ImageLoadCallback(downloadTrackerInstance, downloadRequest, prepareCallback, context, mediaHelper);
                // The load callback must still be unset here, so a DownloadState takes exactly one
                // callback. It is assigned before the handler record is made or the post is
                // queued, so either path sees it.
                Log2.require(downloadState.loadCallback == null);
                downloadState.loadCallback = imageLoadCallback;
                // With a selector, a HandlerRecord ties it to the state. Without one, a task that
                // receives the callback is posted to the state's handler.
                if (downloadSelectorCreate != null) {
                    downloadState.handlerRecord = new HandlerRecord(downloadSelectorCreate, downloadState);
                } else {
                    downloadState.handler.post(new DanmakuDelayedAdd(downloadState, imageLoadCallback, 8));
                }
            }
        }
    }

    /**
     * Follows ReceiverWrapper layers recursively until a ReceiverType is reached and returns its
     * type. Any other receiver, at any depth, gives null.
     */
    public static final Request unwrapType(Receiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (receiver instanceof ReceiverType) {
            return ((ReceiverType) receiver).type;
        }
        if (receiver instanceof ReceiverWrapper) {
            return unwrapType(((ReceiverWrapper) receiver).inner);
        }
        return null;
    }

    /**
     * The banner variant of loadStaticCoverImage. It needs a non-empty id and path, and uses the
     * banner placeholder for loading, errors and a null source.
     */
    public static final void loadStaticBannerImage(ImageView imageView, StaticImage staticImage) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (staticImage == null || staticImage.getId().length() == 0 || staticImage.getImagePath().length() == 0) {
            return;
        }
        ImageLoader imageLoader = DebugLogger.getLoader(imageView, "getContext(...)");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        imageRequestBuilder.source = staticImage.imageUrl();
        imageRequestBuilder.cacheKey = DebugLogger.buildCacheKey(imageRequestBuilder, imageView, staticImage, "group", "imageIndex");
        imageRequestBuilder.placeholder(R.drawable.commond_placeholder_banner);
        imageRequestBuilder.placeholder(R.drawable.commond_placeholder_banner);
        imageRequestBuilder.error(R.drawable.commond_placeholder_banner);
        imageRequestBuilder.fallback(R.drawable.commond_placeholder_banner);
        imageLoader.load(imageRequestBuilder.build());
    }

    /**
     * Packs key-value pairs into a Bundle, choosing the typed put method by the value's runtime
     * class. It throws IllegalArgumentException for values no branch accepts. The Bundle is
     * presized to the number of pairs.
     */
    public static final Bundle pairsToBundle(Pair2... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair2 pair : pairs) {
            String str = (String) pair.component1();
            Object obj = pair.component2();
            // A null value is stored with putString, so the key is present and reads back as null.
            if (obj == null) {
                bundle.putString(str, null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Byte) {
                bundle.putByte(str, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(str, ((Character) obj).charValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(str, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(str, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                bundle.putBundle(str, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(str, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(str, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(str, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(str, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(str, (short[]) obj);
            } else if (obj instanceof Object[]) {
                Class<?> componentType = obj.getClass().getComponentType();
                Intrinsics.checkNotNull(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(str, (Parcelable[]) obj);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(str, (String[]) obj);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                } else {
                    // An array whose element type is neither Parcelable, text nor Serializable is
                    // rejected, and the message names the element class and the key.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        throw new IllegalArgumentException("Illegal value array type " + componentType.getCanonicalName() + " for key \"" + str + '\"');
                    }
                    bundle.putSerializable(str, (Serializable) obj);
                }
            } else if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof IBinder) {
                bundle.putBinder(str, (IBinder) obj);
            } else if (obj instanceof Size) {
                bundle.putSize(str, (Size) obj);
            } else {
                // Values that match no branch, including SizeF's absence, throw with the value's
                // class name and key.
                if (!(obj instanceof SizeF)) {
                    throw new IllegalArgumentException("Illegal value type " + obj.getClass().getCanonicalName() + " for key \"" + str + '\"');
                }
                bundle.putSizeF(str, (SizeF) obj);
            }
        }
        return bundle;
    }

    /**
     * Copies raw resource i into the file and returns whether the copy succeeded. The resource
     * stream is closed here because copyStreamToFile leaves its input open.
     */
    public static boolean copyRawResourceToFile(File file, Resources resources, int i) {
        InputStream inputStreamOpenRawResource = null;
        try {
            inputStreamOpenRawResource = resources.openRawResource(i);
            return copyStreamToFile(file, inputStreamOpenRawResource);
        } finally {
            // Runs even when openRawResource throws for a missing resource. closeQuietly ignores
            // the null stream in that case.
            closeQuietly(inputStreamOpenRawResource);
        }
    }

    /**
     * The base version returns null. Subclasses may override it to return a result directly from
     * the intent.
     */
    public ResultWrapper resolveIntent(Context context, Intent intent) {
        return null;
    }

    public abstract void onRouteListUpdated(ArrayList routeIds);

    public abstract Intent buildIntent(Context context, Intent source);

    public abstract Object parseActivityResult(Intent data, int resultCode);

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through unchanged. The method never
        // returns normally, and its RuntimeException return type exists only so callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
