/*
 * Wraps an already created SearchFragmentView in a ViewBinding; bind checks for null and casts,
 * with no child lookups.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.companycontacts.view.SearchFragmentView;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final SearchFragmentView rootView;

  @NonNull
  public final SearchFragmentView searchView;

  private SearchFragmentBinding(@NonNull SearchFragmentView rootView, @NonNull SearchFragmentView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public SearchFragmentView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView rather than later during the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view becomes both root and searchView; any other view class makes this cast throw
    // ClassCastException.
    SearchFragmentView searchView = (SearchFragmentView) rootView;

    return new SearchFragmentBinding((SearchFragmentView) rootView, searchView);
  }
}
