/*
 * Gives typed, non-null access to twenty-one child views of an ArAvatarView. These include a
 * HeaderView, a GLSingleVideoView, a MaxHeightRecyclerView, several LinearLayouts, ImageViews and
 * TextViews, two ConstraintLayout Groups and two plain placeholder Views. bind resolves every
 * child by id in one pass and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find, so no field is ever left null. The
 * root is stored as an ArAvatarView and handed back unchanged by getRoot.
 */
package com.tencent.wemeet.module.aravatar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.aravatar.R;
import com.tencent.wemeet.module.aravatar.view.ArAvatarView;
import com.tencent.wemeet.module.aravatar.view.MaxHeightRecyclerView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.xcast.GLSingleVideoView;

public final class ArAvatarBinding implements ViewBinding {
  @NonNull
  private final ArAvatarView rootView;

  @NonNull
  public final ImageView bgPendantTips;

  /**
   * A ConstraintLayout Group is itself a view with an id, so it is found like any other child;
   * changing its visibility also changes the views it references.
   */
  @NonNull
  public final Group createTips;

  @NonNull
  public final GLSingleVideoView glUserBeautyVideoView;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView ivCreateFace;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLimitedFree;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * leftPlaceholder and rightPlaceholder are typed as plain View, so any kind of view under those
   * ids satisfies the lookup.
   */
  @NonNull
  public final View leftPlaceholder;

  @NonNull
  public final LinearLayout llAvatarContainer;

  @NonNull
  public final LinearLayout llCreateFace;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final View rightPlaceholder;

  @NonNull
  public final RelativeLayout rlPendantTips;

  @NonNull
  public final MaxHeightRecyclerView rvAvatars;

  @NonNull
  public final TextView tvCreateFace;

  @NonNull
  public final TextView tvPendantTips;

  @NonNull
  public final TextView tvPendantTipsTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor takes twenty-two arguments in field order: five ImageViews, four
   * LinearLayouts, four TextViews, two Groups and two Views share types. Swapping two of the same
   * type still compiles, so the call in bind must stay in the same order.
   */
  private ArAvatarBinding(@NonNull ArAvatarView rootView, @NonNull ImageView bgPendantTips,
      @NonNull Group createTips, @NonNull GLSingleVideoView glUserBeautyVideoView,
      @NonNull Group groupTips, @NonNull HeaderView headerView,
      @NonNull ImageView ivCreateFace, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLimitedFree, @NonNull ImageView ivTriangle,
      @NonNull View leftPlaceholder, @NonNull LinearLayout llAvatarContainer,
      @NonNull LinearLayout llCreateFace, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull View rightPlaceholder,
      @NonNull RelativeLayout rlPendantTips, @NonNull MaxHeightRecyclerView rvAvatars,
      @NonNull TextView tvCreateFace, @NonNull TextView tvPendantTips,
      @NonNull TextView tvPendantTipsTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bgPendantTips = bgPendantTips;
    this.createTips = createTips;
    this.glUserBeautyVideoView = glUserBeautyVideoView;
    this.groupTips = groupTips;
    this.headerView = headerView;
    this.ivCreateFace = ivCreateFace;
    this.ivIcon = ivIcon;
    this.ivLimitedFree = ivLimitedFree;
    this.ivTriangle = ivTriangle;
    this.leftPlaceholder = leftPlaceholder;
    this.llAvatarContainer = llAvatarContainer;
    this.llCreateFace = llCreateFace;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.rightPlaceholder = rightPlaceholder;
    this.rlPendantTips = rlPendantTips;
    this.rvAvatars = rvAvatars;
    this.tvCreateFace = tvCreateFace;
    this.tvPendantTips = tvPendantTips;
    this.tvPendantTipsTitle = tvPendantTipsTitle;
    this.tvTips = tvTips;
  }

  /**
   * The covariant return type lets callers use ArAvatarView methods without a cast; it is the same
   * object that bind received.
   */
  @Override
  @NonNull
  public ArAvatarView getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ArAvatarView that contains all twenty-one ids; passing a subtree or
   * another layout fails at the first id that is absent.
   */
  @NonNull
  public static ArAvatarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go in id order from bgPendantTips to tvTips, and the first one missing ends the
      // block; with headerView and tvTips both absent, for example, the message names headerView,
      // and the later lookups never run.
      id = R.id.bgPendantTips;
      ImageView bgPendantTips = ViewBindings.findChildViewById(rootView, id);
      if (bgPendantTips == null) {
        break missingId;
      }

      id = R.id.createTips;
      Group createTips = ViewBindings.findChildViewById(rootView, id);
      if (createTips == null) {
        break missingId;
      }

      // The GLSingleVideoView is bound only by its id here; nothing in this binding sets it up, so
      // any GL setup is left to the code that uses the field.
      id = R.id.glUserBeautyVideoView;
      GLSingleVideoView glUserBeautyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (glUserBeautyVideoView == null) {
        break missingId;
      }

      id = R.id.groupTips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivCreateFace;
      ImageView ivCreateFace = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFace == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLimitedFree;
      ImageView ivLimitedFree = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitedFree == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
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

      id = R.id.llCreateFace;
      LinearLayout llCreateFace = ViewBindings.findChildViewById(rootView, id);
      if (llCreateFace == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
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

      // The recycler is found as a MaxHeightRecyclerView, so the id must be on that subclass; a
      // plain RecyclerView at this id would not match the declared type.
      id = R.id.rvAvatars;
      MaxHeightRecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      id = R.id.tvCreateFace;
      TextView tvCreateFace = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFace == null) {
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast runs only once all twenty-one children are found, so a root that is not an
      // ArAvatarView throws ClassCastException here and never gets a partly filled binding.
      return new ArAvatarBinding((ArAvatarView) rootView, bgPendantTips, createTips,
          glUserBeautyVideoView, groupTips, headerView, ivCreateFace, ivIcon, ivLimitedFree,
          ivTriangle, leftPlaceholder, llAvatarContainer, llCreateFace, llDelete, llEdit,
          rightPlaceholder, rlPendantTips, rvAvatars, tvCreateFace, tvPendantTips,
          tvPendantTipsTitle, tvTips);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
