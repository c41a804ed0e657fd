/*
 * Reacts to a focus change in one of several ways, chosen by the kind given to the constructor,
 * and casts target to the type that kind expects. Kind 0 drives the search box of a
 * VodSearchActivity: it shows the soft keyboard and suggestions when the box gains focus and hides
 * the keyboard when it loses focus. Kind 1 re-applies a CheckableItem's current state, and kind 2
 * records focus on an ExpandableItem. Any other kind treats target as an EditText array and hides
 * the keyboard once none of those fields has focus. A kind that does not match the target's type
 * fails with ClassCastException at the cast.
 */
package com.velvinia.vod.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.keyboard.KeyboardUtil;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.calsato.CheckableItem;
import com.calsato.ExpandableItem;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * Its concrete type must match kind, because each branch casts it without checking.
     */
    public final Object target;

    public FocusChangeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final int kind;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    VodSearchActivity activity = (VodSearchActivity) target;
                    if (z) {
                        View input = activity.binding().txtSearch;
                        // Focusability is turned on before requestFocus, because a view that is
                        // not focusable ignores the request.
                        input.setFocusable(true);
                        input.setFocusableInTouchMode(true);
                        input.requestFocus();
                        Context context = input.getContext();
                        InputMethodManager systemService = context.getSystemService(InputMethodManager.class);
                        // getSystemService can return null, so the keyboard call is skipped in
                        // that case.
                        if (systemService != null) {
                            systemService.showSoftInput(input, 2);
                        }
                    } else {
                        EditText text = activity.binding().txtSearch;
                        KeyboardUtil.hide(text);
                    }
                    // Suggestions show only while the box has focus and the search key is not
                    // empty; for example, key "ab" with focus shows them, while an empty key or
                    // lost focus hides them.
                    activity.binding().setShowSuggest(z && activity.searchKey().length() > 0);
                    // Reads back the flag just set, so suggestions load only when the list will be
                    // visible.
                    if (activity.binding().showSuggest) {
                        activity.loadSuggestion();
                    }
                    return;
                }
            case 1:
                {
                    CheckableItem item = (CheckableItem) target;
                    // The item's own state is passed back in, which refreshes its look without
                    // changing its value.
                    item.update(item.state());
                    return;
                }
            case 2:
                {
                    ExpandableItem item = (ExpandableItem) target;
                    item.focused = z;
                    item.refresh();
                    // On focus loss the item is also deactivated and its touched flag reset, so
                    // the next focus starts from a cleared state.
                    if (!z) {
                        item.setActive(false);
                        item.touched = false;
                    }
                    return;
                }
            default:
                {
                    // Hide the keyboard only when none of the fields keeps focus
                    EditText[] texts = (EditText[]) target;
                    // The listener runs after focus has moved, so if focus went to another field
                    // in the array the keyboard stays up.
                    for (EditText text : texts) {
                        if (text.hasFocus()) {
                            return;
                        }
                    }
                    InputMethodManager systemService = view.getContext().getSystemService(InputMethodManager.class);
                    if (systemService != null) {
                        // Hides through the window token of the view whose focus changed, with no
                        // extra flags.
                        systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return;
                }
        }
    }
}
