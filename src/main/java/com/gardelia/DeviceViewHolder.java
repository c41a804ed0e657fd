/*
 * Handles a tap on one renderer row by toggling whether that device is the cast target. Selecting
 * stores the device's UDN and name in CastState and posts eventUpdateCast. It then uses the
 * UpnpManager singleton to replace any open cast session with a new one for this device, and sends
 * that session a SetAVTransportURI request for the cast screen's current URL. Deselecting clears
 * CastState and releases the open session when it belongs to this device. Both paths end by asking
 * the cast screen to refresh its empty view.
 */
package com.gardelia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.control.CastAction;
import com.control.SetUriAction;
import com.common.AppVersionUtils;
import com.welmetro.TelemetryRequestFactory;
import com.event.Analytics;
import com.media.CastMedia;
import com.media.TimeFormat;
import com.jaltavia.MimeType;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CastImage;
import com.solrenix.film.video.data.CastVideo;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.service.ServiceHolder;
import com.session.CastSession;
import com.app.storage.AppUtils;
import com.evdelix.UpnpManager;
import com.evdelix.UpnpManagerHolder;

import java.text.SimpleDateFormat;
import java.util.UUID;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.ImageItem;
import org.fourthline.cling.support.model.item.VideoItem;
import kotlin.text.StringsKt;

