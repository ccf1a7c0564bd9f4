/*
 * Binds a list screen made of a title area, a header, a RecyclerView and two title texts. inflate
 * adds the layout's views directly into the supplied parent and then binds that parent, so the
 * binding's root is the caller's container rather than a new view. bind can also be used alone on
 * an existing tree. It fails fast with the name of the first required id it cannot find.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class CountryPstnListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvPstnList;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecondTitle;

  private CountryPstnListBinding(@NonNull View rootView, @NonNull ConstraintLayout clTitle,
      HeaderView headerView, @NonNull RecyclerView rvPstnList, @NonNull TextView tvFirstTitle,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.headerView = headerView;
    this.rvPstnList = rvPstnList;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are attached to it and then looked up from it.
   * The view returned by inflate is not used, since bind(parent) finds the children itself.
   */
  @NonNull
  public static CountryPstnListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_invite_country_pstn_list, parent);
    return bind(parent);
  }

  /**
   * Checks the five ids in order, and id tracks the one being checked so the thrown message names
   * the first absent view. Unlike the bindings that cast their root, this one accepts any View as
   * root.
   */
  @NonNull
  public static CountryPstnListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rvPstnList;
      RecyclerView rvPstnList = ViewBindings.findChildViewById(rootView, id);
      if (rvPstnList == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      return new CountryPstnListBinding(rootView, clTitle, headerView, rvPstnList, tvFirstTitle,
          tvSecondTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
