package com.statelayout;

/** A page's state view as the article comment lambdas switch it: the content, or the error (with its retry). */
public interface StateHolder {
    void showContent();

    void showError();
}
