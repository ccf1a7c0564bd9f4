/*
 * Holds the views of one out-number list row: a selected-state icon, the number text and a
 * separator. Only bind builds it, from a root view that must be a ConstraintLayout. getRoot and
 * getRootLayout return that same root, first as View and then with its layout type.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;

public final class OutNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOutNumberSelected;

  @NonNull
  public final TextView tvOutNumber;

  @NonNull
  public final View vSeparator;

  private OutNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOutNumberSelected, @NonNull TextView tvOutNumber,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivOutNumberSelected = ivOutNumberSelected;
    this.tvOutNumber = tvOutNumber;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Widens the typed root to View to meet the ViewBinding contract.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OutNumberItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the missing child.
    int id;
    missingId: {
      id = R.id.ivOutNumberSelected;
      ImageView ivOutNumberSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivOutNumberSelected == null) {
        break missingId;
      }

      id = R.id.tvOutNumber;
      TextView tvOutNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOutNumber == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type with
      // every child present fails here with a ClassCastException.
      return new OutNumberItemBinding((ConstraintLayout) rootView, ivOutNumberSelected, tvOutNumber,
          vSeparator);
    }
    // Reached only through a break, for example when vSeparator is absent; it throws with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
