/*
 * Gives typed access to the eight views of the join-meeting AI settings layout: two entry
 * containers and, for each, an arrow, a content and a title text view. inflate adds the layout's
 * views into a parent the caller supplies, then hands that parent to bind. bind looks up each view
 * by id in a fixed order and either builds the binding or throws an exception naming the first id
 * it could not find. The binding only holds the references bind gathered and never reassigns them.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class AiSettingsBinding implements ViewBinding {
  /**
   * This is the view passed to bind. When the binding comes from inflate it is the caller's parent
   * container rather than a newly created view, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout beautyFaceEntry;

  @NonNull
  public final ConstraintLayout virtualBgEntry;

  @NonNull
  public final TextView beautyFaceArrow;

  @NonNull
  public final TextView beautyFaceContent;

  @NonNull
  public final TextView beautyFaceTitle;

  @NonNull
  public final TextView virtualBgArrow;

  @NonNull
  public final TextView virtualBgContent;

  @NonNull
  public final TextView virtualBgTitle;

  private AiSettingsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout beautyFaceEntry, @NonNull ConstraintLayout virtualBgEntry,
      @NonNull TextView beautyFaceArrow, @NonNull TextView beautyFaceContent,
      @NonNull TextView beautyFaceTitle, @NonNull TextView virtualBgArrow,
      @NonNull TextView virtualBgContent, @NonNull TextView virtualBgTitle) {
    this.rootView = rootView;
    this.beautyFaceEntry = beautyFaceEntry;
    this.virtualBgEntry = virtualBgEntry;
    this.beautyFaceArrow = beautyFaceArrow;
    this.beautyFaceContent = beautyFaceContent;
    this.beautyFaceTitle = beautyFaceTitle;
    this.virtualBgArrow = virtualBgArrow;
    this.virtualBgContent = virtualBgContent;
    this.virtualBgTitle = virtualBgTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent".
    // The layout is inflated straight into it and bind then uses it as the search root.
    Objects.requireNonNull(parent, "parent");
    // A non-null root makes the inflater attach the new views to parent. The returned view is
    // ignored and the lookups run against parent instead.
    inflater.inflate(R.layout.wm_join_meeting_ai_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves this block, id still holds
    // the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.settingBeautyFaceEntryContainer;
      ConstraintLayout beautyFaceEntry = ViewBindings.findChildViewById(rootView, id);
      if (beautyFaceEntry == null) {
        break missingId;
      }

      id = R.id.settingVirtualBgEntryContainer;
      ConstraintLayout virtualBgEntry = ViewBindings.findChildViewById(rootView, id);
      if (virtualBgEntry == null) {
        break missingId;
      }

      id = R.id.tvBeautyFaceArrow;
      TextView beautyFaceArrow = ViewBindings.findChildViewById(rootView, id);
      if (beautyFaceArrow == null) {
        break missingId;
      }

      id = R.id.tvBeautyFaceContent;
      TextView beautyFaceContent = ViewBindings.findChildViewById(rootView, id);
      if (beautyFaceContent == null) {
        break missingId;
      }

      id = R.id.tvBeautyFaceTitle;
      TextView beautyFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (beautyFaceTitle == null) {
        break missingId;
      }

      id = R.id.tvVirtualBgArrow;
      TextView virtualBgArrow = ViewBindings.findChildViewById(rootView, id);
      if (virtualBgArrow == null) {
        break missingId;
      }

      id = R.id.tvVirtualBgContent;
      TextView virtualBgContent = ViewBindings.findChildViewById(rootView, id);
      if (virtualBgContent == null) {
        break missingId;
      }

      id = R.id.tvVirtualBgTitle;
      TextView virtualBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualBgTitle == null) {
        break missingId;
      }

      return new AiSettingsBinding(rootView, beautyFaceEntry, virtualBgEntry, beautyFaceArrow,
          beautyFaceContent, beautyFaceTitle, virtualBgArrow, virtualBgContent, virtualBgTitle);
    }
    // The numeric id is turned into its package-qualified resource name for the message, so a
    // missing tvVirtualBgTitle is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
