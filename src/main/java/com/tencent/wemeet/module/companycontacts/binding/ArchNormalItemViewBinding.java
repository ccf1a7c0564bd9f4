/*
 * Wraps a view that is itself an ArchNormalItemView and exposes it both as the root and as a named
 * field, with no child lookups by ID.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.companycontacts.view.ArchNormalItemView;

public final class ArchNormalItemViewBinding implements ViewBinding {
  @NonNull
  private final ArchNormalItemView rootView;

  @NonNull
  public final ArchNormalItemView archNormalItemView;

  private ArchNormalItemViewBinding(@NonNull ArchNormalItemView rootView,
      @NonNull ArchNormalItemView archNormalItemView) {
    this.rootView = rootView;
    this.archNormalItemView = archNormalItemView;
  }

  @Override
  @NonNull
  public ArchNormalItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchNormalItemViewBinding bind(@NonNull View rootView) {
    // Checks explicitly so that a null argument fails with the message "rootView" instead of
    // passing through the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object becomes both fields. A root of any other type throws ClassCastException
    // here.
    ArchNormalItemView archNormalItemView = (ArchNormalItemView) rootView;

    return new ArchNormalItemViewBinding((ArchNormalItemView) rootView, archNormalItemView);
  }
}
