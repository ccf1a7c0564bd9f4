/*
 * Binds a container layout with a web parent frame and two nested panels, the load-failure panel
 * and the loading-progress panel, each wrapped in its own binding class. inflate attaches the
 * layout into the caller's parent and binds that parent. bind finds each panel's root by id and
 * passes it to that panel's bind. The first missing view anywhere, direct or nested, ends
 * construction with a NullPointerException.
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

public final class WebViewMainContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout webParentContainer;

  @NonNull
  public final LoadFailedBinding wvLoadFailed;

  /**
   * Wraps the panel found under wvLoadProgress, so its bar and text are reached through this
   * field's progressBar and tvContent.
   */
  @NonNull
  public final LoadProgressBinding wvLoadProgress;

  private WebViewMainContainerBinding(@NonNull View rootView,
      @NonNull FrameLayout webParentContainer, @NonNull LoadFailedBinding wvLoadFailed,
      @NonNull LoadProgressBinding wvLoadProgress) {
    this.rootView = rootView;
    this.webParentContainer = webParentContainer;
    this.wvLoadFailed = wvLoadFailed;
    this.wvLoadProgress = wvLoadProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_webview_container_main, parent);
    return bind(parent);
  }

  @NonNull
  public static WebViewMainContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.webParentContainer;
      FrameLayout webParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webParentContainer == null) {
        break missingId;
      }

      id = R.id.wvLoadFailed;
      View wvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (wvLoadFailed == null) {
        break missingId;
      }
      // Bound before the wvLoadProgress lookup, so a missing view inside the failure panel is
      // reported even if the progress panel is also absent.
      LoadFailedBinding binding_wvLoadFailed = LoadFailedBinding.bind(wvLoadFailed);

      id = R.id.wvLoadProgress;
      View wvLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (wvLoadProgress == null) {
        break missingId;
      }
      LoadProgressBinding binding_wvLoadProgress = LoadProgressBinding.bind(wvLoadProgress);

      return new WebViewMainContainerBinding(rootView, webParentContainer, binding_wvLoadFailed,
          binding_wvLoadProgress);
    }
    // id here is the direct lookup that failed; errors from the nested panels are thrown by their
    // own bind methods and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
