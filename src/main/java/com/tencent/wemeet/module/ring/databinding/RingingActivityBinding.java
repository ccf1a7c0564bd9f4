/*
 * Inflates the ringing activity layout, whose root element is itself a RingingView, and wraps it.
 * There are no child lookups: bind only null-checks and casts the root. That root is exposed both
 * through getRoot() and as ringingView.
 */
package com.tencent.wemeet.module.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.ring.R;
import com.tencent.wemeet.module.ring.view.RingingView;

import java.util.Objects;

public final class RingingActivityBinding implements ViewBinding {
  @NonNull
  private final RingingView rootView;

  @NonNull
  public final RingingView ringingView;

  private RingingActivityBinding(@NonNull RingingView rootView, @NonNull RingingView ringingView) {
    this.rootView = rootView;
    this.ringingView = ringingView;
  }

  @Override
  @NonNull
  public RingingView getRoot() {
    return rootView;
  }

  @NonNull
  public static RingingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attachment is done by hand below. With attachToParent
    // true and a null parent, addView would throw NullPointerException.
    View root = inflater.inflate(R.layout.wm_ring_activity_ringing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingingActivityBinding bind(@NonNull View rootView) {
    // A null root fails with the message "rootView". A root that is not a RingingView fails on the
    // cast that follows with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    RingingView ringingView = (RingingView) rootView;

    return new RingingActivityBinding((RingingView) rootView, ringingView);
  }
}
