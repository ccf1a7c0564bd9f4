/*
 * Resolves the export row inside a CloudRecordScheduleSettingView into typed final fields: a
 * checkbox, a "new" tip icon, a tips icon, a RelativeLayout and a label. bind looks up the five
 * children in a fixed order and stops at the first one that is absent. It then throws
 * NullPointerException with that view's resource name, and it builds the binding only when all
 * five are found. The root is exposed both through getRoot() and as scheduleView.
 */
package com.tencent.wemeet.module.record.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.record.R;
import com.tencent.wemeet.module.record.view.CloudRecordScheduleSettingView;

public final class CloudRecordExportBinding implements ViewBinding {
  @NonNull
  private final CloudRecordScheduleSettingView rootView;

  @NonNull
  public final CheckBox exportCheckBox;

  @NonNull
  public final CloudRecordScheduleSettingView scheduleView;

  @NonNull
  public final ImageView newTipIcon;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final RelativeLayout exportLayout;

  @NonNull
  public final TextView exportLabel;

  private CloudRecordExportBinding(@NonNull CloudRecordScheduleSettingView rootView,
      @NonNull CheckBox exportCheckBox, @NonNull CloudRecordScheduleSettingView scheduleView,
      @NonNull ImageView newTipIcon, @NonNull ImageView tipsIcon,
      @NonNull RelativeLayout exportLayout, @NonNull TextView exportLabel) {
    this.rootView = rootView;
    this.exportCheckBox = exportCheckBox;
    this.scheduleView = scheduleView;
    this.newTipIcon = newTipIcon;
    this.tipsIcon = tipsIcon;
    this.exportLayout = exportLayout;
    this.exportLabel = exportLabel;
  }

  @Override
  @NonNull
  public CloudRecordScheduleSettingView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudRecordExportBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the block is left early it holds exactly the
    // id that failed and no other.
    int id;
    missingId: {
      id = R.id.cbCloudRecordExportSelect;
      CheckBox exportCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (exportCheckBox == null) {
        break missingId;
      }

      // The cast comes after the checkbox lookup, so a root that lacks cbCloudRecordExportSelect
      // fails with NullPointerException, even if the root is also the wrong type.
      CloudRecordScheduleSettingView scheduleView = (CloudRecordScheduleSettingView) rootView;

      // The lookup order decides which id is reported: if both the tips icon and the label are
      // absent, only ivCloudRecordExportTips appears in the message.
      id = R.id.ivCloudRecordExportNEWTip;
      ImageView newTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (newTipIcon == null) {
        break missingId;
      }

      id = R.id.ivCloudRecordExportTips;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.rlCloudRecordExport;
      RelativeLayout exportLayout = ViewBindings.findChildViewById(rootView, id);
      if (exportLayout == null) {
        break missingId;
      }

      id = R.id.tvLabelCloudRecordExport;
      TextView exportLabel = ViewBindings.findChildViewById(rootView, id);
      if (exportLabel == null) {
        break missingId;
      }

      // The root is cast again rather than reusing scheduleView. Both refer to the same object, so
      // getRoot() and scheduleView return the same instance.
      return new CloudRecordExportBinding((CloudRecordScheduleSettingView) rootView, exportCheckBox,
          scheduleView, newTipIcon, tipsIcon, exportLayout, exportLabel);
    }
    // Shared failure path for every break above; it converts the last attempted id into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
