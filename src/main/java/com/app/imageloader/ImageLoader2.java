/*
 * Keeps one process-wide ImageLoader. getInstance returns the stored instance without locking when
 * there is one. Otherwise it locks LOCK and checks again, so two threads racing past the first
 * check build only one loader. It then builds from a new ImageLoaderConfig and stores the result.
 */
package com.app.imageloader;

import android.content.Context;

public final class ImageLoader2 {

    public static ImageLoader instance;

    public static final ImageLoader2 LOCK = new ImageLoader2();

    /**
     * Returns the singleton {@link ImageLoader} instance, creating it if necessary.
     */
    public static final ImageLoader getInstance(Context context) {
        ImageLoader instance = ImageLoader2.instance;
        if (instance != null) {
            return instance;
        } else {
            synchronized(ImageLoader2.LOCK) {
                instance = ImageLoader2.instance;
                if (instance != null) {
                    return instance;
                }

                context.getApplicationContext();
                return ImageLoader2.instance =
                    new ImageLoaderConfig(context).build();
            }
        }
    }
}
