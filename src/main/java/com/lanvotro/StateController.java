package com.lanvotro;


/**
 * Shared contract for switching between loading, error, content and empty views.
 */
public interface StateController {
   void showLoading();

   void showError();

   void showContent();

   void showEmpty();

   com.solvefen.StateController getPresenter();

   default com.solvefen.StateController config() { return getPresenter(); }

   default com.solvefen.StateController options() { return getPresenter(); }

   default com.solvefen.StateController getOptions() { return getPresenter(); }

   default com.solvefen.StateController getConfig() { return getPresenter(); }

   default com.solvefen.StateController statusView() { return getPresenter(); }

   /** What a finished load leaves on screen: ERROR the error view (with its retry), IDLE the content. */
   default com.solvefen.StateController stateConfig() { return getPresenter(); }

   /** No network: the error state (its retry loads again). */
   default void showNetworkError() { showError(); }

   enum Type { IDLE, ERROR }

   default void loadingHasError(Type type) {
      if (type == Type.ERROR) {
         showError();
      } else {
         showContent();
      }
   }
}
