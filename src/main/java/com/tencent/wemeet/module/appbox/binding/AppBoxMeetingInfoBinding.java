/*
 * Wraps an AppBoxMeetingInfoView root together with its single WMTableItem child, so callers reach
 * that row through a field instead of looking it up each time. bind finds the child by
 * R.id.tableItem and then casts the root, and getRoot hands back that same root object.
 */
package com.tencent.wemeet.module.appbox.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.appbox.R;
import com.tencent.wemeet.module.appbox.view.AppBoxMeetingInfoView;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

public final class AppBoxMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final AppBoxMeetingInfoView rootView;

  @NonNull
  public final WMTableItem tableItem;

  private AppBoxMeetingInfoBinding(@NonNull AppBoxMeetingInfoView rootView,
      @NonNull WMTableItem tableItem) {
    this.rootView = rootView;
    this.tableItem = tableItem;
  }

  @Override
  @NonNull
  public AppBoxMeetingInfoView getRoot() {
    return rootView;
  }

  /**
   * This is the only way to get an instance, since the constructor is private, and it either
   * returns a binding whose fields are all set or throws.
   */
  @NonNull
  public static AppBoxMeetingInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tableItem;
      WMTableItem tableItem = ViewBindings.findChildViewById(rootView, id);
      if (tableItem == null) {
        break missingId;
      }

      // The cast runs only after the child has been found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new AppBoxMeetingInfoBinding((AppBoxMeetingInfoView) rootView, tableItem);
    }
    // This is reached only through the break; the message ends with the full resource name of the
    // id that failed, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
