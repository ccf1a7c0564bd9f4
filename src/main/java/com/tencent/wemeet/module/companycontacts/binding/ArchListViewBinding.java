/*
 * Collects nine required child views of the wm_company_contacts_arch_list_view layout into typed,
 * final fields. inflate attaches the layout's views directly into the given parent and binds
 * against that parent, so the parent is also what getRoot returns. bind looks the IDs up one at a
 * time and returns a binding only when every one resolves; otherwise it throws with the resource
 * name of the first missing ID. The root field is a plain View, so bind makes no cast on the root.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.uikit.widget.button.WMPushButton;

import java.util.Objects;

public final class ArchListViewBinding implements ViewBinding {
  /**
   * Set from bind's argument. After inflate, this is the caller's parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WMPushButton bvReload;

  @NonNull
  public final ConstraintLayout clLoadFailed;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivLoadFailed;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView rvArchListView;

  @NonNull
  public final RecyclerView rvSuckTopListView;

  @NonNull
  public final TextView tvLoadFailedTips;

  @NonNull
  public final TextView tvLoadingTips;

  /**
   * Private, so every instance comes from bind with all nine views already checked for null.
   */
  private ArchListViewBinding(@NonNull View rootView, @NonNull WMPushButton bvReload,
      @NonNull ConstraintLayout clLoadFailed, @NonNull ConstraintLayout clLoading,
      @NonNull ImageView ivLoadFailed, @NonNull ImageView ivLoading,
      @NonNull RecyclerView rvArchListView, @NonNull RecyclerView rvSuckTopListView,
      @NonNull TextView tvLoadFailedTips, @NonNull TextView tvLoadingTips) {
    this.rootView = rootView;
    this.bvReload = bvReload;
    this.clLoadFailed = clLoadFailed;
    this.clLoading = clLoading;
    this.ivLoadFailed = ivLoadFailed;
    this.ivLoading = ivLoading;
    this.rvArchListView = rvArchListView;
    this.rvSuckTopListView = rvSuckTopListView;
    this.tvLoadFailedTips = tvLoadFailedTips;
    this.tvLoadingTips = tvLoadingTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once with the message "parent". A parent is required because the
    // layout's views are added straight into it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is therefore ignored, and parent is what gets searched.
    inflater.inflate(R.layout.wm_company_contacts_arch_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ArchListViewBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup below that returns null breaks out of this block, skipping the constructor and
    // reaching the throw. id then still holds the ID that failed.
    missingId: {
      id = R.id.bvReload;
      WMPushButton bvReload = ViewBindings.findChildViewById(rootView, id);
      if (bvReload == null) {
        break missingId;
      }

      id = R.id.clLoadFailed;
      ConstraintLayout clLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (clLoadFailed == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.ivLoadFailed;
      ImageView ivLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadFailed == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rvArchListView;
      RecyclerView rvArchListView = ViewBindings.findChildViewById(rootView, id);
      if (rvArchListView == null) {
        break missingId;
      }

      id = R.id.rvSuckTopListView;
      RecyclerView rvSuckTopListView = ViewBindings.findChildViewById(rootView, id);
      if (rvSuckTopListView == null) {
        break missingId;
      }

      id = R.id.tvLoadFailedTips;
      TextView tvLoadFailedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailedTips == null) {
        break missingId;
      }

      id = R.id.tvLoadingTips;
      TextView tvLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new ArchListViewBinding(rootView, bvReload, clLoadFailed, clLoading, ivLoadFailed,
          ivLoading, rvArchListView, rvSuckTopListView, tvLoadFailedTips, tvLoadingTips);
    }
    // For example, if ivLoading is missing, every lookup before it has succeeded, the message ends
    // in :id/ivLoading, and the later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
