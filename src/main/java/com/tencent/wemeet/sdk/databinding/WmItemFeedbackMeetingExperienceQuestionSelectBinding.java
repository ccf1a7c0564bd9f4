/*
 * Wraps a tag-row view so that its selected mark and its title can be reached as fields. bind
 * looks up the image first and then the text by id. It returns a binding only if both are found;
 * otherwise it throws, naming the first one missing. getRoot gives back the row itself.
 */
package com.tencent.wemeet.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

/**
 * Binds a tag row of the feedback's other-question sheet (wm_item_feedback_meeting_experience_question_select):
 * its title and the mark shown while the tag is selected.
 */
public final class WmItemFeedbackMeetingExperienceQuestionSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind.
   */
  private WmItemFeedbackMeetingExperienceQuestionSelectBinding(@NonNull View rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WmItemFeedbackMeetingExperienceQuestionSelectBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the exception below names the view that caused the break.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WmItemFeedbackMeetingExperienceQuestionSelectBinding(rootView, ivSelected, tvTitle);
    }
    // The resource name, such as package:id/tvTitle, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
