/*
 * Binds a layout with a fragment container, a navigation bar, a progress bar and the nested
 * load-failure panel, inflated straight into a caller-supplied parent. inflate attaches the
 * layout's views to parent and then binds parent, so getRoot returns the caller's own view group.
 * bind checks the four children in order and wraps the failure panel in a LoadFailedBinding. That
 * panel's own checks can also end construction.
 */
package com.tencent.wemeet.components.webview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.webview.R;
import com.tencent.wemeet.components.webview.view.WebViewNavBar;
import com.tencent.wemeet.sdk.base.widget.progressbar.WebProgressBar;

public final class WebViewMainCommonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * Found by id and typed as WebViewNavBar; a view of another class under that id throws
   * ClassCastException at its lookup rather than the missing-view error.
   */
  @NonNull
  public final WebViewNavBar webHeaderView;

  @NonNull
  public final WebProgressBar webProgressBar;

  @NonNull
  public final LoadFailedBinding wvLoadFailed;

  private WebViewMainCommonBinding(@NonNull View rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull WebViewNavBar webHeaderView,
      @NonNull WebProgressBar webProgressBar, @NonNull LoadFailedBinding wvLoadFailed) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.webHeaderView = webHeaderView;
    this.webProgressBar = webProgressBar;
    this.wvLoadFailed = wvLoadFailed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewMainCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the inflate below, since the views are attached into parent and parent is then
    // searched by bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_webview_main_common_container, parent);
    return bind(parent);
  }

  @NonNull
  public static WebViewMainCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.webHeaderView;
      WebViewNavBar webHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (webHeaderView == null) {
        break missingId;
      }

      id = R.id.webProgressBar;
      WebProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.wvLoadFailed;
      View wvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (wvLoadFailed == null) {
        break missingId;
      }
      // The failure panel is checked last, so a missing child inside it is reported only after the
      // three direct lookups succeeded.
      LoadFailedBinding binding_wvLoadFailed = LoadFailedBinding.bind(wvLoadFailed);

      return new WebViewMainCommonBinding(rootView, flFragmentContainer, webHeaderView,
          webProgressBar, binding_wvLoadFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
