/*
 * Binds the views of a web page container, including a navigation bar, a progress bar, a
 * floating-layout stub and the nested load-failure panel. inflate attaches the layout into the
 * caller's parent and binds that parent, so the root is the caller's own view group. bind checks
 * the children one by one in a fixed order and hands the failure panel to LoadFailedBinding before
 * it goes on to the toolbar views. The first missing view, direct or nested, ends construction
 * with a NullPointerException.
 */
package com.tencent.wemeet.components.webview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.webview.R;
import com.tencent.wemeet.components.webview.view.WebViewNavBar;
import com.tencent.wemeet.sdk.base.widget.progressbar.WebProgressBar;

public final class WebViewContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnGoBack;

  @NonNull
  public final ImageView btnGoForward;

  /**
   * Refers to the stub itself. A ViewStub removes itself from the hierarchy when it is inflated,
   * so this field never points at the inflated layout, and a later bind on the same root fails at
   * this lookup.
   */
  @NonNull
  public final ViewStub viewStubFloatingLayout;

  @NonNull
  public final WebViewNavBar webHeaderView;

  @NonNull
  public final FrameLayout webParentContainer;

  @NonNull
  public final WebProgressBar webProgressBar;

  @NonNull
  public final FrameLayout webProgressBarLayout;

  @NonNull
  public final LoadFailedBinding wvLoadFailed;

  @NonNull
  public final ConstraintLayout wvToolbar;

  @NonNull
  public final View wvToolbarCopy;

  private WebViewContainerBinding(@NonNull View rootView, @NonNull ImageView btnGoBack,
      @NonNull ImageView btnGoForward, @NonNull ViewStub viewStubFloatingLayout,
      @NonNull WebViewNavBar webHeaderView, @NonNull FrameLayout webParentContainer,
      @NonNull WebProgressBar webProgressBar, @NonNull FrameLayout webProgressBarLayout,
      @NonNull LoadFailedBinding wvLoadFailed, @NonNull ConstraintLayout wvToolbar,
      @NonNull View wvToolbarCopy) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnGoForward = btnGoForward;
    this.viewStubFloatingLayout = viewStubFloatingLayout;
    this.webHeaderView = webHeaderView;
    this.webParentContainer = webParentContainer;
    this.webProgressBar = webProgressBar;
    this.webProgressBarLayout = webProgressBarLayout;
    this.wvLoadFailed = wvLoadFailed;
    this.wvToolbar = wvToolbar;
    this.wvToolbarCopy = wvToolbarCopy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the inflate below, because the layout's views go into parent and parent is what bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_webview_container, parent);
    return bind(parent);
  }

  @NonNull
  public static WebViewContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnGoBack;
      ImageView btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnGoForward;
      ImageView btnGoForward = ViewBindings.findChildViewById(rootView, id);
      if (btnGoForward == null) {
        break missingId;
      }

      // The id looked up is viewStubWebFloatingLayout while the field is viewStubFloatingLayout,
      // so a missing stub is reported under the id's name, not the field's.
      id = R.id.viewStubWebFloatingLayout;
      ViewStub viewStubFloatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFloatingLayout == null) {
        break missingId;
      }

      id = R.id.webHeaderView;
      WebViewNavBar webHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (webHeaderView == null) {
        break missingId;
      }

      id = R.id.webParentContainer;
      FrameLayout webParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webParentContainer == null) {
        break missingId;
      }

      id = R.id.webProgressBar;
      WebProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webProgressBarLayout;
      FrameLayout webProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.wvLoadFailed;
      View wvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (wvLoadFailed == null) {
        break missingId;
      }
      // Binding the failure panel here, between the wvLoadFailed and wvToolbar lookups, means a
      // missing view inside the panel is reported before a missing wvToolbar or wvToolbarCopy
      // would be.
      LoadFailedBinding binding_wvLoadFailed = LoadFailedBinding.bind(wvLoadFailed);

      id = R.id.wvToolbar;
      ConstraintLayout wvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wvToolbar == null) {
        break missingId;
      }

      id = R.id.wvToolbarCopy;
      View wvToolbarCopy = ViewBindings.findChildViewById(rootView, id);
      if (wvToolbarCopy == null) {
        break missingId;
      }

      // No cast is applied because the root is kept as a plain View; any view group that contains
      // every child can be bound.
      return new WebViewContainerBinding(rootView, btnGoBack, btnGoForward, viewStubFloatingLayout,
          webHeaderView, webParentContainer, webProgressBar, webProgressBarLayout,
          binding_wvLoadFailed, wvToolbar, wvToolbarCopy);
    }
    // Only the first missing id in lookup order is named; for example, if both webProgressBar and
    // wvToolbar are absent, only webProgressBar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
