/*
 * Exposes the views of the dialog_set_star layout, namely two buttons, a close image, a tips row
 * and a title, as public final fields. Instances come from inflate, which builds the tree from
 * this layout, or from bind, which wraps a tree that already exists. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the variants that take one; the
 * constructor only stores views that a subclass has already located.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogSetStarBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Parameter order must match the fields: btCancel, btOk, tvTips and tvTitle are all
   * SupperTextView, so a swapped argument would compile and wire the wrong view, for instance btOk
   * to the cancel button.
   */
  protected DialogSetStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btCancel, SupperTextView btOk, ImageView close, ImageView iv01,
      LinearLayout llTips, SupperTextView tvTips, SupperTextView tvTitle, View view01,
      View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.iv01 = iv01;
    this.llTips = llTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogSetStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this dialog's layout through ViewDataBinding and returns the binding typed to this
    // class.
    return ViewDataBinding.<DialogSetStarBinding>inflateInternal(inflater, R.layout.dialog_set_star, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the caller receives a detached tree to place
    // itself.
    return ViewDataBinding.<DialogSetStarBinding>inflateInternal(inflater, R.layout.dialog_set_star, null, false, component);
  }

  public static DialogSetStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (DialogSetStarBinding)bind(component, view, R.layout.dialog_set_star);
  }
}
