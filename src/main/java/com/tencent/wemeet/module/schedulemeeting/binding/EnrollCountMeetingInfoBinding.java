/*
 * Binds the views of an enroll-count info panel, whose root must be an EnrollCountMeetingInfoView,
 * to twelve public typed fields in one step. The static bind method looks up each required child
 * by its resource id in a fixed order, then passes every found view to the private constructor,
 * which only stores them. If any lookup fails, bind throws, so a caller never gets a binding with
 * a missing view. The getters hand back the root, either as a plain View for the ViewBinding
 * contract or as its concrete panel type.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.view.EnrollCountMeetingInfoView;

/**
 * Callers get instances only from bind; once built, every field is final and non-null, so reading
 * a field needs no null check.
 */
public final class EnrollCountMeetingInfoBinding implements ViewBinding {
  /**
   * Kept as the concrete panel type so getRootView can return it without a cast; getRoot returns
   * the same object widened to View.
   */
  @NonNull
  private final EnrollCountMeetingInfoView rootView;

  /**
   * The fields share three name prefixes (member limit count, register count, ticket price), each
   * with a container, a value text and a prompt text; the member-limit group also has an image and
   * two expansion texts.
   */
  @NonNull
  public final ConstraintLayout clMeetingMemberLimitCount;

  @NonNull
  public final ConstraintLayout clMeetingRegisterCount;

  @NonNull
  public final ConstraintLayout clMeetingTicketPrice;

  @NonNull
  public final ImageView ivMeetingMemberLimitCountFree;

  @NonNull
  public final AppCompatTextView tvMeetingMemberLimitCount;

  @NonNull
  public final AppCompatTextView tvMeetingMemberLimitCountExpansion;

  @NonNull
  public final TextView tvMeetingMemberLimitCountExpansionGuide;

  @NonNull
  public final TextView tvMeetingMemberLimitCountPromp;

  @NonNull
  public final AppCompatTextView tvMeetingRegisterCount;

  @NonNull
  public final TextView tvMeetingRegisterCountPromp;

  @NonNull
  public final AppCompatTextView tvMeetingTicketPrice;

  @NonNull
  public final TextView tvMeetingTicketPricePromp;

  /**
   * Several adjacent parameters share a type (three ConstraintLayouts, then runs of
   * AppCompatTextView and TextView), so passing arguments in the wrong order still compiles but
   * wires the wrong views to fields.
   */
  private EnrollCountMeetingInfoBinding(@NonNull EnrollCountMeetingInfoView rootView,
      @NonNull ConstraintLayout clMeetingMemberLimitCount,
      @NonNull ConstraintLayout clMeetingRegisterCount,
      @NonNull ConstraintLayout clMeetingTicketPrice,
      @NonNull ImageView ivMeetingMemberLimitCountFree,
      @NonNull AppCompatTextView tvMeetingMemberLimitCount,
      @NonNull AppCompatTextView tvMeetingMemberLimitCountExpansion,
      @NonNull TextView tvMeetingMemberLimitCountExpansionGuide,
      @NonNull TextView tvMeetingMemberLimitCountPromp,
      @NonNull AppCompatTextView tvMeetingRegisterCount,
      @NonNull TextView tvMeetingRegisterCountPromp,
      @NonNull AppCompatTextView tvMeetingTicketPrice,
      @NonNull TextView tvMeetingTicketPricePromp) {
    this.rootView = rootView;
    this.clMeetingMemberLimitCount = clMeetingMemberLimitCount;
    this.clMeetingRegisterCount = clMeetingRegisterCount;
    this.clMeetingTicketPrice = clMeetingTicketPrice;
    this.ivMeetingMemberLimitCountFree = ivMeetingMemberLimitCountFree;
    this.tvMeetingMemberLimitCount = tvMeetingMemberLimitCount;
    this.tvMeetingMemberLimitCountExpansion = tvMeetingMemberLimitCountExpansion;
    this.tvMeetingMemberLimitCountExpansionGuide = tvMeetingMemberLimitCountExpansionGuide;
    this.tvMeetingMemberLimitCountPromp = tvMeetingMemberLimitCountPromp;
    this.tvMeetingRegisterCount = tvMeetingRegisterCount;
    this.tvMeetingRegisterCountPromp = tvMeetingRegisterCountPromp;
    this.tvMeetingTicketPrice = tvMeetingTicketPrice;
    this.tvMeetingTicketPricePromp = tvMeetingTicketPricePromp;
  }

