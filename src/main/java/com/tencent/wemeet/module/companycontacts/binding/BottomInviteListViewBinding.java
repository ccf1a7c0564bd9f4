/*
 * Binds the bottom invite list layout, whose children are placed into a caller's parent, and
 * exposes a RecyclerView plus confirm and selected count text views. inflate places the layout's
 * children inside parent and binds parent, while bind alone can be called on any view that already
 * holds those ids. Either way, a binding is returned only when all three children are found.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;

public final class BottomInviteListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView inviteListView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView selectedCountView;

  private BottomInviteListViewBinding(@NonNull View rootView, @NonNull RecyclerView inviteListView,
      @NonNull TextView confirmView, @NonNull TextView selectedCountView) {
    this.rootView = rootView;
    this.inviteListView = inviteListView;
    this.confirmView = confirmView;
    this.selectedCountView = selectedCountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInviteListViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this call attaches the inflated children to parent, which is why
    // parent rather than the inflater's result is passed to bind.
    inflater.inflate(R.layout.wm_company_contacts_bottom_invite_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomInviteListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checked in order rvInviteListView, tvConfirm, tvSelectedCount; if the first two exist and
    // the third is missing, id is R.id.tvSelectedCount at the break and the message names it.
    missingId: {
      id = R.id.rvInviteListView;
      RecyclerView inviteListView = ViewBindings.findChildViewById(rootView, id);
      if (inviteListView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView selectedCountView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountView == null) {
        break missingId;
      }

      return new BottomInviteListViewBinding(rootView, inviteListView, confirmView, selectedCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
