/*
 * Caches five children of a RecordIconView: the icon image, the limited-free text, the name text,
 * a "new" icon and a red dot. bind checks the ids one at a time and throws NullPointerException
 * naming the first one it cannot find. The root is cast to RecordIconView only after all five
 * lookups succeed, so a missing child is reported ahead of a wrong root type. Unlike the
 * schedule-setting bindings, no child field refers back to the root.
 */
package com.tencent.wemeet.module.record.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.record.R;
import com.tencent.wemeet.module.record.view.RecordIconView;

public final class RecordIconBinding implements ViewBinding {
  @NonNull
  private final RecordIconView rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView limitFreeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView newIconView;

  @NonNull
  public final CommonRedDotView redDotView;

  private RecordIconBinding(@NonNull RecordIconView rootView, @NonNull ImageView iconView,
      @NonNull TextView limitFreeText, @NonNull TextView nameText, @NonNull ImageView newIconView,
      @NonNull CommonRedDotView redDotView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.limitFreeText = limitFreeText;
    this.nameText = nameText;
    this.newIconView = newIconView;
    this.redDotView = redDotView;
  }

  @Override
  @NonNull
  public RecordIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordIconBinding bind(@NonNull View rootView) {
    // The labeled block gives every failed lookup one exit. id always holds the view most recently
    // searched for, which the error message relies on.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.limitFreeTv;
      TextView limitFreeText = ViewBindings.findChildViewById(rootView, id);
      if (limitFreeText == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIconView = ViewBindings.findChildViewById(rootView, id);
      if (newIconView == null) {
        break missingId;
      }

      // The red dot is checked last, so a layout missing both nameTV and recordRedDot reports
      // nameTV.
      id = R.id.recordRedDot;
      CommonRedDotView redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      // A ClassCastException here means every child was present but the root was not a
      // RecordIconView.
      return new RecordIconBinding((RecordIconView) rootView, iconView, limitFreeText, nameText,
          newIconView, redDotView);
    }
    // Reached only after a break; the message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
