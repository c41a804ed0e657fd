/*
 * Panel dialog with three choice buttons, each sent to TvSelectClickListener with index 0, 1 or 2
 * and 1000 ms passed to the debounced click helper. Each show sets ready back to true through
 * ShowFocusListener kind 3, and a DismissDispatcher with selector 5 handles dismissal.
 */
package com.lorrorix.dialog;

import androidx.fragment.app.FragmentActivity;

import com.jalnenor.TvSelectBinding;
import com.common.Extensions;
import com.http.LambdaFactory;
import com.hkanD1777250902.t160154.R;
import com.pig.AppPanelDialog;
import com.popup.DialogListener;
import com.popup.TvCastCallbacks;
import com.bellavo.ClickUtils;
import com.solvefen.DismissDispatcher;

public final class TvSelectDialog extends AppPanelDialog {

    public final DialogListener listener;
    public final TvCastCallbacks.SelectCallback onSelect;
    public boolean ready;

    public TvSelectDialog(FragmentActivity activity, DialogListener listener, TvCastCallbacks.SelectCallback onSelect) {
        super(activity, 6);
        this.listener = listener;
        this.onSelect = onSelect;
        this.ready = true;
        // The lazy binding lives only in this local variable, not in a field, so nothing can reach
        // it through the dialog. It is resolved once and then reused for all three buttons.
        kotlin.Lazy binding = kotlin.LazyKt.lazy(new LambdaFactory(this, 24));

        setWindowRatio(0.6F);
        setContentView(R.layout.dialog_tv_select);

        ClickUtils.setDebouncedClick(((TvSelectBinding) binding.getValue()).btnFirst, 1000L, new TvSelectClickListener(this, 0));

        ClickUtils.setDebouncedClick(((TvSelectBinding) binding.getValue()).btnSecond, 1000L, new TvSelectClickListener(this, 1));

        ClickUtils.setDebouncedClick(((TvSelectBinding) binding.getValue()).btnThird, 1000L, new TvSelectClickListener(this, 2));

        setOnShowListener(new ShowFocusListener(this, 3));

        setOnDismissListener(new DismissDispatcher(this, 5));
    }
}
