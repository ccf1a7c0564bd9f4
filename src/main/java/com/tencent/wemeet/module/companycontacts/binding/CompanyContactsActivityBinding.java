/*
 * Inflates or wraps the wm_company_contacts_activity layout, whose root is used as a
 * CompanyContactsView and is exposed both through getRoot and as the companyContactsView field.
 * The one-argument inflate delegates with no parent and no attachment. Both inflate paths end in
 * bind, which only checks for null and casts.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.module.companycontacts.view.CompanyContactsView;

public final class CompanyContactsActivityBinding implements ViewBinding {
  @NonNull
  private final CompanyContactsView rootView;

  @NonNull
  public final CompanyContactsView companyContactsView;

  private CompanyContactsActivityBinding(@NonNull CompanyContactsView rootView,
      @NonNull CompanyContactsView companyContactsView) {
    this.rootView = rootView;
    this.companyContactsView = companyContactsView;
  }

  @Override
  @NonNull
  public CompanyContactsView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no group for which to build the root's layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_company_contacts_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it. The no-parent
    // overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyContactsActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CompanyContactsView fails here with ClassCastException. No child IDs
    // are checked.
    CompanyContactsView companyContactsView = (CompanyContactsView) rootView;

    return new CompanyContactsActivityBinding((CompanyContactsView) rootView,
        companyContactsView);
  }
}
