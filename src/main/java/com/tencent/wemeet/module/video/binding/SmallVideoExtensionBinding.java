/*
 * Wraps a SmallVideoExtensionView whose one required child is itself bound as a nested
 * VideoViewBinding, exposed as cellBinding. bind finds that child, hands it to
 * VideoViewBinding.bind, and then casts the root.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.SmallVideoExtensionView;

public final class SmallVideoExtensionBinding implements ViewBinding {
  @NonNull
  private final SmallVideoExtensionView rootView;

  @NonNull
  public final VideoViewBinding cellBinding;

  private SmallVideoExtensionBinding(@NonNull SmallVideoExtensionView rootView,
      @NonNull VideoViewBinding cellBinding) {
    this.rootView = rootView;
    this.cellBinding = cellBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getSmallVideoExtensionView();
  }

  @NonNull
  public SmallVideoExtensionView getSmallVideoExtensionView() {
    return rootView;
  }

  @NonNull
  public static SmallVideoExtensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSmallVideoCell;
      View rvSmallVideoCell = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallVideoCell == null) {
        break missingId;
      }
      // The nested bind casts this child to SmallVideoView and needs its six children; if one is
      // absent, the exception comes from that call and names the inner view, not rvSmallVideoCell.
      VideoViewBinding cellBinding = VideoViewBinding.bind(rvSmallVideoCell);

      return new SmallVideoExtensionBinding((SmallVideoExtensionView) rootView, cellBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
