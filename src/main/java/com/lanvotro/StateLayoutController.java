package com.lanvotro;

import com.c.ui.state.StateLayout;
import com.presenter.StatePresenter;

/**
 * Drives a given StateLayout through the presenter; state codes are 0 content, 1 loading, 2 error,
 * 3 empty.
 */
public final class StateLayoutController implements StateController {
   public final StateLayout layout;
   public final StatePresenter presenter;

   public StateLayoutController(StateLayout layout, StatePresenter presenter) {
      super();
      this.layout = layout;
      this.presenter = presenter;
   }

   @Override
   public void showLoading() {
      this.presenter.showState(this.layout, 1);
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
   public StatePresenter getPresenter() {
      return this.presenter;
   }
}
