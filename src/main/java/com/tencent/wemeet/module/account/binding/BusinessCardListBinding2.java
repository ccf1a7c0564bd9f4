/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the parent itself
 * serves as the root, typed only as View. inflate() attaches the layout's children to the parent
 * and then runs bind() on that parent. bind() collects two images, a header layout, a list, a
 * title, and a nested ConfirmBinding built from the layoutBottom child. Lookups run in a fixed
 * order, and the first missing child aborts with its resource name.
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

public final class BusinessCardListBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConfirmBinding layoutBottom;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView listBusinessCard;

  @NonNull
  public final TextView tvTitle;

  private BusinessCardListBinding2(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ConfirmBinding layoutBottom,
      @NonNull ConstraintLayout layoutHeader, @NonNull RecyclerView listBusinessCard,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.listBusinessCard = listBusinessCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardListBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check gives a null parent a NullPointerException with the message "parent"
    // before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent when parent is non-null.
    // bind() can therefore search parent for the children.
    inflater.inflate(R.layout.wm_join_meeting_business_card_list_view, parent);
    // The returned binding's root is the parent passed in, not a new view, so the caller keeps
    // ownership of that container.
    return bind(parent);
  }

  @NonNull
  public static BusinessCardListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // layoutBottom is fetched as a plain View because it is not stored directly. It is wrapped
      // by ConfirmBinding.bind before the remaining lookups run.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      ConfirmBinding binding_layoutBottom = ConfirmBinding.bind(layoutBottom);

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.listBusinessCard;
      RecyclerView listBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (listBusinessCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root here.
      return new BusinessCardListBinding2(rootView, ivBack, ivClose, binding_layoutBottom,
          layoutHeader, listBusinessCard, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
