/*
 * Gives typed access to six views: the mic button and its label, two LinearLayouts, and a
 * device-selection icon and text. inflate attaches the layout's views to the given parent, and
 * bind then resolves each id in order against that parent. bind can also be used on its own for an
 * existing hierarchy. The first id that cannot be found ends binding with an exception naming it,
 * so a returned binding never holds a null view.
 */
package com.tencent.wemeet.module.audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.audio.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.AudioToolbarMicView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.ToolbarMicTextView;

import java.util.Objects;

public final class AudioMicToolbarBinding implements ViewBinding {
  /**
   * When inflate is used, this is the same object as the parent given to it, since the views are
   * added into that parent rather than under a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AudioToolbarMicView micButton;

  @NonNull
  public final ImageView selectDeviceIcon;

  @NonNull
  public final LinearLayout normalMicLayout;

  @NonNull
  public final LinearLayout selectDeviceLayout;

  @NonNull
  public final ToolbarMicTextView micText;

  @NonNull
  public final TextView selectDeviceText;

  private AudioMicToolbarBinding(@NonNull View rootView, @NonNull AudioToolbarMicView micButton,
      @NonNull ImageView selectDeviceIcon, @NonNull LinearLayout normalMicLayout,
      @NonNull LinearLayout selectDeviceLayout, @NonNull ToolbarMicTextView micText,
      @NonNull TextView selectDeviceText) {
    this.rootView = rootView;
    this.micButton = micButton;
    this.selectDeviceIcon = selectDeviceIcon;
    this.normalMicLayout = normalMicLayout;
    this.selectDeviceLayout = selectDeviceLayout;
    this.micText = micText;
    this.selectDeviceText = selectDeviceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMicToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", before the inflater is
    // touched.
    Objects.requireNonNull(parent, "parent");
    // The inflated views join parent directly, so parent is the only place bind can find them.
    inflater.inflate(R.layout.wm_audio_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AudioMicToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are absent. If both btnInMeetingMic
    // and textInMeetingAudio are missing, only btnInMeetingMic appears in the message.
    missingId: {
      id = R.id.btnInMeetingMic;
      AudioToolbarMicView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.btnInMeetingMicSelectDevice;
      ImageView selectDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceIcon == null) {
        break missingId;
      }

      id = R.id.llInMeetingBottomMicNormal;
      LinearLayout normalMicLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalMicLayout == null) {
        break missingId;
      }

      id = R.id.llInMeetingBottomMicSelectDevice;
      LinearLayout selectDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceLayout == null) {
        break missingId;
      }

      id = R.id.textInMeetingAudio;
      ToolbarMicTextView micText = ViewBindings.findChildViewById(rootView, id);
      if (micText == null) {
        break missingId;
      }

      id = R.id.tvInMeetingMicSelectDevice;
      TextView selectDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceText == null) {
        break missingId;
      }

      return new AudioMicToolbarBinding(rootView, micButton, selectDeviceIcon, normalMicLayout,
          selectDeviceLayout, micText, selectDeviceText);
    }
    // Reached only through a break, when id still holds the id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
