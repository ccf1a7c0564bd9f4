/*
 * Binds the warm-up meeting information layout. It holds seven views: title and content text views
 * for the meeting code, subject and time, plus the image view ivCopyMeetingCode. inflate attaches
 * the layout to the caller's parent and then binds against that parent, so the parent becomes the
 * binding's root. bind checks the seven children in declaration order and builds the binding only
 * after every one is found. Otherwise it names the first missing id in a NullPointerException.
 */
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

public final class WarmUpMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCopyMeetingCode;

  @NonNull
  public final AppCompatTextView tvMeetingCodeContent;

  @NonNull
  public final AppCompatTextView tvMeetingCodeTitle;

  @NonNull
  public final AppCompatTextView tvMeetingSubjectContent;

  @NonNull
  public final AppCompatTextView tvMeetingSubjectTitle;

  @NonNull
  public final AppCompatTextView tvMeetingTimeContent;

  @NonNull
  public final AppCompatTextView tvMeetingTimeTitle;

  /**
   * Parameter order matches the lookup order in bind: code, then subject, then time, with content
   * before title within each pair. Keep both in step, because six of these parameters share one
   * type and a swap would compile without error.
   */
  private WarmUpMeetingInfoBinding(@NonNull View rootView, @NonNull ImageView ivCopyMeetingCode,
      @NonNull AppCompatTextView tvMeetingCodeContent,
      @NonNull AppCompatTextView tvMeetingCodeTitle,
      @NonNull AppCompatTextView tvMeetingSubjectContent,
      @NonNull AppCompatTextView tvMeetingSubjectTitle,
      @NonNull AppCompatTextView tvMeetingTimeContent,
      @NonNull AppCompatTextView tvMeetingTimeTitle) {
    this.rootView = rootView;
    this.ivCopyMeetingCode = ivCopyMeetingCode;
    this.tvMeetingCodeContent = tvMeetingCodeContent;
    this.tvMeetingCodeTitle = tvMeetingCodeTitle;
    this.tvMeetingSubjectContent = tvMeetingSubjectContent;
    this.tvMeetingSubjectTitle = tvMeetingSubjectTitle;
    this.tvMeetingTimeContent = tvMeetingTimeContent;
    this.tvMeetingTimeTitle = tvMeetingTimeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected with the message parent before the layout is inflated. With a
   * non-null parent, the inflated views are attached to it, and bind then searches that parent.
   */
  @NonNull
  public static WarmUpMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_layout_warm_up_info_view, parent);
    return bind(parent);
  }

  /**
   * All six text views share the type AppCompatTextView, so the compiler cannot catch an id
   * assigned to the wrong variable. Each id here must match its field; for example, id
   * tvMeetingTimeTitle must go to tvMeetingTimeTitle.
   */
  @NonNull
  public static WarmUpMeetingInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivCopyMeetingCode;
      ImageView ivCopyMeetingCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyMeetingCode == null) {
        break missingId;
      }

      id = R.id.tvMeetingCodeContent;
      AppCompatTextView tvMeetingCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingCodeContent == null) {
        break missingId;
      }

      id = R.id.tvMeetingCodeTitle;
      AppCompatTextView tvMeetingCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvMeetingSubjectContent;
      AppCompatTextView tvMeetingSubjectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingSubjectContent == null) {
        break missingId;
      }

      id = R.id.tvMeetingSubjectTitle;
      AppCompatTextView tvMeetingSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tvMeetingTimeContent;
      AppCompatTextView tvMeetingTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTimeContent == null) {
        break missingId;
      }

      id = R.id.tvMeetingTimeTitle;
      AppCompatTextView tvMeetingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTimeTitle == null) {
        break missingId;
      }

      return new WarmUpMeetingInfoBinding(rootView, ivCopyMeetingCode, tvMeetingCodeContent,
          tvMeetingCodeTitle, tvMeetingSubjectContent, tvMeetingSubjectTitle, tvMeetingTimeContent,
          tvMeetingTimeTitle);
    }
    // Reached only through break. For example, if the copy image is present but
    // tvMeetingSubjectTitle is missing, id holds that subject-title id and the message gives its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
