// Stand-in for PhotoView (not served): a piece of its gesture handling that the app's TouchHandler uses.
package com.welridor;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.welmetro.DelegateHolder;

/**
 * PhotoView's attacher: drags, flings and pinches of the image view go through its TouchHandler
 * into suppMatrix; updateDisplay keeps the image inside the view and shows the result.
 */
public final class ImageAttacher {
    /** horizontalScrollEdge: the image sits in the middle, at its left or right edge, or fits whole. */
    public static final int EDGE_NONE = -1;
    public static final int EDGE_LEFT = 0;
    public static final int EDGE_RIGHT = 1;
    public static final int EDGE_BOTH = 2;

    public final ImageView view;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    public final TouchHandler touchHandler;
    public FlingRunner flingRunner;
    public ScrollEdgeChecker scrollEdgeChecker;
    public boolean allowParentInterceptOnEdge = true;
    public boolean isZooming;
    public int horizontalScrollEdge = EDGE_BOTH;

    public ImageAttacher(ImageView view, DelegateHolder holder) {
        this.view = view;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        holder.nowDelegate = this;
        this.touchHandler = new TouchHandler(view.getContext(), holder);
        view.setOnTouchListener((v, ev) -> {
            touchHandler.scaleDetector.onTouchEvent(ev);
            touchHandler.onTouchEvent(ev);
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                stopFling();
            }
            return true;
        });
    }

    public Matrix getDisplayMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /** The drawable's bounds under matrix, or null while the view shows no drawable. */
    public RectF getDisplayRect(Matrix matrix) {
        final Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    /** Stops the fling in progress; the runner stays set, so a new fling can start on it. */
    public void stopFling() {
        if (flingRunner != null) {
            flingRunner.scroller.forceFinished(true);
        }
    }

    public void updateDisplay() {
        if (checkBounds()) {
            view.setImageMatrix(getDisplayMatrix());
        }
    }

    // Pulls the image back so it leaves no gap at an edge (centred where it is smaller than the
    // view) and records which horizontal edge it touches.
    private boolean checkBounds() {
        final RectF rect = getDisplayRect(getDisplayMatrix());
        if (rect == null) {
            return false;
        }
        final int viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        final int viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float deltaX = 0f;
        float deltaY = 0f;
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            horizontalScrollEdge = EDGE_BOTH;
        } else if (rect.left >= 0) {
            deltaX = -rect.left;
            horizontalScrollEdge = EDGE_LEFT;
        } else if (rect.right <= viewWidth) {
            deltaX = viewWidth - rect.right;
            horizontalScrollEdge = EDGE_RIGHT;
        } else {
            horizontalScrollEdge = EDGE_NONE;
        }
        suppMatrix.postTranslate(deltaX, deltaY);
        return true;
    }
}
