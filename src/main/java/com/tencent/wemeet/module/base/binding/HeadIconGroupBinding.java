/*
 * Wraps the wm_view_head_icon_group layout, whose root must be a ReverseLinearLayout, and exposes
 * a LinearLayout and two text views found beneath it. inflate creates the layout and forwards its
 * root to bind. bind can also be called on an already inflated root, and it returns a binding only
 * when all three children are present.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.view.ReverseLinearLayout;

public final class HeadIconGroupBinding implements ViewBinding {
  /**
   * The root is stored with its concrete type so getRoot can return ReverseLinearLayout without a
   * cast by callers.
   */
  @NonNull
  private final ReverseLinearLayout rootView;

  @NonNull
  public final LinearLayout inviteHeadList;

  @NonNull
  public final TextView inviteListCheck;

  @NonNull
  public final TextView tvOutLimit;

  private HeadIconGroupBinding(@NonNull ReverseLinearLayout rootView,
      @NonNull LinearLayout inviteHeadList, @NonNull TextView inviteListCheck,
      @NonNull TextView tvOutLimit) {
    this.rootView = rootView;
    this.inviteHeadList = inviteHeadList;
    this.inviteListCheck = inviteListCheck;
    this.tvOutLimit = tvOutLimit;
  }

  @Override
  @NonNull
  public ReverseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadIconGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_view_head_icon_group, parent, false);
    // With attachToParent true the view is added at the end of parent's children. Because addView
    // is called on parent, parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadIconGroupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.inviteHeadList;
      LinearLayout inviteHeadList = ViewBindings.findChildViewById(rootView, id);
      if (inviteHeadList == null) {
        break missingId;
      }

      id = R.id.inviteListCheck;
      TextView inviteListCheck = ViewBindings.findChildViewById(rootView, id);
      if (inviteListCheck == null) {
        break missingId;
      }

      id = R.id.tvOutLimit;
      TextView tvOutLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLimit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ReverseLinearLayout, even
      // after all three lookups succeeded.
      return new HeadIconGroupBinding((ReverseLinearLayout) rootView, inviteHeadList,
          inviteListCheck, tvOutLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
