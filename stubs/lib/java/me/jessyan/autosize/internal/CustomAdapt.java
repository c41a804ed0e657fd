// Stand-in for AutoSize (me.jessyan:autosize, not served): an activity that implements this gives its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
