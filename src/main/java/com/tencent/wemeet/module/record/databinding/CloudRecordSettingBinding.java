/*
 * Holds typed references to the views of the wm_cloud_record_setting_view layout, so callers reach
 * each one without repeated lookups. A binding comes from either inflate, which adds the layout
 * into a given parent and then binds that parent, or bind, which searches an existing view tree.
 * bind looks up ten views in a fixed order and returns a binding only when all of them are found.
 * The first one missing stops the search and raises a NullPointerException that names its
 * resource. Every field is final, so a binding never changes which views it points to.
 */
package com.tencent.wemeet.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.record.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.uikit.widget.WMRadioButton;

public final class CloudRecordSettingBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate it is the parent itself, not a new view, since
   * the layout's contents are added straight into that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cloudRecordAudioSwitch;

  @NonNull
  public final TextView cloudRecordAudioTxt;

  @NonNull
  public final CommonRedDotView cloudRecordRedDotLimitFreeTv;

  @NonNull
  public final LinearLayout cloudRecordSettingLayout;

  @NonNull
  public final TextView cloudRecordTranscriptDescTv;

  @NonNull
  public final CheckBox cloudRecordTranscriptSwitch;

  @NonNull
  public final TextView cloudRecordTranscriptTxt;

  @NonNull
  public final WMRadioButton cloudRecordViewButton;

  @NonNull
  public final TextView cloudRecordViewTitle;

  @NonNull
  public final HeaderView headerView;

  private CloudRecordSettingBinding(@NonNull View rootView, @NonNull CheckBox cloudRecordAudioSwitch,
      @NonNull TextView cloudRecordAudioTxt, @NonNull CommonRedDotView cloudRecordRedDotLimitFreeTv,
      @NonNull LinearLayout cloudRecordSettingLayout, @NonNull TextView cloudRecordTranscriptDescTv,
      @NonNull CheckBox cloudRecordTranscriptSwitch, @NonNull TextView cloudRecordTranscriptTxt,
      @NonNull WMRadioButton cloudRecordViewButton, @NonNull TextView cloudRecordViewTitle,
      @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.cloudRecordAudioSwitch = cloudRecordAudioSwitch;
    this.cloudRecordAudioTxt = cloudRecordAudioTxt;
    this.cloudRecordRedDotLimitFreeTv = cloudRecordRedDotLimitFreeTv;
    this.cloudRecordSettingLayout = cloudRecordSettingLayout;
    this.cloudRecordTranscriptDescTv = cloudRecordTranscriptDescTv;
    this.cloudRecordTranscriptSwitch = cloudRecordTranscriptSwitch;
    this.cloudRecordTranscriptTxt = cloudRecordTranscriptTxt;
    this.cloudRecordViewButton = cloudRecordViewButton;
    this.cloudRecordViewTitle = cloudRecordViewTitle;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent", because the
    // annotation alone does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag adds the layout's views to parent. That
    // is why the tree that bind then searches is parent and not the return value.
    inflater.inflate(R.layout.wm_cloud_record_setting_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CloudRecordSettingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // block, so the code after it reports whatever id holds. For example, if
    // cloudRecordAudioSwitch is found but cloudRecordAudioTxt is not, id still holds
    // R.id.cloudRecordAudioTxt at the break. That name appears in the message, and the eight later
    // views are never searched.
    missingId: {
      id = R.id.cloudRecordAudioSwitch;
      CheckBox cloudRecordAudioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordAudioSwitch == null) {
        break missingId;
      }

      id = R.id.cloudRecordAudioTxt;
      TextView cloudRecordAudioTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordAudioTxt == null) {
        break missingId;
      }

      id = R.id.cloudRecordRedDotLimitFreeTv;
      CommonRedDotView cloudRecordRedDotLimitFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordRedDotLimitFreeTv == null) {
        break missingId;
      }

      id = R.id.cloudRecordSettingLayout;
      LinearLayout cloudRecordSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordSettingLayout == null) {
        break missingId;
      }

      id = R.id.cloudRecordTranscriptDescTv;
      TextView cloudRecordTranscriptDescTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordTranscriptDescTv == null) {
        break missingId;
      }

      id = R.id.cloudRecordTranscriptSwitch;
      CheckBox cloudRecordTranscriptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordTranscriptSwitch == null) {
        break missingId;
      }

      id = R.id.cloudRecordTranscriptTxt;
      TextView cloudRecordTranscriptTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordTranscriptTxt == null) {
        break missingId;
      }

      id = R.id.cloudRecordViewButton;
      WMRadioButton cloudRecordViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordViewButton == null) {
        break missingId;
      }

      id = R.id.cloudRecordViewTitle;
      TextView cloudRecordViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordViewTitle == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned a view. The order of the checks above
      // decides which missing view is reported when several are absent, not what the binding
      // holds.
      return new CloudRecordSettingBinding(rootView, cloudRecordAudioSwitch, cloudRecordAudioTxt,
          cloudRecordRedDotLimitFreeTv, cloudRecordSettingLayout, cloudRecordTranscriptDescTv,
          cloudRecordTranscriptSwitch, cloudRecordTranscriptTxt, cloudRecordViewButton,
          cloudRecordViewTitle, headerView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
