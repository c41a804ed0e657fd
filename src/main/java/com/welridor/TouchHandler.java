/*
 * Turns one view's raw touch stream into drags and flings of the image held by the DelegateHolder,
 * whose nowDelegate is cast to ImageAttacher at each use. A down resets the drag flags, records
 * the position and starts a VelocityTracker. Moves that pass the touch slop translate the
 * attacher's suppMatrix and decide whether the parent may intercept. An up that is fast enough
 * starts a FlingRunner bounded by the displayed image rect. One pointer is followed at a time, and
 * its index is recomputed after every event.
 */
package com.welridor;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.welmetro.DelegateHolder;

public final class TouchHandler {

    /**
     * Both values come from ViewConfiguration already scaled for the display, in pixels; the fling
     * minimum is compared with a per-second velocity.
     */
    public final float               minimumFlingVelocity;
    public final float               touchSlop;
    public final ScaleGestureDetector scaleDetector;     //缩放手势检测
    public final DelegateHolder      attacherHolder;

    /**
     * Set once a single-pointer move passes touchSlop and reset only by the next down; while it is
     * true, each move translates the image.
     */
    public boolean isBeingDragged;
    /**
     * This class only resets it to false; while it is true, no new drag can start.
     */
    public boolean isDragging;

    /**
     * The last position used for deltas. During a move it is updated only while dragging, so the
     * slop test measures from the down point.
     */
    public float lastX;
    public float lastY;

    /**
     * Non-null from a down until the next up or cancel, which recycle it.
     */
    public VelocityTracker velocityTracker;

    public int activePointerId  = MotionEvent.INVALID_POINTER_ID;
    /**
     * Computed at the end of each event, so while an event is being handled it still holds the
     * previous event's index.
     */
    public int activePointerIndex = 0;

