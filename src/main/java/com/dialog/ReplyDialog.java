package com.dialog;

import android.content.Context;

import com.lorrorix.dialog.DialogHolder;

import kotlin.jvm.functions.Function2;

/** The reply sheet (see DialogHolder) under the name the vod comment screens' lambdas show. */
public class ReplyDialog extends DialogHolder {
    public ReplyDialog(Context context, Function2 onSubmit) {
        super(context, onSubmit);
    }

    /** Opens the sheet to reply to [replyId], hinting [nickname]. */
    public void showReply(String replyId, String nickname) {
        showInput(replyId, nickname);
    }

    /** Opens the sheet to reply to [replyId] (see showInput), as the video comment lambdas call it. */
    public void open(String replyId, String nickname) {
        showInput(replyId, nickname);
    }
}
