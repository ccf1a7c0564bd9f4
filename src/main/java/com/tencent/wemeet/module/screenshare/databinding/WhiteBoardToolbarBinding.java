/*
 * Gives the whiteboard toolbar typed access to its title, its button row and the brush bubble
 * window. inflate creates wm_white_board_toolbar and passes its root to bind. bind finds the three
 * children below that root in order and throws, naming the first one missing; otherwise it builds
 * the binding with the root cast to ConstraintLayout.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.screenshare.R;
import com.tencent.wemeet.module.screenshare.view.whiteboard.BrushBubbleWindow;

/**
 * Binding for wm_white_board_toolbar. Its top view is a ConstraintLayout holding the title, the
 * row of toolbar buttons and the brush bubble.
 */
public final class WhiteBoardToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final BrushBubbleWindow brushBubbleWindow;

  private WhiteBoardToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull LinearLayout layoutRoot, @NonNull BrushBubbleWindow brushBubbleWindow) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.layoutRoot = layoutRoot;
    this.brushBubbleWindow = brushBubbleWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteBoardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wm_white_board_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteBoardToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks with id still set. For example, a missing layoutRoot is reported
    // after titleView passed and before brushBubbleWindow is looked up.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.brushBubbleWindow;
      BrushBubbleWindow brushBubbleWindow = ViewBindings.findChildViewById(rootView, id);
      if (brushBubbleWindow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new WhiteBoardToolbarBinding((ConstraintLayout) rootView, titleView, layoutRoot,
          brushBubbleWindow);
    }
    // Only a break reaches this line, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
