/*
 * Binds a red-dot layout whose root is a FrameLayout holding one AppCompatImageView, and offers
 * only bind, so the caller inflates the layout. bind casts the given view to FrameLayout, stores
 * it twice, as the private root and as the public rootLayout, and looks up the image view among
 * its children.
 */
package com.tencent.wemeet.components.reddot.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.R;

public final class RedDotBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout rootLayout;

  public final AppCompatImageView redDotImgView;

  private RedDotBinding(FrameLayout rootView, FrameLayout rootLayout,
      AppCompatImageView redDotImgView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.redDotImgView = redDotImgView;
  }

  @Override
  public View getRoot() {
    return getRootFrameLayout();
  }

  public FrameLayout getRootFrameLayout() {
    return rootView;
  }

  public static RedDotBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another class throws ClassCastException
      // rather than the missing-id error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.redDotImgView;
      AppCompatImageView redDotImgView = ViewBindings.findChildViewById(rootView, id);
      if (redDotImgView == null) {
        break missingId;
      }

      return new RedDotBinding((FrameLayout) rootView, rootLayout, redDotImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
