/*
 * Wraps an already-inflated title row whose root must be a ConstraintLayout, holding typed
 * references to its close button, its title text and the child with id view. The static bind
 * method is the only way to build an instance: it looks up each child by id and either returns the
 * filled binding or throws when one is absent. getRoot and getRootLayout return the same root
 * object, the second one typed.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class FeedbackMeetingExperienceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View view;

  private FeedbackMeetingExperienceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FeedbackMeetingExperienceTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out of
    // this labelled block, id still names the view that was missing; if several are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it is
      // reached only after all three children were found.
      return new FeedbackMeetingExperienceTitleBinding((ConstraintLayout) rootView, closeButton,
          title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
