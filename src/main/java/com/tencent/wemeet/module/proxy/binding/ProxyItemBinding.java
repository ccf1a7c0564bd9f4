/*
 * Holds typed references to the two text views of one proxy setting row and to the
 * ConstraintLayout that contains them. bind looks up both children by ID and builds the binding
 * only when both are found; otherwise it throws with the missing ID's resource name.
 */
package com.tencent.wemeet.module.proxy.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.proxy.R;

public final class ProxyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSettingNetworkProxyItem;

  @NonNull
  public final TextView tvSettingNetworkProxyText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * view for null.
   */
  private ProxyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSettingNetworkProxyItem, @NonNull TextView tvSettingNetworkProxyText) {
    this.rootView = rootView;
    this.tvSettingNetworkProxyItem = tvSettingNetworkProxyItem;
    this.tvSettingNetworkProxyText = tvSettingNetworkProxyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so the error can name its ID.
    int id;
    missingId: {
      id = R.id.tvSettingNetworkProxyItem;
      TextView tvSettingNetworkProxyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNetworkProxyItem == null) {
        break missingId;
      }

      id = R.id.tvSettingNetworkProxyText;
      TextView tvSettingNetworkProxyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNetworkProxyText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new ProxyItemBinding((ConstraintLayout) rootView, tvSettingNetworkProxyItem,
          tvSettingNetworkProxyText);
    }
    // id still holds the ID tried last, so the message names the first missing child, for example
    // tvSettingNetworkProxyText when only the first text view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
