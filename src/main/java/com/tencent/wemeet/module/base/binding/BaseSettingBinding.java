/*
 * Holds typed references to the five required child views of the base settings layout, whose root
 * is a ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up each
 * child by ID and builds the binding through the private constructor. Callers then read the public
 * final fields, which are set once and never change, and use getRoot for the top view.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class BaseSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final RelativeLayout titleBlock;

  private BaseSettingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout back,
      @NonNull ImageView closeButton, @NonNull RecyclerView settingList,
      @NonNull TextView settingTitle, @NonNull RelativeLayout titleBlock) {
    this.rootLayout = rootView;
    this.back = back;
    this.closeButton = closeButton;
    this.settingList = settingList;
    this.settingTitle = settingTitle;
    this.titleBlock = titleBlock;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as plain View to satisfy the ViewBinding
    // interface.
    return getRootLayout();
  }

  @NonNull
  public static BaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Adding the view
    // by hand afterwards keeps the inflated view, not parent, as the root that bind receives.
    View root = inflater.inflate(R.layout.wm_layout_base_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in the order back, close, rvSetting, settingTitle, titleBlock. When all five
    // are found the block returns and the throw below never runs.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rvSetting;
      RecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.titleBlock;
      RelativeLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even when every child was found.
      return new BaseSettingBinding((ConstraintLayout) rootView, back, closeButton, settingList,
          settingTitle, titleBlock);
    }
    // Turns the numeric ID into its resource name, so the message names the view in
    // package:type/entry form rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
