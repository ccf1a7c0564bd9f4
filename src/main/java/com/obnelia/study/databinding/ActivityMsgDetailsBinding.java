/*
 * Typed holder for the activity_msg_details layout: four view fields plus a bindable
 * MsgDetailsActivityModel that the layout's expressions read. Callers get it through the static
 * inflate or bind methods, then pass a model to setModel, which a subclass implements; getModel
 * returns whatever is in mModel, null before any model is set.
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.MsgDetailsActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityMsgDetailsBinding extends ViewDataBinding {
  @Bindable
  protected MsgDetailsActivityModel mModel;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBody;

  @NonNull
  public final SupperTextView tvCTitle;

  @NonNull
  public final SupperTextView tvDate;

  /**
   * The local field count goes to the library, which sizes its table of observed fields from it.
   */
  protected ActivityMsgDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar title, SupperTextView tvBody, SupperTextView tvCTitle, SupperTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvBody = tvBody;
    this.tvCTitle = tvCTitle;
    this.tvDate = tvDate;
  }

  /**
   * Implementations must both store the model and trigger a rebind; storing alone would leave the
   * views showing old values.
   */
  public abstract void setModel(@Nullable MsgDetailsActivityModel model);

  @Nullable
  public MsgDetailsActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMsgDetailsBinding)ViewDataBinding.<ActivityMsgDetailsBinding>inflateInternal(inflater, R.layout.activity_msg_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attachment; the caller places the root view.
    return (ActivityMsgDetailsBinding)ViewDataBinding.<ActivityMsgDetailsBinding>inflateInternal(inflater, R.layout.activity_msg_details, null, false, component);
  }

  public static ActivityMsgDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_msg_details.
    return (ActivityMsgDetailsBinding)bind(component, view, R.layout.activity_msg_details);
  }
}
