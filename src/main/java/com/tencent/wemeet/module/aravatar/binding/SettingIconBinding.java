/*
 * Binds the four children of a setting icon: an icon image, a new-item marker image, a red-dot
 * view and a title text. The root must be an ArAvatarSettingIconView. bind looks the ids up in
 * order, and the first one with no matching child raises a NullPointerException naming it. When
 * all four are found, bind hands them to the private constructor; getRootView then returns the
 * root typed as the custom view.
 */
package com.tencent.wemeet.module.aravatar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.aravatar.R;
import com.tencent.wemeet.module.aravatar.view.ArAvatarSettingIconView;

public final class SettingIconBinding implements ViewBinding {
  @NonNull private final ArAvatarSettingIconView rootView;

  /**
   * Filled from R.id.iv, so the field name and the id differ.
   */
  @NonNull public final ImageView ivIcon;

  /**
   * Filled from R.id.newIcon.
   */
  @NonNull public final ImageView newIconView;

  /**
   * Filled from R.id.redDot and typed as CommonRedDotView, so a view of another class under that
   * id fails with a ClassCastException in bind.
   */
  @NonNull public final CommonRedDotView redDotView;

  @NonNull public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and all four child fields are non-null.
   */
  private SettingIconBinding(@NonNull ArAvatarSettingIconView rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView newIconView, @NonNull CommonRedDotView redDotView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.newIconView = newIconView;
    this.redDotView = redDotView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ArAvatarSettingIconView getRootView() {
    return rootView;
  }

  @NonNull
  public static SettingIconBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIconView = ViewBindings.findChildViewById(rootView, id);
      if (newIconView == null) {
        break missingId;
      }

      id = R.id.redDot;
      CommonRedDotView redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root class with all
      // children present fails here.
      return new SettingIconBinding((ArAvatarSettingIconView) rootView, ivIcon, newIconView,
          redDotView, tvTitle);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
