/*
 * Wraps a layout whose root is itself a FrameLayout, with no child lookups. bind only casts the
 * root, so getRoot and frameContainer return the same view. The one-argument inflate passes a null
 * parent, so the root's layout attributes are not resolved against any parent.
 */
package com.tencent.wemeet.components.webview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.components.webview.R;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  private WebViewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that parent only supplies layout parameters. Attaching
    // is done by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wm_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameContainer = (FrameLayout) rootView;

    return new WebViewActivityBinding((FrameLayout) rootView, frameContainer);
  }
}
