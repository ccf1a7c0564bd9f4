/*
 * Declares the typed view holder for a message row. It holds a selection check box, an unread
 * marker, author, title, message and time views, and detail and delete views, plus a slot for the
 * message model. Static inflate and bind methods create or attach the binding for that one layout,
 * and a subclass implements setModel.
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
import com.obnelia.study.bean.MsgBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemReceivingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once in the constructor from the inflated layout.
   */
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
   * Set by the subclass's setModel and read back by getModel; it is null until a model is set.
   */
  @Bindable
  protected MsgBean mModel;

  /**
   * Arguments arrive in a fixed order that a subclass must match. Six of the views share one type,
   * so swapping two of them would still compile but show text in the wrong place.
   */
  protected ItemReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setModel(@Nullable MsgBean model);

  @Nullable
  public MsgBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated row is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceivingBinding>inflateInternal(inflater, R.layout.item_receiving, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemReceivingBinding>inflateInternal(inflater, R.layout.item_receiving, null, false, component);
  }

  public static ItemReceivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceivingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated message row and casts it to this type.
    return (ItemReceivingBinding)bind(component, view, R.layout.item_receiving);
  }
}
