/*
 * Binds the two views of layout wm_business_card_edit_view, a RecyclerView list and a header view,
 * either by inflating into a parent or by binding an existing root. inflate attaches the layout to
 * the parent and then binds that parent, so getRoot returns the parent. bind checks the list first
 * and then the header, and throws NullPointerException with the resource name of the first one it
 * cannot find.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class BusinessCardEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView businessCardDetailList;

  @NonNull
  public final HeaderView businessCardEditHeaderView;

  private BusinessCardEditBinding(@NonNull View rootView,
      @NonNull RecyclerView businessCardDetailList,
      @NonNull HeaderView businessCardEditHeaderView) {
    this.rootView = rootView;
    this.businessCardDetailList = businessCardDetailList;
    this.businessCardEditHeaderView = businessCardEditHeaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the views are attached to parent, so bind(parent) can find them
    // beneath it.
    inflater.inflate(R.layout.wm_business_card_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BusinessCardEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.businessCardDetailList;
      RecyclerView businessCardDetailList = ViewBindings.findChildViewById(rootView, id);
      if (businessCardDetailList == null) {
        break missingId;
      }

      id = R.id.businessCardEditHeaderView;
      HeaderView businessCardEditHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (businessCardEditHeaderView == null) {
        break missingId;
      }

      return new BusinessCardEditBinding(rootView, businessCardDetailList,
          businessCardEditHeaderView);
    }
    // If both views were missing, the list's id is reported, because its lookup runs first and
    // breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
