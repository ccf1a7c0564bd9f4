/*
 * Binds the custom-repeat picker for periodic meetings: seventeen child views, among them two
 * WheelView pickers, a TabLayout, a RecyclerView, a header and two guidelines. inflate adds the
 * layout's contents directly into a parent supplied by the caller and then binds that parent, so
 * the parent becomes the root rather than a separately inflated view. bind can also be called on
 * its own for any view that already holds these ids. It resolves them in a fixed order and throws
 * on the first one missing, so a binding exists only when every field is set.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.base.widget.wheel.view.WheelView;

import java.util.Objects;

public final class PeriodMeetingCustomRepeatBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast, so any root type is accepted. When the binding comes from
   * inflate, this is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgCheckedRecyclerView;

  @NonNull
  public final RecyclerView checkedRecyclerView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View frequencyLine;

  @NonNull
  public final ConstraintLayout frequencyPicker;

  @NonNull
  public final Space frequencyPickerSpace;

  @NonNull
  public final ConstraintLayout frequencyTitleBar;

  @NonNull
  public final WheelView frequencyView;

  @NonNull
  public final HeaderView headerCustomRepeat;

  @NonNull
  public final TabLayout monthTypeTab;

  @NonNull
  public final RelativeLayout monthWeekView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final WheelView stepView;

  @NonNull
  public final TextView tvFrequencyDesc;

  @NonNull
  public final TextView tvFrequencyTitle;

  @NonNull
  public final TextView tvMonthWeekContent;

  @NonNull
  public final TextView tvRepeatDesc;

  /**
   * Private and fed only by bind, after every lookup has been null-checked.
   */
  private PeriodMeetingCustomRepeatBinding(@NonNull View rootView, @NonNull View bgCheckedRecyclerView,
      @NonNull RecyclerView checkedRecyclerView, @NonNull Guideline endGuideline,
      @NonNull View frequencyLine, @NonNull ConstraintLayout frequencyPicker,
      @NonNull Space frequencyPickerSpace, @NonNull ConstraintLayout frequencyTitleBar,
      @NonNull WheelView frequencyView, @NonNull HeaderView headerCustomRepeat,
      @NonNull TabLayout monthTypeTab, @NonNull RelativeLayout monthWeekView,
      @NonNull Guideline startGuideline, @NonNull WheelView stepView,
      @NonNull TextView tvFrequencyDesc, @NonNull TextView tvFrequencyTitle,
      @NonNull TextView tvMonthWeekContent, @NonNull TextView tvRepeatDesc) {
    this.rootView = rootView;
    this.bgCheckedRecyclerView = bgCheckedRecyclerView;
    this.checkedRecyclerView = checkedRecyclerView;
    this.endGuideline = endGuideline;
    this.frequencyLine = frequencyLine;
    this.frequencyPicker = frequencyPicker;
    this.frequencyPickerSpace = frequencyPickerSpace;
    this.frequencyTitleBar = frequencyTitleBar;
    this.frequencyView = frequencyView;
    this.headerCustomRepeat = headerCustomRepeat;
    this.monthTypeTab = monthTypeTab;
    this.monthWeekView = monthWeekView;
    this.startGuideline = startGuideline;
    this.stepView = stepView;
    this.tvFrequencyDesc = tvFrequencyDesc;
    this.tvFrequencyTitle = tvFrequencyTitle;
    this.tvMonthWeekContent = tvMonthWeekContent;
    this.tvRepeatDesc = tvRepeatDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here. The two-argument LayoutInflater.inflate attaches to a non-null
   * parent, so the inflated content always ends up inside parent.
   */
  @NonNull
  public static PeriodMeetingCustomRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach target and the root that bind searches, so a null fails here with
    // the message parent rather than deeper inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_view_period_meeting_custom_repeat, parent);
    // Binds parent, not the value the inflater returns. Because the lookups search beneath parent,
    // any children parent already held are searched along with the new ones.
    return bind(parent);
  }

  /**
   * The root is not cast, so this succeeds for any view type as long as all seventeen ids resolve
   * beneath it.
   */
  @NonNull
  public static PeriodMeetingCustomRepeatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup jumps past the return to the throw, with id naming the failed view. For
    // example, if both monthTypeTab and tvRepeatDesc are missing, only monthTypeTab is reported,
    // because it is looked up first.
    missingId: {
      id = R.id.bgCheckedRecyclerView;
      View bgCheckedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgCheckedRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkedRecyclerView;
      RecyclerView checkedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkedRecyclerView == null) {
        break missingId;
      }

      // end_guideline and frequency_line use underscores, unlike the camel-case fields they fill
      // and unlike the other ids. The constants are matched exactly as written.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.frequency_line;
      View frequencyLine = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLine == null) {
        break missingId;
      }

      id = R.id.frequencyPicker;
      // findChildViewById is generic, so the declared type of each variable fixes the cast. A view
      // that has this id but a different class fails with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout frequencyPicker = ViewBindings.findChildViewById(rootView, id);
      if (frequencyPicker == null) {
        break missingId;
      }

      id = R.id.frequencyPickerSpace;
      Space frequencyPickerSpace = ViewBindings.findChildViewById(rootView, id);
      if (frequencyPickerSpace == null) {
        break missingId;
      }

      id = R.id.frequencyTitleBar;
      ConstraintLayout frequencyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTitleBar == null) {
        break missingId;
      }

      id = R.id.frequencyView;
      WheelView frequencyView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyView == null) {
        break missingId;
      }

      id = R.id.headerCustomRepeat;
      HeaderView headerCustomRepeat = ViewBindings.findChildViewById(rootView, id);
      if (headerCustomRepeat == null) {
        break missingId;
      }

      id = R.id.monthTypeTab;
      TabLayout monthTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (monthTypeTab == null) {
        break missingId;
      }

      id = R.id.monthWeekView;
      RelativeLayout monthWeekView = ViewBindings.findChildViewById(rootView, id);
      if (monthWeekView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.stepView;
      WheelView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tvFrequencyDesc;
      TextView tvFrequencyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyDesc == null) {
        break missingId;
      }

      id = R.id.tvFrequencyTitle;
      TextView tvFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthWeekContent;
      TextView tvMonthWeekContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthWeekContent == null) {
        break missingId;
      }

      id = R.id.tvRepeatDesc;
      TextView tvRepeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDesc == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (two Guidelines, two WheelViews, two ConstraintLayouts, four TextViews), so swapping two
      // of them would still compile but bind the wrong view.
      return new PeriodMeetingCustomRepeatBinding(rootView, bgCheckedRecyclerView, checkedRecyclerView,
          endGuideline, frequencyLine, frequencyPicker, frequencyPickerSpace,
          frequencyTitleBar, frequencyView, headerCustomRepeat, monthTypeTab, monthWeekView,
          startGuideline, stepView, tvFrequencyDesc, tvFrequencyTitle, tvMonthWeekContent,
          tvRepeatDesc);
    }
    // The message carries the full resource name of the first id that was not found. An id unknown
    // to the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
