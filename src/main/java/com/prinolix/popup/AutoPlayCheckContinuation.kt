/*
 * Runs the view model's suspending redirect load and returns once it finishes.
 */
package com.prinolix.popup

suspend fun VodPlayViewModel.checkAutoPlay() {
  loadRedirectSuspend()
}
