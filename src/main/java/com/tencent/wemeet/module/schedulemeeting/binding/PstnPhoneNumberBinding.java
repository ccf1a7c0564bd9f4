/*
 * Binds a PSTN phone number item, a ConstraintLayout root, to its single text view. bind looks up
 * that one child and throws a NullPointerException naming its id if the child is absent; otherwise
 * it casts the root and stores both references, which getRoot and getRootView return.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

public final class PstnPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pstnPhoneNumber;

  private PstnPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pstnPhoneNumber) {
    this.rootView = rootView;
    this.pstnPhoneNumber = pstnPhoneNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * With only one required child, the missing-view message can only ever name pstnPhoneNumber; a
   * root that is not a ViewGroup also ends there, because the lookup returns null.
   */
  @NonNull
  public static PstnPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pstnPhoneNumber;
      TextView pstnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pstnPhoneNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after the lookup, so a wrongly typed root with the right
      // child fails with ClassCastException.
      return new PstnPhoneNumberBinding((ConstraintLayout) rootView, pstnPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
