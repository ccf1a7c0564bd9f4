/*
 * Collects the fifteen views of the invite form built from the MRA info layout: title bar, close
 * icon, input field and its container, cluster and protocol rows, tips, calling status, advanced
 * settings and the invite button. inflate attaches that layout under a caller's parent and binds
 * against the parent, which becomes the root. bind checks the views one at a time in a fixed
 * order. The first missing one ends the search with an exception naming its resource; otherwise
 * the private constructor stores all of them. The binding only holds references and adds no
 * behaviour or state of its own.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;

import java.util.Objects;

public final class InviteMraInfoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonProgressButton btnInvite;

  @NonNull
  public final ConstraintLayout clClusterContainer;

  @NonNull
  public final ConstraintLayout clInputContainer;

  @NonNull
  public final ConstraintLayout clProtocolContainer;

  @NonNull
  public final AppCompatEditText evInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout rlTitleBar;

  @NonNull
  public final TextView tvAdvanceSettings;

  @NonNull
  public final TextView tvCallingStatus;

  @NonNull
  public final TextView tvCluster;

  @NonNull
  public final TextView tvClusterlSelect;

  @NonNull
  public final TextView tvInviteTips;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that each of the
   * fifteen child views exists. The constructor only stores them.
   */
  private InviteMraInfoViewBinding(@NonNull View rootView, @NonNull CommonProgressButton btnInvite,
      @NonNull ConstraintLayout clClusterContainer, @NonNull ConstraintLayout clInputContainer,
      @NonNull ConstraintLayout clProtocolContainer, @NonNull AppCompatEditText evInput,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout rlTitleBar,
      @NonNull TextView tvAdvanceSettings, @NonNull TextView tvCallingStatus,
      @NonNull TextView tvCluster, @NonNull TextView tvClusterlSelect,
      @NonNull TextView tvInviteTips, @NonNull TextView tvProtocol,
      @NonNull TextView tvProtocolSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.clClusterContainer = clClusterContainer;
    this.clInputContainer = clInputContainer;
    this.clProtocolContainer = clProtocolContainer;
    this.evInput = evInput;
    this.ivClose = ivClose;
    this.rlTitleBar = rlTitleBar;
    this.tvAdvanceSettings = tvAdvanceSettings;
    this.tvCallingStatus = tvCallingStatus;
    this.tvCluster = tvCluster;
    this.tvClusterlSelect = tvClusterlSelect;
    this.tvInviteTips = tvInviteTips;
    this.tvProtocol = tvProtocol;
    this.tvProtocolSelect = tvProtocolSelect;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns whatever view bind searched, which after inflate is the parent passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteMraInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because both the attach step and the lookups depend on
    // it.
    Objects.requireNonNull(parent, "parent");
    // With a parent given, this inflate overload attaches the new views to it, so bind must search
    // the parent rather than the unused return value.
    inflater.inflate(R.layout.wm_invite_mra_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InviteMraInfoViewBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved, so the error after the block can report exactly that
    // view.
    int id;
    missingId: {
      // Lookups follow a fixed order starting with btnInvite. If both btnInvite and tvTitle were
      // missing, only btnInvite would be reported, because the block is left at the first gap.
      id = R.id.btnInvite;
      CommonProgressButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.clClusterContainer;
      // The three container layouts are found as children by id, not taken from the root, so the
      // root itself may be any View type.
      ConstraintLayout clClusterContainer = ViewBindings.findChildViewById(rootView, id);
      if (clClusterContainer == null) {
        break missingId;
      }

      id = R.id.clInputContainer;
      ConstraintLayout clInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInputContainer == null) {
        break missingId;
      }

      id = R.id.clProtocolContainer;
      ConstraintLayout clProtocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (clProtocolContainer == null) {
        break missingId;
      }

      id = R.id.evInput;
      // Declared as AppCompatEditText, so the view with this id must be that class or a subclass;
      // otherwise the implicit cast throws before the null check.
      AppCompatEditText evInput = ViewBindings.findChildViewById(rootView, id);
      if (evInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      ConstraintLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvAdvanceSettings;
      TextView tvAdvanceSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceSettings == null) {
        break missingId;
      }

      id = R.id.tvCallingStatus;
      TextView tvCallingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingStatus == null) {
        break missingId;
      }

      id = R.id.tvCluster;
      TextView tvCluster = ViewBindings.findChildViewById(rootView, id);
      if (tvCluster == null) {
        break missingId;
      }

      id = R.id.tvClusterlSelect;
      TextView tvClusterlSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvClusterlSelect == null) {
        break missingId;
      }

      id = R.id.tvInviteTips;
      TextView tvInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTips == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvProtocolSelect;
      TextView tvProtocolSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every @NonNull field receives a real
      // view.
      return new InviteMraInfoViewBinding(rootView, btnInvite, clClusterContainer, clInputContainer,
          clProtocolContainer, evInput, ivClose, rlTitleBar, tvAdvanceSettings, tvCallingStatus,
          tvCluster, tvClusterlSelect, tvInviteTips, tvProtocol, tvProtocolSelect, tvTitle);
    }
    // Converts the last id tried into its full resource name and throws, so the message points at
    // the one view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
