/*
 * Binds a settings popup rooted in a FrameLayout. The root holds a content LinearLayout, volume
 * and brightness text and seek bar pairs, screen and speed rows, an option switch, and head and
 * tail time text and seek bar pairs. bind() treats the root itself as root_layout and finds the
 * other twelve views by id in a fixed order. If any is missing, it throws an exception naming the
 * first missing id. Only a fully found set of views reaches the private constructor.
 */
package com.solrovan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solrenix.film.video.R;

/**
 * View binding of pop_vod_setting.xml
 */
public final class PopVodSettingBinding implements ViewBinding {
  /**
   * This is the same FrameLayout as rootLayout; bind() passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final LinearLayout lytScreen;

  @NonNull
  public final LinearLayout lytSpeed;

  @NonNull
  public final SwitchMaterial optionSwitch;

  @NonNull
  public final TextView headTimeText;

  @NonNull
  public final SeekBar headSeekBar;

  @NonNull
  public final TextView tailTimeText;

  @NonNull
  public final SeekBar tailSeekBar;

  /**
   * The constructor takes fourteen views, the root twice followed by the twelve children in lookup
   * order, and only stores them.
   */
  private PopVodSettingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView volumeText, @NonNull SeekBar volumeSeekBar,
      @NonNull TextView brightnessText, @NonNull SeekBar brightnessSeekBar, @NonNull LinearLayout lytScreen,
      @NonNull LinearLayout lytSpeed, @NonNull SwitchMaterial optionSwitch, @NonNull TextView headTimeText,
      @NonNull SeekBar headSeekBar, @NonNull TextView tailTimeText, @NonNull SeekBar tailSeekBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.volumeText = volumeText;
    this.volumeSeekBar = volumeSeekBar;
    this.brightnessText = brightnessText;
    this.brightnessSeekBar = brightnessSeekBar;
    this.lytScreen = lytScreen;
    this.lytSpeed = lytSpeed;
    this.optionSwitch = optionSwitch;
    this.headTimeText = headTimeText;
    this.headSeekBar = headSeekBar;
    this.tailTimeText = tailTimeText;
    this.tailSeekBar = tailSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVodSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break the exception reports the exact view
    // that was not found.
    int id;
    missingId: {
      // The root carries root_layout itself.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // findChildViewById is generic, so its result is assigned without a written cast. A view of
      // another type under this id fails with a ClassCastException at the assignment, not with the
      // missing-id exception.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The volume text and seek bar are looked up as a pair, text first, followed in the same way
      // by the brightness pair.
      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      id = R.id.brightness_text;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.brightness_seek_bar;
      SeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      // The screen row and speed row are plain LinearLayouts here; the code gives no other meaning
      // to them.
      id = R.id.lyt_screen;
      LinearLayout lytScreen = ViewBindings.findChildViewById(rootView, id);
      if (lytScreen == null) {
        break missingId;
      }

      id = R.id.lyt_speed;
      LinearLayout lytSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lytSpeed == null) {
        break missingId;
      }

      id = R.id.option_switch;
      SwitchMaterial optionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optionSwitch == null) {
        break missingId;
      }

      // The head pair is looked up before the tail pair. For example, with head_seek_bar and
      // tail_time_text both missing, the exception names head_seek_bar, because the lookup breaks
      // at the first failure.
      id = R.id.head_time_text;
      TextView headTimeText = ViewBindings.findChildViewById(rootView, id);
      if (headTimeText == null) {
        break missingId;
      }

      id = R.id.head_seek_bar;
      SeekBar headSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (headSeekBar == null) {
        break missingId;
      }

      id = R.id.tail_time_text;
      TextView tailTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tailTimeText == null) {
        break missingId;
      }

      id = R.id.tail_seek_bar;
      SeekBar tailSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tailSeekBar == null) {
        break missingId;
      }

      // The same root view fills both the private root and the public rootLayout field.
      return new PopVodSettingBinding((FrameLayout) rootView, rootLayout, contentLayout, volumeText, volumeSeekBar,
          brightnessText, brightnessSeekBar, lytScreen, lytSpeed, optionSwitch, headTimeText, headSeekBar,
          tailTimeText, tailSeekBar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
