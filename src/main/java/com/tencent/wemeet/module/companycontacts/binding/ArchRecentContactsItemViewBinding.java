/*
 * Wraps a view that is itself an ArchRecentContactsItemView in a ViewBinding; there is no inflate
 * method, so callers pass an already created view to bind.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.companycontacts.view.ArchRecentContactsItemView;

public final class ArchRecentContactsItemViewBinding implements ViewBinding {
  @NonNull
  private final ArchRecentContactsItemView rootView;

  @NonNull
  public final ArchRecentContactsItemView recentContactsItemView;

  private ArchRecentContactsItemViewBinding(@NonNull ArchRecentContactsItemView rootView,
      @NonNull ArchRecentContactsItemView recentContactsItemView) {
    this.rootView = rootView;
    this.recentContactsItemView = recentContactsItemView;
  }

  @Override
  @NonNull
  public ArchRecentContactsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchRecentContactsItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the single exposed field are the same object; a view of any other class makes
    // this cast throw ClassCastException.
    ArchRecentContactsItemView recentContactsItemView = (ArchRecentContactsItemView) rootView;

    return new ArchRecentContactsItemViewBinding((ArchRecentContactsItemView) rootView, recentContactsItemView);
  }
}
