/*
 * Collects the ten views of a business card list row behind final public fields: two image views,
 * an avatar view, an inner ConstraintLayout and six text views. bind is the only way to get an
 * instance. It checks the ten ids one after another against the given root, remembering which id
 * it is on. If any is absent, it leaves the labeled block and throws with that id's resource name.
 * On success the root is cast to ConstraintLayout, and getRoot and getRootLayout both return it.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.business_card.BusinessCardAvatarView;

/**
 * 名片Item
 *
 */
public final class BusinessCardItemBinding implements ViewBinding {
  /**
   * Root of the row; every child view below is found by searching under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 默认名片标识
   */
  @NonNull
  public final ImageView ivBusinessCardDefault;

  /**
   * 名片标签
   */
  @NonNull
  public final ImageView ivBusinessCardLabel;

  /**
   * 名片头像
   */
  @NonNull
  public final BusinessCardAvatarView layoutBusinessCardAvatar;

  /**
   * 名片背景
   */
  @NonNull
  public final ConstraintLayout layoutItemInner;

  /**
   * 公司
   */
  @NonNull
  public final TextView tvBusinessCardCompany;

  /**
   * 设为默认
   */
  @NonNull
  public final TextView tvBusinessCardDefault;

  /**
   * 删除名片
   */
  @NonNull
  public final TextView tvBusinessCardDelete;

  /**
   * 编辑名片
   */
  @NonNull
  public final TextView tvBusinessCardEdit;

  /**
   * 名字
   */
  @NonNull
  public final TextView tvBusinessCardName;

  /**
   * 职位
   */
  @NonNull
  public final TextView tvBusinessCardPosition;

  /**
   * The argument order must match the order bind passes them. Several parameters share the
   * TextView type, so swapping two of them still compiles without error.
   */
  private BusinessCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBusinessCardDefault, @NonNull ImageView ivBusinessCardLabel,
      @NonNull BusinessCardAvatarView layoutBusinessCardAvatar,
      @NonNull ConstraintLayout layoutItemInner, @NonNull TextView tvBusinessCardCompany,
      @NonNull TextView tvBusinessCardDefault, @NonNull TextView tvBusinessCardDelete,
      @NonNull TextView tvBusinessCardEdit, @NonNull TextView tvBusinessCardName,
      @NonNull TextView tvBusinessCardPosition) {
    this.rootView = rootView;
    this.ivBusinessCardDefault = ivBusinessCardDefault;
    this.ivBusinessCardLabel = ivBusinessCardLabel;
    this.layoutBusinessCardAvatar = layoutBusinessCardAvatar;
    this.layoutItemInner = layoutItemInner;
    this.tvBusinessCardCompany = tvBusinessCardCompany;
    this.tvBusinessCardDefault = tvBusinessCardDefault;
    this.tvBusinessCardDelete = tvBusinessCardDelete;
    this.tvBusinessCardEdit = tvBusinessCardEdit;
    this.tvBusinessCardName = tvBusinessCardName;
    this.tvBusinessCardPosition = tvBusinessCardPosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Works on any view whose subtree holds the ten ids; the fields then point into that subtree, so
   * the binding is only meaningful while that view hierarchy is in use.
   */
  @NonNull
  public static BusinessCardItemBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, only the first in this order is reported; for example, missing
    // both tvBusinessCardEdit and tvBusinessCardName reports tvBusinessCardEdit.
    missingId: {
      id = R.id.ivBusinessCardDefault;
      ImageView ivBusinessCardDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCardDefault == null) {
        break missingId;
      }

      id = R.id.ivBusinessCardLabel;
      ImageView ivBusinessCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCardLabel == null) {
        break missingId;
      }

      id = R.id.layoutBusinessCardAvatar;
      BusinessCardAvatarView layoutBusinessCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCardAvatar == null) {
        break missingId;
      }

      // layoutItemInner is a child ConstraintLayout distinct from the root; both have that type,
      // but only this one is found by id.
      id = R.id.layoutItemInner;
      ConstraintLayout layoutItemInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemInner == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardCompany;
      TextView tvBusinessCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardCompany == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardDefault;
      TextView tvBusinessCardDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDefault == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardDelete;
      TextView tvBusinessCardDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDelete == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardEdit;
      TextView tvBusinessCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardEdit == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardName;
      TextView tvBusinessCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardName == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardPosition;
      TextView tvBusinessCardPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardPosition == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The cast throws ClassCastException if the row's
      // root is not a ConstraintLayout, even though the lookups have already succeeded.
      return new BusinessCardItemBinding((ConstraintLayout) rootView, ivBusinessCardDefault,
          ivBusinessCardLabel, layoutBusinessCardAvatar, layoutItemInner, tvBusinessCardCompany,
          tvBusinessCardDefault, tvBusinessCardDelete, tvBusinessCardEdit, tvBusinessCardName,
          tvBusinessCardPosition);
    }
    // Runs only when a break left the block, so id always holds one of the ten ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
