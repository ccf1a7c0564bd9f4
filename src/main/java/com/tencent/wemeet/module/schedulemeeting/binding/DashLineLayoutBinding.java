/*
 * Wraps a RelativeLayout root and its three FrameLayout children in typed fields, so callers do
 * not repeat id lookups. An instance can only come from bind. bind searches below the given root
 * for each child id in turn. It then either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

public final class DashLineLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout dashLine;

  @NonNull
  public final FrameLayout halfCircleLeft;

  @NonNull
  public final FrameLayout halfCircleRight;

  private DashLineLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout dashLine, @NonNull FrameLayout halfCircleLeft,
      @NonNull FrameLayout halfCircleRight) {
    this.rootLayout = rootLayout;
    this.dashLine = dashLine;
    this.halfCircleLeft = halfCircleLeft;
    this.halfCircleRight = halfCircleRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates, so getRoot and getRootLayout return the same object; only the declared return
    // type differs.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static DashLineLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set.
    int id;
    // Lookups run dashLine, then halfCircleLeft, then halfCircleRight. If both half circles are
    // absent, the message names halfCircleLeft only.
    missingId: {
      id = R.id.dashLine;
      FrameLayout dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.halfCircleLeft;
      FrameLayout halfCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (halfCircleLeft == null) {
        break missingId;
      }

      id = R.id.halfCircleRight;
      FrameLayout halfCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (halfCircleRight == null) {
        break missingId;
      }

      // The cast happens only after all three children were found. A root of another type
      // therefore passes every lookup and then fails here with ClassCastException.
      return new DashLineLayoutBinding((RelativeLayout) rootView, dashLine, halfCircleLeft,
          halfCircleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
