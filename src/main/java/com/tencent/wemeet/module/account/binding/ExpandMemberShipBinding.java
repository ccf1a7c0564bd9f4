/*
 * Holds the views of an expandable membership benefits block whose root is a LinearLayout. These
 * are text views for the expand and upgrade actions and expiry hint, two image views, two nested
 * LinearLayouts and a ConstraintLayout for personal state. bind checks ten ids in turn against the
 * given root and keeps each success in a local. The first failure jumps past the constructor call
 * to the code that throws with that id's name. getRoot and getRootLayout expose the same
 * LinearLayout, the latter without needing a cast at the call site.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

/**
 * 展开会员权益
 *
 */
public final class ExpandMemberShipBinding implements ViewBinding {
  /**
   * Typed LinearLayout here, unlike most bindings in this package, so bind casts to LinearLayout
   * rather than ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 展开会员按钮
   */
  @NonNull
  public final TextView expandMemberShipBtn;

  /**
   * 右箭头
   */
  @NonNull
  public final ImageView ivRightArrow;

  /**
   * 标签
   */
  @NonNull
  public final ImageView ivTag;

  /**
   * 会员权益信息布局
   */
  @NonNull
  public final LinearLayout layoutBenefit;

  /**
   * 展开数据
   */
  @NonNull
  public final LinearLayout layoutNormalExpand;

  /**
   * 个人状态
   */
  @NonNull
  public final ConstraintLayout layoutPersonalState;

  /**
   * 成员信息内容
   */
  @NonNull
  public final TextView tvExpandMemberShip;

  /**
   * 到期提示
   */
  @NonNull
  public final TextView tvExpireHint;

  /**
   * 升级内容
   */
  @NonNull
  public final TextView tvUpgrade;

  /**
   * 升级按钮
   */
  @NonNull
  public final TextView upgradeBtn;

  /**
   * Private; bind passes the ten found views in exactly this parameter order, with the cast
   * rootView first.
   */
  private ExpandMemberShipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandMemberShipBtn, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivTag, @NonNull LinearLayout layoutBenefit,
      @NonNull LinearLayout layoutNormalExpand, @NonNull ConstraintLayout layoutPersonalState,
      @NonNull TextView tvExpandMemberShip, @NonNull TextView tvExpireHint,
      @NonNull TextView tvUpgrade, @NonNull TextView upgradeBtn) {
    this.rootView = rootView;
    this.expandMemberShipBtn = expandMemberShipBtn;
    this.ivRightArrow = ivRightArrow;
    this.ivTag = ivTag;
    this.layoutBenefit = layoutBenefit;
    this.layoutNormalExpand = layoutNormalExpand;
    this.layoutPersonalState = layoutPersonalState;
    this.tvExpandMemberShip = tvExpandMemberShip;
    this.tvExpireHint = tvExpireHint;
    this.tvUpgrade = tvUpgrade;
    this.upgradeBtn = upgradeBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * A root of any other ViewGroup type passes all ten lookups and then fails at the LinearLayout
   * cast.
   */
  @NonNull
  public static ExpandMemberShipBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tvExpireHint is absent, the first seven lookups succeed, id is set to
    // R.id.tvExpireHint and the null check breaks out. The message then ends with that id's
    // resource name.
    missingId: {
      id = R.id.expandMemberShipBtn;
      TextView expandMemberShipBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandMemberShipBtn == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.layoutBenefit;
      LinearLayout layoutBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefit == null) {
        break missingId;
      }

      id = R.id.layoutNormalExpand;
      LinearLayout layoutNormalExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalExpand == null) {
        break missingId;
      }

      // layoutPersonalState is a ConstraintLayout nested inside the LinearLayout root; it is found
      // by id like the other children.
      id = R.id.layoutPersonalState;
      ConstraintLayout layoutPersonalState = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalState == null) {
        break missingId;
      }

      id = R.id.tvExpandMemberShip;
      TextView tvExpandMemberShip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandMemberShip == null) {
        break missingId;
      }

      id = R.id.tvExpireHint;
      TextView tvExpireHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireHint == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.upgradeBtn;
      TextView upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      return new ExpandMemberShipBinding((LinearLayout) rootView, expandMemberShipBtn, ivRightArrow,
          ivTag, layoutBenefit, layoutNormalExpand, layoutPersonalState, tvExpandMemberShip,
          tvExpireHint, tvUpgrade, upgradeBtn);
    }
    // Only reachable through a break, so id always holds an id that was just searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
