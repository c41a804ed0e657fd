// Stand-in for PhotoView (not served): a piece of its gesture handling that the app's TouchHandler uses.
package com.welridor;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom of a TouchHandler: scales the delegate's image about the fingers' focus.
 */
public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchHandler touchHandler;

    public ScaleListener(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        final float scaleFactor = detector.getScaleFactor();
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        final ImageAttacher attacher = (ImageAttacher) touchHandler.attacherHolder.nowDelegate;
        attacher.suppMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
        attacher.updateDisplay();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        ((ImageAttacher) touchHandler.attacherHolder.nowDelegate).isZooming = true;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        ((ImageAttacher) touchHandler.attacherHolder.nowDelegate).isZooming = false;
    }
}
