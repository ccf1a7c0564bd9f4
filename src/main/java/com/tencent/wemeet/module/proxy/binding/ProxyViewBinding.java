/*
 * Gathers the network proxy screen's views, including two embedded proxy rows, into one object of
 * typed fields. bind looks up eleven child IDs in alphabetical order and passes each row's root to
 * ProxyItemBinding.bind, so the two text views inside each row are checked too. The binding is
 * constructed only after every lookup succeeds. The first ID that finds nothing ends the search
 * and is reported by resource name in a NullPointerException, and the root view must be a
 * NetworkProxyView.
 */
package com.tencent.wemeet.module.proxy.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.proxy.R;
import com.tencent.wemeet.module.proxy.activity.NetworkProxyView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.uikit.btn.WmLoadingButton;
import com.tencent.wemeet.sdk.uikit.input.WmFormInputView;

public final class ProxyViewBinding implements ViewBinding {
  @NonNull
  private final NetworkProxyView rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * This is a nested binding rather than a view, so the row's root and its two text views are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final ProxyItemBinding layoutProxyProtocolType;

  @NonNull
  public final ProxyItemBinding layoutProxyType;

  @NonNull
  public final WmLoadingButton openProxyBtn;

  @NonNull
  public final WmFormInputView proxyInputIp;

  @NonNull
  public final WmFormInputView proxyInputPassword;

  @NonNull
  public final WmFormInputView proxyInputPort;

  @NonNull
  public final WmFormInputView proxyInputUsername;

  /**
   * This is a ConstraintLayout Group, which applies its visibility to the views it references by
   * ID; it is not a container of children.
   */
  @NonNull
  public final Group proxySettingGroup;

  @NonNull
  public final TextView proxyStatus;

  @NonNull
  public final TextView subTitleLabSetting;

  /**
   * The constructor is private, so every instance comes from bind with all eleven references
   * already known to be non-null.
   */
  private ProxyViewBinding(@NonNull NetworkProxyView rootView, @NonNull HeaderView headerView,
      @NonNull ProxyItemBinding layoutProxyProtocolType,
      @NonNull ProxyItemBinding layoutProxyType, @NonNull WmLoadingButton openProxyBtn,
      @NonNull WmFormInputView proxyInputIp, @NonNull WmFormInputView proxyInputPassword,
      @NonNull WmFormInputView proxyInputPort, @NonNull WmFormInputView proxyInputUsername,
      @NonNull Group proxySettingGroup, @NonNull TextView proxyStatus,
      @NonNull TextView subTitleLabSetting) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.layoutProxyProtocolType = layoutProxyProtocolType;
    this.layoutProxyType = layoutProxyType;
    this.openProxyBtn = openProxyBtn;
    this.proxyInputIp = proxyInputIp;
    this.proxyInputPassword = proxyInputPassword;
    this.proxyInputPort = proxyInputPort;
    this.proxyInputUsername = proxyInputUsername;
    this.proxySettingGroup = proxySettingGroup;
    this.proxyStatus = proxyStatus;
    this.subTitleLabSetting = subTitleLabSetting;
  }

  @Override
  @NonNull
  public NetworkProxyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so the error can name its ID.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layoutProxyProtocolType;
      View layoutProxyProtocolType = ViewBindings.findChildViewById(rootView, id);
      if (layoutProxyProtocolType == null) {
        break missingId;
      }
      // If the row exists but lacks one of its text views, the nested bind throws with that inner
      // ID. The error then names, for example, tvSettingNetworkProxyItem rather than
      // layoutProxyProtocolType.
      ProxyItemBinding binding_layoutProxyProtocolType = ProxyItemBinding.bind(layoutProxyProtocolType);

      id = R.id.layoutProxyType;
      View layoutProxyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutProxyType == null) {
        break missingId;
      }
      // Both rows are bound through ProxyItemBinding, so each row must contain the same two child
      // IDs and have a ConstraintLayout root.
      ProxyItemBinding binding_layoutProxyType = ProxyItemBinding.bind(layoutProxyType);

      id = R.id.openProxyBtn;
      WmLoadingButton openProxyBtn = ViewBindings.findChildViewById(rootView, id);
      if (openProxyBtn == null) {
        break missingId;
      }

      id = R.id.proxyInputIp;
      WmFormInputView proxyInputIp = ViewBindings.findChildViewById(rootView, id);
      if (proxyInputIp == null) {
        break missingId;
      }

      id = R.id.proxyInputPassword;
      WmFormInputView proxyInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (proxyInputPassword == null) {
        break missingId;
      }

      id = R.id.proxyInputPort;
      WmFormInputView proxyInputPort = ViewBindings.findChildViewById(rootView, id);
      if (proxyInputPort == null) {
        break missingId;
      }

      id = R.id.proxyInputUsername;
      WmFormInputView proxyInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (proxyInputUsername == null) {
        break missingId;
      }

      id = R.id.proxySettingGroup;
      Group proxySettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingGroup == null) {
        break missingId;
      }

      id = R.id.proxyStatus;
      TextView proxyStatus = ViewBindings.findChildViewById(rootView, id);
      if (proxyStatus == null) {
        break missingId;
      }

      id = R.id.subTitleLabSetting;
      TextView subTitleLabSetting = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabSetting == null) {
        break missingId;
      }

      // The cast is the last step, so a wrong root type only surfaces after all eleven children
      // were found.
      return new ProxyViewBinding((NetworkProxyView) rootView, headerView,
          binding_layoutProxyProtocolType, binding_layoutProxyType, openProxyBtn, proxyInputIp,
          proxyInputPassword, proxyInputPort, proxyInputUsername, proxySettingGroup, proxyStatus,
          subTitleLabSetting);
    }
    // id is left at the ID whose lookup failed, and the checks run alphabetically, so a layout
    // missing both proxyInputPort and proxyStatus reports proxyInputPort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
