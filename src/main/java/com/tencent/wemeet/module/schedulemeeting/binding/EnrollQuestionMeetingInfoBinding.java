/*
 * Binds an enroll-question panel, whose root must be an EnrollQuestionMeetingInfoView, to a
 * container, an image and two text views. bind looks up the four children in declaration order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. When
 * all four are found, it casts the root to the panel type and hands everything to the private
 * constructor, which only stores the references. getRoot and getRootView return the same root
 * object.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.view.EnrollQuestionMeetingInfoView;

public final class EnrollQuestionMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final EnrollQuestionMeetingInfoView rootView;

  @NonNull
  public final ConstraintLayout clEnrollQuestion;

  @NonNull
  public final ImageView ivEnrollQuestion;

  @NonNull
  public final TextView tvEnrollQuestion;

  @NonNull
  public final TextView tvEnrollQuestionPromp;

  /**
   * Both text parameters are TextView and sit next to each other, so swapping tvEnrollQuestion and
   * tvEnrollQuestionPromp in a call would compile and silently swap the fields.
   */
  private EnrollQuestionMeetingInfoBinding(@NonNull EnrollQuestionMeetingInfoView rootView,
      @NonNull ConstraintLayout clEnrollQuestion, @NonNull ImageView ivEnrollQuestion,
      @NonNull TextView tvEnrollQuestion, @NonNull TextView tvEnrollQuestionPromp) {
    this.rootView = rootView;
    this.clEnrollQuestion = clEnrollQuestion;
    this.ivEnrollQuestion = ivEnrollQuestion;
    this.tvEnrollQuestion = tvEnrollQuestion;
    this.tvEnrollQuestionPromp = tvEnrollQuestionPromp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public EnrollQuestionMeetingInfoView getRootView() {
    return rootView;
  }

  /**
   * Each lookup searches only the root's children and their subtrees, so a view with the right id
   * placed outside this root is not found.
   */
  @NonNull
  public static EnrollQuestionMeetingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clEnrollQuestion;
      ConstraintLayout clEnrollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clEnrollQuestion == null) {
        break missingId;
      }

      id = R.id.ivEnrollQuestion;
      ImageView ivEnrollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivEnrollQuestion == null) {
        break missingId;
      }

      id = R.id.tvEnrollQuestion;
      TextView tvEnrollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollQuestion == null) {
        break missingId;
      }

      id = R.id.tvEnrollQuestionPromp;
      TextView tvEnrollQuestionPromp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollQuestionPromp == null) {
        break missingId;
      }

      // This cast is the last check: it throws ClassCastException if the root is a different view
      // type, even though all four children were found.
      return new EnrollQuestionMeetingInfoBinding((EnrollQuestionMeetingInfoView) rootView,
          clEnrollQuestion, ivEnrollQuestion, tvEnrollQuestion, tvEnrollQuestionPromp);
    }
    // The message names the id of the first missing view, for example clEnrollQuestion when the
    // container is absent, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
