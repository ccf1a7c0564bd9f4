/*
 * Holds an arrow icon, a main icon and a tip text inside a ConstraintLayout root. bind is the only
 * factory: it looks up the three children by id in that order and builds the binding only when all
 * are found. Otherwise it throws naming the first missing one.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

/**
 * 没有会议的时候显示的viewgroup ;
 */
public final class NoMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noMeetingArrow;

  @NonNull
  public final ImageView noMeetingIcon;

  @NonNull
  public final TextView noMeetingTip;

  private NoMeetingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noMeetingArrow,
      @NonNull ImageView noMeetingIcon, @NonNull TextView noMeetingTip) {
    this.rootView = rootView;
    this.noMeetingArrow = noMeetingArrow;
    this.noMeetingIcon = noMeetingIcon;
    this.noMeetingTip = noMeetingTip;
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
  public static NoMeetingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // left at the value of the failing lookup.
    missingId: {
      id = R.id.ivNoMeetingArrow;
      ImageView noMeetingArrow = ViewBindings.findChildViewById(rootView, id);
      if (noMeetingArrow == null) {
        break missingId;
      }

      id = R.id.ivNoMeetingIcon;
      ImageView noMeetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (noMeetingIcon == null) {
        break missingId;
      }

      id = R.id.tvNoMeetingTip;
      TextView noMeetingTip = ViewBindings.findChildViewById(rootView, id);
      if (noMeetingTip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new NoMeetingBinding((ConstraintLayout) rootView, noMeetingArrow, noMeetingIcon,
          noMeetingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
