/*
 * Wraps an already inflated view. bind looks up cooperationIcon, cooperationText and newIcon below
 * the given root, and builds the binding only if all three exist. There is no inflate here, so
 * callers inflate the layout themselves and pass its root in.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.screenshare.R;

/**
 * Binding for wm_cooperation_icon_view: the toolbar entry that opens annotation (cooperation).
 */
public final class CooperationIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cooperationIcon;

  @NonNull
  public final TextView cooperationText;

  @NonNull
  public final ImageView newIcon;

  private CooperationIconBinding(@NonNull View rootView, @NonNull ImageView cooperationIcon,
      @NonNull TextView cooperationText, @NonNull ImageView newIcon) {
    this.rootView = rootView;
    this.cooperationIcon = cooperationIcon;
    this.cooperationText = cooperationText;
    this.newIcon = newIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CooperationIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null stops them, and id keeps that view's id for the
    // error message.
    missingId: {
      id = R.id.cooperationIcon;
      ImageView cooperationIcon = ViewBindings.findChildViewById(rootView, id);
      if (cooperationIcon == null) {
        break missingId;
      }

      id = R.id.cooperationText;
      TextView cooperationText = ViewBindings.findChildViewById(rootView, id);
      if (cooperationText == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any root type is accepted here.
      return new CooperationIconBinding(rootView, cooperationIcon, cooperationText, newIcon);
    }
    // Only a break reaches this line, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
