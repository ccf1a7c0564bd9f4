/*
 * Gives typed access to the close and reload buttons, the image and the three text views of a
 * load-failure panel whose root is a ConstraintLayout. It has only bind and no inflate. Several
 * bindings in this package find the panel's view by the wvLoadFailed id and pass it here, and any
 * exception thrown here ends their own bind as well. Lookups run in a fixed order and stop at the
 * first missing child.
 */
package com.tencent.wemeet.components.webview.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.webview.R;

public final class LoadFailedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so whatever view is bound here must be one; a container whose
   * wvLoadFailed view has another type fails at the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnReloading;

  @NonNull
  public final ImageView ivLoadFailed;

  @NonNull
  public final TextView tvLoadFailedInfo;

  @NonNull
  public final TextView tvLoadFailedOp;

  @NonNull
  public final TextView tvLoadRetry;

  @NonNull
  public final LinearLayout viewTips;

  private LoadFailedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnReloading, @NonNull ImageView ivLoadFailed,
      @NonNull TextView tvLoadFailedInfo, @NonNull TextView tvLoadFailedOp,
      @NonNull TextView tvLoadRetry, @NonNull LinearLayout viewTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReloading = btnReloading;
    this.ivLoadFailed = ivLoadFailed;
    this.tvLoadFailedInfo = tvLoadFailedInfo;
    this.tvLoadFailedOp = tvLoadFailedOp;
    this.tvLoadRetry = tvLoadRetry;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFailedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // On a failed lookup the break skips the return and leaves id at the value that failed. For
    // example, if btnClose and btnReloading exist but ivLoadFailed does not, id is
    // R.id.ivLoadFailed when the error path runs.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReloading;
      Button btnReloading = ViewBindings.findChildViewById(rootView, id);
      if (btnReloading == null) {
        break missingId;
      }

      id = R.id.ivLoadFailed;
      ImageView ivLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadFailed == null) {
        break missingId;
      }

      id = R.id.tvLoadFailedInfo;
      TextView tvLoadFailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailedInfo == null) {
        break missingId;
      }

      id = R.id.tvLoadFailedOp;
      TextView tvLoadFailedOp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailedOp == null) {
        break missingId;
      }

      id = R.id.tvLoadRetry;
      TextView tvLoadRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadRetry == null) {
        break missingId;
      }

      id = R.id.viewTips;
      LinearLayout viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // The cast is made only after all seven children were found, so a root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      return new LoadFailedBinding((ConstraintLayout) rootView, btnClose, btnReloading, ivLoadFailed,
          tvLoadFailedInfo, tvLoadFailedOp, tvLoadRetry, viewTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
