/*
 * Inflates a card list layout into a given parent and exposes its RecyclerView, close image,
 * confirm button and title text as typed fields. inflate attaches the layout's children to parent
 * and binds parent as the root, so parent must be the ViewGroup that will host these views; bind
 * alone does the same lookups on any view that already contains them.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class CapacityCardListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView cardListView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleView;

  private CapacityCardListBinding(@NonNull View rootView, @NonNull RecyclerView cardListView,
      @NonNull ImageView closeImage, @NonNull Button confirmButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardListView = cardListView;
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CapacityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_capacity_card_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CapacityCardListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The four ids are checked in the order cardList, close, confirm, title, and the first one not
    // found decides the resource name in the exception.
    missingId: {
      id = R.id.cardList;
      RecyclerView cardListView = ViewBindings.findChildViewById(rootView, id);
      if (cardListView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CapacityCardListBinding(rootView, cardListView, closeImage, confirmButton,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
