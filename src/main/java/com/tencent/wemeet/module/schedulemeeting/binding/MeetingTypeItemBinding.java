/*
 * Binds a meeting-type item, a ConstraintLayout root, to a description text, a CommonRedDotView, a
 * title text and an image. bind looks up the four children in order and throws a
 * NullPointerException naming the first missing id; when all are found, it casts the root and
 * passes the views to the private constructor. getRoot and getRootView return the same root.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.schedulemeeting.R;

public final class MeetingTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Typed as CommonRedDotView, so the layout element with this id must be that view or a subclass;
   * a view of another type makes the lookup's generic cast throw ClassCastException.
   */
  @NonNull
  public final CommonRedDotView redDotLimitFreeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView triangleCircle;

  private MeetingTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull CommonRedDotView redDotLimitFreeTv, @NonNull TextView title,
      @NonNull AppCompatImageView triangleCircle) {
    this.rootView = rootView;
    this.desc = desc;
    this.redDotLimitFreeTv = redDotLimitFreeTv;
    this.title = title;
    this.triangleCircle = triangleCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * The ids desc and title are short generic names, and findChildViewById returns the first match
   * in child order, so if a nested view reuses one of these ids, which view is bound depends on
   * where it sits.
   */
  @NonNull
  public static MeetingTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.redDotLimitFreeTv;
      CommonRedDotView redDotLimitFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (redDotLimitFreeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.triangleCircle;
      AppCompatImageView triangleCircle = ViewBindings.findChildViewById(rootView, id);
      if (triangleCircle == null) {
        break missingId;
      }

      // desc and title are both TextView parameters, so their order in this call must match the
      // constructor or the two texts are silently swapped.
      return new MeetingTypeItemBinding((ConstraintLayout) rootView, desc, redDotLimitFreeTv,
          title, triangleCircle);
    }
    // Reached only through a break, so id always holds the failed lookup's id when converted to a
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
