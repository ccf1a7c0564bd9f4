/*
 * Binds the two TextViews of R.layout.wm_setting_network_detector_view to final fields. The views
 * are looked up once, in bind, either on a root the caller already has or after inflate has added
 * the layout's views to a parent. After that, the fields and getRoot only return stored
 * references.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;

import java.util.Objects;

public final class SettingNetworkDetectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detectorItem;

  @NonNull
  public final TextView detectorText;

  private SettingNetworkDetectorBinding(@NonNull View rootView, @NonNull TextView detectorItem,
      @NonNull TextView detectorText) {
    this.rootView = rootView;
    this.detectorItem = detectorItem;
    this.detectorText = detectorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNetworkDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before the inflater runs.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_setting_network_detector_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingNetworkDetectorBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.tvSettingNetworkDetectorItem;
      // The result is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      TextView detectorItem = ViewBindings.findChildViewById(rootView, id);
      if (detectorItem == null) {
        break missingId;
      }

      id = R.id.tvSettingNetworkDetectorText;
      TextView detectorText = ViewBindings.findChildViewById(rootView, id);
      if (detectorText == null) {
        break missingId;
      }

      return new SettingNetworkDetectorBinding(rootView, detectorItem, detectorText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tvSettingNetworkDetectorText is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
