/*
 * Binds the invite layout, whose children are placed into a caller's parent, and exposes a header
 * bar, a ContactsSafetyView, a RecyclerView for the invite list, and confirm and head title text
 * views. inflate puts the layout's children into parent and binds parent; bind resolves each of
 * the five children by id and yields a binding only when all are present.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.module.companycontacts.view.ContactsSafetyView;

public final class InviteViewBinding implements ViewBinding {
  /**
   * A plain View, since after inflate it is the caller's parent, whose type this class does not
   * know.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout headBar;

  @NonNull
  public final ContactsSafetyView safetyView;

  @NonNull
  public final RecyclerView inviteListView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView headTitleText;

  private InviteViewBinding(@NonNull View rootView, @NonNull ConstraintLayout headBar,
      @NonNull ContactsSafetyView safetyView, @NonNull RecyclerView inviteListView, @NonNull TextView confirmView,
      @NonNull TextView headTitleText) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.safetyView = safetyView;
    this.inviteListView = inviteListView;
    this.confirmView = confirmView;
    this.headTitleText = headTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so bind searches for the ids under
    // parent.
    inflater.inflate(R.layout.wm_company_contacts_invite_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InviteViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checked in order clHeadBar, contactsSafetyView, rvInviteListView, tvConfirm, tvHeadTitle.
    // For example, with the header bar and safety view present but no rvInviteListView, id is
    // R.id.rvInviteListView at the break and the exception names it.
    missingId: {
      id = R.id.clHeadBar;
      ConstraintLayout headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.contactsSafetyView;
      ContactsSafetyView safetyView = ViewBindings.findChildViewById(rootView, id);
      if (safetyView == null) {
        break missingId;
      }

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

      id = R.id.tvHeadTitle;
      TextView headTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headTitleText == null) {
        break missingId;
      }

      // confirmView and headTitleText share a type, so their order here must match the
      // constructor's.
      return new InviteViewBinding(rootView, headBar, safetyView, inviteListView, confirmView, headTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
