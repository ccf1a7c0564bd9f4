/*
 * Gives the whiteboard view typed access to ten children that its merge layout adds to a parent.
 * inflate attaches the layout's children to parent and then binds parent itself. The binding's
 * root is therefore the caller's view, not a new one, and getRoot returns that same parent. bind
 * checks each of the ten ids below the root in a fixed order and throws on the first missing one,
 * naming it; only a complete set reaches the constructor.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.screenshare.R;
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingWhiteBoardToolbar;
import com.tencent.wemeet.module.screenshare.view.whiteboard.WhiteBoardPageTurnerView;
import com.tencent.wemeet.module.screenshare.view.whiteboard.WhiteBoardViewContainer;

import java.util.Objects;

/**
 * Binding for wm_screen_share_white_board, a merge layout inflated into the whiteboard view: the
 * board container, the toolbar, the page turner, the portrait exit bar and the floating buttons.
 */
public final class ScreenShareWhiteBoardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvWhiteBoardExitPortrait;

  @NonNull
  public final ImageView btnWhiteBoardExitLandscape;

  @NonNull
  public final ImageView btnWhiteBoardUndo;

  @NonNull
  public final ImageView btnWhiteBoardRedo;

  @NonNull
  public final ImageView btnWhiteBoardAddBoard;

  @NonNull
  public final ImageView btnWhiteBoardEdit;

  @NonNull
  public final ConstraintLayout clWhiteBoardExitPortraitRect;

  @NonNull
  public final InMeetingWhiteBoardToolbar whiteBoardToolbar;

  @NonNull
  public final WhiteBoardViewContainer whiteBoardViewContainer;

  @NonNull
  public final WhiteBoardPageTurnerView layoutWhiteBoardPage;

  private ScreenShareWhiteBoardBinding(@NonNull View rootView,
      @NonNull TextView tvWhiteBoardExitPortrait, @NonNull ImageView btnWhiteBoardExitLandscape,
      @NonNull ImageView btnWhiteBoardUndo, @NonNull ImageView btnWhiteBoardRedo,
      @NonNull ImageView btnWhiteBoardAddBoard, @NonNull ImageView btnWhiteBoardEdit,
      @NonNull ConstraintLayout clWhiteBoardExitPortraitRect,
      @NonNull InMeetingWhiteBoardToolbar whiteBoardToolbar,
      @NonNull WhiteBoardViewContainer whiteBoardViewContainer,
      @NonNull WhiteBoardPageTurnerView layoutWhiteBoardPage) {
    this.rootView = rootView;
    this.tvWhiteBoardExitPortrait = tvWhiteBoardExitPortrait;
    this.btnWhiteBoardExitLandscape = btnWhiteBoardExitLandscape;
    this.btnWhiteBoardUndo = btnWhiteBoardUndo;
    this.btnWhiteBoardRedo = btnWhiteBoardRedo;
    this.btnWhiteBoardAddBoard = btnWhiteBoardAddBoard;
    this.btnWhiteBoardEdit = btnWhiteBoardEdit;
    this.clWhiteBoardExitPortraitRect = clWhiteBoardExitPortraitRect;
    this.whiteBoardToolbar = whiteBoardToolbar;
    this.whiteBoardViewContainer = whiteBoardViewContainer;
    this.layoutWhiteBoardPage = layoutWhiteBoardPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The merge layout is attached to parent and parent becomes the root, so null is rejected.
   */
  @NonNull
  public static ScreenShareWhiteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // requireNonNull throws NullPointerException with the message parent before the inflater is
    // touched.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, which a merge layout needs because its children
    // have no element of their own to hang from. Calling this twice on one parent adds a second
    // set of children.
    inflater.inflate(R.layout.wm_screen_share_white_board, parent);
    // Binding parent works because the merged views are now its children. With two copies, the
    // search over parent's children in order returns the earlier one for each id.
    return bind(parent);
  }

  /**
   * Accepts any view whose descendants hold the ten ids. rootView is stored uncast, since through
   * inflate it is whatever ViewGroup the caller passed.
   */
  @NonNull
  public static ScreenShareWhiteBoardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the field order, so when several views are missing the exception names
    // the earliest. For example, btnWhiteBoardUndo is named before whiteBoardToolbar.
    missingId: {
      id = R.id.tvWhiteBoardExitPortrait;
      TextView tvWhiteBoardExitPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteBoardExitPortrait == null) {
        break missingId;
      }

      id = R.id.btnWhiteBoardExitLandscape;
      ImageView btnWhiteBoardExitLandscape = ViewBindings.findChildViewById(rootView, id);
      if (btnWhiteBoardExitLandscape == null) {
        break missingId;
      }

      id = R.id.btnWhiteBoardUndo;
      ImageView btnWhiteBoardUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnWhiteBoardUndo == null) {
        break missingId;
      }

      id = R.id.btnWhiteBoardRedo;
      ImageView btnWhiteBoardRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnWhiteBoardRedo == null) {
        break missingId;
      }

      id = R.id.btnWhiteBoardAddBoard;
      ImageView btnWhiteBoardAddBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnWhiteBoardAddBoard == null) {
        break missingId;
      }

      id = R.id.btnWhiteBoardEdit;
      ImageView btnWhiteBoardEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnWhiteBoardEdit == null) {
        break missingId;
      }

      // The generic lookup is assigned to a ConstraintLayout variable, so a view of another type
      // with this id throws ClassCastException here.
      id = R.id.clWhiteBoardExitPortraitRect;
      ConstraintLayout clWhiteBoardExitPortraitRect = ViewBindings.findChildViewById(rootView, id);
      if (clWhiteBoardExitPortraitRect == null) {
        break missingId;
      }

      id = R.id.whiteBoardToolbar;
      InMeetingWhiteBoardToolbar whiteBoardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardToolbar == null) {
        break missingId;
      }

      id = R.id.whiteBoardViewContainer;
      WhiteBoardViewContainer whiteBoardViewContainer = ViewBindings.findChildViewById(rootView,
      id);
      if (whiteBoardViewContainer == null) {
        break missingId;
      }

      id = R.id.layoutWhiteBoardPage;
      WhiteBoardPageTurnerView layoutWhiteBoardPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhiteBoardPage == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the @NonNull fields.
      return new ScreenShareWhiteBoardBinding(rootView, tvWhiteBoardExitPortrait,
      btnWhiteBoardExitLandscape, btnWhiteBoardUndo, btnWhiteBoardRedo, btnWhiteBoardAddBoard,
      btnWhiteBoardEdit, clWhiteBoardExitPortraitRect, whiteBoardToolbar, whiteBoardViewContainer,
      layoutWhiteBoardPage);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
