/*
 * Holds typed references to the views of the wm_item_tips_record_type layout, whose LinearLayout
 * root is exposed both as rootView and as rootContainer. inflate creates the layout unattached,
 * adds it to parent on request, and binds the new root. bind checks four child views in a fixed
 * order and throws a NullPointerException naming the first one not found.
 */
package com.tencent.wemeet.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.record.R;

public final class LocalRecordTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ImageView localRecordIcon;

  @NonNull
  public final ImageView localRecordIcon2;

  @NonNull
  public final TextView localRecordTipsText;

  @NonNull
  public final FrameLayout recordIcon;

  private LocalRecordTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootContainer,
      @NonNull ImageView localRecordIcon, @NonNull ImageView localRecordIcon2,
      @NonNull TextView localRecordTipsText, @NonNull FrameLayout recordIcon) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.localRecordIcon = localRecordIcon;
    this.localRecordIcon2 = localRecordIcon2;
    this.localRecordTipsText = localRecordTipsText;
    this.recordIcon = recordIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalRecordTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the block below, while parent, when given, still provides
    // layout params for the root.
    View root = inflater.inflate(R.layout.wm_item_tips_record_type, parent, false);
    // addView needs a non-null parent, so attachToParent true requires one even though parent is
    // Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalRecordTipsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails at once with a
      // ClassCastException and no missing-view message. The root is cast rather than searched
      // because findChildViewById looks only below it.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // With localRecordIcon found and localRecordIcon2 absent, id holds R.id.localRecordIcon2 at
      // the break, and that name is reported.
      id = R.id.localRecordIcon;
      ImageView localRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (localRecordIcon == null) {
        break missingId;
      }

      id = R.id.localRecordIcon2;
      ImageView localRecordIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (localRecordIcon2 == null) {
        break missingId;
      }

      id = R.id.localRecordTipsText;
      TextView localRecordTipsText = ViewBindings.findChildViewById(rootView, id);
      if (localRecordTipsText == null) {
        break missingId;
      }

      id = R.id.recordIcon;
      FrameLayout recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      return new LocalRecordTipsBinding((LinearLayout) rootView, rootContainer, localRecordIcon,
          localRecordIcon2, localRecordTipsText, recordIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
