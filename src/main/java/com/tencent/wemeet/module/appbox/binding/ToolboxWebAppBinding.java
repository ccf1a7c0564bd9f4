/*
 * Gives typed access to the five children of a ToolboxWebAppView: a ConstraintLayout around the
 * icon, two ImageViews, a CommonRedDotView and a TextView. bind resolves them in a fixed sequence,
 * with id tracking the current lookup so that a failure can name it. It builds the binding only
 * once all five are non-null, and getRoot returns the cast root.
 */
package com.tencent.wemeet.module.appbox.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.appbox.R;
import com.tencent.wemeet.module.appbox.view.ToolboxWebAppView;

public final class ToolboxWebAppBinding implements ViewBinding {
  @NonNull
  private final ToolboxWebAppView rootView;

  @NonNull
  public final ConstraintLayout iconParent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final CommonRedDotView toolboxRedDot;

  @NonNull
  public final TextView text;

  private ToolboxWebAppBinding(@NonNull ToolboxWebAppView rootView,
      @NonNull ConstraintLayout iconParent, @NonNull ImageView icon,
      @NonNull ImageView newIcon, @NonNull CommonRedDotView toolboxRedDot,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.iconParent = iconParent;
    this.icon = icon;
    this.newIcon = newIcon;
    this.toolboxRedDot = toolboxRedDot;
    this.text = text;
  }

  @Override
  @NonNull
  public ToolboxWebAppView getRoot() {
    return rootView;
  }

  /**
   * Every field of the result is non-null, because any failed lookup ends in a throw instead of
   * leaving a field empty.
   */
  @NonNull
  public static ToolboxWebAppBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, so iconParent and the views under it are each
      // found directly by their own ids rather than through one another.
      id = R.id.iconParent;
      ConstraintLayout iconParent = ViewBindings.findChildViewById(rootView, id);
      if (iconParent == null) {
        break missingId;
      }

      // Two field names differ from their ids: iv fills icon and tv fills text, so a search for a
      // field's name will not find its id.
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

      // newIcon and toolboxRedDot use the same id names as in the more-app binding, but each
      // lookup is scoped to the rootView passed in, so the two never mix.
      id = R.id.toolboxRedDot;
      CommonRedDotView toolboxRedDot = ViewBindings.findChildViewById(rootView, id);
      if (toolboxRedDot == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to ToolboxWebAppView happens only after every lookup has succeeded; a root of the
      // wrong type throws ClassCastException at this point.
      return new ToolboxWebAppBinding((ToolboxWebAppView) rootView, iconParent, icon, newIcon,
          toolboxRedDot, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
