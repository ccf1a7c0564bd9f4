/*
 * Gives typed access to an already inflated AutoRecordScheduleSettingView and its one required
 * child, the WMTableItem with id rlAutoRecord. The root view serves as both getRoot() and
 * scheduleView. bind casts the root before it looks up any child, so a root of another type fails
 * with ClassCastException before the missing-child check can run.
 */
package com.tencent.wemeet.module.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.record.R;
import com.tencent.wemeet.module.record.view.AutoRecordScheduleSettingView;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

public final class AutoRecordScheduleSettingBinding implements ViewBinding {
  @NonNull
  private final AutoRecordScheduleSettingView rootView;

  @NonNull
  public final AutoRecordScheduleSettingView scheduleView;

  @NonNull
  public final WMTableItem rlAutoRecord;

  private AutoRecordScheduleSettingBinding(@NonNull AutoRecordScheduleSettingView rootView,
      @NonNull AutoRecordScheduleSettingView scheduleView, @NonNull WMTableItem rlAutoRecord) {
    this.rootView = rootView;
    this.scheduleView = scheduleView;
    this.rlAutoRecord = rlAutoRecord;
  }

  @Override
  @NonNull
  public AutoRecordScheduleSettingView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRecordScheduleSettingBinding bind(@NonNull View rootView) {
    AutoRecordScheduleSettingView scheduleView = (AutoRecordScheduleSettingView) rootView;

    // id is set before the lookup so that, after a break, it still holds the id that was not found
    // and the error message can name it.
    int id;
    missingId: {
      id = R.id.rlAutoRecord;
      // findChildViewById searches beneath the root, so the table item has to be a descendant of
      // the schedule view itself.
      WMTableItem rlAutoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoRecord == null) {
        break missingId;
      }

      return new AutoRecordScheduleSettingBinding((AutoRecordScheduleSettingView) rootView, scheduleView,
          rlAutoRecord);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/rlAutoRecord, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
