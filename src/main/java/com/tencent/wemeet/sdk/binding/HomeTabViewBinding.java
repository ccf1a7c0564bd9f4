/*
 * Wraps a root view that must itself be a HomeTabView, with no child lookups. getRootView and the
 * homeTabView field return the same object.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.sdk.meeting.premeeting.home.view.HomeTabView;

import java.util.Objects;

public final class HomeTabViewBinding implements ViewBinding {
  @NonNull
  private final HomeTabView rootView;

  @NonNull
  public final HomeTabView homeTabView;

  private HomeTabViewBinding(@NonNull HomeTabView rootView, @NonNull HomeTabView homeTabView) {
    this.rootView = rootView;
    this.homeTabView = homeTabView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public HomeTabView getRootView() {
    return rootView;
  }

  @NonNull
  public static HomeTabViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A view of another type
    // throws ClassCastException at the cast.
    Objects.requireNonNull(rootView, "rootView");

    HomeTabView homeTabView = (HomeTabView) rootView;

    return new HomeTabViewBinding((HomeTabView) rootView, homeTabView);
  }
}
