/*
 * Gives typed access to six views of the layout it inflates: four image views and two text views,
 * among them an invite count label and an external add-member button. inflate attaches the layout
 * to a required parent and binds that parent as the root. bind runs six lookups in field order and
 * returns only when all succeed; otherwise it throws naming the first id that came back null.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class ScheduleInviteOptionWeworkBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, or to the view passed to bind, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btAddMemberExternal;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivNewTip;

  @NonNull
  public final ImageView ivWeWork;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvLabelMembersExternal;

  private ScheduleInviteOptionWeworkBinding(@NonNull View rootView,
      @NonNull ImageView btAddMemberExternal, @NonNull ImageView ivHelp,
      @NonNull ImageView ivNewTip, @NonNull ImageView ivWeWork,
      @NonNull TextView tvInviteCount, @NonNull TextView tvLabelMembersExternal) {
    this.rootView = rootView;
    this.btAddMemberExternal = btAddMemberExternal;
    this.ivHelp = ivHelp;
    this.ivNewTip = ivNewTip;
    this.ivWeWork = ivWeWork;
    this.tvInviteCount = tvInviteCount;
    this.tvLabelMembersExternal = tvLabelMembersExternal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleInviteOptionWeworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, with the message "parent", since parent becomes
    // the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_schedule_invite_option_view_wework, parent);
    return bind(parent);
  }

  @NonNull
  public static ScheduleInviteOptionWeworkBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.btAddMemberExternal;
      ImageView btAddMemberExternal = ViewBindings.findChildViewById(rootView, id);
      if (btAddMemberExternal == null) {
        break missingId;
      }

      // R.id.ivHelp and R.id.ivNewTip are the same ids that ScheduleInviteOptionBinding looks up.
      // If both layouts sit under one rootView, each lookup returns whichever match it reaches
      // first in the tree.
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivNewTip;
      ImageView ivNewTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTip == null) {
        break missingId;
      }

      id = R.id.ivWeWork;
      ImageView ivWeWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWeWork == null) {
        break missingId;
      }

      id = R.id.tvInviteCount;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tvLabelMembersExternal;
      TextView tvLabelMembersExternal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMembersExternal == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every field of the new binding is
      // non-null.
      return new ScheduleInviteOptionWeworkBinding(rootView, btAddMemberExternal, ivHelp, ivNewTip,
          ivWeWork, tvInviteCount, tvLabelMembersExternal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
