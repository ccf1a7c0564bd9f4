/*
 * Binds a LinearLayout root to an image and a text child used together, resolving both once in
 * bind(). The image is searched first and the text second. The first missing view stops the
 * process with an exception naming its resource. getRoot() and getRootView() return the same
 * stored LinearLayout, one typed as View and one as LinearLayout.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

public final class BusinessCardListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusinessCardListEmpty;

  @NonNull
  public final TextView tvBusinessCardListEmpty;

  private BusinessCardListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusinessCardListEmpty, @NonNull TextView tvBusinessCardListEmpty) {
    this.rootView = rootView;
    this.ivBusinessCardListEmpty = ivBusinessCardListEmpty;
    this.tvBusinessCardListEmpty = tvBusinessCardListEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static BusinessCardListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that child's id. For example, if the image
    // is present but the text is absent, id is R.id.tvBusinessCardListEmpty.
    missingId: {
      id = R.id.ivBusinessCardListEmpty;
      ImageView ivBusinessCardListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCardListEmpty == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardListEmpty;
      TextView tvBusinessCardListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardListEmpty == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a root of another type
      // fails here with a ClassCastException.
      return new BusinessCardListEmptyBinding((LinearLayout) rootView, ivBusinessCardListEmpty,
          tvBusinessCardListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
