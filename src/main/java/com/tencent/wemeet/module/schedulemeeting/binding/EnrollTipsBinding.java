/*
 * Wraps a ConstraintLayout root that holds an ImageView and a TextView. bind casts the root first,
 * then looks up the two children in order. If one is missing, it throws a NullPointerException
 * carrying the resource name of the first one not found.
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

public final class EnrollTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView enrollTipsIcon;

  @NonNull
  public final TextView enrollStateTips;

  private EnrollTipsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout layout,
      @NonNull ImageView enrollTipsIcon, @NonNull TextView enrollStateTips) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.enrollTipsIcon = enrollTipsIcon;
    this.enrollStateTips = enrollStateTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static EnrollTipsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when both children exist.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // A missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      // If both children are missing, only ivEnrollTips is reported, because it is checked first.
      id = R.id.ivEnrollTips;
      ImageView enrollTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (enrollTipsIcon == null) {
        break missingId;
      }

      id = R.id.tvEnrollStateTips;
      TextView enrollStateTips = ViewBindings.findChildViewById(rootView, id);
      if (enrollStateTips == null) {
        break missingId;
      }

      // rootView is cast a second time here. The private rootLayout and the public layout field
      // are therefore the same object, and getRoot returns it as well.
      return new EnrollTipsBinding((ConstraintLayout) rootView, layout, enrollTipsIcon,
          enrollStateTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
