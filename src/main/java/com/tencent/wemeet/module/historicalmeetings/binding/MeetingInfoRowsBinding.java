/*
 * Groups three info rows, elapsedItem, joinItem and passwordItem, under a ConstraintLayout root,
 * each exposed as an InfoItemBinding. bind finds each row's include view by id and binds it at
 * once through InfoItemBinding.bind, so a failure can come from either level. All three rows use
 * the same child ids, and each row's search stays inside its own include view, which keeps the
 * rows apart.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;

public final class MeetingInfoRowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final InfoItemBinding elapsedItem;

  @NonNull
  public final InfoItemBinding joinItem;

  @NonNull
  public final InfoItemBinding passwordItem;

  private MeetingInfoRowsBinding(@NonNull ConstraintLayout root,
      @NonNull InfoItemBinding elapsedItem, @NonNull InfoItemBinding joinItem,
      @NonNull InfoItemBinding passwordItem) {
    this.root = root;
    this.elapsedItem = elapsedItem;
    this.joinItem = joinItem;
    this.passwordItem = passwordItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static MeetingInfoRowsBinding bind(@NonNull View rootView) {
    // After a break, holds the id of the missing row; e.g. with elapsedItem found but joinItem
    // absent, the message names R.id.joinItem.
    int id;
    missingId: {
      id = R.id.elapsedItem;
      View elapsedItem = ViewBindings.findChildViewById(rootView, id);
      if (elapsedItem == null) {
        break missingId;
      }
      // A row missing its own title, icon or content throws here with that child's id, before
      // joinItem and passwordItem are checked.
      InfoItemBinding binding_elapsedItem = InfoItemBinding.bind(elapsedItem);

      id = R.id.joinItem;
      View joinItem = ViewBindings.findChildViewById(rootView, id);
      if (joinItem == null) {
        break missingId;
      }
      InfoItemBinding binding_joinItem = InfoItemBinding.bind(joinItem);

      id = R.id.passwordItem;
      View passwordItem = ViewBindings.findChildViewById(rootView, id);
      if (passwordItem == null) {
        break missingId;
      }
      InfoItemBinding binding_passwordItem = InfoItemBinding.bind(passwordItem);

      return new MeetingInfoRowsBinding((ConstraintLayout) rootView, binding_elapsedItem,
          binding_joinItem, binding_passwordItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
