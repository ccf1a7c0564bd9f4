/*
 * Binds the breakout room list screen: a LinearLayout root with a custom toolbar view, a
 * RecyclerView of discussions and an AppCompatTextView title. inflate builds the tree detached,
 * adds it to parent when asked, and passes it to bind. bind finds the three children by ID and
 * hands them, with the cast root, to the private constructor. Callers use the public final fields
 * afterwards.
 */
package com.tencent.wemeet.module.breakoutroom.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.breakoutroom.R;
import com.tencent.wemeet.module.breakoutroom.view.BreakoutRoomToolbarView;

public final class BreakoutRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final BreakoutRoomToolbarView toolbar;

  @NonNull
  public final RecyclerView discussList;

  @NonNull
  public final AppCompatTextView titleText;

  private BreakoutRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull BreakoutRoomToolbarView toolbar, @NonNull RecyclerView discussList,
      @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootView;
    this.toolbar = toolbar;
    this.discussList = discussList;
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
  public static BreakoutRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params without being returned
    // in place of the inflated root.
    View root = inflater.inflate(R.layout.wm_fragment_breakout_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakoutRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order breakOutRoomBtnContainer, breakOutRoomDiscussRV,
    // tvBreakOutRoomTitle. The first null breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.breakOutRoomBtnContainer;
      BreakoutRoomToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.breakOutRoomDiscussRV;
      RecyclerView discussList = ViewBindings.findChildViewById(rootView, id);
      if (discussList == null) {
        break missingId;
      }

      id = R.id.tvBreakOutRoomTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three children were found.
      return new BreakoutRoomListBinding((LinearLayout) rootView, toolbar, discussList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
