/*
 * Binds a time zone item, a ConstraintLayout root, to its time text view, exposing the root both
 * as rootLayout and through getRootLayout. bind casts the root first, then looks up the text view,
 * throwing a NullPointerException that names its id if the text view is absent.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

public final class TimeZoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; this class has no getRootView, and getRootLayout is the
   * typed way to reach the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvZoneTime;

  private TimeZoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvZoneTime) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvZoneTime = tvZoneTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns rootView rather than the rootLayout field; both hold the same object, so the result is
   * the same.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TimeZoneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when tvZoneTime is missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvZoneTime;
      TextView tvZoneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneTime == null) {
        break missingId;
      }

      return new TimeZoneItemBinding((ConstraintLayout) rootView, rootLayout, tvZoneTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
