/*
 * Gives typed access to a dialog with title and content text, three check boxes (each with a
 * container and a description text), and two sets of action buttons. One button set sits in a
 * horizontal container; the other sits in a vertical container that also has a neutral button.
 * bind resolves every child of an inflated ConstraintLayout root by id, stopping at the first
 * absent one. Only when all are found does it call the private constructor, so each field of an
 * instance refers to a found view. Both button sets are required by bind, whichever one the caller
 * later shows.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class CheckboxDialogBinding implements ViewBinding {
  /**
   * Private root, exposed as ConstraintLayout by getRootLayout and as View by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The action buttons are typed as TextView, not Button, so callers attach click handling to
   * these text views directly.
   */
  @NonNull
  public final TextView btnNegative;

  /**
   * The vertical set repeats the negative and positive actions and adds btnNeutralVertical, which
   * has no horizontal counterpart. Both sets must be present for bind to succeed.
   */
  @NonNull
  public final TextView btnNegativeVertical;

  @NonNull
  public final TextView btnNeutralVertical;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView btnPositiveVertical;

  /**
   * The three check-box groups (cb, subCb, secondarySubCb) each pair a CheckBox with a container
   * and a description TextView. cbLayout and subCbLayout are LinearLayoutCompat, while
   * secondarySubCbLayout is a plain LinearLayout.
   */
  @NonNull
  public final CheckBox cbBtn;

  @NonNull
  public final LinearLayoutCompat cbLayout;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final LinearLayout horizontalBtnsLayout;

  @NonNull
  public final CheckBox secondarySubCbBtn;

  @NonNull
  public final LinearLayout secondarySubCbLayout;

  @NonNull
  public final CheckBox subCbBtn;

  @NonNull
  public final LinearLayoutCompat subCbLayout;

  @NonNull
  public final TextView tvCbBtnDesc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSecondarySubCbBtnDesc;

  @NonNull
  public final TextView tvSubCbBtnDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout verticalBtnsLayout;

  /**
   * Private, so the only way to get an instance is bind. It stores each argument as given, with no
   * checks.
   */
  private CheckboxDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView btnNegative, @NonNull TextView btnNegativeVertical,
      @NonNull TextView btnNeutralVertical, @NonNull TextView btnPositive,
      @NonNull TextView btnPositiveVertical, @NonNull CheckBox cbBtn,
      @NonNull LinearLayoutCompat cbLayout, @NonNull LinearLayout checkboxLayout,
      @NonNull LinearLayout horizontalBtnsLayout, @NonNull CheckBox secondarySubCbBtn,
      @NonNull LinearLayout secondarySubCbLayout, @NonNull CheckBox subCbBtn,
      @NonNull LinearLayoutCompat subCbLayout, @NonNull TextView tvCbBtnDesc,
      @NonNull TextView tvContent, @NonNull TextView tvSecondarySubCbBtnDesc,
      @NonNull TextView tvSubCbBtnDesc, @NonNull TextView tvTitle,
      @NonNull LinearLayout verticalBtnsLayout) {
    this.rootLayout = rootLayout;
    this.btnNegative = btnNegative;
    this.btnNegativeVertical = btnNegativeVertical;
    this.btnNeutralVertical = btnNeutralVertical;
    this.btnPositive = btnPositive;
    this.btnPositiveVertical = btnPositiveVertical;
    this.cbBtn = cbBtn;
    this.cbLayout = cbLayout;
    this.checkboxLayout = checkboxLayout;
    this.horizontalBtnsLayout = horizontalBtnsLayout;
    this.secondarySubCbBtn = secondarySubCbBtn;
    this.secondarySubCbLayout = secondarySubCbLayout;
    this.subCbBtn = subCbBtn;
    this.subCbLayout = subCbLayout;
    this.tvCbBtnDesc = tvCbBtnDesc;
    this.tvContent = tvContent;
    this.tvSecondarySubCbBtnDesc = tvSecondarySubCbBtnDesc;
    this.tvSubCbBtnDesc = tvSubCbBtnDesc;
    this.tvTitle = tvTitle;
    this.verticalBtnsLayout = verticalBtnsLayout;
  }

  /**
   * Returns the typed root through getRootLayout, so both getters return the same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Looks up the children in the order written. For example, with both cbBtn and tvTitle absent,
   * the exception names cbBtn, because the lookups stop there and tvTitle is never reached.
   */
  @NonNull
  public static CheckboxDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView and returns null for a root that
      // is not a ViewGroup, so such a root fails here with btnNegative named.
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnNegativeVertical;
      TextView btnNegativeVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeVertical == null) {
        break missingId;
      }

      id = R.id.btnNeutralVertical;
      TextView btnNeutralVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutralVertical == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnPositiveVertical;
      TextView btnPositiveVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveVertical == null) {
        break missingId;
      }

      id = R.id.cbBtn;
      CheckBox cbBtn = ViewBindings.findChildViewById(rootView, id);
      if (cbBtn == null) {
        break missingId;
      }

      // The generic lookup result is assigned to LinearLayoutCompat. A layout using another class
      // under this id therefore fails with ClassCastException at this assignment, not with the
      // missing-view message.
      id = R.id.cbLayout;
      LinearLayoutCompat cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.checkboxLayout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.horizontalBtnsLayout;
      LinearLayout horizontalBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBtnsLayout == null) {
        break missingId;
      }

      id = R.id.secondarySubCbBtn;
      CheckBox secondarySubCbBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondarySubCbBtn == null) {
        break missingId;
      }

      id = R.id.secondarySubCbLayout;
      LinearLayout secondarySubCbLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondarySubCbLayout == null) {
        break missingId;
      }

      id = R.id.subCbBtn;
      CheckBox subCbBtn = ViewBindings.findChildViewById(rootView, id);
      if (subCbBtn == null) {
        break missingId;
      }

      id = R.id.subCbLayout;
      LinearLayoutCompat subCbLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCbLayout == null) {
        break missingId;
      }

      id = R.id.tvCbBtnDesc;
      TextView tvCbBtnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCbBtnDesc == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSecondarySubCbBtnDesc;
      TextView tvSecondarySubCbBtnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondarySubCbBtnDesc == null) {
        break missingId;
      }

      id = R.id.tvSubCbBtnDesc;
      TextView tvSubCbBtnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCbBtnDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalBtnsLayout;
      LinearLayout verticalBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalBtnsLayout == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of another type with all children
      // present throws ClassCastException here.
      return new CheckboxDialogBinding((ConstraintLayout) rootView, btnNegative, btnNegativeVertical,
          btnNeutralVertical, btnPositive, btnPositiveVertical, cbBtn, cbLayout, checkboxLayout,
          horizontalBtnsLayout, secondarySubCbBtn, secondarySubCbLayout, subCbBtn, subCbLayout,
          tvCbBtnDesc, tvContent, tvSecondarySubCbBtnDesc, tvSubCbBtnDesc, tvTitle,
          verticalBtnsLayout);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
