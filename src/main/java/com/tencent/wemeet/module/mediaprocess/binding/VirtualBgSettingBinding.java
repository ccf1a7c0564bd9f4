/*
 * Wraps a ScheduleMeetingVirtualBgSettingView root and its single WMTableItem child, found under
 * R.id.meetingVirtualBgItem.
 */
package com.tencent.wemeet.module.mediaprocess.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.mediaprocess.R;
import com.tencent.wemeet.module.mediaprocess.view.ScheduleMeetingVirtualBgSettingView;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

public final class VirtualBgSettingBinding implements ViewBinding {
  @NonNull
  private final ScheduleMeetingVirtualBgSettingView rootView;

  @NonNull
  public final WMTableItem meetingVirtualBgItem;

  private VirtualBgSettingBinding(@NonNull ScheduleMeetingVirtualBgSettingView rootView,
      @NonNull WMTableItem meetingVirtualBgItem) {
    this.rootView = rootView;
    this.meetingVirtualBgItem = meetingVirtualBgItem;
  }

  @Override
  @NonNull
  public ScheduleMeetingVirtualBgSettingView getRoot() {
    return rootView;
  }

  /**
   * A missing meetingVirtualBgItem throws a NullPointerException naming its resource id. The root
   * is cast only after the child is found, so a root of another type fails with ClassCastException
   * instead.
   */
  @NonNull
  public static VirtualBgSettingBinding bind(@NonNull View rootView) {
    int id = R.id.meetingVirtualBgItem;
    WMTableItem meetingVirtualBgItem = ViewBindings.findChildViewById(rootView, id);
    if (meetingVirtualBgItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VirtualBgSettingBinding((ScheduleMeetingVirtualBgSettingView) rootView,
        meetingVirtualBgItem);
  }
}
