package com.ralnerio;

import com.pages.RefreshListPage;
import com.velvinia.vod.databinding.RefreshListBinding;

/**
 * A list screen that ItemClickHandler serves: its list (refresh_list's binding), scrolled back to
 * the top by the back-to-top button, and a reload from the first page when an item event comes.
 */
public interface LineItemListScreen extends RefreshListPage {
    RefreshListBinding getBinding();
}
