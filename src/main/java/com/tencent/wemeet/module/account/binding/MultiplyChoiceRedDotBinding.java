/*
 * Wraps a root that is itself a ProfileMultiplyChoiceRedDotView, with no child lookups. bind()
 * only checks for null and casts.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.account.view.ProfileMultiplyChoiceRedDotView;

public final class MultiplyChoiceRedDotBinding implements ViewBinding {
  @NonNull
  private final ProfileMultiplyChoiceRedDotView rootView;

  private MultiplyChoiceRedDotBinding(@NonNull ProfileMultiplyChoiceRedDotView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ProfileMultiplyChoiceRedDotView getRootView() {
    return rootView;
  }

  @NonNull
  public static MultiplyChoiceRedDotBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type fails this cast with a ClassCastException.
    return new MultiplyChoiceRedDotBinding((ProfileMultiplyChoiceRedDotView) rootView);
  }
}
