package com.peltario;

import android.animation.ArgbEvaluator;
import android.view.View;

/**
 * The view whose background ArgbUpdateListener colours on each frame, and the evaluator that
 * blends the start and end colours.
 */
public class BackgroundHighlighter {
    public static final ArgbEvaluator COLOR_EVALUATOR = new ArgbEvaluator();

    public View targetView;
}
