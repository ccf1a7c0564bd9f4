/*
 * Wraps the four required views of the repeat-frequency settings layout for typed access. inflate
 * adds the layout's views into the caller's parent and then binds that same parent, so every
 * lookup searches the parent's descendants. bind can also be called alone on a view that already
 * contains them.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;
import java.util.Objects;

/**
 * Typed handles to the views of wm_meeting_repeat_frequency_setting_view, which is merged into the
 * caller's parent; the root held here is that parent.
 */
public final class MeetingRepeatFrequencySettingBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final WMTableItem clCustomRepeat;

  @NonNull
  public final TextView customRepeatDesc;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView recyclerView;

  private MeetingRepeatFrequencySettingBinding(@NonNull View root, @NonNull WMTableItem clCustomRepeat,
      @NonNull TextView customRepeatDesc, @NonNull HeaderView headerView,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.clCustomRepeat = clCustomRepeat;
    this.customRepeatDesc = customRepeatDesc;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MeetingRepeatFrequencySettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with a NullPointerException naming "parent",
    // since the views have nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent; its return value is not needed
    // because bind below roots the binding at parent itself.
    inflater.inflate(R.layout.wm_meeting_repeat_frequency_setting_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MeetingRepeatFrequencySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found; the checks run
    // clCustomRepeat, customRepeatDesc, headerView, recyclerView in that order and stop at the
    // first miss.
    missingId: {
      id = R.id.clCustomRepeat;
      WMTableItem clCustomRepeat = ViewBindings.findChildViewById(rootView, id);
      if (clCustomRepeat == null) {
        break missingId;
      }

      id = R.id.customRepeatDesc;
      TextView customRepeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (customRepeatDesc == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MeetingRepeatFrequencySettingBinding(rootView, clCustomRepeat, customRepeatDesc,
          headerView, recyclerView);
    }
    // Reached only through a break; the message carries the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
