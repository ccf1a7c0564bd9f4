/*
 * Binds a schedule item whose root is a LinearLayout to its background image, and exposes that
 * root a second time as rootLayout. bind looks up the image, throws a NullPointerException naming
 * its id if absent, then casts the root and builds the binding.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

public final class ScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAfterScheduleBg;

  /**
   * The same object as rootView, cast at bind time; it is never looked up by id, so it cannot
   * cause a missing-view error.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ScheduleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAfterScheduleBg,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.ivAfterScheduleBg = ivAfterScheduleBg;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAfterScheduleBg;
      ImageView ivAfterScheduleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterScheduleBg == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a non-LinearLayout root, and it runs only after
      // the image lookup has succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ScheduleItemBinding((LinearLayout) rootView, ivAfterScheduleBg, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
