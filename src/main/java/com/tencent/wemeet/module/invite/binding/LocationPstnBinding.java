/*
 * Binds one row holding a location text and a number text under a ConstraintLayout root. bind
 * finds both texts and then casts the root, throwing with the missing id's name if either text is
 * absent. No inflate is offered, so the row's views must already exist before binding.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;

public final class LocationPstnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPstnNumber;

  private LocationPstnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLocation,
      @NonNull TextView tvPstnNumber) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvPstnNumber = tvPstnNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * If tvLocation is missing, the second lookup never runs and id still holds R.id.tvLocation for
   * the message.
   */
  @NonNull
  public static LocationPstnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPstnNumber;
      TextView tvPstnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPstnNumber == null) {
        break missingId;
      }

      return new LocationPstnBinding((ConstraintLayout) rootView, tvLocation, tvPstnNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
