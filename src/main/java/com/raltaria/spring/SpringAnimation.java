/*
 * Holds one spring-driven value for a target, plus the shared View properties it can animate. The
 * constructor always uses the target's VALUE_PROPERTY and picks a smallest visible change from it.
 * doAnimationFrame writes a value into the target through that property and then scans the start
 * listeners. start checks the spring's damping and the calling thread before recording a pending
 * start, so mSpring must be set before start is called.
 */
package com.raltaria.spring;

import android.os.Looper;
import android.util.AndroidRuntimeException;

import com.property.AnimatableProperty;
import com.target.AnimationTarget;
import com.target.NoneProperty;

import java.util.ArrayList;

public final class SpringAnimation {
    public static final FloatViewProperty ALPHA;
    public static final FloatViewProperty ROTATION;
    public static final FloatViewProperty ROTATION_X;
    public static final FloatViewProperty ROTATION_Y;
    public static final FloatViewProperty SCALE_X;
    public static final FloatViewProperty SCALE_Y;
    public final ArrayList mEndListeners;
    public boolean mEndRequested;
    public final AnimatableProperty mProperty;
    public boolean mRunning;
    public final float mMinVisibleChange;
    public SpringForce mSpring;
    public float mStartValue;
    public boolean mStartRequested;
    public final ArrayList mStartListeners;
    public float mValue;
    public final AnimationTarget mTarget;
    public final float mMaxLimit;
    public final float mMinLimit;
    public float mMaxValue;
    public long mLastFrameTime;

    public SpringAnimation(AnimationTarget animationTarget) {
        NoneProperty property = AnimationTarget.VALUE_PROPERTY;
        this.mValue = 0.0f;
        this.mMaxValue = Float.MAX_VALUE;
        this.mRunning = false;
        this.mEndRequested = false;
        this.mMaxLimit = Float.MAX_VALUE;
        this.mMinLimit = -3.4028235E38f;
        this.mLastFrameTime = 0L;
        this.mEndListeners = new ArrayList();
        this.mStartListeners = new ArrayList();
        this.mTarget = animationTarget;
        this.mProperty = property;
        // The thresholds are 0.1 for the rotations, 1/256 (0.00390625) for alpha and scale, and 1
        // for any other property.
        if (property == ROTATION || property == ROTATION_X || property == ROTATION_Y) {
            this.mMinVisibleChange = 0.1f;
        } else if (property == ALPHA) {
            this.mMinVisibleChange = 0.00390625f;
        } else if (property == SCALE_X || property == SCALE_Y) {
            this.mMinVisibleChange = 0.00390625f;
        } else {
            this.mMinVisibleChange = 1.0f;
        }
        this.mSpring = null;
        this.mStartValue = Float.MAX_VALUE;
        this.mStartRequested = false;
    }

    static {
        // The six properties are created here, and their ids match the FloatViewProperty switch;
        // for example, ALPHA is id 0.
        SCALE_X = new FloatViewProperty(1);
        SCALE_Y = new FloatViewProperty(2);
        ROTATION = new FloatViewProperty(3);
        ROTATION_X = new FloatViewProperty(4);
        ROTATION_Y = new FloatViewProperty(5);
        ALPHA = new FloatViewProperty(0);
    }

    /**
     * Writes f through mProperty before looking at any listener, so the target already holds f
     * even when the loop throws.
     */
    public final void doAnimationFrame(float f) {
        this.mProperty.setValue(this.mTarget, f);
        int index = 0;
        while (true) {
            ArrayList arrayList = this.mStartListeners;
            if (index < arrayList.size()) {
                // Any registered listener aborts the frame.
                if (arrayList.get(index) != null) {
                    throw null;
                }
                index++;
            } else {
                // Null entries are removed from the end backwards, so each removal leaves the
                // indices still to be visited unchanged.
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    if (arrayList.get(size) == null) {
                        arrayList.remove(size);
                    }
                }
                return;
            }
        }
    }

    public final void start() {
        // A damping ratio of zero or less throws UnsupportedOperationException, and a null mSpring
        // fails here with NullPointerException.
        if (this.mSpring.dampingRatio > 0.0d) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new AndroidRuntimeException("Animations may only be started on the main thread");
            }
            // When an end was requested, the start is only recorded in mStartRequested; otherwise
            // the call returns without changing any state.
            if (this.mEndRequested) {
                this.mStartRequested = true;
                return;
            }
            return;
        }
        throw new UnsupportedOperationException("Spring animations can only come to an end when there is damping");
    }
}
