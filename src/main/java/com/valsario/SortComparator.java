/*
 * Packs many unrelated orderings into one Comparator, and the int passed to the constructor picks
 * which ordering compare applies to both arguments. Each case casts both arguments to the type it
 * expects, so objects of another type throw ClassCastException. Some cases hand the work to static
 * helpers on library or app classes, while others compare fields directly. The list-based case 17
 * builds new instances of this class with types 20 and 21 to choose each list's best element and
 * to break ties, so it depends on those cases. Any type not listed, including negative ones, falls
 * to the default score ordering.
 */
package com.valsario;

import com.alderio.Uuid;
import com.timing.TimedEntry;
import com.ranking.RankedEntry;
import com.sorting.Comparisons;
import com.sorting.WrappedItem;
import com.ordering.ActiveCompareChain;
import com.ordering.CompareChain;
import com.ordering.SortOrder;
import com.weights.WeightedItem;
import com.b.rv.itemtype.ItemHolder;
import com.media.TimestampedEntry;
import com.entries.SortEntry;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.tracks.TrackOption;
import com.tracks.TrackOrderings;
import com.tracks.RatedTrack;
import com.tracks.RankedTrack;
import com.tracks.LeadTrack;
import com.messages.MessageCodes;
import com.points.ScoredPoint;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.fourthline.cling.model.meta.Action;
import org.xbill.DNS.config.BaseResolverConfigProvider;

public final class SortComparator implements Comparator {
    /**
     * Set once at construction and never changed, so one instance always applies the same
     * ordering.
     */
    public final int type;

