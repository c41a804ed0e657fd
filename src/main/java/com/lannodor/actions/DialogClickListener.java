/*
 * Dialog button listener for a video page. Kind 0 posts the view model's current selection to its
 * events, and any other kind switches editing mode off; the button index is ignored.
 */
package com.lannodor.actions;

import android.content.DialogInterface;

import com.videolist.VideoListViewModel;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final VideoPageState target;

    public DialogClickListener(VideoPageState videoPageState, int i) {
        this.kind = i;
        this.target = videoPageState;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                VideoListViewModel viewModel = this.target.getViewModel();
                // The selection is read when the button is clicked, not when the listener is
                // created.
                viewModel.events.post(viewModel.selection);
                return;
            default:
                this.target.getViewModel().setEditing(false);
                return;
        }
    }
}
