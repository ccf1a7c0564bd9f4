/*
 * Binds one row of the member selection list: an avatar, a selection icon, a title and a subtitle.
 * inflate adds the row's views into the given parent and binds parent itself, so getRoot returns
 * that container. bind checks four ids in order and throws on the first missing one.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;

import java.util.Objects;

/**
 * View binding for {@code wm_open_app_share_select_member_item.xml}.
 */
public final class SelectMemberItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Found under R.id.selectIcon and typed as an ImageView, so it offers no checked state of its
   * own.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  private SelectMemberItemBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView checkBox, @NonNull TextView subTitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches into parent and returns bind(parent); for a recycler row the caller's parent, not a
    // fresh item view, becomes the stored root.
    inflater.inflate(R.layout.wm_open_app_share_select_member_item, parent);
    return bind(parent);
  }

  /**
   * Requires avatarView, checkBox, subTitleView and titleView below view. The first one missing is named
   * in the thrown exception.
   */
  @NonNull
  public static SelectMemberItemBinding bind(@NonNull View view) {
    int id;
    // Each id is assigned before its lookup, so after a break id still holds the one that was
    // missing.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(view, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView checkBox = ViewBindings.findChildViewById(view, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitleView = ViewBindings.findChildViewById(view, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }

      // All four children were found, so every field passed here is non-null.
      return new SelectMemberItemBinding(view, avatarView, checkBox, subTitleView, titleView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
