/*
 * Binds a header, a progress bar and a web view under a ConstraintLayout root. inflate creates a
 * detached tree and adds it to the parent only on request, and the one-argument form uses no
 * parent and no attach. bind then resolves the ids against the layout's own root and casts that
 * root, so the layout's top view must be a ConstraintLayout.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class BrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ProgressBar pbWebProgress;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WebView webView;

  private BrowserBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderView headerView,
      @NonNull ProgressBar pbWebProgress, @NonNull ConstraintLayout rootLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.pbWebProgress = pbWebProgress;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot and getRootView return the same object; getRootView keeps the ConstraintLayout type.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a tree that belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. A parent, when given, only supplies layout parameters,
    // and attaching happens explicitly below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.wm_activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.pbWebProbar;
      ProgressBar pbWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWebProgress == null) {
        break missingId;
      }

      // rootLayout is not looked up by id; it is the root cast, so rootLayout and getRootView
      // refer to the same view. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after the first two lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new BrowserBinding((ConstraintLayout) rootView, headerView, pbWebProgress, rootLayout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
