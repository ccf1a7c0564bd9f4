/*
 * Binds a mute-on-join panel, whose root must be a MuteOnJoinView, to a close image, a
 * RecyclerView and a title text. bind finds each child by id and throws a NullPointerException
 * naming the first one it cannot find; otherwise it casts the root and stores the three views
 * through the private constructor. Both root getters return that same panel.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.view.MuteOnJoinView;

public final class MuteOnJoinBinding implements ViewBinding {
  @NonNull
  private final MuteOnJoinView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rlSelectDataList;

  @NonNull
  public final TextView title;

  /**
   * Each parameter has a distinct type, so a misordered call fails to compile instead of miswiring
   * the fields.
   */
  private MuteOnJoinBinding(@NonNull MuteOnJoinView rootView, @NonNull ImageView close,
      @NonNull RecyclerView rlSelectDataList, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.rlSelectDataList = rlSelectDataList;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public MuteOnJoinView getRootView() {
    return rootView;
  }

  /**
   * Lookups run close, then rlSelectDataList, then title; the first missing one decides the error
   * message and skips the rest.
   */
  @NonNull
  public static MuteOnJoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rlSelectDataList;
      RecyclerView rlSelectDataList = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDataList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to MuteOnJoinView happens only after every child is found, so a root of another
      // type throws ClassCastException here.
      return new MuteOnJoinBinding((MuteOnJoinView) rootView, close, rlSelectDataList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
