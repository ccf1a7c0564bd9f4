/*
 * Gives the whiteboard container typed access to its single drawing view. inflate creates
 * wm_white_board_view_container and passes the root to bind. bind looks up wbView below that root
 * and throws, naming that id, if it is absent; otherwise the root is cast to FrameLayout and
 * stored with it.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tmboard.sdk.view.WhiteBoardView;
import com.tencent.wemeet.module.screenshare.R;

/**
 * Binding for wm_white_board_view_container. Its top view is a FrameLayout holding the drawing
 * board wbView.
 */
public final class WhiteBoardViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WhiteBoardView wbView;

  private WhiteBoardViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull WhiteBoardView wbView) {
    this.rootView = rootView;
    this.wbView = wbView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteBoardViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the root gets parent's layout params without being added twice.
    // With attachToParent true it is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wm_white_board_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteBoardViewContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wbView;
      WhiteBoardView wbView = ViewBindings.findChildViewById(rootView, id);
      if (wbView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new WhiteBoardViewContainerBinding((FrameLayout) rootView, wbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
