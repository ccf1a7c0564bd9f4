/*
 * Binds an image-based avatar element item: the element image, a pay marker and a progress bar.
 * bind casts the root to ConstraintLayout and looks the three children up in that order. It builds
 * the binding only when all three exist, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.tencent.wemeet.module.aravatar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.aravatar.R;

public final class ImageElementBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * A plain ImageView, whereas CircularElementBinding binds the same id name as a
   * CircularImageView; the two bindings work against different layouts.
   */
  @NonNull public final ImageView ivAvatarElement;

  @NonNull public final ImageView ivPay;

  @NonNull public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, and all five fields are non-null.
   */
  private ImageElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivAvatarElement,
      @NonNull ImageView ivPay, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivAvatarElement = ivAvatarElement;
    this.ivPay = ivPay;
    this.progressBar = progressBar;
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

  @NonNull
  public static ImageElementBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // Cast first, so a root of another class fails with a ClassCastException before any child
      // lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivAvatarElement;
      // findChildViewById searches the root's descendants and returns null if none has the id.
      ImageView ivAvatarElement = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarElement == null) {
        break missingId;
      }

      id = R.id.ivPay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ImageElementBinding((ConstraintLayout) rootView, rootLayout, ivAvatarElement,
          ivPay, progressBar);
    }
    // Reached only through a break. If ivAvatarElement and ivPay are found but progressBar is not,
    // the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
