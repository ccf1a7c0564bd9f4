/*
 * Binds the in-meeting invite screen: a search input, an invite list with a select-all checkbox,
 * an empty-list tip, a scrolling content area, bottom action buttons, and a header that is itself
 * bound through LeftMiddleBinding. inflate attaches the layout straight into the given parent and
 * binds that parent, so getRoot returns the caller's container. bind checks every id in a fixed
 * order and throws on the first one missing. The header's own children are checked by a nested
 * bind in the middle of this pass, so a fault in the header surfaces before the later list and
 * button lookups run.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchInputView;

import java.util.Objects;

/**
 * Holds twelve view fields plus one nested binding, and none of them can be null once bind
 * returns.
 */
public final class InmeetingInviteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final Button btnContinueInvite;

  @NonNull
  public final Button btnInviteConfirm;

  @NonNull
  public final SearchInputView etSearch;

  /**
   * A binding rather than a view. Callers reach the header's children through it, and its root is
   * the view found under this id.
   */
  @NonNull
  public final LeftMiddleBinding inMeetingInviteWeworkHeaderView;

  @NonNull
  public final RecyclerView inviteListView;

  @NonNull
  public final FrameLayout inviteWeworkBtnLayout;

  @NonNull
  public final AppCompatCheckBox selectAll;

  @NonNull
  public final Button startInviteWeworkBtn;

  @NonNull
  public final ConstraintLayout svChild;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvEmptyInviteListTip;

  private InmeetingInviteBinding(@NonNull View rootView, @NonNull ConstraintLayout bottomContent,
      @NonNull ImageView bottomLine, @NonNull Button btnContinueInvite,
      @NonNull Button btnInviteConfirm, @NonNull SearchInputView etSearch,
      @NonNull LeftMiddleBinding inMeetingInviteWeworkHeaderView,
      @NonNull RecyclerView inviteListView, @NonNull FrameLayout inviteWeworkBtnLayout,
      @NonNull AppCompatCheckBox selectAll, @NonNull Button startInviteWeworkBtn,
      @NonNull ConstraintLayout svChild, @NonNull NestedScrollView svContent,
      @NonNull TextView tvEmptyInviteListTip) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.bottomLine = bottomLine;
    this.btnContinueInvite = btnContinueInvite;
    this.btnInviteConfirm = btnInviteConfirm;
    this.etSearch = etSearch;
    this.inMeetingInviteWeworkHeaderView = inMeetingInviteWeworkHeaderView;
    this.inviteListView = inviteListView;
    this.inviteWeworkBtnLayout = inviteWeworkBtnLayout;
    this.selectAll = selectAll;
    this.startInviteWeworkBtn = startInviteWeworkBtn;
    this.svChild = svChild;
    this.svContent = svContent;
    this.tvEmptyInviteListTip = tvEmptyInviteListTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated views become children of parent, which bind then searches. requireNonNull rejects
   * a null parent, with the message "parent", before anything is inflated.
   */
  @NonNull
  public static InmeetingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_inmeeting_invite_wework_layout, parent);
    return bind(parent);
  }

  /**
   * Walks the ids from bottomContent to tvEmptyInviteListTip. At each step id holds the id just
   * searched, so a break leaves it pointing at the missing view.
   */
  @NonNull
  public static InmeetingInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomContent;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnContinueInvite;
      Button btnContinueInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueInvite == null) {
        break missingId;
      }

      id = R.id.btnInviteConfirm;
      Button btnInviteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteConfirm == null) {
        break missingId;
      }

      id = R.id.etSearch;
      SearchInputView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.inMeetingInviteWeworkHeaderView;
      // Fetched as a plain View because only its presence is checked here. Its type and children
      // are checked inside LeftMiddleBinding.bind.
      View inMeetingInviteWeworkHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingInviteWeworkHeaderView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the header lacks one of its five children,
      // LeftMiddleBinding.bind throws its own NullPointerException naming that child, and this
      // method's error path is never reached. If the header view is not a RelativeLayout, the cast
      // inside that bind throws ClassCastException.
      LeftMiddleBinding binding_inMeetingInviteWeworkHeaderView = LeftMiddleBinding.bind(inMeetingInviteWeworkHeaderView);

      id = R.id.inviteListView;
      RecyclerView inviteListView = ViewBindings.findChildViewById(rootView, id);
      if (inviteListView == null) {
        break missingId;
      }

      id = R.id.inviteWeworkBtnLayout;
      FrameLayout inviteWeworkBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteWeworkBtnLayout == null) {
        break missingId;
      }

      id = R.id.selectAll;
      AppCompatCheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.startInviteWeworkBtn;
      Button startInviteWeworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (startInviteWeworkBtn == null) {
        break missingId;
      }

      id = R.id.svChild;
      ConstraintLayout svChild = ViewBindings.findChildViewById(rootView, id);
      if (svChild == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyInviteListTip;
      TextView tvEmptyInviteListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInviteListTip == null) {
        break missingId;
      }

      return new InmeetingInviteBinding(rootView, bottomContent, bottomLine, btnContinueInvite,
          btnInviteConfirm, etSearch, binding_inMeetingInviteWeworkHeaderView, inviteListView,
          inviteWeworkBtnLayout, selectAll, startInviteWeworkBtn, svChild, svContent,
          tvEmptyInviteListTip);
    }
    // Only the lookups made directly in this method lead here. Failures inside the nested header
    // bind have already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
