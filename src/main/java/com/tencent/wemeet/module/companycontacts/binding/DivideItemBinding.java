/*
 * Binds a ConstraintLayout root to four required child views. bind looks up clDivide, ivFold,
 * tvCount and tvName in that order, builds the binding only when all four are present, and
 * otherwise throws with the resource name of the first one missing. There is no inflate method, so
 * the caller supplies an already inflated root.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;

public final class DivideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDivide;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private DivideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDivide, @NonNull ImageView ivFold, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clDivide = clDivide;
    this.ivFold = ivFold;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivideItemBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so that after a break it still identifies the missing view.
    int id;
    missingId: {
      id = R.id.clDivide;
      ConstraintLayout clDivide = ViewBindings.findChildViewById(rootView, id);
      if (clDivide == null) {
        break missingId;
      }

      id = R.id.ivFold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type gives
      // ClassCastException rather than the missing-ID error.
      return new DivideItemBinding((ConstraintLayout) rootView, clDivide, ivFold, tvCount, tvName);
    }
    // If ivFold is absent, for example, clDivide was found first, the message ends in :id/ivFold,
    // and tvCount and tvName are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
