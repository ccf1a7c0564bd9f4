/*
 * Collects four children of a ToolBoxMoreAppView into final fields: two ImageViews, a
 * CommonRedDotView and a TextView. Callers can then update them directly. bind looks each child up
 * by id in a fixed order and stops at the first one that is absent, throwing an error that names
 * it. Only when all four are present does it cast the root and build the binding, which getRoot
 * then exposes.
 */
package com.tencent.wemeet.module.appbox.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.appbox.R;
import com.tencent.wemeet.module.appbox.view.ToolBoxMoreAppView;

public final class ToolBoxMoreAppBinding implements ViewBinding {
  @NonNull
  private final ToolBoxMoreAppView rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final CommonRedDotView toolboxRedDot;

  @NonNull
  public final TextView moreText;

  private ToolBoxMoreAppBinding(@NonNull ToolBoxMoreAppView rootView,
      @NonNull ImageView moreIcon, @NonNull ImageView newIcon,
      @NonNull CommonRedDotView toolboxRedDot, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.newIcon = newIcon;
    this.toolboxRedDot = toolboxRedDot;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ToolBoxMoreAppView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBoxMoreAppBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order iv_more, newIcon, toolboxRedDot, tv_more, and id always holds the
      // one tried last; if newIcon and tv_more were both absent, the error would name only
      // newIcon.
      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.toolboxRedDot;
      CommonRedDotView toolboxRedDot = ViewBindings.findChildViewById(rootView, id);
      if (toolboxRedDot == null) {
        break missingId;
      }

      // The field names differ from these ids: iv_more fills moreIcon and tv_more fills moreText.
      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type shows up as ClassCastException only after every
      // child has been found.
      return new ToolBoxMoreAppBinding((ToolBoxMoreAppView) rootView, moreIcon, newIcon,
          toolboxRedDot, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
