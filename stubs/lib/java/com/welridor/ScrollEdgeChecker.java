// Stand-in for PhotoView (not served): a piece of its gesture handling that the app's TouchHandler uses.
package com.welridor;

/**
 * Asked first on every drag of an ImageAttacher; true means it took the scroll, so the parent's
 * interception is left as it is.
 */
public interface ScrollEdgeChecker {
    boolean onScroll(float dx, float dy);
}
