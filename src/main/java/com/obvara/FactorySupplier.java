/*
 * Makes one of four objects on each call to get, chosen by kind: a session id from the default
 * playback session generator, a random URL-safe id, a video frame processor factory built by
 * reflection, or a new DefaultLoadControl. Nothing is cached here, so each call builds or fetches
 * again.
 */
package com.obvara;

import android.util.Base64;

import com.google.common.base.Supplier;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.jalderen.SessionManager;
import com.video.FrameProcessorFactory;

public final class FactorySupplier implements Supplier {
    public final int kind;
  
    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte[] bytes;
        switch (this.kind) {
            case 0:
                return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
            case 1:
                // The 12 random bytes encode to exactly 16 Base64 characters with no padding. Flag
                // 10 combines NO_WRAP and URL_SAFE, so the result has no line break and uses - and
                // _ in place of + and /.
                bytes = new byte[12];
                SessionManager.random.nextBytes(bytes);
                return Base64.encodeToString(bytes, 10);
            case 2:
                // Builds the video frame processor factory through reflection.
                try {
                    // If the class is absent at runtime, Class.forName throws, and the catch turns
                    // that into an IllegalStateException.
                    Class<?> cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                    Object factory = cls.getMethod("build", new Class[0]).invoke(builder, new Object[0]);
                    // Calling getClass dereferences the result, so a null from build throws
                    // NullPointerException. The catch wraps it the same way as any reflection
                    // failure.
                    factory.getClass();
                    return (FrameProcessorFactory) factory;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 3:
                return new DefaultLoadControl();
            default:
                // Kinds outside 0 to 3 have nothing to build and fail at once.
                throw new IllegalStateException();
        }
    }
}
