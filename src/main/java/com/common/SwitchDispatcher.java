package com.common;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnenor.PageBinding;
import com.c.data.Tab;
import com.c.data.TagTab;
import com.c.data.LanreRaPageData;
import com.c.ui.block.LanreRaPager2View;
import com.chunk.ChunkResult;
import com.chunk.LoadInfo;
import com.config.ConnectionConfig;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.dortara.ReleaseFragment;
import com.hkanD1777250902.t160154.R;
import com.media.PeriodKey;
import com.page.PageController;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.user.ui.MsgActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.video.selection.VideoTabFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KProperty;
import com.google.android.exoplayer2.PlaybackException;

// Shared callback object; the selector decides which behaviour each callback runs.
public final class SwitchDispatcher implements Transformer, com.request.RequestListener, com.task.UnitOfWork, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, DefaultTrackSelector.TrackInfo.Factory, ListenerSet.Event, ListenerSet.IterationFinishedEvent, com.listener.Invocation, com.listener.ListenerNotifier {
    /**
     * Picks which branch each callback runs; the same instance only ever runs the branches for the
     * one selector given at construction.
     */
    public final int selector;
    /**
     * Meaning and runtime type depend on selector; every branch casts without checking, so a
     * mismatched pair throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Argument order differs from field order: the selector comes last.
     */
    public SwitchDispatcher(Object primary, Object secondary, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Clears the loading state before reloading, so the loading layout is never left showing once
     * a reload starts.
     */
    @Override
    public void onRequestChanged(com.sender.RequestSource source) {
        ((PageBinding) primary).loadingLayout.setLoading(false);
        ((PageController) secondary).reload(true);
    }

    /**
     * Builds a centred, non-uppercased text view for each tab; the selector decides where titles
     * and the context come from, plus the text size and colour.
     */
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        // In some branches the host is secondary and the data is primary, and in others the
        // reverse, so read each case's casts before reusing a pair.
        Object value = this.secondary;
        Object self = this.primary;
        // The default label sits before cases 23 and 24, but Java still matches those two exactly;
        // default only takes selectors with no case.
        switch (selector) {
            case 3:
                VideoTabFragment fragment = (VideoTabFragment) self;
                // Indexed directly by position, so the array must have at least as many entries as
                // the tab layout has tabs.
                TagTab[] result = (TagTab[]) value;
                AppCompatTextView tabUnselected = new AppCompatTextView(fragment.requireContext());
                tabUnselected.setId(android.R.id.text1);
                tabUnselected.setTextSize(14);
                Resources resources = tabUnselected.getResources();
                tabUnselected.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(resources, R.color.commonc_tab_video_text_select, tabUnselected.getContext().getTheme()));
                tabUnselected.setGravity(Gravity.CENTER);
                // 禁止将输入的文本字符串自动转换为大写
                tabUnselected.setAllCaps(false);
                tab.setCustomView(tabUnselected);
                String tag = result[position].getName();
                tab.setText(tag);
                // Stores the tag name on the tab; case 9 stores the position instead, so readers
                // of kMR must know which selector built the tab.
                tab.setTag(tag);
                return;
            case 4:
                KProperty[] properties = com.solrenix.film.user.ui.LoginActivity.tabDelegates;
                LoginActivity loginActivity = (LoginActivity) value;
                List tabList = (List) self;
                CharSequence tag2 = (CharSequence) tabList.get(position);
                tab.setText(tag2);
                AppCompatTextView tabUnselected2 = new AppCompatTextView(loginActivity);
                tabUnselected2.setId(android.R.id.text1);
                tabUnselected2.setTextSize(14);
                Resources resources2 = tabUnselected2.getResources();
                tabUnselected2.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(resources2, com.solrenix.film.user.R.color.commonc_tab_text_select, tabUnselected2.getContext().getTheme()));
                tabUnselected2.setGravity(Gravity.CENTER);
                // 禁止将输入的文本字符串自动转换为大写
                tabUnselected2.setAllCaps(false);
                tab.setCustomView(tabUnselected2);
                return;
            case 5:
                int msgFlag = MsgActivity.classFlag;
                MsgActivity msgActivity = (MsgActivity) value;
                List titles = (List) self;
                tab.setText((CharSequence) titles.get(position));
                AppCompatTextView tabUnselected3 = new AppCompatTextView(msgActivity);
                tabUnselected3.setId(android.R.id.text1);
                tabUnselected3.setTextSize(14);
                Resources resources3 = tabUnselected3.getResources();
                tabUnselected3.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(resources3, com.solrenix.film.user.R.color.commonc_tab_text_select, tabUnselected3.getContext().getTheme()));
                tabUnselected3.setGravity(Gravity.CENTER);
                // 禁止将输入的文本字符串自动转换为大写
                tabUnselected3.setAllCaps(false);
                tab.setCustomView(tabUnselected3);
                return;
            case 9:
                int pagerFlag = LanreRaPager2View.classFlag;
                Context ctx = (Context) value;
                String name = ((LanreRaPageData) ((LanreRaPager2View) self).pageData.get(position)).getTitle();
                tab.setText(name);
                tab.setTag(position);
                AppCompatTextView tabUnselected4 = new AppCompatTextView(ctx);
                tabUnselected4.setId(android.R.id.text1);
                // Only this branch uses 10 for the label filter tabs; the others use 14, and case
                // 22 uses 16.
                tabUnselected4.setTextSize(10);
                Resources resources4 = tabUnselected4.getResources();
                tabUnselected4.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(resources4, R.color.label_text_filter_select, ctx.getTheme()));
                tabUnselected4.setGravity(Gravity.CENTER);
                // 禁止将输入的文本字符串自动转换为大写
                tabUnselected4.setAllCaps(false);
                tab.setCustomView(tabUnselected4);
                return;
            case 10:
                Tab[] result2 = (Tab[]) self;
                com.home.HomeTabsFragment homeFragment = (com.home.HomeTabsFragment) value;
                Tab current = result2[position];
                String str = current.getText();
                tab.setText(str);
                AppCompatTextView tabUnselected5 = new AppCompatTextView(homeFragment.requireContext());
                tabUnselected5.setId(android.R.id.text1);
                Resources resources5 = tabUnselected5.getResources();
                tabUnselected5.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(resources5, R.color.commonc_tab_text_select, tabUnselected5.getContext().getTheme()));
                tabUnselected5.setTextSize(14);
                tabUnselected5.setGravity(Gravity.CENTER);
                tabUnselected5.setAllCaps(false);
                tab.setCustomView(tabUnselected5);
                return;
            case 22:
                int detailFlag = VodDetailActivity.classFlag;
                VodDetailActivity detailActivity = (VodDetailActivity) value;
                List tabList2 = (List) self;
                tab.setText((CharSequence) tabList2.get(position));
                AppCompatTextView view = new AppCompatTextView(detailActivity);
                view.setId(android.R.id.text1);
                view.setTextSize(16);
                Resources resources6 = view.getResources();
                view.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(resources6, R.color.commonc_tab_text_select, view.getContext().getTheme()));
                view.setGravity(Gravity.CENTER);
                // 禁止将输入的文本字符串自动转换为大写
                view.setAllCaps(false);
                tab.setCustomView(view);
                return;
            default:
                TagTab[] result3 = (TagTab[]) self;
                ReleaseFragment releaseFragment = (ReleaseFragment) value;
                tab.setText(result3[position].getName());
                AppCompatTextView text = new AppCompatTextView(releaseFragment.requireContext());
                text.setId(android.R.id.text1);
                Resources resources7 = text.getResources();
                text.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(resources7, R.color.commonc_tab_text_select, text.getContext().getTheme()));
                text.setTextSize(14);
                text.setGravity(Gravity.CENTER);
                // 禁止将输入的文本字符串自动转换为大写
                text.setAllCaps(false);
                tab.setCustomView(text);
                return;
            case 23:
                Tab[] result4 = (Tab[]) self;
                com.dortara.DiscoverFragment discoverFragment = (com.dortara.DiscoverFragment) value;
                Tab current4 = result4[position];
                String str4 = current4.getText();
                tab.setText(str4);
                AppCompatTextView tabUnselected6 = new AppCompatTextView(discoverFragment.requireContext());
                tabUnselected6.setId(android.R.id.text1);
                Resources resources8 = tabUnselected6.getResources();
                tabUnselected6.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(resources8, R.color.commonc_tab_discover_text_select, tabUnselected6.getContext().getTheme()));
                tabUnselected6.setTextSize(14);
                tabUnselected6.setGravity(Gravity.CENTER);
                tabUnselected6.setAllCaps(false);
                tab.setCustomView(tabUnselected6);
                return;
            case 24:
                TagTab[] tags = (TagTab[]) self;
                TagTab current5 = tags[position];
                String str5 = current5.getName();
                tab.setText(str5);
                AppCompatTextView tabUnselected7 = new AppCompatTextView(((com.dortara.RankTabsFragment) value).requireContext());
                tabUnselected7.setId(android.R.id.text1);
                Resources resources9 = tabUnselected7.getResources();
                tabUnselected7.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(resources9, R.color.commonc_tab_text_select, tabUnselected7.getContext().getTheme()));
                tabUnselected7.setTextSize(14);
                tabUnselected7.setGravity(Gravity.CENTER);
                // 禁止将输入的文本字符串自动转换为大写
                tabUnselected7.setAllCaps(false);
                tab.setCustomView(tabUnselected7);
                return;
        }
    }

    /**
     * Loads up to loadBatchSize events for the given delivery context, then attaches each event's
     * metadata rows as key/value pairs.
     */
    @Override
    public Object apply(Object input) {
        EventStore store = (EventStore) this.primary;
        com.transport.DeliveryContext context = (com.transport.DeliveryContext) this.secondary;
        final ArrayList arrayList = new ArrayList();
        // A null id means the context has no stored row; the event query is skipped and the list
        // stays empty.
        Long contextId = EventStore.getContextId((SQLiteDatabase) input, context);
        if (contextId != null) {
            // The limit is passed as a string, as SQLiteDatabase.query expects; the callback fills
            // arrayList with each row read.
            EventStore.withCursor(((SQLiteDatabase) input).query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.config.loadBatchSize)), new EventStoreCallback(store, 1, arrayList, context));
        }
        final HashMap hashMap = new HashMap();
        // Builds a literal id list, e.g. ids 4, 7 and 9 give "event_id IN (4,7,9)"; the ids are
        // longs, so only digits and commas go into the SQL.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((PersistedEvent) arrayList.get(i)).id);
            // A comma goes after every id but the last, so the list has no trailing separator.
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = ((SQLiteDatabase) input).query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long j = query.getLong(0);
                // Groups rows by event id, creating the set on first sight, so one event can
                // collect many metadata pairs.
                Set set = (Set) hashMap.get(Long.valueOf(j));
                if (set == null) {
                    HashSet hashSet = new HashSet();
                    hashMap.put(Long.valueOf(j), hashSet);
                    set = hashSet;
                }
                set.add(new KeyValue(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persisted = (PersistedEvent) listIterator.next();
            // Events with no metadata rows are left as they are, with no rebuild.
            if (!hashMap.containsKey(Long.valueOf(persisted.id))) {
                continue;
            }
            ConnectionConfig builder = persisted.event.toBuilder();
            Long eventId = Long.valueOf(persisted.id);
            // Metadata is applied in set iteration order; if two pairs share a key, which one wins
            // is not fixed.
            for (KeyValue keyValue : (Set<KeyValue>) hashMap.get(eventId)) {
                builder.put(keyValue.key, keyValue.value);
            }
            // Replaces in place through the iterator, so the returned list keeps the query's row
            // order and size.
            listIterator.set(new PersistedEvent(persisted.id, persisted.context, builder.build()));
        }
        return arrayList;
    }

    /**
     * Builds track info for one track group; selector 7 passes an int array to the helper, and
     * every other selector passes a string.
     */
    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        Object value = this.secondary;
        switch (selector) {
            case 7:
                return DefaultTrackSelector.nkP((DefaultTrackSelector.Parameters) this.primary, (int[]) value, i, trackGroup, iArr);
            default:
                return DefaultTrackSelector.Wv7((DefaultTrackSelector.Parameters) this.primary, (String) value, i, trackGroup, iArr);
        }
    }

    /**
     * Runs one store operation: selector 1 deletes events by id, and any other selector records
     * dropped counts.
     */
    @Override
    public Object performTask() {
        switch (selector) {
            case 1:
                EventStore store = (EventStore) ((com.upload.UploadWorker) this.primary).eventStore;
                Iterable<Long> iterable = (Iterable) this.secondary;
                // An empty id collection skips the statement, so no DELETE runs with an empty "in"
                // list.
                if (iterable.iterator().hasNext()) {
                    // The list text is added straight to the SQL, so it has to come from numeric
                    // ids only.
                    String ids = EventStore.toIdList(iterable);
                    store.getDb().compileStatement("DELETE FROM events WHERE _id in " + ids).execute();
                    return null;
                } else {
                    return null;
                }
            default:
                // Each map entry is one key and its count; every entry becomes a separate dropped
                // record with the INVALID_PAYLOD reason.
                com.upload.UploadWorker worker = (com.upload.UploadWorker) this.primary;
                HashMap map = (HashMap) this.secondary;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ((EventStore) worker.metricsStore).recordDropped(((Integer) entry.getValue()).intValue(), com.metrics.DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Forwards one listener notification together with the player and the event flags.
     */
    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        DefaultAnalyticsCollector.L55((DefaultAnalyticsCollector) this.primary, (Player) secondary, (AnalyticsListener) listener, flagSet);
    }

    /**
     * Wraps the chunk result with the target's sourceId before it is delivered, so listeners can
     * tell sources apart.
     */
    @Override
    public void notifyListener(Object listener, ChunkResult result) {
        ((com.jalderen.PlayerEventListener) listener).onSourceEvent((PeriodKey) secondary, new com.source.ApiWrapper(result, ((com.jalderen.SourceEventTarget) this.primary).sourceId));
    }

    /**
     * Each case forwards the event time in primary and one typed payload in secondary; the payload
     * cast has to match the selector.
     */
    @Override
    public void invoke(Object listener) {
        switch (selector) {
            case 11:
                ((AnalyticsListener) listener).onAudioAttributesChanged((AnalyticsListener.EventTime) this.primary, (AudioAttributes) secondary);
                return;
            case 12:
                ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.primary, (PlaybackParameters) secondary);
                return;
            case 14:
                ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) this.primary, (CueGroup) secondary);
                return;
            case 15:
                ((AnalyticsListener) listener).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.primary, (Player.Commands) secondary);
                return;
            case 16:
                ((AnalyticsListener) listener).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.primary, (TrackSelectionParameters) secondary);
                return;
            case 17:
                ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) this.primary, (List) secondary);
                return;
            case 18:
                ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) this.primary, (Tracks) secondary);
                return;
            case 19:
                ((AnalyticsListener) listener).onDeviceInfoChanged((AnalyticsListener.EventTime) this.primary, (DeviceInfo) secondary);
                return;
            case 20:
                ((AnalyticsListener) listener).onMetadata((AnalyticsListener.EventTime) this.primary, (Metadata) secondary);
                return;
            case 21:
                ((AnalyticsListener) listener).onVideoSizeChanged((AnalyticsListener.EventTime) this.primary, (VideoSize) secondary);
                return;
            // Cases 26, 27 and default deliver straight to the player event listener with the
            // stamp in primary rather than going through the collector.
            case 26:
                ((com.jalderen.PlayerEventListener) listener).onLoadInfo((com.jalderen.EventStamp) this.primary, (LoadInfo) secondary);
                return;
            case 27:
                ((com.jalderen.PlayerEventListener) listener).onPlaybackError((com.jalderen.EventStamp) this.primary, (PlaybackException) secondary);
                return;
            // Any selector without a case lands here and is treated as a media state change.
            default:
                ((com.jalderen.PlayerEventListener) listener).onMediaState((com.jalderen.EventStamp) this.primary, (com.media.MediaState) secondary);
                return;
        }
    }
}
