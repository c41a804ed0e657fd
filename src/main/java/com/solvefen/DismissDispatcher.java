/*
 * Routes one dialog dismissal to one of nine behaviours chosen by the integer kind given at
 * construction, casting the stored target to the type that kind expects. Kind 0 cancels an update
 * download, kinds 1 and 3 hide the keyboard, kinds 2, 4, 5 and 6 hand a stored flag to a listener,
 * kind 7 resets a code input, and the default branch reports a flag and hides the keyboard.
 */
package com.solvefen;

import android.content.DialogInterface;

import com.velvinia.vod.databinding.DanmakuInputBinding;
import com.lorrorix.dialog.TvCastTipDialog;
import com.lorrorix.dialog.TvSelectDialog;
import com.keyboard.KeyboardUtil;
import com.c.lib.separatededittext.SeparatedEditText;
import kotlinx.coroutines.Job;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A kind that does not match its target's type fails with a ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0:
                UpdateState updateState = (UpdateState) this.target;
                // Setting the volatile cancelled flag on the shared DownloadTask lets any code
                // that checks the task see that the prompt was closed.
                updateState.task.cancelled = true;
                return;
            case 1:
                KeyboardUtil.hide(((com.lorrorix.dialog.UpdateAgentHolder) this.target).getBinding().txtContent);
                return;
            case 2:
                com.lorrorix.dialog.InviteDialog bgl = (com.lorrorix.dialog.InviteDialog) this.target;
                bgl.onInvite.invoke(bgl.confirmed);
                return;
            case 3:
                KeyboardUtil.hide(((com.lorrorix.dialog.DialogHolder) this.target).getBinding().txtContent);
                return;
            case 4:
                com.lorrorix.dialog.RedeemCodeDialog r = (com.lorrorix.dialog.RedeemCodeDialog) this.target;
                r.listener.invoke(r.ready);
                return;
            case 5:
                TvSelectDialog afs = (TvSelectDialog) this.target;
                afs.listener.invoke(afs.ready);
                return;
            case 6:
                TvCastTipDialog ad = (TvCastTipDialog) this.target;
                ad.listener.invoke(ad.shown);
                return;
            case 7:
                com.brilaria.SecurityCodeDialog ucu = (com.brilaria.SecurityCodeDialog) this.target;
                // Clears the entered code, then cancels and forgets any pending job on the input
                // so it cannot act on the cleared text.
                ucu.getBinding().inputText.setText("");
                SeparatedEditText text = ucu.getBinding().inputText;
                Job av = text.textJob;
                if (av != null)
                    av.cancel((java.util.concurrent.CancellationException) null);
                text.textJob = null;
                KeyboardUtil.hide(ucu.getBinding().inputText);
                return;
            // Every kind other than 0 to 7, including negative ones, lands here, so the target
            // must be the danmaku dialog.
            default:
                com.prinolix.popup.DanmakuDialog p = (com.prinolix.popup.DanmakuDialog) this.target;
                p.listener.invoke(Boolean.valueOf(p.autoShow));
                KeyboardUtil.hide(((DanmakuInputBinding) p.binding.getValue()).inputDanmaku);
                return;
        }
    }
}
