/*
 * Inflates or binds the contacts info activity layout, whose root is a ContactsInfoView exposed
 * again as infoView. The one-argument inflate passes no parent, so the root gets no layout params
 * from a parent and is not attached. The three-argument form can add the root to parent, and both
 * end in bind, which casts the root.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.module.companycontacts.view.ContactsInfoView;

public final class ContactsInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ContactsInfoView rootView;

  @NonNull
  public final ContactsInfoView infoView;

  private ContactsInfoActivityBinding(@NonNull ContactsInfoView rootView, @NonNull ContactsInfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public ContactsInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_company_contacts_info_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsInfoActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ContactsInfoView.
    ContactsInfoView infoView = (ContactsInfoView) rootView;

    return new ContactsInfoActivityBinding((ContactsInfoView) rootView, infoView);
  }
}
