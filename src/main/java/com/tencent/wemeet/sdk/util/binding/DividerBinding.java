/*
 * Wraps a single view as a binding whose root and divider field are the same object; wrap throws a
 * NullPointerException with the message "rootView" when given null.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class DividerBinding implements ViewBinding {
  private final View rootView;

  public final View dividerView;

  private DividerBinding(View rootView, View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DividerBinding wrap(View view) {
    Objects.requireNonNull(view, "rootView");
    return new DividerBinding(view, view);
  }
}
