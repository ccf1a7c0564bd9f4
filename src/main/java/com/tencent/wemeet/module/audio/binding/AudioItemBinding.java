/*
 * Holds typed references to the ten views of an audio participant item so callers need no repeated
 * id lookups. inflate adds the layout's views straight into a caller-supplied parent and passes
 * that parent to bind, so the parent becomes the root. bind can also be called on its own for a
 * hierarchy that already exists. bind resolves the ids in a fixed order and stops at the first one
 * it cannot find, so an instance only exists with every field set.
 */
package com.tencent.wemeet.module.audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.audio.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.VoiceActivatedBorder;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.audio.MicAnimatorView;

import java.util.Objects;

public final class AudioItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout avatarPhoneCover;

  @NonNull
  public final ImageView hostIcon;

  @NonNull
  public final TextView phoneCalling;

  @NonNull
  public final ImageView userTranslateIcon;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final MicAnimatorView rightIconBg;

  @NonNull
  public final ImageView networkQuality;

  @NonNull
  public final TextView corpSuffixName;

  @NonNull
  public final VoiceActivatedBorder voiceActivatedBorder;

  private AudioItemBinding(@NonNull View rootView, @NonNull FrameLayout avatarPhoneCover,
      @NonNull ImageView hostIcon, @NonNull TextView phoneCalling,
      @NonNull ImageView userTranslateIcon, @NonNull AvatarView avatar, @NonNull TextView itemName,
      @NonNull MicAnimatorView rightIconBg, @NonNull ImageView networkQuality,
      @NonNull TextView corpSuffixName, @NonNull VoiceActivatedBorder voiceActivatedBorder) {
    this.rootView = rootView;
    this.avatarPhoneCover = avatarPhoneCover;
    this.hostIcon = hostIcon;
    this.phoneCalling = phoneCalling;
    this.userTranslateIcon = userTranslateIcon;
    this.avatar = avatar;
    this.itemName = itemName;
    this.rightIconBg = rightIconBg;
    this.networkQuality = networkQuality;
    this.corpSuffixName = corpSuffixName;
    this.voiceActivatedBorder = voiceActivatedBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated, because
    // parent is both the attach target and the only place bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so the layout's views become
    // parent's children rather than a detached tree.
    inflater.inflate(R.layout.wm_audio_item_view, parent);
    // Binding parent keeps getRoot pointing at the container that now holds the views.
    return bind(parent);
  }

  @NonNull
  public static AudioItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is left by break on the first null lookup, which skips the constructor and
    // reaches the error path with id still holding that view's id. For example, if the avatar view
    // is absent, the first four lookups succeed, id holds R.id.ivAvatar, and the later five views
    // are never searched.
    missingId: {
      id = R.id.inMeetingAudioAvatarPhoneCover;
      // findChildViewById searches the children of rootView and their descendants. A rootView that
      // is not a ViewGroup yields null, so the first id is reported as missing.
      FrameLayout avatarPhoneCover = ViewBindings.findChildViewById(rootView, id);
      if (avatarPhoneCover == null) {
        break missingId;
      }

      id = R.id.inMeetingAudioHostIcon;
      ImageView hostIcon = ViewBindings.findChildViewById(rootView, id);
      if (hostIcon == null) {
        break missingId;
      }

      id = R.id.inMeetingAudioPhoneCalling;
      TextView phoneCalling = ViewBindings.findChildViewById(rootView, id);
      if (phoneCalling == null) {
        break missingId;
      }

      id = R.id.inMeetingAudioUserTranslateIcon;
      ImageView userTranslateIcon = ViewBindings.findChildViewById(rootView, id);
      if (userTranslateIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivInMeetingAudioItemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.ivInMeetingAudioItemRightIconBg;
      MicAnimatorView rightIconBg = ViewBindings.findChildViewById(rootView, id);
      if (rightIconBg == null) {
        break missingId;
      }

      id = R.id.ivInMeetingNetworkQuality;
      ImageView networkQuality = ViewBindings.findChildViewById(rootView, id);
      if (networkQuality == null) {
        break missingId;
      }

      id = R.id.tvCorpSuffixName;
      TextView corpSuffixName = ViewBindings.findChildViewById(rootView, id);
      if (corpSuffixName == null) {
        break missingId;
      }

      id = R.id.voiceActivatedForeground;
      VoiceActivatedBorder voiceActivatedBorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceActivatedBorder == null) {
        break missingId;
      }

      return new AudioItemBinding(rootView, avatarPhoneCover, hostIcon, phoneCalling,
          userTranslateIcon, avatar, itemName, rightIconBg, networkQuality, corpSuffixName,
          voiceActivatedBorder);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like :id/inMeetingAudioHostIcon rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
