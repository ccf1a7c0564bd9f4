/*
 * Wraps a layout whose root view is itself a SearchItemView. bind casts the given view and stores
 * it both as the root and as searchItemView, so both fields refer to the same object and no child
 * lookup happens.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.companycontacts.view.SearchItemView;

/**
 * View Binding type: {@link SearchItemView}
 */
public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final SearchItemView rootView;

  @NonNull
  public final SearchItemView searchItemView;

  private SearchItemBinding(@NonNull SearchItemView rootView,
      @NonNull SearchItemView searchItemView) {
    this.rootView = rootView;
    this.searchItemView = searchItemView;
  }

  @Override
  @NonNull
  public SearchItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is any other view type.
    SearchItemView searchItemView = (SearchItemView) rootView;

    return new SearchItemBinding((SearchItemView) rootView, searchItemView);
  }
}