    public SortComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Used only as the byte index in case 25; other cases ignore it.
        int i = 0;
        switch (this.type) {
            case 0:
                return SlowMotionData.Segment.kMR((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 1:
                return Uuid.compare((Uuid) obj, (Uuid) obj2);
            case 2:
                int defaultCode = MessageCodes.defaultCode;
                return Long.compare(((TimedEntry) obj).time, ((TimedEntry) obj2).time);
            case 3:
                RankedEntry ranked = (RankedEntry) obj;
                RankedEntry ranked2 = (RankedEntry) obj2;
                // The arguments are swapped so that a higher primaryRank comes first: ranks 5 and
                // 3 give Integer.compare(3, 5) = -1, which places 5 before 3. Ties fall to label
                // and then detail, both ascending.
                int compare = Integer.compare(ranked2.primaryRank, ranked.primaryRank);
                if (compare != 0) {
                    return compare;
                }
                int compareTo = ranked.label.compareTo(ranked2.label);
                return compareTo == 0 ? ranked.detail.compareTo(ranked2.detail) : compareTo;
            case 4:
                RankedEntry ranked3 = (RankedEntry) obj;
                RankedEntry ranked4 = (RankedEntry) obj2;
                // Unlike case 3, every step here is reversed: a higher secondaryRank comes first,
                // and label and detail sort descending because ranked4 is the receiver.
                int compare2 = Integer.compare(ranked4.secondaryRank, ranked3.secondaryRank);
                if (compare2 != 0) {
                    return compare2;
                }
                int compareTo2 = ranked4.label.compareTo(ranked3.label);
                return compareTo2 == 0 ? ranked4.detail.compareTo(ranked3.detail) : compareTo2;
            case 5:
                return BaseResolverConfigProvider.nkP((InetSocketAddress) obj, (InetSocketAddress) obj2);
            case 6:
                return BaseTrackSelection.kMR((Format) obj, (Format) obj2);
            case 7:
                return DefaultTrackSelector.QQj((Integer) obj, (Integer) obj2);
            case 8:
                return DefaultTrackSelector.Ucu((Integer) obj, (Integer) obj2);
            case 9:
                WrappedItem wrapped = (WrappedItem) obj;
                WrappedItem wrapped2 = (WrappedItem) obj2;
                // Compares the sortValue of each wrapper's inner item rather than the wrappers
                // themselves.
                return Comparisons.compare(wrapped.item.sortValue, wrapped2.item.sortValue);
            case 10:
                SortEntry sortEntry = (SortEntry) obj;
                SortEntry sortEntry2 = (SortEntry) obj2;
                // Sorts ascending by index, and name breaks ties.
                int compare3 = Integer.compare(sortEntry.index, sortEntry2.index);
                return compare3 == 0 ? sortEntry.name.compareTo(sortEntry2.name) : compare3;
            case 11:
                // obj2 comes first in the call, so heavier weights sort earlier.
                return Integer.compare(((WeightedItem) obj2).weight, ((WeightedItem) obj).weight);
            case 12:
                ItemHolder holder = (ItemHolder) obj;
                ItemHolder holder2 = (ItemHolder) obj2;
                // Orders holders ascending by the position of the entry each one holds.
                return Integer.compare(holder.entry.position, holder2.entry.position);
            case 13:
                TimestampedEntry stamped = (TimestampedEntry) obj;
                TimestampedEntry stamped2 = (TimestampedEntry) obj2;
                return Long.compare(stamped.timestamp, stamped2.timestamp);
            case 14:
                androidx.media3.common.nkP left = (androidx.media3.common.nkP) obj;
                // Subtracts the first argument's SM7 from the second's, which gives a descending
                // order.
                return ((androidx.media3.common.nkP) obj2).SM7 - left.SM7;
            case 15:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // -1 sorts before every other value, and two -1s are equal. The rest sort
                // ascending by difference: -1 vs 5 gives -1, 5 vs -1 gives 1, and 3 vs 7 gives -4.
                return num.intValue() == -1 ? num2.intValue() == -1 ? 0 : -1 : num2.intValue() == -1 ? 1 : num.intValue() - num2.intValue();
            case 16:
                // Only the first element of each list is read, so both lists must be non-empty or
                // get throws.
                TrackOption option = (TrackOption) ((List) obj).get(0);
                TrackOption option2 = (TrackOption) ((List) obj2).get(0);
                return Integer.compare(option.order, option2.order);
            case 17:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Lists are ranked first by their best element under case 20 and then by size.
                // They are finally ranked by their best element under case 21, compared with case
                // 21 itself. Each Collections.max throws on an empty list.
                CompareChain chain = ActiveCompareChain.fromResult(RatedTrack.compareBasic((RatedTrack) Collections.max(list, new SortComparator(20)), (RatedTrack) Collections.max(list2, new SortComparator(20)))).compare(list.size(), list2.size());
                RatedTrack top = (RatedTrack) Collections.max(list, new SortComparator(21));
                RatedTrack top2 = (RatedTrack) Collections.max(list2, new SortComparator(21));
                return chain.compareWith(new SortComparator(21), top, top2).result();
            case 18:
                // Picks each list's maximum by natural ordering and lets the first maximum rank
                // itself against the second.
                return ((RankedTrack) Collections.max((List) obj)).rankAgainst((RankedTrack) Collections.max((List) obj2));
            case 19:
                return ((LeadTrack) ((List) obj).get(0)).compareWith((LeadTrack) ((List) obj2).get(0));
            case 20:
                return RatedTrack.compareBasic((RatedTrack) obj, (RatedTrack) obj2);
            case 21:
                RatedTrack track = (RatedTrack) obj;
                RatedTrack other = (RatedTrack) obj2;
                // Only the first track's withinLimits and supported flags set the direction for
                // quality and rate. When both are true, valueOrder is kept; otherwise it is
                // reversed.
                SortOrder order = track.withinLimits && track.supported ? TrackOrderings.valueOrder : TrackOrderings.valueOrder.reverse();
                CompareChain chain2 = CompareChain.active;
                // When the first track's settings have lowestFirst set, rate is compared first
                // under the reversed valueOrder, ahead of quality.
                if (track.settings.lowestFirst) {
                    chain2 = chain2.compareWith(TrackOrderings.valueOrder.reverse(), Integer.valueOf(track.rate), Integer.valueOf(other.rate));
                }
                return chain2.compareWith(order, track.quality, other.quality).compareWith(order, Integer.valueOf(track.rate), Integer.valueOf(other.rate)).result();
            case 22:
                return BaseUrlExclusionList.kMR((BaseUrl) obj, (BaseUrl) obj2);
            case 23:
                return ((Action) obj).getName().compareTo(((Action) obj2).getName());
            case 24:
                return LeastRecentlyUsedCacheEvictor.kMR((CacheSpan) obj, (CacheSpan) obj2);
            case 25:
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                // Shorter arrays sort first regardless of content: {1,2} vs {1,2,3} gives -1.
                if (bytes.length != bytes2.length) {
                    return bytes.length - bytes2.length;
                }
                while (i < bytes.length) {
                    byte b = bytes[i];
                    byte b2 = bytes2[i];
                    if (b != b2) {
                        // Bytes are signed, so 0x80 counts as -128 and sorts below 0x01. For
                        // example, {1,5} vs {1,3} gives 2.
                        return b - b2;
                    }
                    i++;
                }
                return 0;
            case 26:
                ScoredPoint point = (ScoredPoint) obj;
                ScoredPoint point2 = (ScoredPoint) obj2;
                // Sorts ascending by index.
                return point.index - point2.index;
            default:
                ScoredPoint point3 = (ScoredPoint) obj;
                ScoredPoint point4 = (ScoredPoint) obj2;
                // Sorts points ascending by score. Float.compare puts NaN last and -0.0 before
                // 0.0.
                return Float.compare(point3.score, point4.score);
        }
    }
}
