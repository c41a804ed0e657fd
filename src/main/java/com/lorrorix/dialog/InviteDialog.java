/*
 * Invite dialog built on a lazily created DialogInviteBinding. The confirm and cancel buttons both
 * go to RedeemClickListener, with index 0 and 1. The rule text links to the configured invite-rule
 * URL, and a DismissDispatcher with selector 2 handles dismissal. confirmed starts true, and
 * either button clears it before dismissing.
 */
package com.lorrorix.dialog;

import com.core.AppConfig;
import com.jalnenor.DialogInviteBinding;
import com.ixleza.LogCallback;
import com.common.Extensions;
import com.jalbelia.SwitchAction;
import com.http.LambdaFactory;
import com.hkanD1777250902.t160154.R;
import com.link.TextLinks;
import com.pig.AppDialog;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.bellavo.ClickUtils;
import com.solvefen.DismissDispatcher;

public final class InviteDialog extends AppDialog {

    public static final int DEFAULT_FLAG;
    public final kotlin.jvm.functions.Function1 onInvite;
    public final kotlin.jvm.functions.Function0 onDismissed;
    public boolean confirmed;
    public final kotlin.Lazy binding;

    static {
        DEFAULT_FLAG = 0;
    }

    public InviteDialog(VodDetailActivity activity, SwitchAction onDismissed) {
        super(activity, 0);
        this.onInvite = new LogCallback(7);
        this.onDismissed = onDismissed;
        this.confirmed = true;
        // The first getValue happens only after setContentView below, and every later read reuses
        // the same binding object.
        binding = kotlin.LazyKt.lazy(new LambdaFactory(this, 21));

        setWindowRatio(0.6F);
        setContentView(R.layout.dialog_invite);

        ClickUtils.setDebouncedClick(((DialogInviteBinding) binding.getValue()).btnConfirm, 1000L, new RedeemClickListener(this, 0));
        ClickUtils.setDebouncedClick(((DialogInviteBinding) binding.getValue()).btnCancel, 1000L, new RedeemClickListener(this, 1));

        String url = AppConfig.INSTANCE.getInviteRuleUrl();
        // An empty rule URL falls back to the string "about", and any other value is used as it
        // is.
        String rule = url.length() == 0 ? "about" : url;
        TextLinks.setLink(((DialogInviteBinding) binding.getValue()).txtInviteRule, rule);

        setOnDismissListener(new DismissDispatcher(this, 2));

        setCanceledOnTouchOutside(true);
    }
}
