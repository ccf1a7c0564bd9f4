/*
 * Binds a DocScheduleSettingView root to two required children: a WMSettingItem, ctAllowUpdateDoc,
 * and a WMTableItem, ctDoc. bind looks them up in that order and casts the root last. It throws,
 * naming the id that was missing first.
 */
package com.tencent.wemeet.module.docs.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.docs.R;
import com.tencent.wemeet.module.docs.view.DocScheduleSettingView;
import com.tencent.wemeet.uikit.widget.table.WMSettingItem;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

/**
 * View Binding type: {@link DocScheduleSettingView}
 */
public final class DocScheduleSettingBinding implements ViewBinding {
  @NonNull
  private final DocScheduleSettingView rootView;

  @NonNull
  public final WMSettingItem ctAllowUpdateDoc;

  @NonNull
  public final WMTableItem ctDoc;

  private DocScheduleSettingBinding(@NonNull DocScheduleSettingView rootView,
      @NonNull WMSettingItem ctAllowUpdateDoc, @NonNull WMTableItem ctDoc) {
    this.rootView = rootView;
    this.ctAllowUpdateDoc = ctAllowUpdateDoc;
    this.ctDoc = ctDoc;
  }

  @Override
  @NonNull
  public DocScheduleSettingView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocScheduleSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both children are absent the exception names ctAllowUpdateDoc, not
      // ctDoc.
      id = R.id.ctAllowUpdateDoc;
      WMSettingItem ctAllowUpdateDoc = (WMSettingItem) ViewBindings.findChildViewById(rootView, id);
      if (ctAllowUpdateDoc == null) {
        break missingId;
      }

      id = R.id.ctDoc;
      WMTableItem ctDoc = (WMTableItem) ViewBindings.findChildViewById(rootView, id);
      if (ctDoc == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new DocScheduleSettingBinding((DocScheduleSettingView) rootView, ctAllowUpdateDoc,
          ctDoc);
    }
    // At this point id is either R.id.ctAllowUpdateDoc or R.id.ctDoc, depending on which break
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
