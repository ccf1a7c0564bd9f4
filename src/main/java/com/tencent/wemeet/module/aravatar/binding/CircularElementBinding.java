/*
 * Holds typed references to the three children of a circular-avatar item layout, so callers avoid
 * repeated id lookups. bind is the only way to get an instance. It casts the given root to
 * ConstraintLayout, finds each required child by id, and passes them all to the private
 * constructor. If a child is missing, it throws and names the first id it could not find. getRoot
 * and getRootView both return the root that was passed to bind.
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
import com.tencent.wemeet.sdk.base.widget.CircularImageView;

public final class CircularElementBinding implements ViewBinding {
  /**
   * The same object as rootLayout. It stays private so that getRoot and getRootView are the typed
   * ways to reach it.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Declared as CircularImageView, so a layout that puts a plain ImageView under this id fails
   * with a ClassCastException in bind.
   */
  @NonNull public final CircularImageView ivAvatarElement;

  @NonNull public final ImageView ivPay;

  @NonNull public final ProgressBar progressBar;

  /**
   * Private, so only bind creates instances, and every field is non-null once an object exists.
   */
  private CircularElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull CircularImageView ivAvatarElement,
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
  public static CircularElementBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with a ClassCastException, not a missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivAvatarElement;
      // findChildViewById searches below rootView and skips the root itself, so the root's own id
      // never satisfies a lookup.
      CircularImageView ivAvatarElement = ViewBindings.findChildViewById(rootView, id);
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

      return new CircularElementBinding((ConstraintLayout) rootView, rootLayout, ivAvatarElement,
          ivPay, progressBar);
    }
    // Only the first missing id is reported, because the later ids are never checked.
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
