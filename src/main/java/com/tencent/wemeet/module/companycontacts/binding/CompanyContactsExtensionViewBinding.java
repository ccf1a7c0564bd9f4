/*
 * Inflates or binds a layout whose root is a CompanyContactsView and exposes that root a second
 * time as extensionView. inflate builds the tree without attaching it, optionally adds it to
 * parent, then passes the tree's root to bind, which only casts it.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.module.companycontacts.view.CompanyContactsView;

public final class CompanyContactsExtensionViewBinding implements ViewBinding {
  @NonNull
  private final CompanyContactsView rootView;

  @NonNull
  public final CompanyContactsView extensionView;

  private CompanyContactsExtensionViewBinding(@NonNull CompanyContactsView rootView,
      @NonNull CompanyContactsView extensionView) {
    this.rootView = rootView;
    this.extensionView = extensionView;
  }

  @Override
  @NonNull
  public CompanyContactsView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyContactsExtensionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false means parent only supplies layout params here, so root is the inflated layout root and
    // can be cast in bind.
    View root = inflater.inflate(R.layout.wm_company_contacts_extension_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyContactsExtensionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException.
    CompanyContactsView extensionView = (CompanyContactsView) rootView;

    return new CompanyContactsExtensionViewBinding((CompanyContactsView) rootView, extensionView);
  }
}
