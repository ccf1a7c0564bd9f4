/*
 * Wraps an already created InviteItemView in a ViewBinding; bind is the only factory, and it does
 * no id lookups.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.companycontacts.view.InviteItemView;

public final class InviteItemViewBinding implements ViewBinding {
  @NonNull
  private final InviteItemView rootView;

  @NonNull
  public final InviteItemView inviteItemView;

  private InviteItemViewBinding(@NonNull InviteItemView rootView, @NonNull InviteItemView inviteItemView) {
    this.rootView = rootView;
    this.inviteItemView = inviteItemView;
  }

  @Override
  @NonNull
  public InviteItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and inviteItemView are one object; a view of another class makes this cast throw
    // ClassCastException, and a null view fails above with the message rootView.
    InviteItemView inviteItemView = (InviteItemView) rootView;

    return new InviteItemViewBinding((InviteItemView) rootView, inviteItemView);
  }
}
