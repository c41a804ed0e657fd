/*
 * Builds the image disk cache under the app's cache directory the first time ImageLoaderConfig's
 * lazy asks for it. The instance lives in the static DiskCacheHolder.cache. The check and the
 * build both run while holding DiskCacheHolder.INSTANCE, so loaders built from separate configs
 * share one cache and two racing threads cannot each build their own.
 */
package com.app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.jaldavel.AutoSizeAdapter;
import com.diskcache.DiskCache;
import com.diskcache.DiskCacheBuilder;
import com.diskcache.DiskCacheImpl;
import com.fileio.FileTextReader;
import kotlin.jvm.functions.Function0;
import com.imageutils.BitmapConfigs;
import com.imageutils.DiskCacheHolder;
import kotlin.jvm.internal.Lambda;
import com.paths.FilePath;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Creates the shared disk cache once and returns it on later calls.
 */
public final class DiskCacheProvider extends Lambda implements Function0 {
    final ImageLoaderConfig config;
    public DiskCacheProvider(ImageLoaderConfig config) {
        super(0);
        this.config = config;
    }
    @Override
    @NotNull
    public final DiskCache invoke() {
        DiskCacheHolder lock = DiskCacheHolder.INSTANCE;
        Context context = this.config.appContext;
        DiskCacheImpl cache;
        synchronized(lock) {
            cache = DiskCacheHolder.cache;
            if (cache == null) {
                DiskCacheBuilder builder = new DiskCacheBuilder();
                // Reads shared constants so their classes are initialized.
                Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
                File dir = context.getCacheDir();
                // Creates the cache directory if it is absent; the boolean result is ignored, so a
                // directory that already exists is fine.
                dir.mkdirs();
                File cacheDir = FileTextReader.resolve(dir, "image_cache");
                String separator = FilePath.SEPARATOR;
                builder.directory = AutoSizeAdapter.fromFile(cacheDir);
                cache = builder.build();
                // Stored before the lock is released, so the next caller skips the build and
                // returns this same cache.
                DiskCacheHolder.cache = cache;
            }
        }
        return cache;
    }
}
