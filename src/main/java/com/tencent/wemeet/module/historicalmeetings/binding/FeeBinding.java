/*
 * Gives typed access to a fee cell under a ConstraintLayout root: a nested header, a child
 * ConstraintLayout named clPayMeetingOrder and three TextViews. bind checks each id in turn and
 * binds the header include through HeaderBinding.bind. It builds the binding only when all five
 * children are found. The first absent id ends the labeled block and is reported by its resource
 * name.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;

public final class FeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final HeaderBinding cellHeader;

  /**
   * A child layout found by id, separate from the root ConstraintLayout even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clPayMeetingOrder;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeDesc;

  @NonNull
  public final TextView tvFeeTitle;

  private FeeBinding(@NonNull ConstraintLayout root, @NonNull HeaderBinding cellHeader,
      @NonNull ConstraintLayout clPayMeetingOrder, @NonNull TextView tvFee,
      @NonNull TextView tvFeeDesc, @NonNull TextView tvFeeTitle) {
    this.root = root;
    this.cellHeader = cellHeader;
    this.clPayMeetingOrder = clPayMeetingOrder;
    this.tvFee = tvFee;
    this.tvFeeDesc = tvFeeDesc;
    this.tvFeeTitle = tvFeeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static FeeBinding bind(@NonNull View rootView) {
    // Set again before each lookup; e.g. with tvFee present and tvFeeDesc missing, the break
    // leaves R.id.tvFeeDesc here for the error message.
    int id;
    missingId: {
      id = R.id.cellHeader;
      View cellHeader = ViewBindings.findChildViewById(rootView, id);
      if (cellHeader == null) {
        break missingId;
      }
      HeaderBinding binding_cellHeader = HeaderBinding.bind(cellHeader);

      id = R.id.clPayMeetingOrder;
      // findChildViewById is generic, so the result goes into a ConstraintLayout without an
      // explicit cast; a view of another type at this id would throw ClassCastException here
      // instead of breaking out.
      ConstraintLayout clPayMeetingOrder = ViewBindings.findChildViewById(rootView, id);
      if (clPayMeetingOrder == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeDesc;
      TextView tvFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDesc == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      return new FeeBinding((ConstraintLayout) rootView, binding_cellHeader, clPayMeetingOrder,
          tvFee, tvFeeDesc, tvFeeTitle);
    }
    // Reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
