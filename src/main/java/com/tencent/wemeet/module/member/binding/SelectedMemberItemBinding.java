/*
 * Binds one chip-style row for an already selected member: an avatar, a delete button, a name
 * container and title and subtitle texts. inflate adds the row's views into parent and binds
 * parent as the root. bind requires five ids, checked in order, and throws on the first missing
 * one, naming it by resource name.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;

import java.util.Objects;

/**
 * View binding for {@code wm_open_app_share_selected_member_item.xml}.
 */
public final class SelectedMemberItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Found under R.id.btnDelete.
   */
  @NonNull
  public final ImageView deleteButton;

  /**
   * Found under R.id.llName.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private SelectedMemberItemBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView deleteButton, @NonNull LinearLayout nameLayout,
      @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.deleteButton = deleteButton;
    this.nameLayout = nameLayout;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches into parent and binds parent, so views that parent already held are searched first
    // for matching ids.
    inflater.inflate(R.layout.wm_open_app_share_selected_member_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectedMemberItemBinding bind(@NonNull View view) {
    int id;
    // Order is avatar, delete button, name layout, subtitle, title; the id assigned just before a
    // failed lookup is the one named in the exception.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(view, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView deleteButton = ViewBindings.findChildViewById(view, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout nameLayout = ViewBindings.findChildViewById(view, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitleText = ViewBindings.findChildViewById(view, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      // All five lookups succeeded, so no field of the result is null.
      return new SelectedMemberItemBinding(view, avatarView, deleteButton, nameLayout, subTitleText, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
