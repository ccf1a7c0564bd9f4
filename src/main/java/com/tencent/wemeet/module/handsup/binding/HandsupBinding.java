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
  public final ImageView iv;

  @NonNull
  public final TextView nameTV;

  private HandsupBinding(@NonNull HandsupIconView rootView, @NonNull ImageView iv,
      @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.iv = iv;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public HandsupIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static HandsupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv, then nameTV, and the exception reports only the first one missing.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The HandsupIconView cast comes last, so a missing child is reported before a wrong root
      // type.
      return new HandsupBinding((HandsupIconView) rootView, iv, nameTV);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
