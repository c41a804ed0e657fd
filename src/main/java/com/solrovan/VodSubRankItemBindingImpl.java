/*
 * Binds a ranked VodCommon row: two url targets, image, bottom label, title, actors, general text,
 * hits and a rank badge. Besides text and urls, executeBindings picks the badge's text color and
 * background fill from the rank index. It splits on rank above three, then above two, then above
 * one, recording each split in extra local flag bits. The chosen fill is written into the badge's
 * BackgroundDrawable, which is then redrawn.
 */
package com.solrovan;

import com.velvinia.vod.databinding.VodSubRankItemBinding;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.valtelor.BackgroundDrawable;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;
import com.adapter.AdapterDataSetter;

public final class VodSubRankItemBindingImpl extends VodSubRankItemBinding {

    /**
     * An id-to-slot table handed to mapBindings; its one entry places the view with id lyt_img in
     * slot 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final BKFrameLayout lytImg;
    public final LinearLayout itemLayout;
    public final ShapeableImageView imageView;
    public final BKTextView bottomLabelText;
    public final TextView titleTextView, actorsTextView, generalTextView, hitsTextView;
    public final BKTextView rankText;

    static {
        sViewsWithIds.put(R.id.lyt_img, 9);
    }

    public VodSubRankItemBindingImpl(View view) {
        super(null, 0, view);
        // Ten slots: 0 to 8 fill the fields below, and slot 9 comes from sViewsWithIds.
        Object[] views = mapBindings(view, 10, sViewsWithIds);
        
        FrameLayout imageFrame = (FrameLayout) views[9];
        lytImg = (BKFrameLayout) views[0];
        lytImg.setTag(null);
        itemLayout = (LinearLayout) views[1];
        itemLayout.setTag(null);
        imageView = (ShapeableImageView) views[2];
        imageView.setTag(null);
        bottomLabelText = (BKTextView) views[3];
        bottomLabelText.setTag(null);
        titleTextView = (TextView) views[4];
        titleTextView.setTag(null);
        actorsTextView = (TextView) views[5];
        actorsTextView.setTag(null);
        generalTextView = (TextView) views[6];
        generalTextView.setTag(null);
        hitsTextView = (TextView) views[7];
        hitsTextView.setTag(null);
        rankText = (BKTextView) views[8];
        rankText.setTag(null);
        setRootTag(view);
        // Bit 2 forces a full first bind.
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled, and it is stored in the inherited vod field. Any other id returns
        // false.
        if (4 == variableId) { vod = (VodCommon) variable; synchronized (this) { dirtyFlags |= 1L; } notifyPropertyChanged(4); requestRebind(); return true; }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags = 0; synchronized (this) { flags = dirtyFlags; dirtyFlags = 0L; }
        VodCommon item = this.vod; 
        String labelText = null; String titleText = null; StaticImage image = null; int rank = 0; String rankStr = null, generalText = null, hitsStr = null, url = null, actors = null;
        boolean labelVisible = false; boolean rankAboveThree = false; boolean rankAboveTwo = false; int color = 0; int bgColor = 0;

        if ((flags & 3L) != 0) {
            if (item != null) { labelText = item.getBottomLabel(); titleText = item.getTitle(); image = item.getImageStatic(); rank = item.getRankIndex(); rankStr = item.getRankText(); generalText = item.getVodGeneralText(); hitsStr = item.getHitsText(); url = item.getUrl(); actors = item.getActorsText(); }
            boolean labelEmpty = labelText != null ? labelText.isEmpty() : false;
            // Text color is textSecondary above rank three and textWhite otherwise. A null item
            // leaves rank at 0, which takes the textWhite path.
            rankAboveThree = rank > 3;
            // The bits 0x200 and 0x20 mark rank above three, and 0x100 and 0x10 mark rank of three
            // or less; they exist only in this local copy.
            if ((flags & 3L) != 0) { flags |= rankAboveThree ? 0x220L : 0x110L; }
            labelVisible = !labelEmpty;
            color = rankAboveThree ? getColorFromResource(rankText, R.color.textSecondary) : getColorFromResource(rankText, R.color.textWhite);
        }
        
        // Entered only for rank three or less. Exactly 3 sets 0x80, and lower ranks set 0x40.
        if ((flags & 0x100L) != 0) {
            rank = item != null ? item.getRankIndex() : rank;
            rankAboveTwo = rank > 2;
            if ((flags & 0x100L) != 0) { if (rankAboveTwo) { flags |= 0x80L; } else { flags |= 0x40L; } }
        }
        
        // Rank 2 gives bgRank2. Rank 1 and anything lower, including 0 from a null item, gives
        // bgRank1.
        if ((flags & 0x40L) != 0) {
            boolean rankAboveOne = rank > 1;
            if ((flags & 0x40L) != 0) { flags |= rankAboveOne ? 8L : 4L; }
            bgColor = getColorFromResource(rankText, rankAboveOne ? R.color.bgRank2 : R.color.bgRank1);
        }
        // For rank 3 this sets bgRank3. Above three the 0x100 bit is clear, so bgColor resets to 0
        // before the next step.
        if ((flags & 0x100L) != 0) {
            if (rankAboveTwo) { bgColor = getColorFromResource(rankText, R.color.bgRank3); }
        } else {
            bgColor = 0;
        }
        // Rank 4 or more ends with bgRank4. For example, rank 5 gives bgRank4 and textSecondary,
        // and rank 2 gives bgRank2 and textWhite.
        if ((flags & 3L) != 0) {
            if (rankAboveThree) { bgColor = getColorFromResource(rankText, R.color.bgRank4); }
        } else {
            bgColor = 0;
        }

        if ((flags & 3L) != 0) {
            AdapterDataSetter.setUrl(lytImg, url);
            AdapterDataSetter.setUrl(itemLayout, url);
            ImageBindingAdapter.loadImage(imageView, image);
            TextBindingAdapter.setText(bottomLabelText, labelText);
            AdapterDataSetter.setVisible(bottomLabelText, labelVisible);
            TextBindingAdapter.setText(titleTextView, titleText);
            TextBindingAdapter.setText(actorsTextView, actors);
            TextBindingAdapter.setText(generalTextView, generalText);
            TextBindingAdapter.setText(hitsTextView, hitsStr);
            TextBindingAdapter.setText(rankText, rankStr);
            rankText.setTextColor(color);
            BKTextView view = rankText;
            // The fill goes straight into the badge's BackgroundDrawable: it sets fillColor and
            // the paint color, invalidates the drawable, then reapplies the view's drawable state
            // so the new color draws.
            ColorStateList tint = ColorStateList.valueOf(bgColor);
            Intrinsics.checkNotNullParameter(view, "view");
            BackgroundDrawable bk = view.getBk();
            bk.fillColor = tint;
            if (tint != null) {
                bk.fillPaint.setColor(tint.getDefaultColor());
            }
            bk.invalidateSelf();
            view.getBk().setState(view.getDrawableState());
        }
    }
}
