/*
 * Drives one of several view effects from a ValueAnimator's current value, picking the branch by
 * the kind fixed at construction and casting target to the type that branch expects. A target of
 * the wrong type throws ClassCastException on the first update. The animated value must also have
 * the expected type: Float for kinds 0, 2, 6, 7 and 8, and Integer for kinds 1, 3 and 9. Kinds 4
 * and 5 ignore the value. Any kind outside 0–9 goes to the badge branch.
 */
package com.dravilix.accessibility;

import android.animation.ValueAnimator;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.anim.AnimationInterpolator;
import com.dalvirio.BadgeDismissAnimator;
import com.ui.FloatAnimatorHolder;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.shape.InterpolatedShape;
import com.tooltip.TooltipBubble;
import com.solvefen.UpdateListener;
import com.view.ViewCompat;
import com.wave.WaveDrawHelper;

import java.util.ArrayList;
import java.util.WeakHashMap;

import q.rorbin.badgeview.QBadgeView;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects the switch branch on every update; it never changes, so one instance always runs the
     * same effect.
     */
    public final int kind;
    public final Object target;

    public AnimatorUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind){
            case 0:
                float revealFraction = (Float) animation.getAnimatedValue();
                com.google.android.material.slider.nkP slider = (com.google.android.material.slider.nkP) target;

                // Every tooltip in slider.Afs_2 gets the same pivot, the same scale and the same
                // label opacity derived from the fraction. invalidateSelf makes each one redraw
                // with the new values.
                for (TooltipBubble tooltip : (ArrayList<TooltipBubble>) slider.Afs_2) {
                    tooltip.pivotY = (float) 1.2;

                    tooltip.scaleX = revealFraction;
                    tooltip.scaleY = revealFraction;

                    tooltip.labelOpacity = AnimationInterpolator.lerp((float) 0,(float)1,(float)0.19,(float) 1,revealFraction);
                    tooltip.invalidateSelf();
                }

                WeakHashMap viewMap = ViewCompat.viewMap;
                // Asks for one redraw of the slider on the next animation frame, after all
                // tooltips have been updated.
                slider.postInvalidateOnAnimation();
                return;
            case 1:
                int alpha = (Integer) animation.getAnimatedValue();
                ((CollapsingToolbarLayout) target).setScrimAlpha(alpha);
                return;
            case 2:
                ((TextInputLayout) target).eSc.YQf((Float) animation.getAnimatedValue());
                return;

            case 3:
                QRCodeView qrCodeView = (QRCodeView) target;
                // The zoom is applied only when BGL is non-null and Ucu() returns true; otherwise
                // the update is dropped. The parameters are read, changed and written back because
                // setParameters is what applies a change to the camera.
                if (com.gardelia.internal.BGL != null && com.gardelia.internal.BGL.Ucu()) {
                    int zoomRatio = (Integer) animation.getAnimatedValue();
                    Camera.Parameters parameters = com.ralnerio.QtN.getParameters();

                    parameters.setZoom(zoomRatio);
                    com.ralnerio.QtN.setParameters(parameters);
                    return;
                }

                return;
            case 4:
                ((View) target).invalidate();
                return;
            case 5:
                WaveDrawHelper waveDrawHelper = (WaveDrawHelper) target;
                UpdateListener updateListener = waveDrawHelper.updateListener;
                if (updateListener != null) {
                    updateListener.onUpdate(waveDrawHelper.source.value());
                }
                return;

            case 6:
                float scale = (Float) animation.getAnimatedValue();
                TextView view = (TextView) target;
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;

            case 7:
                // Scales the float value to 0–255 and truncates, e.g. 0.5 gives (int)127.5 = 127.
                // Both drawables get the same alpha, then the host is invalidated once.
                int opacity = (Integer) (int) (255.0F * (Float) animation.getAnimatedValue());
                FloatAnimatorHolder floatHolder = (FloatAnimatorHolder) target;
                floatHolder.primary.setAlpha(opacity);
                floatHolder.secondary.setAlpha(opacity);
                floatHolder.host.invalidate();
                return;
            case 8:
                float interpolation = (Float) animation.getAnimatedValue();
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                InterpolatedShape shape = behavior.Erh;
                // With no shape, the update is a no-op.
                if (shape != null) {
                    shape.setInterpolation(interpolation);
                }
                return;

            case 9:
                ((TabLayout) target).scrollTo((Integer) animation.getAnimatedValue(), 0);
                return;
            default:
                // Redraws the badge while it exists and is shown. If it is gone or hidden, the
                // animator is cancelled rather than updating a view that cannot be seen.
                BadgeDismissAnimator badgeAnimator = (BadgeDismissAnimator) this.target;
                Object badgeView = (QBadgeView) badgeAnimator.badgeRef.get();
                if (badgeView != null && ((View) badgeView).isShown()) {
                    ((View) badgeView).invalidate();
                } else {
                    badgeAnimator.cancel();
                }
                return;

        }
    }
}
