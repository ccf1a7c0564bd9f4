/*
 * Binds a downloadable avatar list item: a picture, a download-needed marker, a circular download
 * progress view, a pay marker and a progress bar. bind casts the root to ConstraintLayout, then
 * resolves five ids in order. It constructs the binding only when all five children exist. The
 * first missing id stops the search and is reported in a NullPointerException.
 */
package com.tencent.wemeet.module.aravatar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.aravatar.R;
import com.tencent.wemeet.sdk.view.BeautyDownloadCircleProgress;

public final class DownloadItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView. Both are set from the single root passed to bind.
   */
  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Read from R.id.ivAvatarDownloadingCircle, so the field name differs from the id. It is typed
   * as BeautyDownloadCircleProgress, so a view of another class under that id fails in bind with a
   * ClassCastException.
   */
  @NonNull public final BeautyDownloadCircleProgress downloadingCircle;

  @NonNull public final ImageView ivAvatarListPic;

  @NonNull public final ImageView ivAvatarNeedDownload;

  @NonNull public final ImageView ivPay;

  @NonNull public final ProgressBar progressBar;

  /**
   * Private, so only bind creates instances, and each of the seven fields is non-null.
   */
  private DownloadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull BeautyDownloadCircleProgress downloadingCircle, @NonNull ImageView ivAvatarListPic,
      @NonNull ImageView ivAvatarNeedDownload, @NonNull ImageView ivPay,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.downloadingCircle = downloadingCircle;
    this.ivAvatarListPic = ivAvatarListPic;
    this.ivAvatarNeedDownload = ivAvatarNeedDownload;
    this.ivPay = ivPay;
    this.progressBar = progressBar;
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
  public static DownloadItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // Runs before the lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivAvatarDownloadingCircle;
      // The search covers descendants of rootView but not rootView itself.
      BeautyDownloadCircleProgress downloadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (downloadingCircle == null) {
        break missingId;
      }

      id = R.id.ivAvatarListPic;
      ImageView ivAvatarListPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarListPic == null) {
        break missingId;
      }

      id = R.id.ivAvatarNeedDownload;
      ImageView ivAvatarNeedDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarNeedDownload == null) {
        break missingId;
      }

      id = R.id.ivPay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once for rootLayout above, yielding one object
      // stored in two fields.
      return new DownloadItemBinding((ConstraintLayout) rootView, rootLayout, downloadingCircle,
          ivAvatarListPic, ivAvatarNeedDownload, ivPay, progressBar);
    }
    // Only reached by a break. id still holds the lookup that failed, for example R.id.ivPay if
    // the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
