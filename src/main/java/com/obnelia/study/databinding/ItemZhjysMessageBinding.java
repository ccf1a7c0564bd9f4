/*
 * Holds the four views of the message row that have ids, plus the ZHJYSMessageBean last passed to
 * setModel. Its static factories either inflate R.layout.item_zhjys_message or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, which build the concrete binding for the layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. The
 * subclass implements setModel and stores the model into mModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.bean.ZHJYSMessageBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_zhjys_message: the views with ids that MessageAdapter uses.
 */
public abstract class ItemZhjysMessageBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvBody;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final View viewUnread;

  /**
   * Read back by getModel; it stays null until setModel runs, and becomes null again if setModel
   * is given null.
   */
  @Bindable
  protected ZHJYSMessageBean mModel;

  /**
   * Receives the views the subclass has already looked up; the local field count tells the base
   * class how many observed slots to keep.
   */
  protected ItemZhjysMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvBody, SupperTextView tvDelete, SupperTextView tvDetail, View viewUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBody = tvBody;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.viewUnread = viewUnread;
  }

  public abstract void setModel(@Nullable ZHJYSMessageBean model);

  @Nullable
  public ZHJYSMessageBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemZhjysMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhjysMessageBinding>inflateInternal(inflater, R.layout.item_zhjys_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhjysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root comes back detached, and any layout params a parent would
    // supply are not applied.
    return ViewDataBinding.<ItemZhjysMessageBinding>inflateInternal(inflater, R.layout.item_zhjys_message, null, false, component);
  }

  public static ItemZhjysMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhjysMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZhjysMessageBinding)bind(component, view, R.layout.item_zhjys_message);
  }
}
