// Stand-in for PhotoView (not served): a piece of its gesture handling that the app's TouchHandler uses.
package com.welridor;

import android.content.Context;
import android.widget.OverScroller;

/**
 * Moves the attacher's image along a fling: each frame translates by the scroller's step and
 * posts itself again until the scroller finishes or another runner replaces it.
 */
public final class FlingRunner implements Runnable {
    public final ImageAttacher attacher;
    public final OverScroller scroller;
    public int currentX;
    public int currentY;

    public FlingRunner(ImageAttacher attacher, Context context) {
        this.attacher = attacher;
        this.scroller = new OverScroller(context);
    }

    @Override
    public void run() {
        if (attacher.flingRunner != this || scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            final int newX = scroller.getCurrX();
            final int newY = scroller.getCurrY();
            // The scroller runs over the content offset, so the image moves the other way.
            attacher.suppMatrix.postTranslate(currentX - newX, currentY - newY);
            attacher.updateDisplay();
            currentX = newX;
            currentY = newY;
            attacher.view.postOnAnimation(this);
        }
    }
}
