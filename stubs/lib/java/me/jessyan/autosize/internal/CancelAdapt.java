// Stand-in for AutoSize (me.jessyan:autosize, not served): an activity that implements this is not adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
