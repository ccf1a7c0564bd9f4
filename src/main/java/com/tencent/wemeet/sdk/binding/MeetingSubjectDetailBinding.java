/*
 * Creates or wraps the meeting-subject detail layout, whose root is a FrameLayout with one
 * required TextView under R.id.tvSubjectDetail. Both inflate overloads build the view tree and
 * hand its root to bind, which casts the root, looks up the text view and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class MeetingSubjectDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout subjectDetailContainer;

  @NonNull
  public final TextView subjectDetailText;

  private MeetingSubjectDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout subjectDetailContainer, @NonNull TextView subjectDetailText) {
    this.rootView = rootView;
    this.subjectDetailContainer = subjectDetailContainer;
    this.subjectDetailText = subjectDetailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no parent LayoutParams, and nothing is
   * attached.
   */
  @NonNull
  public static MeetingSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, because inflating with attach set to
    // true returns the parent rather than the layout root that bind needs. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wm_activity_meeting_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSubjectDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name a missing one.
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, so subjectDetailContainer
      // and rootView are the same FrameLayout; a root of another class throws ClassCastException.
      FrameLayout subjectDetailContainer = (FrameLayout) rootView;

      id = R.id.tvSubjectDetail;
      TextView subjectDetailText = ViewBindings.findChildViewById(rootView, id);
      if (subjectDetailText == null) {
        break missingId;
      }

      return new MeetingSubjectDetailBinding((FrameLayout) rootView, subjectDetailContainer, 
          subjectDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
