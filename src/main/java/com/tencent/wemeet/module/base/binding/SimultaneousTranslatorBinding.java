/*
 * Binds six views under a LinearLayout root: two CheckBoxes, a ConstraintLayout, a RecyclerView, a
 * WMMessageEx and a TextView. inflate builds the layout detached, optionally adds it to parent,
 * and then binds the layout's own root. bind can also wrap a root inflated elsewhere. Lookups run
 * in a fixed order and stop at the first missing id with an exception naming it, and the root is
 * cast to LinearLayout only after all six are found.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.uikit.widget.message.WMMessageEx;

public final class SimultaneousTranslatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbExpandSimultaneousMembers;

  @NonNull
  public final ConstraintLayout clSimultaneous;

  @NonNull
  public final RecyclerView rvTranslator;

  @NonNull
  public final CheckBox switchSimultaneous;

  @NonNull
  public final WMMessageEx tvSiModifyDesc;

  @NonNull
  public final TextView tvSimultaneousPromp;

  private SimultaneousTranslatorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbExpandSimultaneousMembers, @NonNull ConstraintLayout clSimultaneous,
      @NonNull RecyclerView rvTranslator, @NonNull CheckBox switchSimultaneous,
      @NonNull WMMessageEx tvSiModifyDesc, @NonNull TextView tvSimultaneousPromp) {
    this.rootView = rootView;
    this.cbExpandSimultaneousMembers = cbExpandSimultaneousMembers;
    this.clSimultaneous = clSimultaneous;
    this.rvTranslator = rvTranslator;
    this.switchSimultaneous = switchSimultaneous;
    this.tvSiModifyDesc = tvSiModifyDesc;
    this.tvSimultaneousPromp = tvSimultaneousPromp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SimultaneousTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, not parent. A parent, if
    // any, only provides layout parameters for it.
    View root = inflater.inflate(R.layout.wm_layout_simultaneous_meeting_translator, parent, false);
    // Attaching by hand afterwards makes parent receive the same root that bind wraps. With
    // attachToParent false, parent may be null and the tree stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimultaneousTranslatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break on the first null lookup keeps id pointing at it. If rvTranslator is missing, the
    // message names rvTranslator, and switchSimultaneous, tvSiModifyDesc and tvSimultaneousPromp
    // are not searched.
    missingId: {
      id = R.id.cbExpandSimultaneousMembers;
      CheckBox cbExpandSimultaneousMembers = ViewBindings.findChildViewById(rootView, id);
      if (cbExpandSimultaneousMembers == null) {
        break missingId;
      }

      id = R.id.clSimultaneous;
      ConstraintLayout clSimultaneous = ViewBindings.findChildViewById(rootView, id);
      if (clSimultaneous == null) {
        break missingId;
      }

      id = R.id.rvTranslator;
      RecyclerView rvTranslator = ViewBindings.findChildViewById(rootView, id);
      if (rvTranslator == null) {
        break missingId;
      }

      id = R.id.switchSimultaneous;
      CheckBox switchSimultaneous = ViewBindings.findChildViewById(rootView, id);
      if (switchSimultaneous == null) {
        break missingId;
      }

      id = R.id.tvSiModifyDesc;
      // The lookup result is assigned to the declared type, so a view with this id of another type
      // fails with ClassCastException rather than reaching the error path.
      WMMessageEx tvSiModifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSiModifyDesc == null) {
        break missingId;
      }

      id = R.id.tvSimultaneousPromp;
      TextView tvSimultaneousPromp = ViewBindings.findChildViewById(rootView, id);
      if (tvSimultaneousPromp == null) {
        break missingId;
      }

      // The root cast happens only once every child has been found, so a missing child is always
      // reported first.
      return new SimultaneousTranslatorBinding((LinearLayout) rootView,
          cbExpandSimultaneousMembers, clSimultaneous, rvTranslator, switchSimultaneous,
          tvSiModifyDesc, tvSimultaneousPromp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
