/*
 * Binds the expired plan dialog, whose ConstraintLayout root is both the binding root and the
 * layoutExpireDialog field. bind finds the positive button, the RecyclerView of expired plans and
 * the title by id, in that order, and throws naming the first one missing.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

/**
 * 过期套餐弹窗
 *
 */
public final class ExpireDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 确认按钮
   */
  @NonNull
  public final TextView btnPositive;

  /**
   * 整体布局
   */
  @NonNull
  public final ConstraintLayout layoutExpireDialog;

  /**
   * 过期套餐信息
   */
  @NonNull
  public final RecyclerView rvExpireInfoList;

  /**
   * 过期套餐弹窗标题
   */
  @NonNull
  public final TextView tvExpireDialogTitle;

  private ExpireDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPositive,
      @NonNull ConstraintLayout layoutExpireDialog, @NonNull RecyclerView rvExpireInfoList,
      @NonNull TextView tvExpireDialogTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.layoutExpireDialog = layoutExpireDialog;
    this.rvExpireInfoList = rvExpireInfoList;
    this.tvExpireDialogTitle = tvExpireDialogTitle;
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
   * Only three lookups can fail here, not four, since layoutExpireDialog is taken from the root
   * rather than searched for.
   */
  @NonNull
  public static ExpireDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this cast runs before the remaining lookups. A
      // root that is not a ConstraintLayout throws ClassCastException here, even if a later id is
      // also missing.
      ConstraintLayout layoutExpireDialog = (ConstraintLayout) rootView;

      id = R.id.rvExpireInfoList;
      RecyclerView rvExpireInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpireInfoList == null) {
        break missingId;
      }

      id = R.id.tvExpireDialogTitle;
      TextView tvExpireDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDialogTitle == null) {
        break missingId;
      }

      // layoutExpireDialog and rootView are the same object, so getRoot, getRootLayout and this
      // field all return one instance.
      return new ExpireDialogBinding((ConstraintLayout) rootView, btnPositive, layoutExpireDialog,
          rvExpireInfoList, tvExpireDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
