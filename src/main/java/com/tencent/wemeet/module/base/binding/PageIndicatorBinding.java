/*
 * Binds the wm_page_indicator layout after inflating it into a caller's parent, exposing a
 * PageIndicatorDotView and a PageIndicatorTextView found under that parent. The parent is kept as
 * the root, and bind throws naming the first of the two ids it cannot find.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.base.widget.PageIndicatorDotView;
import com.tencent.wemeet.sdk.base.widget.PageIndicatorTextView;

import java.util.Objects;

public final class PageIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PageIndicatorDotView pageDotView;

  @NonNull
  public final PageIndicatorTextView pageTextView;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after both
   * lookups succeed.
   */
  private PageIndicatorBinding(@NonNull View rootView,
      @NonNull PageIndicatorDotView pageDotView, @NonNull PageIndicatorTextView pageTextView) {
    this.rootView = rootView;
    this.pageDotView = pageDotView;
    this.pageTextView = pageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent. bind then searches all of parent, which may already
    // hold other children.
    inflater.inflate(R.layout.wm_page_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static PageIndicatorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.pageDotView;
      PageIndicatorDotView pageDotView = ViewBindings.findChildViewById(rootView, id);
      if (pageDotView == null) {
        break missingId;
      }

      id = R.id.pageTextView;
      PageIndicatorTextView pageTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageTextView == null) {
        break missingId;
      }

      // Both views are required; no binding exists in which either one is absent.
      return new PageIndicatorBinding(rootView, pageDotView, pageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
