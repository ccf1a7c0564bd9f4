/*
 * Binds the waiting room tab: a RelativeLayout root holding a row of control buttons and a
 * recycler list. inflate builds the view detached, attaches it to parent only when asked, and then
 * binds it. bind finds both children and throws with the resource name of whichever is missing
 * first.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView;

public final class WaitingRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlButtonLayout;

  @NonNull
  public final PoolSizeableRecyclerView recyclerView;

  private WaitingRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlButtonLayout,
      @NonNull PoolSizeableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.controlButtonLayout = controlButtonLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With false, parent serves only as the source of layout params. Attachment is decided by
    // attachToParent just below.
    View root = inflater.inflate(R.layout.wm_fragment_user_meeting_tab_waitingroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static WaitingRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The two ids are waitingRoomButtonContainer for controlButtonLayout and
      // waitingRoomMembersRV for recyclerView. If both are absent, only this first one is
      // reported.
      id = R.id.waitingRoomButtonContainer;
      LinearLayout controlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLayout == null) {
        break missingId;
      }

      // The list field is named recyclerView, but the layout id is recyclerView.
      id = R.id.waitingRoomMembersRV;
      PoolSizeableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found.
      return new WaitingRoomBinding((RelativeLayout) rootView, controlButtonLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
