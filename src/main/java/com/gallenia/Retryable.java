/*
 * One-method contract for a retry action, implemented by BaseDialogFragment to build its page
 * views.
 */
package com.gallenia;

public interface Retryable {
   void retry();
}
