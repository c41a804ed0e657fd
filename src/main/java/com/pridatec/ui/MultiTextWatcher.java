/*
 * Reacts to text edits on several screens through one TextWatcher, with $id deciding how target is
 * cast and what is updated. Ids 0, 2 and 3 enable a submit control only when the trimmed text is
 * non-empty; id 1 refreshes a character count, id 4 updates a clear button after the edit, and id
 * 6 drives search state. The other ids do nothing. Each id must be paired with the matching target
 * type, since every branch casts target without checking.
 */
package com.pridatec.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.c.ui.widget.ClearEditText;
import com.velvinia.vod.databinding.ListPageBinding;
import com.solrovan.LayoutDialogThreadCommentBinding;
import com.format.FormatUtils;
import com.solrenix.film.user.ui.RedeemCodeActivity;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import kotlin.text.StringsKt;

public final class MultiTextWatcher implements TextWatcher {
    public final int $id;
    /**
     * Its type depends on $id: ListPageBinding for 0, VideoReportActivity for 1,
     * RedeemCodeActivity for 2, LayoutDialogThreadCommentBinding for 3, ClearEditText for 4 and
     * VodSearchActivity for 6.
     */
    public final java.lang.Object target;

    public MultiTextWatcher(java.lang.Object obj, int i) {
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.$id) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            // Only id 4 acts after the edit, refreshing the clear button once the new text is in
            // place.
            case 4:
                {
                    ((ClearEditText) target).updateClearButton();
                    break;
                }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        float dimmedAlpha = 0.5F;
        int visibility = 8;
        // Starts empty, so a null sequence counts as no input and leaves the submit control
        // disabled.
        CharSequence input = "";
        java.lang.Object target = this.target;
        switch (this.$id) {
            case 0:
                {
                    if (sequence != null) {
                        CharSequence trimmed = StringsKt.trim(sequence);
                        if (trimmed != null) {
                            CharSequence text = trimmed.toString();
                            if (text != null) {
                                input = text;
                            }
                        }
                    }
                    ListPageBinding binding = (ListPageBinding) target;
                    binding.btnSubmit.setEnabled(input.length() > 0);
                    // Input of ab with spaces around it trims to ab, length 2, giving an enabled
                    // button at full alpha; input of only spaces trims to empty, giving a disabled
                    // button at alpha 0.5.
                    binding.btnSubmit.setAlpha(input.length() > 0 ? 1.0F : dimmedAlpha);
                    return;
                }
            // Id 1 ignores the sequence passed in and re-reads the feedback field, so the count
            // shown is the trimmed length of its whole text, formatted into the tip count string.
            case 1:
                {
                    VideoReportActivity activity = (VideoReportActivity) target;
                    Editable text = ((EditText) activity.feedbackInput.getValue()).getText();
                    int length = StringsKt.trim(text).toString().length();
                    TextView countView = (TextView) activity.countText.getValue();
                    String format = activity.getString(R.string.common_input_tip_count);
                    FormatUtils.setFormattedText(new Object[]{length}, 1, format, countView);
                    return;
                }
            // Id 2 applies the same trimmed-emptiness rule but only toggles enabled, leaving alpha
            // unchanged.
            case 2:
                {
                    if (sequence != null) {
                        CharSequence trimmed = StringsKt.trim(sequence);
                        if (trimmed != null) {
                            CharSequence text = trimmed.toString();
                            if (text != null) {
                                input = text;
                            }
                        }
                    }
                    ((RedeemCodeActivity) target).getBinding().submitButton.setEnabled(input.length() > 0);
                    return;
                }
            case 3:
                {
                    if (sequence != null) {
                        CharSequence trimmed = StringsKt.trim(sequence);
                        if (trimmed != null) {
                            CharSequence text = trimmed.toString();
                            if (text != null) {
                                input = text;
                            }
                        }
                    }
                    LayoutDialogThreadCommentBinding binding = (LayoutDialogThreadCommentBinding) target;
                    binding.submitView.setEnabled(input.length() > 0);
                    binding.submitView.setAlpha(input.length() > 0 ? 1.0F : dimmedAlpha);
                    return;
                }
            // Ids 4 and 5 need nothing while the text changes.
            case 4:
                break;
            case 5:
                // kind 5: AppCompat SearchView internal, done by the library itself
                break;
            // Select-all is set only while the search field has focus and the keyword is
            // non-empty, and only then is a search scheduled; an empty keyword switches the
            // current tab to 1.
            case 6:
                {
                    VodSearchActivity activity = (VodSearchActivity) target;
                    CharSequence currentKeyword = activity.currentKeyword();
                    activity.getBinding().setSelectAll(activity.getBinding().txtSearch.hasFocus() && currentKeyword.length() > 0);
                    if (activity.getBinding().getSelectAll()) {
                        activity.scheduleSearch();
                    }
                    if (currentKeyword.length() == 0) {
                        activity.getBinding().setCurrentTab(1);
                    }
                    return;
                }
            default:
                // kind 7: Material SearchView internal, done by the library itself
                return;
        }
    }
}
