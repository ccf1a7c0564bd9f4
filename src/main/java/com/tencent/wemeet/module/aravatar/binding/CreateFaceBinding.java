/*
 * Gathers twenty child views of the face-creation screen into final fields, bound once from a root
 * that must be an ArAvatarCreateFaceView. bind looks the ids up in a fixed order and stops at the
 * first id with no matching child, reporting it in a NullPointerException. When every id is found,
 * bind hands the views to the private constructor. Callers then reach each child directly through
 * the public fields and reach the root through getRootView.
 */
package com.tencent.wemeet.module.aravatar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.aravatar.R;
import com.tencent.wemeet.module.aravatar.view.ArAvatarCreateFaceView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.xcast.GLSingleVideoView;

public final class CreateFaceBinding implements ViewBinding {
  /**
   * Typed as the custom screen view. Unlike the ConstraintLayout bindings in this package, there
   * is no second public field for the root.
   */
  @NonNull private final ArAvatarCreateFaceView rootView;

  @NonNull public final ImageView bgPendantTips;

  /**
   * Filled from R.id.glUserBeautyVideoView, so the field name and the layout id differ; search the
   * layout for the id, not the field name.
   */
  @NonNull public final GLSingleVideoView userBeautyVideoView;

  /**
   * A ConstraintLayout Group read from R.id.groupTips. A Group switches the visibility of the
   * views it references rather than drawing content of its own.
   */
  @NonNull public final Group tipsGroup;

  @NonNull public final HeaderView headerView;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivForward;

  @NonNull public final ImageView ivIcon;

  @NonNull public final View leftPlaceholder;

  @NonNull public final LinearLayout llAvatarContainer;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final View rightPlaceholder;

  @NonNull public final RelativeLayout rlPendantTips;

  /**
   * Declared as a Group, like tipsGroup, not as a RecyclerView.
   */
  @NonNull public final Group rvLoading;

  @NonNull public final RecyclerView rvMenu;

  @NonNull public final RecyclerView rvOptions;

  /**
   * tvCancel, tvReset and tvSave are all declared as ImageView, so they take images, not text.
   */
  @NonNull public final ImageView tvCancel;

  @NonNull public final TextView tvPendantTips;

  @NonNull public final TextView tvPendantTipsTitle;

  @NonNull public final ImageView tvReset;

  @NonNull public final ImageView tvSave;

  /**
   * Private, so instances come only from bind. That guarantees every one of the twenty fields is
   * non-null.
   */
  private CreateFaceBinding(@NonNull ArAvatarCreateFaceView rootView,
      @NonNull ImageView bgPendantTips, @NonNull GLSingleVideoView userBeautyVideoView,
      @NonNull Group tipsGroup, @NonNull HeaderView headerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivForward, @NonNull ImageView ivIcon, @NonNull View leftPlaceholder,
      @NonNull LinearLayout llAvatarContainer, @NonNull ProgressBar progressBar,
      @NonNull View rightPlaceholder, @NonNull RelativeLayout rlPendantTips, @NonNull Group rvLoading,
      @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvOptions, @NonNull ImageView tvCancel,
      @NonNull TextView tvPendantTips, @NonNull TextView tvPendantTipsTitle,
      @NonNull ImageView tvReset, @NonNull ImageView tvSave) {
    this.rootView = rootView;
    this.bgPendantTips = bgPendantTips;
    this.userBeautyVideoView = userBeautyVideoView;
    this.tipsGroup = tipsGroup;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivIcon = ivIcon;
    this.leftPlaceholder = leftPlaceholder;
    this.llAvatarContainer = llAvatarContainer;
    this.progressBar = progressBar;
    this.rightPlaceholder = rightPlaceholder;
    this.rlPendantTips = rlPendantTips;
    this.rvLoading = rvLoading;
    this.rvMenu = rvMenu;
    this.rvOptions = rvOptions;
    this.tvCancel = tvCancel;
    this.tvPendantTips = tvPendantTips;
    this.tvPendantTipsTitle = tvPendantTipsTitle;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ArAvatarCreateFaceView getRootView() {
    return rootView;
  }

  @NonNull
  public static CreateFaceBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    // Lookups run in this fixed order. If both ivBack and tvSave are absent, only ivBack is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.bgPendantTips;
      ImageView bgPendantTips = ViewBindings.findChildViewById(rootView, id);
      if (bgPendantTips == null) {
        break missingId;
      }

      id = R.id.glUserBeautyVideoView;
      GLSingleVideoView userBeautyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (userBeautyVideoView == null) {
        break missingId;
      }

      id = R.id.groupTips;
      Group tipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipsGroup == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.leftPlaceholder;
      View leftPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (leftPlaceholder == null) {
        break missingId;
      }

      id = R.id.llAvatarContainer;
      LinearLayout llAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightPlaceholder;
      View rightPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rightPlaceholder == null) {
        break missingId;
      }

      id = R.id.rlPendantTips;
      RelativeLayout rlPendantTips = ViewBindings.findChildViewById(rootView, id);
      if (rlPendantTips == null) {
        break missingId;
      }

      id = R.id.rvLoading;
      Group rvLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvLoading == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPendantTips;
      TextView tvPendantTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPendantTips == null) {
        break missingId;
      }

      id = R.id.tvPendantTipsTitle;
      TextView tvPendantTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendantTipsTitle == null) {
        break missingId;
      }

      id = R.id.tvReset;
      ImageView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ImageView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds. A root of the wrong class that still
      // holds all twenty children fails here with a ClassCastException.
      return new CreateFaceBinding((ArAvatarCreateFaceView) rootView, bgPendantTips,
          userBeautyVideoView, tipsGroup, headerView, ivBack, ivForward, ivIcon, leftPlaceholder,
          llAvatarContainer, progressBar, rightPlaceholder, rlPendantTips, rvLoading, rvMenu,
          rvOptions, tvCancel, tvPendantTips, tvPendantTipsTitle, tvReset, tvSave);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed;
    // getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
