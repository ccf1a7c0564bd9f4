/*
 * Maps the web-view container layout onto typed fields: a cooperation LinearLayout, a placeholder
 * View, a TranslucentFullScreenContainer and a WebViewMainCommonContainer. inflate adds the
 * layout's views to a given parent and then calls bind on that parent, so the parent itself
 * becomes the binding's root. bind can also be used on its own for a view tree that already holds
 * these ids. Either way, all four children must be found, or a NullPointerException names the
 * first missing id.
 */
package com.tencent.wemeet.module.appbox.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.webview.main.TranslucentFullScreenContainer;
import com.tencent.wemeet.components.webview.main.WebViewMainCommonContainer;
import com.tencent.wemeet.module.appbox.R;

public final class WebViewCommonContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cooperationContainer;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final TranslucentFullScreenContainer translucentFullScreenContainer;

  @NonNull
  public final WebViewMainCommonContainer webViewCommonContainer;

  private WebViewCommonContainerBinding(@NonNull View rootView,
      @NonNull LinearLayout cooperationContainer, @NonNull View placeHolder,
      @NonNull TranslucentFullScreenContainer translucentFullScreenContainer,
      @NonNull WebViewMainCommonContainer webViewCommonContainer) {
    this.rootView = rootView;
    this.cooperationContainer = cooperationContainer;
    this.placeHolder = placeHolder;
    this.translucentFullScreenContainer = translucentFullScreenContainer;
    this.webViewCommonContainer = webViewCommonContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is attached to it and the later lookups search beneath
   * it; the binding never owns a separate inflated root.
   */
  @NonNull
  public static WebViewCommonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check throws with "parent" as the message before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent; its
    // return value is ignored because bind finds the children from parent directly.
    inflater.inflate(R.layout.wm_webview_common_container, parent);
    // The resulting getRoot is the caller's own container, so calling inflate twice on one parent
    // adds a second copy of the views, and bind then returns whichever match it finds first.
    return bind(parent);
  }

  @NonNull
  public static WebViewCommonContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cooperationContainer;
      LinearLayout cooperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cooperationContainer == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.translucentFullScreenContainer;
      TranslucentFullScreenContainer translucentFullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (translucentFullScreenContainer == null) {
        break missingId;
      }

      // webViewCommonContainer is checked last, so if it and an earlier child are both absent, the
      // error names the earlier one.
      id = R.id.webViewCommonContainer;
      WebViewMainCommonContainer webViewCommonContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewCommonContainer == null) {
        break missingId;
      }

      // Unlike the bindings with a typed root, this one makes no cast, so any View that holds the
      // four ids can be bound.
      return new WebViewCommonContainerBinding(rootView, cooperationContainer, placeHolder,
          translucentFullScreenContainer, webViewCommonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
