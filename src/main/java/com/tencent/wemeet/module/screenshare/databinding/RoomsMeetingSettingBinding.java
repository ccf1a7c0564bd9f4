/*
 * Binds the views of layout R.layout.wm_rooms_meeting_setting_view to typed final fields, so
 * callers reach them without repeated lookups. inflate builds the layout tree and passes its top
 * view to bind. bind resolves all twelve child views by id and only then calls the private
 * constructor. If any view is absent, no binding is made and a NullPointerException names the
 * resource. The top view must be a LinearLayout, the type getRoot returns.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.screenshare.R;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.CastCodeEditText;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.uikit.widget.WMDivider;

public final class RoomsMeetingSettingBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. It is the same object
   * bind received and cast, never the parent passed to inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonProgressButton btnRoomsMeetingJoin;

  @NonNull
  public final TextView bvCastGuideText;

  @NonNull
  public final TextView bvCastGuideTextLink;

  @NonNull
  public final ConstraintLayout clActivityRoomsMeetingInput;

  @NonNull
  public final LinearLayout clRoomsMeetingGuide;

  @NonNull
  public final ConstraintLayout clRoomsMeetingInput;

  @NonNull
  public final CastCodeEditText etMeetingCode;

  @NonNull
  public final HeaderView hvActivityRoomsMeetingSetting;

  @NonNull
  public final ImageButton ibClearCastCode;

  @NonNull
  public final WMDivider tvDivider;

  @NonNull
  public final TextView tvRoomsMeetingSubTips;

  @NonNull
  public final TextView tvRoomsMeetingTips;

  /**
   * Private, so an instance exists only after bind has found every view. Argument order must match
   * the call in bind. Four parameters are TextView, so swapping two of them still compiles but
   * wires the wrong view to a field.
   */
  private RoomsMeetingSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonProgressButton btnRoomsMeetingJoin, @NonNull TextView bvCastGuideText,
      @NonNull TextView bvCastGuideTextLink, @NonNull ConstraintLayout clActivityRoomsMeetingInput,
      @NonNull LinearLayout clRoomsMeetingGuide, @NonNull ConstraintLayout clRoomsMeetingInput,
      @NonNull CastCodeEditText etMeetingCode, @NonNull HeaderView hvActivityRoomsMeetingSetting,
      @NonNull ImageButton ibClearCastCode, @NonNull WMDivider tvDivider,
      @NonNull TextView tvRoomsMeetingSubTips, @NonNull TextView tvRoomsMeetingTips) {
    this.rootView = rootView;
    this.btnRoomsMeetingJoin = btnRoomsMeetingJoin;
    this.bvCastGuideText = bvCastGuideText;
    this.bvCastGuideTextLink = bvCastGuideTextLink;
    this.clActivityRoomsMeetingInput = clActivityRoomsMeetingInput;
    this.clRoomsMeetingGuide = clRoomsMeetingGuide;
    this.clRoomsMeetingInput = clRoomsMeetingInput;
    this.etMeetingCode = etMeetingCode;
    this.hvActivityRoomsMeetingSetting = hvActivityRoomsMeetingSetting;
    this.ibClearCastCode = ibClearCastCode;
    this.tvDivider = tvDivider;
    this.tvRoomsMeetingSubTips = tvRoomsMeetingSubTips;
    this.tvRoomsMeetingTips = tvRoomsMeetingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomsMeetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of parent's
    // type for the new root while leaving it detached; parent may be null, and then the root gets
    // no such params.
    View root = inflater.inflate(R.layout.wm_rooms_meeting_setting_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Adding by hand keeps root as the layout's own top view; inflating with attachToRoot true
    // would return parent instead, and bind would then search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the lookups search only the freshly inflated tree.
    return bind(root);
  }

  @NonNull
  public static RoomsMeetingSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnRoomsMeetingJoin;
      // ViewBindings.findChildViewById searches below rootView by id and returns null when nothing
      // matches, which the check turns into a break.
      CommonProgressButton btnRoomsMeetingJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomsMeetingJoin == null) {
        break missingId;
      }

      id = R.id.bvCastGuideText;
      TextView bvCastGuideText = ViewBindings.findChildViewById(rootView, id);
      if (bvCastGuideText == null) {
        break missingId;
      }

      id = R.id.bvCastGuideTextLink;
      TextView bvCastGuideTextLink = ViewBindings.findChildViewById(rootView, id);
      if (bvCastGuideTextLink == null) {
        break missingId;
      }

      id = R.id.clActivityRoomsMeetingInput;
      ConstraintLayout clActivityRoomsMeetingInput = ViewBindings.findChildViewById(rootView, id);
      if (clActivityRoomsMeetingInput == null) {
        break missingId;
      }

      id = R.id.clRoomsMeetingGuide;
      LinearLayout clRoomsMeetingGuide = ViewBindings.findChildViewById(rootView, id);
      if (clRoomsMeetingGuide == null) {
        break missingId;
      }

      id = R.id.clRoomsMeetingInput;
      ConstraintLayout clRoomsMeetingInput = ViewBindings.findChildViewById(rootView, id);
      if (clRoomsMeetingInput == null) {
        break missingId;
      }

      id = R.id.etMeetingCode;
      CastCodeEditText etMeetingCode = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingCode == null) {
        break missingId;
      }

      id = R.id.hvActivityRoomsMeetingSetting;
      HeaderView hvActivityRoomsMeetingSetting = ViewBindings.findChildViewById(rootView, id);
      if (hvActivityRoomsMeetingSetting == null) {
        break missingId;
      }

      id = R.id.ibClearCastCode;
      ImageButton ibClearCastCode = ViewBindings.findChildViewById(rootView, id);
      if (ibClearCastCode == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      WMDivider tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvRoomsMeetingSubTips;
      TextView tvRoomsMeetingSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomsMeetingSubTips == null) {
        break missingId;
      }

      id = R.id.tvRoomsMeetingTips;
      TextView tvRoomsMeetingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomsMeetingTips == null) {
        break missingId;
      }

      // The cast to LinearLayout is the point where a root of another type fails.
      return new RoomsMeetingSettingBinding((LinearLayout) rootView, btnRoomsMeetingJoin,
          bvCastGuideText, bvCastGuideTextLink, clActivityRoomsMeetingInput, clRoomsMeetingGuide,
          clRoomsMeetingInput, etMeetingCode, hvActivityRoomsMeetingSetting, ibClearCastCode,
          tvDivider, tvRoomsMeetingSubTips, tvRoomsMeetingTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as one ending in
    // id/etMeetingCode, so the message points at the layout entry, not at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
