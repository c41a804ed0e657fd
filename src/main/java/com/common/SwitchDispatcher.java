/*
 * Implements several unrelated callback interfaces in one class, and the selector fixed at
 * construction picks the branch that onConfigureTab and invoke(Object) take. The two untyped
 * slots, primary and secondary, carry each branch's inputs. Which object sits in which slot
 * changes from selector to selector, so whoever creates an instance must pair the selector with
 * objects matching that branch's casts, or a ClassCastException follows when the callback runs.
 * onConfigureTab turns one entry of a list or array into a tab with a custom text view, while
 * invoke(Object) forwards one analytics event to an AnalyticsListener. onRefresh ignores the
 * selector and always treats secondary as the page to reload.
 */
package com.common;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.c.data.Tab;
import com.c.data.TagTab;
import com.c.data.LanreRaPageData;
import com.c.ui.block.LanreRaPager2View;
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
import com.pages.RefreshableListPage;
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
public final class SwitchDispatcher implements Transformer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, ListenerSet.Event, ListenerSet.IterationFinishedEvent {
    /**
     * Final, so an instance keeps one behaviour for its whole life; a value with no matching case
     * falls to the default branch of each switch, and those defaults differ between onConfigureTab
     * and invoke(Object).
     */
    public final int selector;
    /**
     * Its type depends on selector: the VideoTabFragment for 3, the title List for 4, the Tab
     * array for 10, and the EventTime for the analytics cases.
     */
    public final Object primary;
    /**
     * Also selector-dependent and often the mirror of primary: case 3 keeps the TagTab array here,
     * while the default tab case keeps the ReleaseFragment here and the array in primary.
     */
    public final Object secondary;

    /**
     * Arguments come as primary, secondary, selector, which differs from the order the fields are
     * declared in, so check call sites against this signature.
     */
    public SwitchDispatcher(Object primary, Object secondary, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onRefresh(RefreshLayout source) {
        // Ends any load-more still running on the layout before the page reloads with true;
        // secondary must be a RefreshableListPage whatever the selector.
        source.finishLoadMore();
        ((RefreshableListPage) secondary).reload(true);
    }

    /**
     * TabLayoutMediator calls this once per tab; position indexes the array or list in the
     * payload, so it must be below that collection's size or the lookup throws.
     */
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        Object value = this.secondary;
        Object self = this.primary;
        // default is written before cases 23 and 24, but Java matches case labels by value, not by
        // order, so 23 and 24 still reach their own branches and default takes only unlisted
        // selectors such as 8.
        switch (selector) {
            case 3:
                // Here primary is the fragment that supplies the context and secondary is the
                // TagTab array.
                VideoTabFragment fragment = (VideoTabFragment) self;
                TagTab[] result = (TagTab[]) value;
                AppCompatTextView tabUnselected = new AppCompatTextView(fragment.requireContext());
                // TabLayout looks up android.R.id.text1 inside a custom view and shows the tab's
                // text there, so this id is what makes tab.setText reach the view.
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
                // The tag repeats the name string; cases 9 and 10 store an Integer and a Tab
                // instead, so code reading the tag must know which selector built it.
                tab.setTag(tag);
                return;
            case 4:
                LoginActivity loginActivity = (LoginActivity) value;
                List tabList = (List) self;
                // The roles flip here: primary holds the titles and secondary the activity; the
                // text is set before the custom view exists, and attaching the view still shows it
                // through the text1 id.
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
            case 6:
            case 7:
                // The downloads (6) and favourites (7) screens: their titles, a list of strings.
                android.app.Activity shelfActivity = (android.app.Activity) value;
                // Both selectors share this branch because case 6 falls through to 7; any Activity
                // works as the context.
                List shelfTitles = (List) self;
                tab.setText((CharSequence) shelfTitles.get(position));
                AppCompatTextView shelfTab = new AppCompatTextView(shelfActivity);
                shelfTab.setId(android.R.id.text1);
                shelfTab.setTextSize(14);
                // Unlike cases 4 and 5, which use the user module's R class, this takes the
                // same-named colour from this app's R class.
                shelfTab.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(shelfTab.getResources(), R.color.commonc_tab_text_select, shelfTab.getContext().getTheme()));
                shelfTab.setGravity(Gravity.CENTER);
                shelfTab.setAllCaps(false);
                tab.setCustomView(shelfTab);
                return;
            case 9:
                int pagerFlag = LanreRaPager2View.classFlag;
                Context ctx = (Context) value;
                // getPages() is called again for every tab, and each entry must be a
                // LanreRaPageData for the cast to hold.
                String name = ((LanreRaPageData) ((LanreRaPager2View) self).getPages().get(position)).getTitle();
                tab.setText(name);
                // The tag is the boxed position, not the title, so a listener recovers the page
                // index from it.
                tab.setTag(position);
                AppCompatTextView tabUnselected4 = new AppCompatTextView(ctx);
                tabUnselected4.setId(android.R.id.text1);
                // setTextSize takes sp by default, so these tabs are 10sp, smaller than the 14sp
                // of most branches.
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
                androidx.fragment.app.Fragment homeFragment = (androidx.fragment.app.Fragment) value;
                // An index past the array's end throws ArrayIndexOutOfBoundsException before the
                // tab is touched.
                Tab current = result2[position];
                String str = current.getText();
                tab.setText(str);
                // The home tab's select handler (ChannelTabHandler 0) reads the page's Tab from the tag.
                tab.setTag(current);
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
                // At 16sp this is the largest tab text of all the branches.
                view.setTextSize(16);
                Resources resources6 = view.getResources();
                view.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(resources6, R.color.commonc_tab_text_select, view.getContext().getTheme()));
                view.setGravity(Gravity.CENTER);
                // 禁止将输入的文本字符串自动转换为大写
                view.setAllCaps(false);
                tab.setCustomView(view);
                return;
            default:
                // Same TagTab array as case 3 but with the slots swapped: the array is in primary
                // and the fragment in secondary, and no tag is set.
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
                // Only this branch uses the discover colour list; like case 24 and default, it
                // sets no tag.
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
                // The RankTabsFragment in secondary only supplies a context for the view.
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
     * Returns null for every input, whatever the selector.
     */
    @Override
    public Object apply(Object input) {
        // datatransport SQLiteEventStore internal, done by the library itself
        return null;
    }

    /**
     * Returns null for any track group and index array; the selector is not consulted.
     */
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        // ExoPlayer DefaultTrackSelector internal, done by the library itself
        return null;
    }

    /**
     * Always returns null and reads no field.
     */
    public Object performTask() {
        // datatransport Uploader internal, done by the library itself
        return null;
    }

    /**
     * ListenerSet calls this per listener after events have been sent; both arguments are ignored,
     * so nothing happens at that point.
     */
    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        // ExoPlayer DefaultAnalyticsCollector internal, done by the library itself
    }

    /**
     * Takes no action with either argument.
     */
    public void notifyListener(Object listener, Object result) {
        // ExoPlayer MediaSourceEventListener internal, done by the library itself
    }

    /**
     * ListenerSet runs this for each registered listener; primary must hold the EventTime and
     * secondary the payload type named in the matching case.
     */
    @Override
    public void invoke(Object listener) {
        // Only 11, 12 and 14 to 21 have cases; 13 and every other selector land in default.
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
            // kinds 26, 27 and default: ExoPlayer MediaSourceEventListener internal, done by the library itself
            default:
                // Returns without calling the listener, so a dispatcher built with a tab selector
                // delivers no analytics event.
                return;
        }
    }
}
