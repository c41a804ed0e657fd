/*
 * Plays the optional animations on the content view around show and dismiss, holding back the real
 * dismiss until the exit animation ends. A dismissing flag, cleared on each show, stops repeated
 * dismiss calls from restarting the exit animation.
 */
package com.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;

import com.pig.BaseDialog;

/**
 * Full-width dialog whose content plays enterAnimation when shown and exitAnimation before it is
 * dismissed; setHeight fixes the window height.
 */
public abstract class AnimatedDialog extends BaseDialog {
    public Animation enterAnimation;
    public Animation exitAnimation;
    private boolean dismissing;

    public AnimatedDialog(Context context) {
        super(context, 0);
    }

    public final void setHeight(int height) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    @Override
    public void show() {
        super.show();
        // Cleared on each show so a dialog that was closed with its animation can be dismissed the
        // same way again.
        dismissing = false;
        View content = findViewById(android.R.id.content);
        if (enterAnimation != null && content != null) {
            content.startAnimation(enterAnimation);
        }
    }

    @Override
    public void dismiss() {
        View content = findViewById(android.R.id.content);
        // With no exit animation, no content view or no showing window there is nothing to
        // animate, so the dialog closes at once.
        if (exitAnimation == null || content == null || !isShowing()) {
            super.dismiss();
            return;
        }
        // A second dismiss while the exit animation runs is ignored.
        if (dismissing) {
            return;
        }
        dismissing = true;
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The base dismiss is posted to the content view rather than called inside the
                // listener, so it runs after the animation callback returns.
                content.post(AnimatedDialog.super::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        content.startAnimation(exitAnimation);
    }
}
