/*
 * Binds the interpreter settings panel. It has a title and back button, a radio group choosing
 * between two speaking languages, a checkbox row for a default channel, a selectSinkChannel row
 * and a confirm button. inflate adds the layout's views to the caller's parent and binds that
 * parent, while bind also works on a root inflated elsewhere. bind resolves thirteen children in
 * field order and either returns a holder with all of them or throws on the first missing one.
 */
package com.tencent.wemeet.module.siminterpret.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.siminterpret.R;
import com.tencent.wemeet.uikit.widget.button.WMPushButton;

import java.util.Objects;

public final class InMeetingTranslatorSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final WMPushButton confirmButton;

  @NonNull
  public final CheckBox defaultChannelSwitch;

  @NonNull
  public final LinearLayout defaultChannelSwitchItem;

  @NonNull
  public final TextView defaultChannelSwitchTitle;

  @NonNull
  public final TextView selectSinkChannel;

  @NonNull
  public final LinearLayout selectSinkChannelItem;

  @NonNull
  public final TextView selectSinkChannelTitle;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final RadioGroup speakSwitchGroup;

  @NonNull
  public final RadioButton speakSwitchLang1;

  @NonNull
  public final RadioButton speakSwitchLang2;

  @NonNull
  public final TextView speakSwitchTitle;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * none of these arguments is null.
   */
  private InMeetingTranslatorSettingBinding(@NonNull View rootView, @NonNull ImageView btnBack,
      @NonNull WMPushButton confirmButton, @NonNull CheckBox defaultChannelSwitch,
      @NonNull LinearLayout defaultChannelSwitchItem,
      @NonNull TextView defaultChannelSwitchTitle, @NonNull TextView selectSinkChannel,
      @NonNull LinearLayout selectSinkChannelItem, @NonNull TextView selectSinkChannelTitle,
      @NonNull TextView settingTitle, @NonNull RadioGroup speakSwitchGroup,
      @NonNull RadioButton speakSwitchLang1, @NonNull RadioButton speakSwitchLang2,
      @NonNull TextView speakSwitchTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.defaultChannelSwitch = defaultChannelSwitch;
    this.defaultChannelSwitchItem = defaultChannelSwitchItem;
    this.defaultChannelSwitchTitle = defaultChannelSwitchTitle;
    this.selectSinkChannel = selectSinkChannel;
    this.selectSinkChannelItem = selectSinkChannelItem;
    this.selectSinkChannelTitle = selectSinkChannelTitle;
    this.settingTitle = settingTitle;
    this.speakSwitchGroup = speakSwitchGroup;
    this.speakSwitchLang1 = speakSwitchLang1;
    this.speakSwitchLang2 = speakSwitchLang2;
    this.speakSwitchTitle = speakSwitchTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingTranslatorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_sim_interpret_translator_setting_view, parent);
    // Because the whole parent is bound, views already in parent are searched too. An earlier
    // child of parent carrying one of these ids is picked before the newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static InMeetingTranslatorSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id names the missing view. findChildViewById returns null when rootView is not a
    // ViewGroup, so such a root fails at btnBack.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // The lookup's return type follows the assignment target, so a view with this id that is not
      // a WMPushButton raises ClassCastException instead of the missing-view error.
      WMPushButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.defaultChannelSwitch;
      CheckBox defaultChannelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultChannelSwitch == null) {
        break missingId;
      }

      id = R.id.defaultChannelSwitchItem;
      LinearLayout defaultChannelSwitchItem = ViewBindings.findChildViewById(rootView, id);
      if (defaultChannelSwitchItem == null) {
        break missingId;
      }

      id = R.id.defaultChannelSwitchTitle;
      TextView defaultChannelSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultChannelSwitchTitle == null) {
        break missingId;
      }

      id = R.id.selectSinkChannel;
      TextView selectSinkChannel = ViewBindings.findChildViewById(rootView, id);
      if (selectSinkChannel == null) {
        break missingId;
      }

      id = R.id.selectSinkChannelItem;
      LinearLayout selectSinkChannelItem = ViewBindings.findChildViewById(rootView, id);
      if (selectSinkChannelItem == null) {
        break missingId;
      }

      id = R.id.selectSinkChannelTitle;
      TextView selectSinkChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectSinkChannelTitle == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.speakSwitchGroup;
      RadioGroup speakSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (speakSwitchGroup == null) {
        break missingId;
      }

      id = R.id.speakSwitchLang1;
      RadioButton speakSwitchLang1 = ViewBindings.findChildViewById(rootView, id);
      if (speakSwitchLang1 == null) {
        break missingId;
      }

      id = R.id.speakSwitchLang2;
      RadioButton speakSwitchLang2 = ViewBindings.findChildViewById(rootView, id);
      if (speakSwitchLang2 == null) {
        break missingId;
      }

      id = R.id.speakSwitchTitle;
      TextView speakSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakSwitchTitle == null) {
        break missingId;
      }

      return new InMeetingTranslatorSettingBinding(rootView, btnBack, confirmButton,
          defaultChannelSwitch, defaultChannelSwitchItem, defaultChannelSwitchTitle,
          selectSinkChannel, selectSinkChannelItem, selectSinkChannelTitle, settingTitle,
          speakSwitchGroup, speakSwitchLang1, speakSwitchLang2, speakSwitchTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message ends in
    // something like id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
