package com.lanvotro;

/** A page's state view as the vod comment detail lambdas switch it: the content, or the error (with its retry). */
public interface PageStateHolder {
    void showContent();

    void showError();
}
