/*
 * Binds a ConstraintLayout root to its single required tvCount child and throws with the resource
 * name if that ID cannot be found under the root.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;

public final class ContactsCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  private ContactsCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCount;
      // findChildViewById returns null when no view under rootView has this ID, which sends
      // control to the throw.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after the lookup succeeds. A wrong root type
      // therefore gives ClassCastException rather than the missing-ID error.
      return new ContactsCountBinding((ConstraintLayout) rootView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
