/*
 * Wraps the wm_schedule_invite_option_view layout, which inflate attaches to a caller's parent
 * before binding that parent as the root. bind looks up three image views and one text view by id
 * in a fixed order. It builds the binding only if every lookup succeeds; otherwise it throws with
 * the resource name of the first absent view.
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

public final class ScheduleInviteOptionBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the parent passed in, so getRoot hands back
   * the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btAddMember;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivNewTip;

  @NonNull
  public final TextView tvLabelMembers;

  private ScheduleInviteOptionBinding(@NonNull View rootView, @NonNull ImageView btAddMember,
      @NonNull ImageView ivHelp, @NonNull ImageView ivNewTip, @NonNull TextView tvLabelMembers) {
    this.rootView = rootView;
    this.btAddMember = btAddMember;
    this.ivHelp = ivHelp;
    this.ivNewTip = ivNewTip;
    this.tvLabelMembers = tvLabelMembers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleInviteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to inflate into or to bind, so null fails here with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_schedule_invite_option_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ScheduleInviteOptionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // For example, if ivHelp and tvLabelMembers are both missing, the lookups stop at ivHelp and
    // only that id is reported.
    missingId: {
      id = R.id.btAddMember;
      ImageView btAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btAddMember == null) {
        break missingId;
      }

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

      id = R.id.tvLabelMembers;
      TextView tvLabelMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMembers == null) {
        break missingId;
      }

      return new ScheduleInviteOptionBinding(rootView, btAddMember, ivHelp, ivNewTip,
          tvLabelMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
