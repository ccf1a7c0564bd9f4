package com.tencent.wemeet.module.warmupmedia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.warmupmedia.R;

/**
 * Binds the title and content text pairs for code, subject and time plus the copy icon; all seven
 * views are required.
 */
public final class WarmUpMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView copyCodeIcon;

  @NonNull
  public final AppCompatTextView meetingCodeContent;

  @NonNull
  public final AppCompatTextView meetingCodeTitle;

  @NonNull
  public final AppCompatTextView meetingSubjectContent;

  @NonNull
  public final AppCompatTextView meetingSubjectTitle;

  @NonNull
  public final AppCompatTextView meetingTimeContent;

  @NonNull
  public final AppCompatTextView meetingTimeTitle;

  private WarmUpMeetingInfoBinding(@NonNull View rootView, @NonNull ImageView copyCodeIcon,
      @NonNull AppCompatTextView meetingCodeContent,
      @NonNull AppCompatTextView meetingCodeTitle,
      @NonNull AppCompatTextView meetingSubjectContent,
      @NonNull AppCompatTextView meetingSubjectTitle,
      @NonNull AppCompatTextView meetingTimeContent,
      @NonNull AppCompatTextView meetingTimeTitle) {
    this.rootView = rootView;
    this.copyCodeIcon = copyCodeIcon;
    this.meetingCodeContent = meetingCodeContent;
    this.meetingCodeTitle = meetingCodeTitle;
    this.meetingSubjectContent = meetingSubjectContent;
    this.meetingSubjectTitle = meetingSubjectTitle;
    this.meetingTimeContent = meetingTimeContent;
    this.meetingTimeTitle = meetingTimeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the info layout into parent and binds against parent, so the returned binding's root
   * is parent itself.
   */
  @NonNull
  public static WarmUpMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked here so a null parent fails by name before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views into parent; calling this twice on the same parent adds a second
    // copy of every id.
    inflater.inflate(R.layout.wm_layout_warm_up_info_view, parent);
    return bind(parent);
  }

  /**
   * Accepts any root, including one not made by inflate, as long as all seven ids resolve below
   * it.
   */
  @NonNull
  public static WarmUpMeetingInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by its resource name.
    int id;
    // Lookups run in declaration order; the first absent id ends the block and is the one
    // reported.
    missingId: {
      id = R.id.ivCopyMeetingCode;
      ImageView copyCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeIcon == null) {
        break missingId;
      }

      id = R.id.tvMeetingCodeContent;
      AppCompatTextView meetingCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (meetingCodeContent == null) {
        break missingId;
      }

      id = R.id.tvMeetingCodeTitle;
      AppCompatTextView meetingCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvMeetingSubjectContent;
      AppCompatTextView meetingSubjectContent = ViewBindings.findChildViewById(rootView, id);
      if (meetingSubjectContent == null) {
        break missingId;
      }

      id = R.id.tvMeetingSubjectTitle;
      AppCompatTextView meetingSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tvMeetingTimeContent;
      AppCompatTextView meetingTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeContent == null) {
        break missingId;
      }

      id = R.id.tvMeetingTimeTitle;
      AppCompatTextView meetingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeTitle == null) {
        break missingId;
      }

      return new WarmUpMeetingInfoBinding(rootView, copyCodeIcon, meetingCodeContent,
          meetingCodeTitle, meetingSubjectContent, meetingSubjectTitle, meetingTimeContent,
          meetingTimeTitle);
    }
    // id still holds the failed lookup's value here, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
