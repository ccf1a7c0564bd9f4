/*
 * Binds the interpretation entry of the meeting info view, whose root is a
 * SimInterpretMeetingInfoView containing one WMTableItem child. bind finds that child by id and
 * returns a holder typed to the custom root.
 */
package com.tencent.wemeet.module.siminterpret.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.siminterpret.R;
import com.tencent.wemeet.module.siminterpret.view.SimInterpretMeetingInfoView;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

public final class SimInterpretMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final SimInterpretMeetingInfoView rootView;

  @NonNull
  public final WMTableItem simInterPret;

  private SimInterpretMeetingInfoBinding(@NonNull SimInterpretMeetingInfoView rootView,
      @NonNull WMTableItem simInterPret) {
    this.rootView = rootView;
    this.simInterPret = simInterPret;
  }

  @Override
  @NonNull
  public SimInterpretMeetingInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimInterpretMeetingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.simInterPret;
      WMTableItem simInterPret = ViewBindings.findChildViewById(rootView, id);
      if (simInterPret == null) {
        break missingId;
      }

      // The cast requires the root itself to be a SimInterpretMeetingInfoView. Binding another
      // view that happens to contain simInterPret throws ClassCastException here instead of the
      // missing-view error.
      return new SimInterpretMeetingInfoBinding((SimInterpretMeetingInfoView) rootView, simInterPret);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
