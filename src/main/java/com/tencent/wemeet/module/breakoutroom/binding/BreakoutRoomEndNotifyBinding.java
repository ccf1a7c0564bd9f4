/*
 * Binds the breakout room end notification layout, a LinearLayout root holding a close image and a
 * title text. inflate builds the tree and passes it to bind. bind looks up the two children by ID
 * and reuses the root itself as the container field.
 */
package com.tencent.wemeet.module.breakoutroom.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.breakoutroom.R;

public final class BreakoutRoomEndNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  private BreakoutRoomEndNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout container,
      @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static BreakoutRoomEndNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent only on request, so the view handed to bind is
    // always the inflated root and never parent.
    View root = inflater.inflate(R.layout.wm_breakout_room_end_notiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakoutRoomEndNotifyBinding bind(@NonNull View rootView) {
    int id;
    // breakOutRoomNotifyClose is checked first and breakOutRoomNotifyTitle second. id is set
    // before each search, so a break reports whichever of the two was not found.
    missingId: {
      id = R.id.breakOutRoomNotifyClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Container needs no lookup or null check, but a root of another type throws
      // ClassCastException here, before the title is ever searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.breakOutRoomNotifyTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BreakoutRoomEndNotifyBinding((LinearLayout) rootView, closeButton, container,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
