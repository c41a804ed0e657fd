/*
 * Sets an Outline's shape from a convex Path through a non-inlined static, keeping the call out of
 * callers' bodies.
 */
package com.garmetia;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineConvexPathCompat {
    @DoNotInline
    public static void setOutlineConvexPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setConvexPath(path);
    }
}
