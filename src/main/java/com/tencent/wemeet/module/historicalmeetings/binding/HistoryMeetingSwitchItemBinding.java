/*
 * Binds a switch row whose ConstraintLayout root holds a WmSwitchView and a text label. bind works
 * on a row the caller has already inflated and checks that both children are present before it
 * builds the binding. The rootView and layout fields both refer to the same root object, so either
 * one reaches the row container.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.sdk.uikit.wmswitch.WmSwitchView;

public final class HistoryMeetingSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final WmSwitchView itemSwitch;

  @NonNull
  public final TextView itemText;

  private HistoryMeetingSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull WmSwitchView itemSwitch,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.layout = layout;
    this.itemSwitch = itemSwitch;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static HistoryMeetingSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the layout field, and the cast happens before any lookup, so a
      // root of another type throws a ClassCastException instead of the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.itemSwitch;
      WmSwitchView itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // rootView is cast again here, giving the binding two references to one ConstraintLayout.
      return new HistoryMeetingSwitchItemBinding((ConstraintLayout) rootView, layout, itemSwitch,
          itemText);
    }
    // id names whichever of itemSwitch or itemText was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
