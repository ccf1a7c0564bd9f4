/*
 * Binds an AppBoxScheduleSettingView root to its one WMTableItem child under R.id.tableItem. bind
 * checks that child first, then casts the root, and the binding keeps both for later use through
 * tableItem and getRoot.
 */
package com.tencent.wemeet.module.appbox.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.appbox.R;
import com.tencent.wemeet.module.appbox.view.AppBoxScheduleSettingView;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

public final class AppBoxScheduleSettingBinding implements ViewBinding {
  @NonNull
  private final AppBoxScheduleSettingView rootView;

  @NonNull
  public final WMTableItem tableItem;

  private AppBoxScheduleSettingBinding(@NonNull AppBoxScheduleSettingView rootView,
      @NonNull WMTableItem tableItem) {
    this.rootView = rootView;
    this.tableItem = tableItem;
  }

  @Override
  @NonNull
  public AppBoxScheduleSettingView getRoot() {
    return rootView;
  }

  /**
   * The caller must pass the schedule-setting view itself; the lookup searches below it, and the
   * root is then cast to the typed root class.
   */
  @NonNull
  public static AppBoxScheduleSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tableItem;
      WMTableItem tableItem = ViewBindings.findChildViewById(rootView, id);
      if (tableItem == null) {
        break missingId;
      }

      // If the child exists but rootView is not an AppBoxScheduleSettingView, the cast throws
      // ClassCastException here rather than a NullPointerException.
      return new AppBoxScheduleSettingBinding((AppBoxScheduleSettingView) rootView, tableItem);
    }
    // getResourceName turns the numeric id back into a readable name, so the error names tableItem
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
