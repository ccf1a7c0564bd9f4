/*
 * Binds a HandsupIconView root to one image child and one text child. The fields are named
 * ivHandsup and tvHandsup, but they are looked up under the ids R.id.iv and R.id.nameTV, so the
 * layout must use those ids. bind casts the root only after both lookups succeed; otherwise it
 * throws with the missing id's resource name.
 */
package com.tencent.wemeet.module.handsup.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.handsup.R;
import com.tencent.wemeet.module.handsup.view.HandsupIconView;

/**
 * View Binding type: {@link HandsupIconView}
 */
public final class HandsupBinding implements ViewBinding {
  @NonNull
  private final HandsupIconView rootView;

  @NonNull
  public final ImageView ivHandsup;

  @NonNull
  public final TextView tvHandsup;

  private HandsupBinding(@NonNull HandsupIconView rootView, @NonNull ImageView ivHandsup,
      @NonNull TextView tvHandsup) {
    this.rootView = rootView;
    this.ivHandsup = ivHandsup;
    this.tvHandsup = tvHandsup;
  }

  @Override
  @NonNull
  public HandsupIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static HandsupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivHandsup, then tvHandsup, and the exception reports only the first one missing.
    missingId: {
      id = R.id.iv;
      ImageView ivHandsup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHandsup == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView tvHandsup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHandsup == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if rootView is not a HandsupIconView.
      return new HandsupBinding((HandsupIconView) rootView, ivHandsup, tvHandsup);
    }
    // id holds R.id.iv or R.id.nameTV here, so the message names those resources, not the field
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
