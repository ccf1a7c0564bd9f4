/*
 * Binds the four views of a third-app cooperation layout (two ImageViews and two TextViews) to
 * fields named after their ids. inflate attaches the layout to a caller-supplied parent and binds
 * against that parent. bind can also run on an existing tree, and it throws on the first id it
 * cannot find.
 */
package com.tencent.wemeet.module.appbox.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.appbox.R;

public final class WmMergeThirdAppCooperationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoin;

  private WmMergeThirdAppCooperationBinding(@NonNull View rootView, @NonNull ImageView ivLeave,
      @NonNull ImageView ivPlay, @NonNull TextView tvContent, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.ivLeave = ivLeave;
    this.ivPlay = ivPlay;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This returns a binding whose root is parent; the children now sit beneath parent, and the
   * fields point at them.
   */
  @NonNull
  public static WmMergeThirdAppCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null here makes the failure name the parameter, instead of it surfacing later
    // inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, which is what lets
    // bind(parent) find them.
    inflater.inflate(R.layout.wm_merge_third_app_cooperation, parent);
    return bind(parent);
  }

  @NonNull
  public static WmMergeThirdAppCooperationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order is ivLeave, ivPlay, tvContent, tvJoin; if only tvJoin is absent, all three
      // earlier lookups succeed, and the error names tvJoin.
      id = R.id.ivLeave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View.
      return new WmMergeThirdAppCooperationBinding(rootView, ivLeave, ivPlay, tvContent, tvJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
