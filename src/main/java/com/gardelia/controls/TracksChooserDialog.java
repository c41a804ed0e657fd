/*
 * Dialog fragment that lets the user pick a text track and an audio track for the media in the
 * current cast session. onCreate reads the media info and active track ids from the session's
 * MediaClient, splits the tracks into audio and text lists, and sets hasTracks to false when
 * nothing is available. onCreateDialog builds one TrackListAdapter per list, shows a list as a tab
 * only when it has enough entries, and wires up the OK and Cancel buttons.
 */
package com.gardelia.controls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.app.main.R;
import com.fragment.BaseDialogFragment;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.strictmode.RetainInstanceViolation;
import com.strictmode.StrictFlag;
import com.strictmode.StrictModeChecks;
import com.strictmode.StrictPolicy;

import java.util.ArrayList;
import java.util.List;

public class TracksChooserDialog extends BaseDialogFragment {

    public AlertDialog dialog;
    /**
     * False when there is no connected session, no media session, no media info or no track list.
     */
    public boolean hasTracks;
    public ArrayList<MediaTrack> audioTracks;
    public ArrayList<MediaTrack> textTracks;
    /**
     * Ids compared against each track's QtN to choose the preselected rows; the array stays empty
     * unless a MediaStatus supplies them.
     */
    public long[] activeTrackIds;
    public MediaClient remoteMediaClient;

    @Deprecated
    public TracksChooserDialog() {
    }

    /**
     * Returns the index of the first track, in list order, whose QtN appears in activeTrackIds. It
     * returns the fallback i when either array is null or nothing matches. For tracks with QtN
     * values 5 and 7 and active ids {7}, the result is 1.
     */
    public static int findActiveTrackIndex(final ArrayList<MediaTrack> tracks, final long[] activeTrackIds, final int i) {
        if (activeTrackIds == null || tracks == null) {
            return i;
        }
        for (int j = 0; j < tracks.size(); j++) {
            for (int length = activeTrackIds.length, k = 0; k < length; k++) {
                if (activeTrackIds[k] == tracks.get(j).QtN) {
                    return j;
                }
            }
        }
        return i;
    }

