/*
 * Holds typed references to the ten child views of a dialog layout whose root is a CardView, so
 * callers reach each child through a field instead of repeated id lookups. Only the static bind
 * method builds an instance. It looks up each child under the given root in a fixed order and
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first absent id. There is no inflate method, so the caller must inflate the layout and pass
 * its root in.
 */
package com.tencent.wemeet.components.webview.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.webview.R;

public final class AppDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its CardView type is why bind casts the root it
   * is given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llIconAppName;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private AppDialogBinding(@NonNull CardView rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull View dividingLine, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llIconAppName,
      @NonNull TextView tvAppName, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dividingLine = dividingLine;
    this.ivAppIcon = ivAppIcon;
    this.llButton = llButton;
    this.llIconAppName = llIconAppName;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path, with id
    // still holding the resource id being looked up at that moment.
    missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llIconAppName;
      LinearLayout llIconAppName = ViewBindings.findChildViewById(rootView, id);
      if (llIconAppName == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a CardView, even though every child was found.
      return new AppDialogBinding((CardView) rootView, btnNegative, btnPositive, dividingLine,
          ivAppIcon, llButton, llIconAppName, tvAppName, tvContent, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so when
    // only the tvDesc lookup failed the message ends in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
