/*
 * Wraps a root view that must itself be a HomeMainView, with no child lookups, and exposes it
 * through both getRootView and the homeMainView field.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.sdk.meeting.premeeting.home.view.HomeMainView;

import java.util.Objects;

public final class HomeMainViewBinding implements ViewBinding {
  @NonNull
  private final HomeMainView rootView;

  @NonNull
  public final HomeMainView homeMainView;

  private HomeMainViewBinding(@NonNull HomeMainView rootView, @NonNull HomeMainView homeMainView) {
    this.rootView = rootView;
    this.homeMainView = homeMainView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public HomeMainView getRootView() {
    return rootView;
  }

  @NonNull
  public static HomeMainViewBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView. A non-null view of another
    // type fails instead at the cast below, with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    HomeMainView homeMainView = (HomeMainView) rootView;

    return new HomeMainViewBinding((HomeMainView) rootView, homeMainView);
  }
}