public final class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Set by DeviceListAdapter on bind together with mSelected, which the next click flips.
     */
    public Device mDevice;
    public final TelemetryRequestFactory mListener;
    public boolean mSelected;
    public final ImageView mCheckIcon;
    public final TextView mNameText;

    public DeviceViewHolder(View view, TelemetryRequestFactory telemetryRequestFactory) {
        super(view);
        this.mListener = telemetryRequestFactory;
        View findViewById = view.findViewById(R.id.txt_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.mNameText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.img_check);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.mCheckIcon = (ImageView) findViewById2;
        // The whole row is clickable, not only the title or the check icon.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        String deviceId;
        String deviceName;
        DeviceDetails details;
        DeviceIdentity identity;
        UDN udn;
        Intrinsics.checkNotNullParameter(view, "v");
        // The new state is the opposite of the bound one: a selected row becomes deselected and an
        // unselected row becomes selected.
        boolean wasSelected = this.mSelected;
        boolean selected = !wasSelected;
        String metadata = "";
        // Deselecting stores an empty id. Selecting stores the UDN string, or an empty string when
        // the device, its identity or its UDN is null.
        if (wasSelected) {
            deviceId = "";
        } else {
            Device device = this.mDevice;
            if (device != null && (identity = device.getIdentity()) != null && (udn = identity.getUdn()) != null) {
                deviceId = udn.getIdentifierString();
            } else {
                deviceId = null;
            }
            if (deviceId == null) {
                deviceId = "";
            }
        }
        // The name follows the same rule: empty on deselect, and on select the friendly name or an
        // empty string.
        if (wasSelected) {
            deviceName = "";
        } else {
            Device device = this.mDevice;
            if (device != null && (details = device.getDetails()) != null) {
                deviceName = details.getFriendlyName();
            } else {
                deviceName = null;
            }
            if (deviceName == null) {
                deviceName = "";
            }
        }
        // CastState and the event are updated before the listener check, so the selection changes
        // even when no listener was given or no device is bound.
        AppUtils.logError("cast Key ".concat(deviceId));
        CastState.selectedDeviceId = deviceId;
        CastState.selectedDeviceName = deviceName;
        Analytics.post("eventUpdateCast");
        this.mSelected = selected;
        TelemetryRequestFactory telemetryRequestFactory = this.mListener;
        if (telemetryRequestFactory != null) {
            Device clickedDevice = this.mDevice;
            // The listener's owner must be a VodCastActivity; its view model supplies the URL and
            // the title.
            VodCastActivity vodCastActivity = (VodCastActivity) telemetryRequestFactory.owner;
            if (clickedDevice != null) {
                AppVersionUtils.log("cast selected ----> " + selected);
                if (!wasSelected) {
                    AppUtils.logError("cast play");
                    // Read to make sure the manager's static state is initialized.
                    UDAServiceType avTransportType = UpnpManager.avTransportType;
                    UpnpManager manager = UpnpManagerHolder.INSTANCE;
                    String castUrl = vodCastActivity.getVm().url;
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    String mediaName = vodCastActivity.getVm().title;
                    // An empty title is replaced by a fixed default name, so the media always has
                    // a non-empty name.
                    if (mediaName.length() == 0) {
                        mediaName = "视频-1";
                    }
                    Intrinsics.checkNotNullParameter(castUrl, "url");
                    CastMedia media;
                    // Suffixes are matched case-sensitively, and only .jpg gives an image. For
                    // example, a URL ending in .m3u8 and one ending in .JPG both become a
                    // CastVideo, because the last branch also builds a video.
                    if (StringsKt.endsWith(castUrl, ".mp4", false) || StringsKt.endsWith(castUrl, ".m3u8", false)) {
                        media = new CastVideo(castUrl, uuid, mediaName);
                    } else if (StringsKt.endsWith(castUrl, ".jpg", false)) {
                        media = new CastImage(castUrl, uuid, mediaName);
                    } else {
                        media = new CastVideo(castUrl, uuid, mediaName);
                    }
                    // Only one session is kept on the manager: the previous session is released
                    // before the new session for the tapped device takes its place.
                    CastSession currentSession = manager.mediaRenderer;
                    if (currentSession != null) {
                        currentSession.release();
                    }
                    CastSession castSession = new CastSession(manager.upnpService.getControlPoint(), clickedDevice, manager.sessionConfig);
                    manager.mediaRenderer = castSession;
                    media.getUri();
                    CastAction castAction = (CastAction) ((ServiceHolder) castSession.serviceHolder).action;
                    // Type 1 makes the forwarder hand the request's outcome to the new session's
                    // CAST listener.
                    CastEventForwarder castEventForwarder = new CastEventForwarder(castSession, 1);
                    String uri = media.getUri();
                    SimpleDateFormat simpleDateFormat = TimeFormat.timeFormat;
                    if (media instanceof CastVideo) {
                        CastVideo castVideo = (CastVideo) media;
                        // The resource uses a wildcard MIME type with the media's size and URI,
                        // and a video also carries its bitrate and formatted duration. The item,
                        // with a random UUID as id and parent id 1, is then turned into a metadata
                        // string by TimeFormat.createMetadata.
                        Res res = new Res(new MimeType("*", "*"), Long.valueOf(castVideo.getSize()), media.getUri());
                        res.setBitrate(castVideo.getBitrate());
                        res.setDuration(TimeFormat.formatDuration(castVideo.getDurationMillSeconds()));
                        VideoItem videoItem = new VideoItem(media.getId(), "1", media.getName(), "NLUpnpCast", res);
                        videoItem.setDescription("description");
                        metadata = TimeFormat.createMetadata(videoItem);
                    } else if (media instanceof CastImage) {
                        CastImage castImage = (CastImage) media;
                        Res res2 = new Res(new MimeType("*", "*"), Long.valueOf(castImage.getSize()), media.getUri());
                        ImageItem imageItem = new ImageItem(media.getId(), "1", media.getName(), "NLUpnpCast", res2);
                        imageItem.setDescription("description");
                        metadata = TimeFormat.createMetadata(imageItem);
                    }
                    Service service = (Service) castAction.service;
                    // The request is sent only when the session's service exists and offers
                    // SetAVTransportURI; otherwise nothing is sent and no callback runs.
                    if (!(service == null || service.getAction("SetAVTransportURI") == null)) {
                        ((ControlPoint) castAction.controlPoint).execute(new SetUriAction(castAction, (Service) castAction.service, uri, metadata, castEventForwarder, uri));
                    }
                } else {
                    // Read to make sure the manager's static state is initialized.
                    UDAServiceType avTransportType = UpnpManager.avTransportType;
                    UpnpManager manager = UpnpManagerHolder.INSTANCE;
                    CastSession castSession = manager.mediaRenderer;
                    // On deselect, a session bound to another device stays open; only the tapped
                    // device's session is released.
                    if (castSession != null && ((Device) castSession.device).equals(clickedDevice)) {
                        CastSession currentSession = manager.mediaRenderer;
                        if (currentSession != null) {
                            currentSession.release();
                        }
                    }
                }
                // Runs after both selecting and deselecting, but only when a listener and a bound
                // device are present.
                vodCastActivity.refreshEmptyView();
            }
        }
    }
}