    @Override
    public final void onDestroyView() {
        final Dialog currentDialog = this.currentDialog;
        // When a dialog is present, a retain-instance violation is always logged. It is handled
        // further only if the nearest policy enables DETECT_RETAIN_INSTANCE_USAGE and allows it
        // for this class.
        if (currentDialog != null) {
            final StrictPolicy defaultPolicy = StrictModeChecks.defaultPolicy;
            final RetainInstanceViolation violation = new RetainInstanceViolation(this);
            StrictModeChecks.logViolation(violation);
            final StrictPolicy policy = StrictModeChecks.nearestPolicy(this);
            if (policy.flags.contains(StrictFlag.DETECT_RETAIN_INSTANCE_USAGE)
                    && StrictModeChecks.shouldHandle(policy, getClass(), RetainInstanceViolation.class)) {
                StrictModeChecks.handleViolation(policy, violation);
            }
            // For a retained fragment the dialog's dismiss message is cleared before the view is
            // destroyed, so the dialog posts no dismiss message.
            if (retainInstance) {
                currentDialog.setDismissMessage(null);
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // These defaults keep the lists and the id array non-null even when no session is found,
        // because onCreateDialog reads them unconditionally.
        this.hasTracks = true;
        this.audioTracks = new ArrayList<>();
        this.textTracks = new ArrayList<>();
        this.activeTrackIds = new long[0];
        final com.messaging.SessionHandle currentCastSession = com.messaging.CastRuntime.getInstance(getContext()).sessions().currentSession();
        if (currentCastSession != null && currentCastSession.isConnected()) {
            this.remoteMediaClient = currentCastSession.getMediaClient();
            final MediaClient remoteMediaClient = this.remoteMediaClient;
            // Both hasMediaSession and a non-null MediaInfo are required; otherwise control falls
            // through to hasTracks = false at the end.
            if (remoteMediaClient != null && remoteMediaClient.hasMediaSession() && this.remoteMediaClient.getMediaInfo() != null) {
                final MediaClient remoteMediaClient2 = this.remoteMediaClient;
                final MediaStatus mediaStatus = remoteMediaClient2.getMediaStatus();
                if (mediaStatus != null) {
                    this.activeTrackIds = mediaStatus.jIq;
                }
                final MediaInfo mediaInfo = remoteMediaClient2.getMediaInfo();
                if (mediaInfo == null) {
                    this.hasTracks = false;
                    return;
                }
                final List<MediaTrack> mediaTracks = mediaInfo.h9M;
                if (mediaTracks == null) {
                    this.hasTracks = false;
                    return;
                }
                final ArrayList<MediaTrack> arrayList = new ArrayList<>();
                // Tracks with BGL 2 go to audioTracks and tracks with BGL 1 go to textTracks; any
                // other BGL value is left out of both lists.
                for (final MediaTrack track : mediaTracks) {
                    if (track.BGL == 2) {
                        arrayList.add(track);
                    }
                }
                this.audioTracks = arrayList;
                final ArrayList<MediaTrack> arrayList2 = new ArrayList<>();
                for (final MediaTrack track2 : mediaTracks) {
                    if (track2.BGL == 1) {
                        arrayList2.add(track2);
                    }
                }
                this.textTracks = arrayList2;
                // The none placeholder is inserted at index 0 only when real text tracks exist, so
                // the text list is either empty or has at least two rows.
                if (!arrayList2.isEmpty()) {
                    final ArrayList<MediaTrack> textTracks = this.textTracks;
                    String string = requireActivity().getString(R.string.cast_tracks_chooser_dialog_none);
                    textTracks.add(0, new MediaTrack(-1, 1, "", null, string, null, 2, null, null));
                }
                return;
            }
        }
        this.hasTracks = false;
    }

    @Override
    public final Dialog onCreateDialog() {
        // When no active id matches, text falls back to row 0 (the placeholder) and audio falls
        // back to -1, which checks no row.
        final int textIndex = findActiveTrackIndex(this.textTracks, this.activeTrackIds, 0);
        final int audioIndex = findActiveTrackIndex(this.audioTracks, this.activeTrackIds, -1);
        final TrackListAdapter textAdapter = new TrackListAdapter(requireActivity(), this.textTracks, textIndex);
        final TrackListAdapter audioAdapter = new TrackListAdapter(requireActivity(), this.audioTracks, audioIndex);
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        final View inflate = requireActivity().getLayoutInflater().inflate(R.layout.cast_tracks_chooser_dialog_layout, null);
        final ListView subtitleList = (ListView) inflate.findViewById(R.id.text_list_view);
        final ListView audioList = (ListView) inflate.findViewById(R.id.audio_list_view);
        final TabHost tabHost = (TabHost) inflate.findViewById(R.id.tab_host);
        tabHost.setup();
        // An empty text list hides its view and adds no tab; a non-empty text list always holds
        // the placeholder plus at least one real track.
        if (textAdapter.getCount() == 0) {
            subtitleList.setVisibility(View.INVISIBLE);
        } else {
            subtitleList.setAdapter(textAdapter);
            final TabHost.TabSpec newTabSpec = tabHost.newTabSpec("textTab");
            newTabSpec.setContent((int) R.id.text_list_view);
            newTabSpec.setIndicator(requireActivity().getString(R.string.cast_tracks_chooser_dialog_subtitles));
            tabHost.addTab(newTabSpec);
        }
        // Audio needs at least two tracks for a tab, since a single track leaves nothing to
        // choose.
        if (audioAdapter.getCount() <= 1) {
            audioList.setVisibility(View.INVISIBLE);
        } else {
            audioList.setAdapter(audioAdapter);
            final TabHost.TabSpec newTabSpec2 = tabHost.newTabSpec("audioTab");
            newTabSpec2.setContent((int) R.id.audio_list_view);
            newTabSpec2.setIndicator(requireActivity().getString(R.string.cast_tracks_chooser_dialog_audio));
            tabHost.addTab(newTabSpec2);
        }
        // OK gives TrackSelectionClickListener this fragment and both adapters; Cancel uses a
        // DialogClickListener built with 8.
        builder.setView(inflate).setPositiveButton(requireActivity().getString(R.string.cast_tracks_chooser_dialog_ok), new TrackSelectionClickListener(this, textAdapter, audioAdapter)).setNegativeButton(R.string.cast_tracks_chooser_dialog_cancel, new com.lanlarix.DialogClickListener(this, 8));
        final AlertDialog alertDialog = this.dialog;
        // A dialog left over from an earlier call is cancelled before the new one replaces it, so
        // this fragment holds at most one.
        if (alertDialog != null) {
            alertDialog.cancel();
            this.dialog = null;
        }
        final AlertDialog created = builder.create();
        this.dialog = created;
        return created;
    }
}
