/*
 * Binds an existing contacts data item view, whose root is a ConstraintLayout, to its arrow icon
 * and three text views: data, description and title. There is no inflate method; bind looks each
 * child up by id and either returns a binding holding all four or throws, naming the first id it
 * could not find.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;

public final class ContactsDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView descDataText;

  @NonNull
  public final TextView titleText;

  private ContactsDataItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView dataText, @NonNull TextView descDataText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.dataText = dataText;
    this.descDataText = descDataText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsDataItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is ivArrow, tvData, tvDescData, tvTitle. With ivArrow and tvData present but
    // tvDescData missing, the break leaves id as R.id.tvDescData, so the message gives the full
    // resource name of tvDescData, not tvTitle's, even if that one is missing too.
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.tvDescData;
      TextView descDataText = ViewBindings.findChildViewById(rootView, id);
      if (descDataText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ContactsDataItemBinding((ConstraintLayout) rootView, arrowIcon, dataText, descDataText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
