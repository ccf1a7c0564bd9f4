/*
 * Wraps an already-inflated view tree whose root is a ConstraintLayout, holding typed references
 * to its four named children so callers avoid repeated lookups. bind() searches for each child by
 * resource id in a fixed order and stops at the first one that is absent. In that case it throws
 * with the missing view's resource name; otherwise it builds an immutable holder. getRoot() and
 * getRootView() return the same layout object, one typed as View and one as ConstraintLayout.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.account.view.WebImageView;

public final class AccountInfoRenewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccountInfoRenew;

  @NonNull
  public final WebImageView iVmeetingOrgBg;

  @NonNull
  public final WebImageView ivMeetingVersionType;

  @NonNull
  public final TextView tvMeetingUserOrgName;

  private AccountInfoRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccountInfoRenew, @NonNull WebImageView iVmeetingOrgBg,
      @NonNull WebImageView ivMeetingVersionType, @NonNull TextView tvMeetingUserOrgName) {
    this.rootView = rootView;
    this.btnAccountInfoRenew = btnAccountInfoRenew;
    this.iVmeetingOrgBg = iVmeetingOrgBg;
    this.ivMeetingVersionType = ivMeetingVersionType;
    this.tvMeetingUserOrgName = tvMeetingUserOrgName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AccountInfoRenewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path. Because id is
    // reassigned before each lookup, it still holds the id that failed. For example, if the three
    // earlier views exist but tvMeetingUserOrgName does not, id equals R.id.tvMeetingUserOrgName
    // when control leaves the block.
    missingId: {
      id = R.id.btnAccountInfoRenew;
      TextView btnAccountInfoRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountInfoRenew == null) {
        break missingId;
      }

      id = R.id.iVmeetingOrgBg;
      WebImageView iVmeetingOrgBg = ViewBindings.findChildViewById(rootView, id);
      if (iVmeetingOrgBg == null) {
        break missingId;
      }

      id = R.id.ivMeetingVersionType;
      WebImageView ivMeetingVersionType = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetingVersionType == null) {
        break missingId;
      }

      id = R.id.tvMeetingUserOrgName;
      TextView tvMeetingUserOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingUserOrgName == null) {
        break missingId;
      }

      // This cast is reached only after all four children were found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // message.
      return new AccountInfoRenewBinding((ConstraintLayout) rootView, btnAccountInfoRenew,
          iVmeetingOrgBg, ivMeetingVersionType, tvMeetingUserOrgName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
