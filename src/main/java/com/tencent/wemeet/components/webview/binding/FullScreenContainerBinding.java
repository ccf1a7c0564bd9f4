/*
 * Binds the fragment container, progress bar and load-failure panel of a full-screen layout that
 * is placed into a caller-supplied parent. inflate adds the layout's views straight into parent
 * and then binds parent itself, so the binding's root is the caller's view group rather than a new
 * view. The load-failure panel is wrapped in its own LoadFailedBinding, so a missing view inside
 * it is reported by that class's bind.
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
import com.tencent.wemeet.sdk.base.widget.progressbar.WebProgressBar;

public final class FullScreenContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final WebProgressBar webProgressBar;

  /**
   * Wraps the failure view found by id, so its buttons and texts are reached as
   * wvLoadFailed.btnClose and so on rather than through separate lookups here.
   */
  @NonNull
  public final LoadFailedBinding wvLoadFailed;

  private FullScreenContainerBinding(@NonNull View rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull WebProgressBar webProgressBar,
      @NonNull LoadFailedBinding wvLoadFailed) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.webProgressBar = webProgressBar;
    this.wvLoadFailed = wvLoadFailed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the views are attached to parent and parent is what bind
    // then searches; with no parent there is nothing to attach to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_translucent_full_screen_container, parent);
    return bind(parent);
  }

  @NonNull
  public static FullScreenContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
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
      // Runs before the constructor call, so a missing child of the failure view throws from
      // LoadFailedBinding.bind under that child's name.
      LoadFailedBinding binding_wvLoadFailed = LoadFailedBinding.bind(wvLoadFailed);

      return new FullScreenContainerBinding(rootView, flFragmentContainer, webProgressBar,
          binding_wvLoadFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
