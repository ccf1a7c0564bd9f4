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

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private SelectMemberItemBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView selectIcon, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.selectIcon = selectIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the item views directly to parent and binds parent. If parent already holds views with
   * these IDs, the lookups may return those instead, because the first match in child order wins.
   */
  @NonNull
  public static SelectMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_open_app_share_select_member_item, parent);
    return bind(parent);
  }

  /**
   * Requires avatarView, selectIcon, subTitle and title below view. The first one missing is named
   * in the thrown exception.
   */
  @NonNull
  public static SelectMemberItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(view, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(view, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(view, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      return new SelectMemberItemBinding(view, avatarView, selectIcon, subTitle, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
