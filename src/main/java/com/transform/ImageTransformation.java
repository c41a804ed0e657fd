package com.transform;

import android.graphics.Bitmap;

import com.size.TargetSize;

/**
 * A change applied to a loaded picture before it is shown (the blur of the covers): its key tells
 * cached results apart; transform returns the changed bitmap.
 */
public interface ImageTransformation {
    String getKey();

    Bitmap transform(Bitmap bitmap, TargetSize size);
}
