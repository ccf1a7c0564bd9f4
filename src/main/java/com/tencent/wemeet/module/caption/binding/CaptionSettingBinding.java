/*
 * Binds the caption settings panel: a tip message, a header, titles and checkbox views for the
 * source and translation languages, and a switch for two-language display. inflate attaches the
 * panel's layout to the given parent and binds against that parent, so getRoot returns the
 * caller's container. bind resolves the seven ids in order. It returns only when all of them are
 * present and otherwise throws, naming the first absent one.
 */
package com.tencent.wemeet.module.caption.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.caption.R;
import com.tencent.wemeet.module.caption.view.CaptionCheckboxView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.uikit.wmswitch.WmSwitchView;
import com.tencent.wemeet.uikit.widget.message.WMMessage;

import java.util.Objects;

public final class CaptionSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WMMessage captionTip;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final CaptionCheckboxView sourceLangRadio;

  @NonNull
  public final TextView sourceLangTitle;

  @NonNull
  public final TextView targetLangTitle;

  @NonNull
  public final CaptionCheckboxView targetTransLangRadio;

  @NonNull
  public final WmSwitchView twoLangShowSwitch;

  private CaptionSettingBinding(@NonNull View rootView, @NonNull WMMessage captionTip,
      @NonNull HeaderView headerView, @NonNull CaptionCheckboxView sourceLangRadio,
      @NonNull TextView sourceLangTitle, @NonNull TextView targetLangTitle,
      @NonNull CaptionCheckboxView targetTransLangRadio,
      @NonNull WmSwitchView twoLangShowSwitch) {
    this.rootView = rootView;
    this.captionTip = captionTip;
    this.headerView = headerView;
    this.sourceLangRadio = sourceLangRadio;
    this.sourceLangTitle = sourceLangTitle;
    this.targetLangTitle = targetLangTitle;
    this.targetTransLangRadio = targetTransLangRadio;
    this.twoLangShowSwitch = twoLangShowSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the inflated views are attached to it and then searched
   * there. The layout is added under the parent rather than returned as a new root.
   */
  @NonNull
  public static CaptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_caption_setting_view, parent);
    return bind(parent);
  }

  /**
   * Some field names do not match their ids. sourceLangRadio comes from R.id.sourceLangRadioButton
   * and targetTransLangRadio from R.id.targetTransLangRadioButton. twoLangShowSwitch, a
   * WmSwitchView, comes from R.id.twoLangShowRadioButton. Search by id when editing the layout.
   */
  @NonNull
  public static CaptionSettingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, and breaking out of the block leaves it on the missing
    // view. For example, if headerView is absent, the block stops before sourceLangRadioButton is
    // tried and the message names headerView.
    missingId: {
      id = R.id.captionTip;
      WMMessage captionTip = ViewBindings.findChildViewById(rootView, id);
      if (captionTip == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.sourceLangRadioButton;
      CaptionCheckboxView sourceLangRadio = ViewBindings.findChildViewById(rootView, id);
      if (sourceLangRadio == null) {
        break missingId;
      }

      id = R.id.sourceLangTitle;
      TextView sourceLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceLangTitle == null) {
        break missingId;
      }

      id = R.id.targetLangTitle;
      TextView targetLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetLangTitle == null) {
        break missingId;
      }

      id = R.id.targetTransLangRadioButton;
      CaptionCheckboxView targetTransLangRadio = ViewBindings.findChildViewById(rootView, id);
      if (targetTransLangRadio == null) {
        break missingId;
      }

      id = R.id.twoLangShowRadioButton;
      WmSwitchView twoLangShowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (twoLangShowSwitch == null) {
        break missingId;
      }

      return new CaptionSettingBinding(rootView, captionTip, headerView, sourceLangRadio,
          sourceLangTitle, targetLangTitle, targetTransLangRadio, twoLangShowSwitch);
    }
    // Resolves the id to its resource name so the NullPointerException says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
