/*
 * Gives the cooperation view typed access to five children of wm_screen_share_cooperation. inflate
 * creates the layout and passes its root to bind. bind searches below that root for each id in
 * turn and builds the binding only when all five are present; otherwise it throws, naming the
 * first missing one. The fields are final and set once in the constructor.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.screenshare.R;
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingWhiteBoardToolbar;

/**
 * Binding for wm_screen_share_cooperation, the layout of the cooperation view. Its top view is a
 * RelativeLayout holding the whiteboard toolbar with its holder, and the extra panel with the
 * standalone undo and redo buttons.
 */
public final class ScreenShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so the lookup accepts a view of any type carrying this id.
   */
  @NonNull
  public final View toolbarHolder;

  @NonNull
  public final InMeetingWhiteBoardToolbar toolbar;

  @NonNull
  public final LinearLayout extraPanel;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final ImageView redoButton;

  private ScreenShareBinding(@NonNull RelativeLayout rootView, @NonNull View toolbarHolder,
      @NonNull InMeetingWhiteBoardToolbar toolbar, @NonNull LinearLayout extraPanel,
      @NonNull ImageView undoButton, @NonNull ImageView redoButton) {
    this.rootView = rootView;
    this.toolbarHolder = toolbarHolder;
    this.toolbar = toolbar;
    this.extraPanel = extraPanel;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to parent.
    // With attachToParent true it is then added, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wm_screen_share_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id set to that view. For example, a layout without redoButton
    // passes four checks and reports R.id.redoButton.
    missingId: {
      id = R.id.toolbarHolder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      InMeetingWhiteBoardToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.extraPanel;
      LinearLayout extraPanel = ViewBindings.findChildViewById(rootView, id);
      if (extraPanel == null) {
        break missingId;
      }

      id = R.id.undoButton;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.redoButton;
      ImageView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new ScreenShareBinding((RelativeLayout) rootView, toolbarHolder, toolbar, extraPanel,
          undoButton, redoButton);
    }
    // Reached only by a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
