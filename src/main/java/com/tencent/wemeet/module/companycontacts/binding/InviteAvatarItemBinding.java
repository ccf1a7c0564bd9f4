/*
 * Binds the invite item layout, whose children are added into a caller's parent, and exposes an
 * avatar, a delete icon, and job title and name text views. inflate inflates the layout into
 * parent and binds parent itself, so the binding root is that parent. bind returns only when all
 * four children are found and otherwise throws, naming the first missing id.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;

public final class InviteAvatarItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView jobTitleText;

  @NonNull
  public final TextView nameText;

  private InviteAvatarItemBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView deleteIcon, @NonNull TextView jobTitleText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.deleteIcon = deleteIcon;
    this.jobTitleText = jobTitleText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null, which is why parent, not the inflater's return value,
    // is handed to bind.
    inflater.inflate(R.layout.wm_company_contacts_invite_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InviteAvatarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is avatarView, ivDelete, tvJobTitle, tvName. For a view holding only avatarView and
    // tvName, the lookup stops at ivDelete, so the message names ivDelete even though tvJobTitle
    // is missing as well.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView jobTitleText = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new InviteAvatarItemBinding(rootView, avatarView, deleteIcon, jobTitleText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
