/*
 * Binds the ten child views of layout wm_after_meeting_three_item_view, namely five images, two
 * texts and three guidelines, to typed fields. inflate attaches the layout into the given parent
 * and binds from that parent, so getRoot returns the parent. bind checks the IDs in declaration
 * order and throws a NullPointerException naming the first one missing, so a binding exists only
 * when every view was found.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

import java.util.Objects;

public final class AfterMeetingThreeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as ImageView despite its name, so the layout must declare R.id.btnClose as an ImageView
   * or a subclass of it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three Guideline fields are bound from their matching R.id entries and are only handed out;
   * nothing here reads their positions.
   */
  @NonNull
  public final Guideline verLineLeft;

  @NonNull
  public final Guideline verLineRight;

  @NonNull
  public final Guideline verLineTop;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all ten
   * lookups succeed.
   */
  private AfterMeetingThreeItemBinding(@NonNull View rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivCardBg, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull Guideline verLineLeft, @NonNull Guideline verLineRight,
      @NonNull Guideline verLineTop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivCardBg = ivCardBg;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.verLineLeft = verLineLeft;
    this.verLineRight = verLineRight;
    this.verLineTop = verLineTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterMeetingThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent" before any inflation. Inflating with a parent
    // attaches the views to it, and bind then searches everything under parent, including views
    // that were there before.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_after_meeting_three_item_view, parent);
    return bind(parent);
  }

  /**
   * id always holds the ID of the lookup in progress, so a break leaves the missing ID in it. For
   * example, if only ivThird is absent, the first four lookups pass and the error names ivThird.
   */
  @NonNull
  public static AfterMeetingThreeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivCardBg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verLineLeft;
      Guideline verLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (verLineLeft == null) {
        break missingId;
      }

      id = R.id.verLineRight;
      Guideline verLineRight = ViewBindings.findChildViewById(rootView, id);
      if (verLineRight == null) {
        break missingId;
      }

      id = R.id.verLineTop;
      Guideline verLineTop = ViewBindings.findChildViewById(rootView, id);
      if (verLineTop == null) {
        break missingId;
      }

      // Five ImageView arguments sit next to each other here; their order must match the
      // constructor, since a swap still compiles.
      return new AfterMeetingThreeItemBinding(rootView, btnClose, ivCardBg, ivFirst, ivSecond,
          ivThird, tvContent, tvTitle, verLineLeft, verLineRight, verLineTop);
    }
    // The resource name comes back in package:type/entry form and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
