/*
 * Binds a breakout room menu layout with a RelativeLayout root, a close image, a MemberMenuView
 * and a room title text. bind takes an already inflated tree and finds the three children by ID in
 * order. It then builds the binding, or throws naming the first ID it could not find.
 */
package com.tencent.wemeet.module.breakoutroom.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.breakoutroom.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuView;

public final class BreakoutRoomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * The view under the menuView ID must be this MemberMenuView type, or the typed lookup result
   * fails with ClassCastException on assignment.
   */
  @NonNull
  public final MemberMenuView menuView;

  @NonNull
  public final TextView roomTitle;

  private BreakoutRoomMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull MemberMenuView menuView, @NonNull TextView roomTitle) {
    this.rootLayout = rootView;
    this.closeImage = closeImage;
    this.menuView = menuView;
    this.roomTitle = roomTitle;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static BreakoutRoomMenuBinding bind(@NonNull View rootView) {
    int id;
    // Searches run imgClose, then menuView, then roomTitle. id is updated before each one, so it
    // names the view whose lookup returned null.
    missingId: {
      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.menuView;
      MemberMenuView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here.
      return new BreakoutRoomMenuBinding((RelativeLayout) rootView, closeImage, menuView,
          roomTitle);
    }
    // The ID's resource name goes into the message so the failure points at the exact layout
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
