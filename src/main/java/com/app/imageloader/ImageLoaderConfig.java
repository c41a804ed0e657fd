/*
 * Collects loader settings and turns them into an ImageLoader. Fields start as null or as
 * defaults, and callers set what they need. build puts a default in place of each null: lazily
 * created memory and disk caches, a lazily created fetch dispatcher, the default listener factory
 * and five empty component lists. setPlaceholder swaps in a rebuilt DefaultOptions, so it only
 * affects loaders built after it is called.
 */
package com.app.imageloader;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.async.Dispatcher;
import com.chips.ChipTagHolder;
import com.cyveto.ActivityHolder;
import com.imageutils.Defaults;
import com.request.DefaultOptions;
import kotlin.Lazy;

import java.util.List;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

/**
 * Builder for {@link ImageLoader}. Configure caches and components before building.
 */
public final class ImageLoaderConfig {

    public final Context appContext;
    public DefaultOptions defaults;
    public Lazy memoryCache;
    public Lazy diskCache;
    public Lazy fetcher;
    public ChipTagHolder engineFactory;
    public AdapterCatalog componentLists;
    public final ActivityHolder bitmapPool;

    public ImageLoaderConfig(Context appCtx) {
        // Stores the application context, not the one passed in, so the config and its loader hold
        // no reference to a short-lived context such as an activity.
        this.appContext = appCtx.getApplicationContext();
        this.defaults = Defaults.DEFAULT_OPTIONS;
        this.memoryCache = null;
        this.diskCache = null;
        this.fetcher = null;
        this.engineFactory = null;
        this.componentLists = null;
        this.bitmapPool = new ActivityHolder(16);
    }

    /**
     * Builds and returns a new {@link ImageLoader} from this configuration.
     */
    public final ImageLoader build() {
        DefaultOptions defaultOptions = this.defaults;
        Lazy memoryCacheLazy = this.memoryCache;
        // Each default is wrapped in LazyKt.lazy, so build itself creates no cache. The provider
        // runs when the lazy value is first read, and only once per lazy.
        memoryCacheLazy = memoryCacheLazy == null ? LazyKt.lazy(new ClientProvider(this)) : memoryCacheLazy;
        Lazy diskCacheLazy = this.diskCache;
        if (diskCacheLazy == null) {
            diskCacheLazy = LazyKt.lazy(new DiskCacheProvider(this));
        }

        Lazy fetcherLazy = this.fetcher;
        if (fetcherLazy == null) {
            // The provider object is shared, but each build call wraps it in a new lazy.
            fetcherLazy = LazyKt.lazy(ConnectionPoolProvider.INSTANCE);
        }

        EngineFactory engineFactory = this.engineFactory;
        if (engineFactory == null) {
            engineFactory = EngineFactory.DEFAULT_POOL;
        }

        AdapterCatalog componentLists = this.componentLists;
        // A null catalog means no components; all five slots share the one immutable EmptyList.
        if (componentLists == null) {
            List emptyList = EmptyList.INSTANCE;
            componentLists = new AdapterCatalog(emptyList, emptyList, emptyList, emptyList, emptyList);
        }

        ActivityHolder bitmapPool = this.bitmapPool;
        Context appContext = this.appContext;
        // The current field values are passed in, so reassigning this config's fields afterwards
        // does not change the loader returned here.
        return new ImageLoader(appContext, defaultOptions, memoryCacheLazy, diskCacheLazy, fetcherLazy, engineFactory, componentLists, bitmapPool);
    }

    /**
     * Replaces the default options with a copy that uses a mutated copy of the given drawable.
     */
    public final void setPlaceholder(ColorDrawable placeholderDrawable) {
        DefaultOptions defaults = this.defaults;
        // mutate gives the drawable its own state, so changes made through it do not spread to
        // other drawables that share its constant state.
        Drawable placeholder = placeholderDrawable.mutate();
        Dispatcher interceptorDispatcher = defaults.interceptorDispatcher;

        // All other options carry over unchanged. The drawable takes the placeholder's slot, and
        // error and fallback keep their values.
        this.defaults = new DefaultOptions(
                interceptorDispatcher,
                defaults.fetcherDispatcher,
                defaults.decoderDispatcher,
                defaults.transformationDispatcher,
                defaults.transitionFactory,
                defaults.precision,
                defaults.bitmapConfig,
                defaults.allowHardware,
                defaults.allowRgb565,
                placeholder,
                defaults.error,
                defaults.fallback,
                defaults.memoryCachePolicy,
                defaults.diskCachePolicy,
                defaults.networkCachePolicy);
    }
}
