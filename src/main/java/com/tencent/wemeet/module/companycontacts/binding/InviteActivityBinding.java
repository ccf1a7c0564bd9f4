/*
 * Inflates or binds the invite activity layout, whose root is an InviteView exposed again as
 * inviteView. The one-argument inflate delegates with a null parent and no attach; the
 * three-argument form inflates without attaching, adds the root to parent when asked, and passes
 * it to bind, which only casts.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.module.companycontacts.view.InviteView;

public final class InviteActivityBinding implements ViewBinding {
  @NonNull
  private final InviteView rootView;

  @NonNull
  public final InviteView inviteView;

  private InviteActivityBinding(@NonNull InviteView rootView, @NonNull InviteView inviteView) {
    this.rootView = rootView;
    this.inviteView = inviteView;
  }

  @Override
  @NonNull
  public InviteView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_company_contacts_invite_activity, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an InviteView throws ClassCastException.
    InviteView inviteView = (InviteView) rootView;

    return new InviteActivityBinding((InviteView) rootView, inviteView);
  }
}
