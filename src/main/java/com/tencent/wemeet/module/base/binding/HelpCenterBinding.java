/*
 * Binds an already-inflated help-center row whose root must be a ConstraintLayout, giving typed
 * access to its red-dot badge and two text views. bind searches the row for the three ids in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.RedDotView;
import com.tencent.wemeet.module.base.R;

/**
 * 帮助中心
 */
public final class HelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedDotView dotView;

  @NonNull
  public final TextView arrowDesc;

  @NonNull
  public final TextView tip;

  private HelpCenterBinding(@NonNull ConstraintLayout rootView, @NonNull RedDotView dotView,
      @NonNull TextView arrowDesc, @NonNull TextView tip) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.arrowDesc = arrowDesc;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the id of the first failed lookup to the error path below. The cast to
    // ConstraintLayout happens only once all three views are found, so a wrong root type shows up
    // as a ClassCastException.
    missingId: {
      id = R.id.crDotView;
      RedDotView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.tvHelpCenterArrowDes;
      TextView arrowDesc = ViewBindings.findChildViewById(rootView, id);
      if (arrowDesc == null) {
        break missingId;
      }

      id = R.id.tvHelpCenterTip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new HelpCenterBinding((ConstraintLayout) rootView, dotView, arrowDesc, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
