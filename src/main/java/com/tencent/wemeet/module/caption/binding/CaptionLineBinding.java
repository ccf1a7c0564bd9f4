/*
 * Binds a single caption line. Its RelativeLayout root is also exposed as contentLayout, and its
 * one TextView is looked up by R.id.tvLine.
 */
package com.tencent.wemeet.module.caption.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.caption.R;

public final class CaptionLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvLine;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private CaptionLineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvLine = tvLine;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * The cast happens before any lookup, so a root that is not a RelativeLayout throws
   * ClassCastException before the missing-id check can run.
   */
  @NonNull
  public static CaptionLineBinding bind(@NonNull View rootView) {
    // The root layout doubles as the content layout
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Passing contentLayout twice makes getRootView and contentLayout the same object, so a
      // change made through either one affects the other.
      return new CaptionLineBinding(contentLayout, contentLayout, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
