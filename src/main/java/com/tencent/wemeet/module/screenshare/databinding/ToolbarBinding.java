/*
 * Binds the two views of layout R.layout.wm_toolbar_screen_share_view: a ScreenShareIconView and a
 * CommonRedDotView. inflate adds the layout's views directly into parent and then binds parent.
 * bind then finds both views by id, or throws a NullPointerException naming the first one absent.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.screenshare.R;
import com.tencent.wemeet.module.screenshare.view.ScreenShareIconView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonRedDotView redDotView;

  @NonNull
  public final ScreenShareIconView screenShareIconView;

  /**
   * Parameter order (icon view, then red dot) differs from field order. The two types differ, so a
   * swapped call fails to compile instead of miswiring.
   */
  private ToolbarBinding(@NonNull View rootView, @NonNull ScreenShareIconView screenShareIconView,
      @NonNull CommonRedDotView redDotView) {
    this.rootView = rootView;
    this.redDotView = redDotView;
    this.screenShareIconView = screenShareIconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails early with the message "parent" so inflate never runs with a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root here means the inflated views are attached to parent immediately.
    inflater.inflate(R.layout.wm_toolbar_screen_share_view, parent);
    // parent now holds the views, so it is the view that is searched and returned by getRoot.
    return bind(parent);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.screenShareIconView;
      ScreenShareIconView screenShareIconView = ViewBindings.findChildViewById(rootView, id);
      if (screenShareIconView == null) {
        break missingId;
      }

      // The field redDotView comes from id screenShareRedDotView. A missing icon view is reported
      // before this one.
      id = R.id.screenShareRedDotView;
      CommonRedDotView redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      return new ToolbarBinding(rootView, screenShareIconView, redDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
