/*
 * Declares the typed view handles and the single ReceiverBean model variable for the item_send
 * layout. It also offers static factories that either inflate that layout or attach to a view that
 * is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_send, and the concrete subclass the data binding library
 * creates fills the view fields through the constructor. Callers set a bean through setModel,
 * which the subclass implements, and read it back with getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ReceiverBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSendBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivUnRead;

  @NonNull
  public final SupperTextView tvAuthor;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvMsg;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Written only by the subclass's setModel, so getModel returns null until a model has been set.
   */
  @Bindable
  protected ReceiverBean mModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observer slots to reserve for change listeners on bound objects.
   */
  protected ItemSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivUnRead, SupperTextView tvAuthor, SupperTextView tvDelete,
      SupperTextView tvDetail, SupperTextView tvMsg, SupperTextView tvTime,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivUnRead = ivUnRead;
    this.tvAuthor = tvAuthor;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ReceiverBean model);

  @Nullable
  public ReceiverBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through unchanged; with a non-null parent and false, the parent
    // only supplies layout parameters and the caller must add the root view itself.
    return ViewDataBinding.<ItemSendBinding>inflateInternal(inflater, R.layout.item_send, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<ItemSendBinding>inflateInternal(inflater, R.layout.item_send, null, false, component);
  }

  public static ItemSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view inflated from item_send instead of inflating a new
    // one, then narrows the generic result to this type.
    return (ItemSendBinding)bind(component, view, R.layout.item_send);
  }
}
