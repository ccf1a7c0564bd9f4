/*
 * Binds the host avatar group and the host option title from the internal invite-settings layout.
 * inflate attaches that layout to a parent and binds against the parent, which becomes the root.
 * bind finds hostAvatars and then titleHosts, throwing an exception that names the first one it
 * cannot find.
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
import com.tencent.wemeet.sdk.view.InviteOptionViewInternal;

import java.util.Objects;

public final class InviteSettingInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeadIconGroupView hostAvatars;

  @NonNull
  public final InviteOptionViewInternal titleHosts;

  private InviteSettingInternalBinding(@NonNull View rootView,
      @NonNull HeadIconGroupView hostAvatars, @NonNull InviteOptionViewInternal titleHosts) {
    this.rootView = rootView;
    this.hostAvatars = hostAvatars;
    this.titleHosts = titleHosts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteSettingInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, because the layout is attached to it and the lookups run
    // beneath it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_invite_setting_internal_common, parent);
    // The parent, not a fresh view, is bound, because the inflated views now live directly inside
    // it.
    return bind(parent);
  }

  @NonNull
  public static InviteSettingInternalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path knows which of the two views was absent.
    int id;
    missingId: {
      id = R.id.hostAvatars;
      HeadIconGroupView hostAvatars = ViewBindings.findChildViewById(rootView, id);
      if (hostAvatars == null) {
        break missingId;
      }

      id = R.id.titleHosts;
      InviteOptionViewInternal titleHosts = ViewBindings.findChildViewById(rootView, id);
      if (titleHosts == null) {
        break missingId;
      }

      return new InviteSettingInternalBinding(rootView, hostAvatars, titleHosts);
    }
    // Only reached through a break; if hostAvatars is missing, titleHosts is never checked and the
    // message names hostAvatars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
