/*
 * Binds a root that must be a ConstraintLayout, together with the tvConfirm text view inside it.
 * There is no inflate method, so callers bind an already inflated view.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

public final class ConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvConfirm;

  @Override
  @NonNull
  public View getRoot() {
    // getRoot, getRootLayout and the layout field all refer to the same object.
    return getRootLayout();
  }

  private ConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is the root itself, cast rather than looked up, so it can never take the missing-id
      // path. A root that is not a ConstraintLayout throws ClassCastException here, before id is
      // ever set.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvConfirm;
      // The only lookup that can fail. Its id is set just before, so the message at the end always
      // names tvConfirm.
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ConfirmBinding((ConstraintLayout) rootView, layout, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
