/*
 * Gives typed access to the two TextViews of R.layout.wm_setting_network_proxy_view. inflate adds
 * that layout's views into a caller-supplied parent and hands the parent to bind, so the parent
 * becomes the binding's root. bind looks up both ids in a fixed order, returns a binding once both
 * are found, and throws for the first id it cannot find.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;

import java.util.Objects;

public final class NetworkProxyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView proxyItem;

  @NonNull
  public final TextView proxyText;

  /**
   * Private, so only bind creates instances, and only after both views have passed their null
   * checks.
   */
  private NetworkProxyViewBinding(@NonNull View rootView, @NonNull TextView proxyItem,
      @NonNull TextView proxyText) {
    this.rootView = rootView;
    this.proxyItem = proxyItem;
    this.proxyText = proxyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkProxyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so bind searches parent and getRoot
    // returns it.
    inflater.inflate(R.layout.wm_setting_network_proxy_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NetworkProxyViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.tvSettingNetworkProxyItem;
      TextView proxyItem = ViewBindings.findChildViewById(rootView, id);
      if (proxyItem == null) {
        break missingId;
      }

      id = R.id.tvSettingNetworkProxyText;
      TextView proxyText = ViewBindings.findChildViewById(rootView, id);
      if (proxyText == null) {
        break missingId;
      }

      return new NetworkProxyViewBinding(rootView, proxyItem, proxyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
