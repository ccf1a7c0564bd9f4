/*
 * Binds a ConstraintLayout root to its two text children, one named for LinkedIn creation and one
 * for normal creation. bind() checks the LinkedIn view first and the normal view second, and stops
 * at the first that is absent. It then reports that view's resource name in a
 * NullPointerException.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

public final class BusinessCardCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBusinessCardCreateLinkedIn;

  @NonNull
  public final TextView tvBusinessCardCreateNormal;

  private BusinessCardCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBusinessCardCreateLinkedIn, @NonNull TextView tvBusinessCardCreateNormal) {
    this.rootView = rootView;
    this.tvBusinessCardCreateLinkedIn = tvBusinessCardCreateLinkedIn;
    this.tvBusinessCardCreateNormal = tvBusinessCardCreateNormal;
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
  public static BusinessCardCreateBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when the block is exited early it identifies
    // exactly the child that could not be found.
    missingId: {
      id = R.id.tvBusinessCardCreateLinkedIn;
      TextView tvBusinessCardCreateLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardCreateLinkedIn == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardCreateNormal;
      TextView tvBusinessCardCreateNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardCreateNormal == null) {
        break missingId;
      }

      // Reaching this line means both children exist. The root is cast to ConstraintLayout here,
      // and a mismatched root throws ClassCastException instead of the missing-view error.
      return new BusinessCardCreateBinding((ConstraintLayout) rootView, tvBusinessCardCreateLinkedIn,
          tvBusinessCardCreateNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
