/*
 * Binds one row of the expired plan list: a ConstraintLayout root with four text views for title,
 * date, monthly payment and user count. bind resolves the four ids in declaration order and stops
 * at the first one not found; otherwise it passes all four to the private constructor.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

/**
 * 过期套餐信息item
 *
 */
public final class ExpireItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 过期时间
   */
  @NonNull
  public final TextView tvExpireItemDate;

  /**
   * 月付
   */
  @NonNull
  public final TextView tvExpireItemPayMonthly;

  /**
   * 用户数
   */
  @NonNull
  public final TextView tvExpireItemPersonNum;

  /**
   * 过期套餐标题
   */
  @NonNull
  public final TextView tvExpireItemTitle;

  /**
   * Only bind constructs instances, so each field is non-null once an instance exists.
   */
  private ExpireItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExpireItemDate, @NonNull TextView tvExpireItemPayMonthly,
      @NonNull TextView tvExpireItemPersonNum, @NonNull TextView tvExpireItemTitle) {
    this.rootView = rootView;
    this.tvExpireItemDate = tvExpireItemDate;
    this.tvExpireItemPayMonthly = tvExpireItemPayMonthly;
    this.tvExpireItemPersonNum = tvExpireItemPersonNum;
    this.tvExpireItemTitle = tvExpireItemTitle;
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
   * The given view must be the row root: the lookups search under it, and on success it is cast to
   * ConstraintLayout.
   */
  @NonNull
  public static ExpireItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Date is checked first, so a row missing both date and title reports the date id.
      id = R.id.tvExpireItemDate;
      TextView tvExpireItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireItemDate == null) {
        break missingId;
      }

      id = R.id.tvExpireItemPayMonthly;
      TextView tvExpireItemPayMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireItemPayMonthly == null) {
        break missingId;
      }

      id = R.id.tvExpireItemPersonNum;
      TextView tvExpireItemPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireItemPersonNum == null) {
        break missingId;
      }

      id = R.id.tvExpireItemTitle;
      TextView tvExpireItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireItemTitle == null) {
        break missingId;
      }

      return new ExpireItemBinding((ConstraintLayout) rootView, tvExpireItemDate,
          tvExpireItemPayMonthly, tvExpireItemPersonNum, tvExpireItemTitle);
    }
    // Reached only through a break; getResourceName converts the failing int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
