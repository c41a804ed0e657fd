/*
 * Renders a ranked video entry from a Vod6 value into eight mapped views: a root carrying a URL, a
 * cover, a rank icon, a top-right label, a badge with a tag icon and a bottom label, and a title.
 * setVariable with id 4 stores the value, sets bit 0x1 of dirtyFlags and requests a rebind, while
 * the constructor sets bit 0x2 so the first pass runs. executeBindings takes and clears the mask
 * under the lock, derives the values and three visibility flags, then applies them all together.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.text.TextBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.Vod6;
import com.jalnenor.ItemBinder;

public final class VodRankItemBindingImpl extends VodRankItemBinding {
  /**
   * All bits are set until the constructor replaces the mask with 0x2.
   */
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public final ShapeableImageView coverImage;

  public final ImageView rankIcon;

  public final BKTextView topRightText;

  public final BKLinearLayout badgeLayout;

  public final ImageView tagIcon;

  public final TextView bottomText;

  public final TextView titleText;

  public VodRankItemBindingImpl(View root) {
    // Eight entries are mapped, and the constructor casts each index from 0 to 7 to a fixed view
    // type.
    this(root, ItemBinder.mapBindings(root, 8, null));
  }

  private VodRankItemBindingImpl(View root, Object[] bindings) {
    super(null, 0, root);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coverImage = (ShapeableImageView) bindings[1];
    this.coverImage.setTag(null);
    this.rankIcon = (ImageView) bindings[2];
    this.rankIcon.setTag(null);
    this.topRightText = (BKTextView) bindings[3];
    this.topRightText.setTag(null);
    this.badgeLayout = (BKLinearLayout) bindings[4];
    this.badgeLayout.setTag(null);
    this.tagIcon = (ImageView) bindings[5];
    this.tagIcon.setTag(null);
    this.bottomText = (TextView) bindings[6];
    this.bottomText.setTag(null);
    this.titleText = (TextView) bindings[7];
    this.titleText.setTag(null);
    setRootTag(root);
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids other than 4 return false with no change; a value that is not a Vod6 throws
    // ClassCastException at the cast.
    if (4 == variableId) {
      this.vod = (Vod6) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing under the lock lets a setVariable that runs during this pass set its bit
    // again for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Vod6 vod = this.vod;
    long changed = dirtyFlags & 0x3L;
    String vodBottomLabel = null;
    String vodTopRightLabel = null;
    String vodTitle = null;
    StaticImage vodImageStatic = null;
    String vodUrl = null;
    // These defaults apply when vod is null: null texts and image, resource ids of 0 and a ranking
    // of 0, which hides the rank icon.
    int vodRankResId = 0;
    int vodRanking = 0;
    int vodTopResId = 0;
    boolean topRightVisible = false;
    boolean bottomVisible = false;
    boolean rankVisible = false;

    if (changed != 0) {
        if (vod != null) {
          vodBottomLabel = vod.getBottomLabel();
          vodTopRightLabel = vod.getTopRightLabel();
          vodRanking = vod.getRanking();
          vodTopResId = vod.getTopResId();
          vodTitle = vod.getTitle();
          vodImageStatic = vod.getImageStatic();
          vodUrl = vod.getUrl();
          vodRankResId = vod.getRankResId();
        }
        // a null label counts as not empty
        boolean bottomEmpty = vodBottomLabel != null ? vodBottomLabel.isEmpty() : false;
        // Worked cases for both labels: "" hides the view, while null or any non-empty text leaves
        // it visible, with null passed to setText in the null case.
        topRightVisible = !(vodTopRightLabel != null ? vodTopRightLabel.isEmpty() : false);
        bottomVisible = !bottomEmpty;
        // A ranking of 3 shows the rank icon; 0 or any negative value hides it.
        rankVisible = vodRanking > 0;
    }
    if (changed != 0) {
      AdapterDataSetter.setUrl(this.rootLayout, vodUrl);
      ImageBindingAdapter.loadImage(this.coverImage, vodImageStatic);
      ImageView rankIcon = this.rankIcon;
      // Throws if the rankIcon field is null, before setImageResource is reached.
      Intrinsics.checkNotNullParameter(rankIcon, "view");
      rankIcon.setImageResource(vodRankResId);
      AdapterDataSetter.setVisible(this.rankIcon, rankVisible);
      TextBindingAdapter.setText(this.topRightText, vodTopRightLabel);
      AdapterDataSetter.setVisible(this.topRightText, topRightVisible);
      // The badge layout's visibility follows the bottom label, while tagIcon takes its image from
      // topResId regardless of that visibility.
      AdapterDataSetter.setVisible(this.badgeLayout, bottomVisible);
      ImageBindingAdapter.setImageRes(this.tagIcon, vodTopResId);
      TextBindingAdapter.setText(this.bottomText, vodBottomLabel);
      TextBindingAdapter.setText(this.titleText, vodTitle);
    }
  }
}
