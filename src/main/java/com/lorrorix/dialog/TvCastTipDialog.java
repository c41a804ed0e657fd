/*
 * Tip dialog about casting to a TV app. The cast and back buttons go to TvCastTipClickListener
 * with index 0 and 1. The tip text is filled in as HTML with a URL from stored config, and a
 * DismissDispatcher with selector 6 handles dismissal. The binding is created lazily and reused
 * for each view lookup.
 */
package com.lorrorix.dialog;

import androidx.fragment.app.FragmentActivity;

import com.jalnenor.TvCastTipBinding;
import com.c.data.Forever;
import com.common.Extensions;
import com.http.LambdaFactory;
import com.hkanD1777250902.t160154.R;
import com.pig.AppDialog;
import com.popup.DialogListener;
import com.popup.VoidCallback;
import com.app.storage.AppConfig;
import com.bellavo.ClickUtils;
import com.solvefen.DismissDispatcher;

import java.util.Arrays;

public final class TvCastTipDialog extends AppDialog {

    public final DialogListener listener;
    public final VoidCallback onConfirm;
    public final VoidCallback onCancel;
    public boolean shown;
    public final kotlin.Lazy binding;

    public TvCastTipDialog(FragmentActivity activity, DialogListener listener,
                           VoidCallback onConfirm, VoidCallback onCancel) {
        super(activity, 0);
        this.listener = listener;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.shown = true;
        binding = kotlin.LazyKt.lazy(new LambdaFactory(this, 25));

        setWindowRatio(0.6F);
        setContentView(R.layout.dialog_tv_tip);

        ClickUtils.setDebouncedClick(((TvCastTipBinding) binding.getValue()).btnCast, 1000L, new TvCastTipClickListener(this, 0));

        ClickUtils.setDebouncedClick(((TvCastTipBinding) binding.getValue()).btnBack, 1000L, new TvCastTipClickListener(this, 1));

        Forever data = AppConfig.INSTANCE.getForever2();
        String apkUrl;
        // A missing Forever object and a null URL both leave an empty string, so the format never
        // gets null. With no data, the tip shows nothing inside the coloured font tag.
        if (data == null || (apkUrl = data.getUrl()) == null) {
            apkUrl = "";
        }

        // The text contains HTML markup, a line break and a font colour, so it goes through
        // setHtml rather than setText. The single %s is replaced by the URL.
        Extensions.setHtml(((TvCastTipBinding) binding.getValue()).txtTip,
                String.format("\u201c\u7535\u89c6\u8054\u64ad\u201d\uff1a\u5b9e\u73b0\u628aAPP\u7aef\u5f71\u7247\u8f6c\u5230\u7535\u89c6\u7aef\u64ad\u653e\uff0c\u800c\u4e0d\u9700\u8981\u4f7f\u7528\u6295\u5c4f\u529f\u80fd\u3002<br/>* \u6b64\u529f\u80fd\u9700\u8981\u5b89\u88c5\u5b98\u65b9\u7535\u89c6\u7aefAPP\uff0c\u5982\u672a\u5b89\u88c5\uff0c\u53ef\u524d\u5f80\u5b98\u7f51\u5b89\u88c5\uff1a<font color=\"#AADE00\">%s</font>",
                        Arrays.copyOf(new Object[]{apkUrl}, 1)));

        setOnDismissListener(new DismissDispatcher(this, 6));

        setCanceledOnTouchOutside(true);
    }
}
