package com.pages;

import com.lanvotro.StateController;

/**
 * A list page whose error view reloads it (ClickDispatcher kind 10): shows loading, then reloads.
 */
public interface RefreshableListPage {
    StateController getSheetBinding();

    void reload(boolean showLoading);
}
