// Stand-in for AutoSize (me.jessyan:autosize, not served): only what the app calls. Not part of the app.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
