/*
 * Wraps an inflated calendar-account row: bind finds its account-name text and icon children once
 * and stores them in typed fields, so callers never search the view tree again.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;

public final class CalendarAccountItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView calendarAccountName;

  public final ImageView calendarIcon;

  private CalendarAccountItemBinding(LinearLayout rootView, TextView calendarAccountName,
      ImageView calendarIcon) {
    this.rootView = rootView;
    this.calendarAccountName = calendarAccountName;
    this.calendarIcon = calendarIcon;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static CalendarAccountItemBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path; id always holds the
    // identifier of the lookup that just failed.
    missingId: {
      id = R.id.calendarAccountName;
      TextView calendarAccountName = ViewBindings.findChildViewById(rootView, id);
      if (calendarAccountName == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new CalendarAccountItemBinding((LinearLayout) rootView, calendarAccountName, calendarIcon);
    }
    // Example: if calendarIcon is absent, id still holds R.id.calendarIcon and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
