/*
 * Holds typed references to the four child views of a caption control icon, each looked up once by
 * id under a CaptionControlIconView root. bind is the only way to build an instance. It checks
 * each id in turn and either returns a binding whose fields are all non-null or throws, naming the
 * first id it could not find.
 */
package com.tencent.wemeet.module.caption.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.caption.R;
import com.tencent.wemeet.module.caption.view.CaptionControlIconView;

public final class CaptionControlIconBinding implements ViewBinding {
  @NonNull
  private final CaptionControlIconView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final CommonRedDotView redDot;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private CaptionControlIconBinding(@NonNull CaptionControlIconView rootView,
      @NonNull ImageView icon, @NonNull ImageView newIcon, @NonNull TextView tvCaption,
      @NonNull CommonRedDotView redDot) {
    this.rootView = rootView;
    this.icon = icon;
    this.newIcon = newIcon;
    this.tvCaption = tvCaption;
    this.redDot = redDot;
  }

  @NonNull
  public CaptionControlIconView getRootView() {
    return rootView;
  }

  /**
   * Tries R.id.iv, R.id.newIcon, R.id.tvShowControlCaption and R.id.wholeCaptionRedDot in that
   * order. The field names differ from the ids: icon comes from iv, tvCaption from
   * tvShowControlCaption and redDot from wholeCaptionRedDot.
   */
  @NonNull
  public static CaptionControlIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.tvShowControlCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.wholeCaptionRedDot;
      CommonRedDotView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new CaptionControlIconBinding((CaptionControlIconView) rootView, icon, newIcon,
          tvCaption, redDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
