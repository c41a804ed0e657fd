/*
 * Drives one given StateLayout through the presenter: each show method passes the layout with a
 * fixed code, 0 for content, 1 loading, 2 error and 3 empty. Unlike ActivityStateController, it
 * never searches for a layout or creates one.
 */
package com.lanvotro;

import com.c.ui.state.StateLayout;

public final class StateLayoutController implements StateController {
   public final StateLayout layout;
   public final com.solvefen.StateController presenter;

   public StateLayoutController(StateLayout layout, com.solvefen.StateController presenter) {
      super();
      this.layout = layout;
      this.presenter = presenter;
   }

   @Override
   public void showLoading() {
      this.presenter.showState(this.layout, 1);
   }

   /** Starts the page in its loading state. */
   public void start() {
      showLoading();
   }

   @Override
   public void showError() {
      this.presenter.showState(this.layout, 2);
   }

   @Override
   public void showContent() {
      this.presenter.showState(this.layout, 0);
   }

   @Override
   public void showEmpty() {
      this.presenter.showState(this.layout, 3);
   }

   @Override
   public com.solvefen.StateController getPresenter() {
      return this.presenter;
   }
}
