/*
 * Backs a track chooser list in which each row shows a track name and a radio button, and the row
 * at selectedIndex is checked. getView fills rows through a TrackViewHolder kept as the row's tag
 * and stores the row position on the radio button. onClick reads that position back, moves the
 * selection and redraws the list.
 */
package com.gardelia.controls;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.main.R;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link ArrayAdapter} for Audio and Text Tracks
 */
public final class TrackListAdapter extends ArrayAdapter<MediaTrack> implements View.OnClickListener {
    public final FragmentActivity activity;
    /**
     * Row position of the checked track; -1, or any value outside the list, leaves every row
     * unchecked.
     */
    public int selectedIndex;

    public TrackListAdapter(final FragmentActivity activity, final ArrayList<MediaTrack> tracks, final int selectedIndex) {
        super(activity, R.layout.cast_tracks_chooser_dialog_row_layout,
                (tracks == null) ? new ArrayList<>() : tracks);
        this.activity = activity;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final View getView(final int position, View view, final ViewGroup viewGroup) {
        final Context context = this.activity;
        final TrackViewHolder holder;
        // Only new rows are inflated; a recycled row reuses the holder saved in its tag.
        if (view == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Intrinsics.checkNotNull(inflater);
            view = inflater.inflate(R.layout.cast_tracks_chooser_dialog_row_layout, viewGroup, false);
            holder = new TrackViewHolder(
                    (TextView) view.findViewById(com.youth.banner.R.id.text),
                    (RadioButton) view.findViewById(R.id.radio));
            view.setTag(holder);
        } else {
            holder = (TrackViewHolder) view.getTag();
            Intrinsics.checkNotNull(holder);
        }
        // The position tag is refreshed on every bind, because a recycled radio button may now
        // belong to a different row.
        holder.radio.setTag(position);
        holder.radio.setChecked(this.selectedIndex == position);
        view.setOnClickListener(this);
        final MediaTrack item = getItem(position);
        Intrinsics.checkNotNull(item);
        final Locale locale;
        final String language = item.h9M;
        // h9M is parsed as a language tag only when it is non-empty.
        if (TextUtils.isEmpty(language)) {
            locale = null;
        } else {
            locale = Locale.forLanguageTag(language);
        }
        String trackName = item.QEl;
        // Name fallback when QEl is empty: caption tracks get the closed captions label, other
        // tracks get the locale's display language, and failing that a numbered default name.
        if (TextUtils.isEmpty(trackName)) {
            if (item.QiR == MediaTrack.SUBTYPE_CAPTIONS) {
                trackName = context.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
            } else {
                if (locale != null) {
                    trackName = locale.getDisplayLanguage();
                    if (TextUtils.isEmpty(trackName)) {
                        // The number is 1-based, so the row at position 2 shows as track 3.
                        trackName = context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, (position + 1));
                    }
                } else {
                    trackName = context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, (position + 1));
                }
            }
        }
        holder.text.setText(trackName);
        return view;
    }

    @Override
    public final void onClick(final View view) {
        final TrackViewHolder holder = (TrackViewHolder) view.getTag();
        Intrinsics.checkNotNull(holder);
        final Object tag = holder.radio.getTag();
        Intrinsics.checkNotNull(tag);
        // The click listener is set on the whole row, so a tap anywhere on it selects that row.
        this.selectedIndex = (Integer) tag;
        notifyDataSetChanged();
    }
}
