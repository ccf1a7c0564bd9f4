/*
 * Binds a DocMeetingInfoView root to its single required WMTableItem child, ctDoc. bind searches
 * for ctDoc first and casts the root only after that, so a missing child is reported even when the
 * root has the wrong type.
 */
package com.tencent.wemeet.module.docs.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.docs.R;
import com.tencent.wemeet.module.docs.view.DocMeetingInfoView;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

/**
 * View Binding type: {@link DocMeetingInfoView}
 */
public final class DocMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final DocMeetingInfoView rootView;

  @NonNull
  public final WMTableItem ctDoc;

  private DocMeetingInfoBinding(@NonNull DocMeetingInfoView rootView,
      @NonNull WMTableItem ctDoc) {
    this.rootView = rootView;
    this.ctDoc = ctDoc;
  }

  @Override
  @NonNull
  public DocMeetingInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocMeetingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctDoc;
      WMTableItem ctDoc = (WMTableItem) ViewBindings.findChildViewById(rootView, id);
      if (ctDoc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a DocMeetingInfoView.
      return new DocMeetingInfoBinding((DocMeetingInfoView) rootView, ctDoc);
    }
    // Reached only when ctDoc is not found, so the message always names ctDoc's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
