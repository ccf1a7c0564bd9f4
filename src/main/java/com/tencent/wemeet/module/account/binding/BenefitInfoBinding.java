/*
 * Holds a FrameLayout root and its two text children, filled in once by bind(). bind() searches
 * for tvBenefitInfo first and then tvBenefitTitle, and the first one missing aborts with an
 * exception naming it.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

public final class BenefitInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBenefitInfo;

  @NonNull
  public final TextView tvBenefitTitle;

  private BenefitInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBenefitInfo,
      @NonNull TextView tvBenefitTitle) {
    this.rootView = rootView;
    this.tvBenefitInfo = tvBenefitInfo;
    this.tvBenefitTitle = tvBenefitTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static BenefitInfoBinding bind(@NonNull View rootView) {
    int id;
    // If tvBenefitInfo is found but tvBenefitTitle is not, the break leaves id at
    // R.id.tvBenefitTitle, so the message names the title view.
    missingId: {
      id = R.id.tvBenefitInfo;
      TextView tvBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitInfo == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after both children were found.
      return new BenefitInfoBinding((FrameLayout) rootView, tvBenefitInfo, tvBenefitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
