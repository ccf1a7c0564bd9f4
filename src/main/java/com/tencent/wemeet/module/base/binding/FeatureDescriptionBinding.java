/*
 * Wraps a ConstraintLayout that shows a feature description and a package version text, exposing
 * both TextViews. Only bind is offered, so the caller supplies the inflated root; bind finds
 * tvFeatureDescription and then tvPackageVersion, and casts the root to ConstraintLayout once both
 * are present.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class FeatureDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featureDescriptionView;

  @NonNull
  public final TextView packageVersionView;

  private FeatureDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featureDescriptionView, @NonNull TextView packageVersionView) {
    this.rootView = rootView;
    this.featureDescriptionView = featureDescriptionView;
    this.packageVersionView = packageVersionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFeatureDescription;
      TextView featureDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (featureDescriptionView == null) {
        break missingId;
      }

      id = R.id.tvPackageVersion;
      TextView packageVersionView = ViewBindings.findChildViewById(rootView, id);
      if (packageVersionView == null) {
        break missingId;
      }

      return new FeatureDescriptionBinding((ConstraintLayout) rootView, featureDescriptionView,
          packageVersionView);
    }
    // Reached only through a break, with id holding whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
