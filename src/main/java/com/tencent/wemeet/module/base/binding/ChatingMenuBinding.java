/*
 * Binds a menu whose LinearLayout root holds a content area, a menu list, an arrow image, copy,
 * delete and recall text views, and two plain Views. There is no inflate here, so a caller must
 * inflate the layout and pass its root to bind. bind resolves the eight ids in order and throws,
 * naming the first absent one. Only after all eight are found is the root cast to LinearLayout for
 * the constructor.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.ChatingMenuListView;

public final class ChatingMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ChatingMenuListView menuList;

  @NonNull
  public final ImageView msgMenuArrow;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final View vCopyRecall;

  @NonNull
  public final View vRecallDelete;

  private ChatingMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ChatingMenuListView menuList, @NonNull ImageView msgMenuArrow,
      @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvRecall,
      @NonNull View vCopyRecall, @NonNull View vRecallDelete) {
    this.rootView = rootView;
    this.content = content;
    this.menuList = menuList;
    this.msgMenuArrow = msgMenuArrow;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvRecall = tvRecall;
    this.vCopyRecall = vCopyRecall;
    this.vRecallDelete = vRecallDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ChatingMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id holding the missing view's id. For example, if only
    // tvRecall is absent, the first five lookups succeed, id is R.id.tvRecall, and vCopyRecall and
    // vRecallDelete are never searched.
    missingId: {
      id = R.id.llContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.menuList;
      ChatingMenuListView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.msgMenuArrow;
      ImageView msgMenuArrow = ViewBindings.findChildViewById(rootView, id);
      if (msgMenuArrow == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvRecall;
      TextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.vCopyRecall;
      View vCopyRecall = ViewBindings.findChildViewById(rootView, id);
      if (vCopyRecall == null) {
        break missingId;
      }

      id = R.id.vRecallDelete;
      View vRecallDelete = ViewBindings.findChildViewById(rootView, id);
      if (vRecallDelete == null) {
        break missingId;
      }

      // The cast comes last, so a missing view is reported by name before a wrong root type could
      // raise ClassCastException.
      return new ChatingMenuBinding((LinearLayout) rootView, content, menuList, msgMenuArrow,
          tvCopy, tvDelete, tvRecall, vCopyRecall, vRecallDelete);
    }
    // The id becomes its entry name, so the message names, for example, tvRecall rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
