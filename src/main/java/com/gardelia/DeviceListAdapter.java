/*
 * Shows the found UPnP renderers as rows of item_cast_device, each held by a DeviceViewHolder that
 * receives the same click listener. Binding a row compares the device's UDN with
 * CastState.selectedDeviceId. The result sets the check mark and tells the holder whether it is
 * selected, so the shared CastState is what marks the chosen device across rebinds.
 */
package com.gardelia;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welmetro.TelemetryRequestFactory;
import com.event.Analytics;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.app.storage.AppUtils;

import java.util.ArrayList;

import org.fourthline.cling.model.meta.Device;
import kotlin.text.StringsKt;

public final class DeviceListAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself is stored; getItemCount and binding read whatever it holds at that
     * moment.
     */
    public final ArrayList mDevices;
    public final TelemetryRequestFactory mListener;
    public final LayoutInflater mInflater;

    public DeviceListAdapter(Activity activity, ArrayList arrayList, TelemetryRequestFactory telemetryRequestFactory) {
        Intrinsics.checkNotNullParameter(arrayList, "deviceList");
        this.mDevices = arrayList;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.mInflater = layoutInflater;
        this.mListener = telemetryRequestFactory;
    }

    @Override
    public final int getItemCount() {
        return this.mDevices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Device device;
        Device device2;
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(deviceViewHolder, "holder");
        ArrayList arrayList = this.mDevices;
        // A position outside the list gives no device, and the bind then leaves the holder's
        // earlier device, flag and text as they were.
        if (position < 0 || position >= arrayList.size()) {
            device = null;
        } else {
            device = (Device) arrayList.get(position);
        }
        boolean showCheck = true;
        if (position < 0 || position >= arrayList.size()) {
            device2 = null;
        } else {
            device2 = (Device) arrayList.get(position);
        }
        boolean selected = false;
        // A blank selectedDeviceId means no device is chosen, so no row is marked.
        if (device2 != null && !StringsKt.isBlank(CastState.selectedDeviceId)) {
            String udn = device2.getIdentity().getUdn().getIdentifierString();
            if (Intrinsics.areEqual(udn, CastState.selectedDeviceId)) {
                selected = showCheck;
            }
        }
        if (device != null) {
            deviceViewHolder.mDevice = device;
            deviceViewHolder.mSelected = selected;
            String friendlyName = device.getDetails().getFriendlyName();
            deviceViewHolder.mNameText.setText(friendlyName);
            // showCheck ends equal to selected; visibility 0 is View.VISIBLE and 8 is View.GONE.
            if (!selected) {
                showCheck = false;
            }
            deviceViewHolder.mCheckIcon.setVisibility(showCheck ? 0 : 8);
            AppUtils.logError("cast set " + friendlyName + " | " + selected);
            // For the selected row, the id and name are written back to CastState and
            // eventUpdateCast is posted, so every bind of that row publishes the selection again.
            if (selected) {
                String udn2 = device.getIdentity().getUdn().getIdentifierString();
                Intrinsics.checkNotNullExpressionValue(udn2, "getIdentifierString(...)");
                Intrinsics.checkNotNull(friendlyName);
                AppUtils.logError("cast Key ".concat(udn2));
                CastState.selectedDeviceId = udn2;
                CastState.selectedDeviceName = friendlyName;
                Analytics.post("eventUpdateCast");
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = this.mInflater.inflate(R.layout.item_cast_device, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        // Each new holder gets mListener, which may be null; the holder then skips the casting
        // step on click.
        return new DeviceViewHolder(inflate, this.mListener);
    }
}
