/*
 * Binds the views of layout wm_business_card_detail_view, and also binds a nested content block
 * through BusinessCardDetailContentBinding. inflate attaches the layout to the given parent and
 * binds that parent, so getRoot returns the parent. bind looks up nine views by id in a fixed
 * order. Between those lookups, it finds the view with id tvBusinessCardDetailBasic and hands it
 * to the nested binding's bind, which runs its own checks. A missing outer view throws
 * NullPointerException naming its id; a missing inner view throws from the nested bind with the
 * inner id.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

import java.util.Objects;

public final class BusinessCardDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBusinessCardDetailPageBack;

  @NonNull
  public final ImageView ivBusinessCardDetailSetting;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBusinessCardDetail;

  @NonNull
  public final ConstraintLayout layoutBusinessCardDetailPageTitle;

  @NonNull
  public final View layoutDivider;

  @NonNull
  public final RecyclerView recycleBusinessCardContact;

  @NonNull
  public final BusinessCardDetailContentBinding businessCardDetailBasic;

  @NonNull
  public final TextView tvBusinessCardDetailPageTitle;

  @NonNull
  public final TextView tvConfirm;

  private BusinessCardDetailBinding(@NonNull View rootView,
      @NonNull ImageView ivBusinessCardDetailPageBack,
      @NonNull ImageView ivBusinessCardDetailSetting, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutBusinessCardDetail,
      @NonNull ConstraintLayout layoutBusinessCardDetailPageTitle, @NonNull View layoutDivider,
      @NonNull RecyclerView recycleBusinessCardContact,
      @NonNull BusinessCardDetailContentBinding businessCardDetailBasic,
      @NonNull TextView tvBusinessCardDetailPageTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivBusinessCardDetailPageBack = ivBusinessCardDetailPageBack;
    this.ivBusinessCardDetailSetting = ivBusinessCardDetailSetting;
    this.layoutBottom = layoutBottom;
    this.layoutBusinessCardDetail = layoutBusinessCardDetail;
    this.layoutBusinessCardDetailPageTitle = layoutBusinessCardDetailPageTitle;
    this.layoutDivider = layoutDivider;
    this.recycleBusinessCardContact = recycleBusinessCardContact;
    this.businessCardDetailBasic = businessCardDetailBasic;
    this.tvBusinessCardDetailPageTitle = tvBusinessCardDetailPageTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so that a null parent fails here with the message "parent", not inside the
    // inflater or the lookups.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to parent, which is why
    // bind is then given parent itself.
    inflater.inflate(R.layout.wm_business_card_detail_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BusinessCardDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the id that failed for the error message at
    // the end.
    int id;
    missingId: {
      id = R.id.ivBusinessCardDetailPageBack;
      ImageView ivBusinessCardDetailPageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCardDetailPageBack == null) {
        break missingId;
      }

      id = R.id.ivBusinessCardDetailSetting;
      ImageView ivBusinessCardDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCardDetailSetting == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBusinessCardDetail;
      ConstraintLayout layoutBusinessCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCardDetail == null) {
        break missingId;
      }

      id = R.id.layoutBusinessCardDetailPageTitle;
      ConstraintLayout layoutBusinessCardDetailPageTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCardDetailPageTitle == null) {
        break missingId;
      }

      id = R.id.layoutDivider;
      // A plain View lookup, so no cast can fail here; only absence triggers the break.
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.recycleBusinessCardContact;
      RecyclerView recycleBusinessCardContact = ViewBindings.findChildViewById(rootView, id);
      if (recycleBusinessCardContact == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardDetailBasic;
      // Fetched as a plain View, because it is passed whole to the nested bind rather than stored
      // as a field.
      View tvBusinessCardDetailBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDetailBasic == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and looks up eleven inner views. If
      // one is missing it throws with that inner id, and the checks for
      // tvBusinessCardDetailPageTitle and tvConfirm never run.
      BusinessCardDetailContentBinding binding_businessCardDetailBasic = BusinessCardDetailContentBinding.bind(tvBusinessCardDetailBasic);

      id = R.id.tvBusinessCardDetailPageTitle;
      TextView tvBusinessCardDetailPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDetailPageTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all outer lookups and the nested bind have succeeded.
      return new BusinessCardDetailBinding(rootView, ivBusinessCardDetailPageBack,
          ivBusinessCardDetailSetting, layoutBottom, layoutBusinessCardDetail,
          layoutBusinessCardDetailPageTitle, layoutDivider, recycleBusinessCardContact,
          binding_businessCardDetailBasic, tvBusinessCardDetailPageTitle, tvConfirm);
    }
    // For example, if layoutDivider and tvConfirm were both absent, id would still hold
    // R.id.layoutDivider at the break, so the message names layoutDivider only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
