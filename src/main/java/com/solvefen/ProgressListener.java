/*
 * Callbacks a download reports to: its start, its percentage progress and its finish.
 */
package com.solvefen;

public interface ProgressListener {
    void onProgress(float progress);

    void onStart();

    void onFinish();
}