    public TouchHandler( Context context, DelegateHolder delegateHolder){
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        this.attacherHolder = delegateHolder;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    //触摸事件回调
    public final void onTouchEvent(final MotionEvent ev) {
        final DelegateHolder delegateHolder = attacherHolder;

        // Masking drops the pointer-index bits, so a secondary pointer's up is seen as
        // ACTION_POINTER_UP whatever its index.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            //第一个接触屏幕，初始化数据
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                final VelocityTracker newTracker = VelocityTracker.obtain();
                this.velocityTracker = newTracker;
                if (newTracker != null) {
                    newTracker.addMovement(ev);
                }
                float x, y;
                // activePointerIndex still comes from the previous event; if getX(int) rejects it,
                // the fallback reads the first pointer.
                try {
                    x = ev.getX(activePointerIndex);
                }catch (Exception e){
                    x = ev.getX();
                }
                lastX = x;

                try {
                    y = ev.getY(activePointerIndex);
                }catch (Exception e){
                    y = ev.getY();
                }
                lastY = y;

                isBeingDragged = false;
                isDragging = false;
                break;
            //手抬起
            case MotionEvent.ACTION_UP:
                // Cleared before the end-of-event lookup, which then falls back to pointer id 0.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                 //如果是在拖动且加速度适配计不空
                if (isBeingDragged && velocityTracker != null) {
                    try {
                        x = ev.getX(activePointerIndex);
                    }catch (Exception e){
                        x = ev.getX();
                    }
                    lastX = x;
                    try {
                        y = ev.getY(activePointerIndex);
                    }catch (Exception e){
                        y = ev.getY();
                    }
                    lastY = y;

                    velocityTracker.addMovement(ev);
                    // 1000 makes the velocity pixels per second, the unit of minimumFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);       //获取最新计算的Velocity
                    float velocityX = velocityTracker.getXVelocity();
                    float velocityY = velocityTracker.getYVelocity();

                    // The faster axis decides: with velocities -300 and 50 and a minimum of 150,
                    // 300 >= 150 and a fling starts; a drag that ends slowly just stops.
                    if ((Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= minimumFlingVelocity)){
                        ImageAttacher attacher = (ImageAttacher)delegateHolder.nowDelegate;
                        final FlingRunner flingRunner = new FlingRunner(attacher, attacher.view.getContext());
                        attacher.flingRunner = flingRunner;
                        final View v = attacher.view;
                        final int widthSize = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
                        final int heightSize = v.getHeight() - v.getPaddingTop() - v.getPaddingBottom();
                        // The velocities are negated because the scroller works in offsets of
                        // -rect.left and -rect.top: a rightward swipe moves the image right, which
                        // lowers the offset.
                        final int startX = (int) -velocityX;
                        final int startY = (int) -velocityY;

                        attacher.stopFling();     //停止惯性滑动
                        final RectF rect = attacher.getDisplayRect(attacher.getDisplayMatrix());
                        if (rect != null) {
                            //初始化初始属性，内容超出控件的宽度高度，最大最小的滑动位置
                            final int startXMax = Math.round(-rect.left);
                            final int minX, maxX, minY, maxY;

                            // Example: content 1000 wide in a 600-wide view may scroll from 0 to
                            // 400. Content no wider than the view gets min and max pinned to its
                            // current offset, so that axis does not move.
                            if (widthSize < rect.width()) {
                                minX = 0;
                                maxX = Math.round(rect.width() - widthSize);
                            } else {
                                minX = maxX = startXMax;
                            }

                            final int startYMax = Math.round(-rect.top);
                            if (heightSize < rect.height()) {
                                minY = 0;
                                maxY = Math.round(rect.height() - heightSize);
                            } else {
                                minY = maxY = startYMax;
                            }
                            flingRunner.currentX = startXMax;
                            flingRunner.currentY = startYMax;
                            // The scroller is flung unless both axes already sit at their maximum.
                            // The runner is posted below in any case, even when rect is null.
                            if (startXMax != maxX || startYMax != maxY) {
                                flingRunner.scroller.fling(startXMax, startYMax, startX, startY, minX,
                                        maxX, minY, maxY, 0, 0);
                            }
                        }
                        v.post(attacher.flingRunner);
                    }
                }

                // Recycled on every up, whether dragging or not, and cleared so later events do
                // not touch a recycled tracker.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            //手取消事件，情况清空，回收速率监测
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            //非第一个触点离开屏幕
            case MotionEvent.ACTION_POINTER_UP:
                // The shift moves the lifted pointer's index out of the action bits.
                int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // Picks another pointer still down: index 1 if index 0 lifted, otherwise index
                    // 0. lastX and lastY move to it so the next move has no sudden delta.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            //此时第一个触点已在屏幕
            case MotionEvent.ACTION_MOVE:
                try {
                    x = ev.getX(activePointerIndex);
                }catch (Exception e){
                    x = ev.getX();
                }
                try {
                    y = ev.getY(activePointerIndex);
                }catch (Exception e){
                    y = ev.getY();
                }
                final float dx = x - lastX;
                final float dy = y - lastY;
                // Euclidean distance, with one pointer only: dx 6 and dy 8 give 10, which starts a
                // drag if touchSlop is at most 10. Moves with more than one pointer never start a
                // drag.
                if(!isDragging && !isBeingDragged && ev.getPointerCount() == 1) {
                    isBeingDragged = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (isBeingDragged) {
                    // The first drag move applies the whole distance since the down, slop
                    // included.
                    ImageAttacher attacher = (ImageAttacher)delegateHolder.nowDelegate;
                    // Translate the image by the drag distance and refresh the display
                    attacher.suppMatrix.postTranslate(dx, dy);
                    attacher.updateDisplay();

                    // Let the scroll edge checker consume the scroll first
                    if (attacher.scrollEdgeChecker == null
                            || !attacher.scrollEdgeChecker.onScroll(dx, dy)){
                        // If the scroll wasn't consumed by the scroll edge checker,
                        // decide whether our parent view may intercept its touch events
                        final ViewParent parent = attacher.view.getParent();

                        // Interception can be released only when the attacher allows it at edges
                        // and no scale, drag or zoom is in progress; otherwise the parent is told
                        // to keep out.
                        if (attacher.allowParentInterceptOnEdge
                                && !attacher.touchHandler.scaleDetector.isInProgress()
                                && !attacher.touchHandler.isDragging && !attacher.isZooming) {
                            // 根据水平边缘状态和拖动方向决定是否放开拦截
                            final int edge = attacher.horizontalScrollEdge;
                            // Releases for edge 2 or -2 in any direction, for edge 0 only with dx
                            // of at least 1, and for edge 1 only with dx of -1 or less. For
                            // example, edge 0 with dx 3 releases, while edge 0 with dx -3 leaves
                            // the earlier request unchanged.
                            if ((edge == 2
                                    || edge == -2
                                    || (edge == 0 && dx >= 1f)
                                    || (edge == 1 && dx <= -1f))
                                    && null != parent) {
                                parent.requestDisallowInterceptTouchEvent(false);  //允许父视图拦截事件
                            }
                        } else {
                            if (null != parent) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }

                    // Update the lastX and lastY
                    lastX = x;
                    lastY = y;

                    // Only dragging moves feed the tracker, so the velocity on up comes from the
                    // down and the drag moves.
                    VelocityTracker tracker = this.velocityTracker;
                    if(tracker != null){
                        tracker.addMovement(ev);
                    }
                }
                break;
            default:
                break;
        }
        // With no active pointer, id 0 is looked up. findPointerIndex gives -1 if that id is
        // absent, and the getX fallbacks on the next event cover that case.
        activePointerIndex = ev.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
    }

}
