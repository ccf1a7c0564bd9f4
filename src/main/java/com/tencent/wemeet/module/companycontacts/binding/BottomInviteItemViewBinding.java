/*
 * Wraps an already created BottomInviteItemView in a ViewBinding; there is no inflate method, so
 * bind is the only way to build one.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.companycontacts.view.BottomInviteItemView;

public final class BottomInviteItemViewBinding implements ViewBinding {
  @NonNull
  private final BottomInviteItemView rootView;

  @NonNull
  public final BottomInviteItemView inviteItemView;

  private BottomInviteItemViewBinding(@NonNull BottomInviteItemView rootView,
      @NonNull BottomInviteItemView inviteItemView) {
    this.rootView = rootView;
    this.inviteItemView = inviteItemView;
  }

  @Override
  @NonNull
  public BottomInviteItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInviteItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and inviteItemView end up as the same object; a view that is not a
    // BottomInviteItemView makes this cast throw ClassCastException.
    BottomInviteItemView inviteItemView = (BottomInviteItemView) rootView;

    return new BottomInviteItemViewBinding((BottomInviteItemView) rootView, inviteItemView);
  }
}
