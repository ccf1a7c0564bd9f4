/*
 * Wraps a WarmUpModeView for use through the ViewBinding interface. getRoot returns it typed as
 * WarmUpModeView rather than as a plain View.
 */
package com.tencent.wemeet.module.warmupmedia.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.warmupmedia.view.WarmUpModeView;

/**
 * The root and warmUpMediaView are the same object; no child lookup is done.
 */
public final class WebinarWarmUpBinding implements ViewBinding {
  @NonNull
  private final WarmUpModeView rootView;

  @NonNull
  public final WarmUpModeView warmUpMediaView;

  private WebinarWarmUpBinding(@NonNull WarmUpModeView rootView,
      @NonNull WarmUpModeView warmUpMediaView) {
    this.rootView = rootView;
    this.warmUpMediaView = warmUpMediaView;
  }

  @Override
  @NonNull
  public WarmUpModeView getRoot() {
    return rootView;
  }

  /**
   * Rejects a null rootView with the message rootView, then casts it. Any view that is not a
   * WarmUpModeView raises ClassCastException here.
   */
  @NonNull
  public static WebinarWarmUpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WarmUpModeView warmUpMediaView = (WarmUpModeView) rootView;

    return new WebinarWarmUpBinding((WarmUpModeView) rootView, warmUpMediaView);
  }
}
