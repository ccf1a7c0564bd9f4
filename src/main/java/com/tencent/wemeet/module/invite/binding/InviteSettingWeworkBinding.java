/*
 * Binds the host avatar list and the host option title from the invite-settings layout for the
 * Wework variant. inflate attaches that layout under a parent and binds the parent, so getRoot
 * returns the caller's view. bind checks avatarListHosts first and titleHosts second, and throws
 * as soon as one of them is missing.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.HeadIconGroupView;
import com.tencent.wemeet.sdk.view.InviteOptionViewWework;

import java.util.Objects;

public final class InviteSettingWeworkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeadIconGroupView avatarListHosts;

  @NonNull
  public final InviteOptionViewWework titleHosts;

  private InviteSettingWeworkBinding(@NonNull View rootView,
      @NonNull HeadIconGroupView avatarListHosts, @NonNull InviteOptionViewWework titleHosts) {
    this.rootView = rootView;
    this.avatarListHosts = avatarListHosts;
    this.titleHosts = titleHosts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteSettingWeworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the inflated views must be attached to an existing
    // container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_invite_setting_wework_common, parent);
    // Binds against the parent because inflation put the layout's views inside it.
    return bind(parent);
  }

  @NonNull
  public static InviteSettingWeworkBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so the exception below can name the right view.
    int id;
    missingId: {
      id = R.id.avatarListHosts;
      HeadIconGroupView avatarListHosts = ViewBindings.findChildViewById(rootView, id);
      if (avatarListHosts == null) {
        break missingId;
      }

      id = R.id.titleHosts;
      InviteOptionViewWework titleHosts = ViewBindings.findChildViewById(rootView, id);
      if (titleHosts == null) {
        break missingId;
      }

      // Both lookups succeeded, so the constructor receives two non-null views along with the
      // root.
      return new InviteSettingWeworkBinding(rootView, avatarListHosts, titleHosts);
    }
    // Turns the id left in the variable into its full resource name for the error message; for
    // example, a missing titleHosts produces that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
