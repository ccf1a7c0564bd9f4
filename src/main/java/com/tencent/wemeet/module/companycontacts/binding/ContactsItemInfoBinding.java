/*
 * Gives typed access to ten required child views, from avatarView to tvName, that the
 * wm_company_contacts_arch_normal_item_view layout places into a parent group. inflate adds those
 * views directly into the caller's parent and binds against that parent, so getRoot returns the
 * parent rather than a new view. bind looks the IDs up in a fixed order and builds the binding
 * only if all of them resolve; otherwise it throws with the first missing ID's resource name. No
 * cast is made on the root, so any View that contains the IDs can be bound.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;

import java.util.Objects;

public final class ContactsItemInfoBinding implements ViewBinding {
  /**
   * The view that was searched. After inflate, this is the parent group the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout clContactsItemInfo;

  @NonNull
  public final FrameLayout flIconContainer;

  @NonNull
  public final ImageView ivDivide;

  @NonNull
  public final ImageView ivEnterDept;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so a binding exists only after bind has found all ten views.
   */
  private ContactsItemInfoBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ConstraintLayout clContactsItemInfo, @NonNull FrameLayout flIconContainer,
      @NonNull ImageView ivDivide, @NonNull ImageView ivEnterDept, @NonNull ImageView ivFolder,
      @NonNull ImageView ivSelect, @NonNull TextView tvDept, @NonNull TextView tvJobTitle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.clContactsItemInfo = clContactsItemInfo;
    this.flIconContainer = flIconContainer;
    this.ivDivide = ivDivide;
    this.ivEnterDept = ivEnterDept;
    this.ivFolder = ivFolder;
    this.ivSelect = ivSelect;
    this.tvDept = tvDept;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", because the inflated views must be
    // added into an existing group for bind to find them.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root and no attach flag attaches the views to parent. The returned
    // view is ignored, and parent is bound.
    inflater.inflate(R.layout.wm_company_contacts_arch_normal_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactsItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup below breaks out of this block straight to the throw, leaving id set to
    // the ID that was not found.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.clContactsItemInfo;
      ConstraintLayout clContactsItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (clContactsItemInfo == null) {
        break missingId;
      }

      id = R.id.flIconContainer;
      FrameLayout flIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flIconContainer == null) {
        break missingId;
      }

      id = R.id.ivDivide;
      ImageView ivDivide = ViewBindings.findChildViewById(rootView, id);
      if (ivDivide == null) {
        break missingId;
      }

      id = R.id.ivEnterDept;
      ImageView ivEnterDept = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterDept == null) {
        break missingId;
      }

      id = R.id.ivFolder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup has returned a view at this point, which satisfies the constructor's non-null
      // fields.
      return new ContactsItemInfoBinding(rootView, avatarView, clContactsItemInfo, flIconContainer,
          ivDivide, ivEnterDept, ivFolder, ivSelect, tvDept, tvJobTitle, tvName);
    }
    // Lookups stop at the first failure. If tvDept is missing, for example, the message ends in
    // :id/tvDept, and tvJobTitle and tvName are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
