/*
 * Reacts to the outcome of a permission request for VodPlayerActivity and relays a toggle to the
 * same activity. A grant shows a toast saying the picture-in-picture permission was obtained. A
 * denial either hands the permissions to AdClickListener.handle or asks the user to request again.
 * onToggle passes the flag on to the activity's control visibility.
 */
package com.prinolix.popup;

import com.text.TextBindingAdapter;
import com.home.vod.AdClickListener;
import com.callback.ToggleListener;
import com.permissions.PermissionCallback;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;

import java.util.ArrayList;

public final class PermissionResultHandler implements PermissionCallback, ToggleListener {
    public final VodPlayerActivity activity;

    public PermissionResultHandler(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }

    @Override
    public void onDenied(ArrayList permissions, boolean neverAsk) {
        VodPlayerActivity vodPlayerActivity = this.activity;
        // When the user chose never to be asked again, a toast cannot help, so the denied list
        // goes to AdClickListener.handle; an ordinary denial only shows a retry toast.
        if (neverAsk) {
            AdClickListener.handle(vodPlayerActivity, permissions);
        } else {
            TextBindingAdapter.show(vodPlayerActivity, "画中画权限获取失败，请重新申请获取");
        }
    }

    @Override
    public void onGranted(ArrayList permissions) {
        TextBindingAdapter.show(this.activity, "画中画权限获取成功，请点击使用");
    }

    @Override
    public void onToggle(boolean enabled) {
        int state = VodPlayerActivity.DEFAULT_STATE;
        // true shows the player controls and false hides them, as passed to setControlsVisible.
        this.activity.setControlsVisible(enabled);
    }
}