  /**
   * Returns the same object as getRootView, so either getter can be used to attach or measure the
   * panel.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public EnrollCountMeetingInfoView getRootView() {
    return rootView;
  }

  /**
   * findChildViewById searches only the root's descendants, not the root itself, and returns null
   * when the root is not a ViewGroup, so a non-container root fails on the first lookup.
   */
  @NonNull
  public static EnrollCountMeetingInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, while id
    // still holds the id that failed. For example, if the two register and limit containers are
    // found but clMeetingTicketPrice is not, id is R.id.clMeetingTicketPrice and the remaining
    // nine views are never looked up.
    missingId: {
      // Because id is reassigned just before each lookup, the order of these steps decides which
      // view the error message names when several are missing.
      id = R.id.clMeetingMemberLimitCount;
      ConstraintLayout clMeetingMemberLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (clMeetingMemberLimitCount == null) {
        break missingId;
      }

      id = R.id.clMeetingRegisterCount;
      ConstraintLayout clMeetingRegisterCount = ViewBindings.findChildViewById(rootView, id);
      if (clMeetingRegisterCount == null) {
        break missingId;
      }

      id = R.id.clMeetingTicketPrice;
      ConstraintLayout clMeetingTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (clMeetingTicketPrice == null) {
        break missingId;
      }

      id = R.id.ivMeetingMemberLimitCountFree;
      ImageView ivMeetingMemberLimitCountFree = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetingMemberLimitCountFree == null) {
        break missingId;
      }

      id = R.id.tvMeetingMemberLimitCount;
      AppCompatTextView tvMeetingMemberLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingMemberLimitCount == null) {
        break missingId;
      }

      id = R.id.tvMeetingMemberLimitCountExpansion;
      AppCompatTextView tvMeetingMemberLimitCountExpansion = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingMemberLimitCountExpansion == null) {
        break missingId;
      }

      id = R.id.tvMeetingMemberLimitCountExpansionGuide;
      TextView tvMeetingMemberLimitCountExpansionGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingMemberLimitCountExpansionGuide == null) {
        break missingId;
      }

      id = R.id.tvMeetingMemberLimitCountPromp;
      TextView tvMeetingMemberLimitCountPromp = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingMemberLimitCountPromp == null) {
        break missingId;
      }

      id = R.id.tvMeetingRegisterCount;
      AppCompatTextView tvMeetingRegisterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingRegisterCount == null) {
        break missingId;
      }

      id = R.id.tvMeetingRegisterCountPromp;
      TextView tvMeetingRegisterCountPromp = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingRegisterCountPromp == null) {
        break missingId;
      }

      id = R.id.tvMeetingTicketPrice;
      AppCompatTextView tvMeetingTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTicketPrice == null) {
        break missingId;
      }

      id = R.id.tvMeetingTicketPricePromp;
      TextView tvMeetingTicketPricePromp = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTicketPricePromp == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root of the wrong type fails
      // here with ClassCastException rather than with the missing-view message.
      return new EnrollCountMeetingInfoBinding((EnrollCountMeetingInfoView) rootView,
          clMeetingMemberLimitCount, clMeetingRegisterCount, clMeetingTicketPrice,
          ivMeetingMemberLimitCountFree, tvMeetingMemberLimitCount,
          tvMeetingMemberLimitCountExpansion, tvMeetingMemberLimitCountExpansionGuide,
          tvMeetingMemberLimitCountPromp, tvMeetingRegisterCount, tvMeetingRegisterCountPromp,
          tvMeetingTicketPrice, tvMeetingTicketPricePromp);
    }
    // getResourceName yields the full "package:type/entry" name of the failed id, which makes the
    // message point to the exact layout id; the NullPointerException is then thrown to the caller
    // of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
