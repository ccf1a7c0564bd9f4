/*
 * Describes the item_test_detaile_t row: a CheckBox, a LinearLayout and four SupperTextViews, plus
 * a TestDetailsInfoBean model. The static inflate and bind overloads without a component argument
 * add DataBindingUtil's default component and delegate to their deprecated counterparts. Those
 * counterparts call ViewDataBinding with R.layout.item_test_detaile_t. The concrete subclass
 * receives the located views through the protected constructor and implements setModel, which is
 * the only place mModel is replaced.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.TestDetailsInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemTestDetaileTBinding extends ViewDataBinding {
  /**
   * cb is the one view whose state comes from the model: the subclass sets its checked state from
   * the bean's isCheckedView field.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvTestName;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * Null until setModel runs; getModel reads it without locking.
   */
  @Bindable
  protected TestDetailsInfoBean mModel;

  /**
   * The four SupperTextView arguments share a type, so swapping their order compiles but assigns
   * the wrong views to tvScore, tvSerialNumber, tvTestName and tvTime.
   */
  protected ItemTestDetaileTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, LinearLayout llTop, SupperTextView tvScore, SupperTextView tvSerialNumber,
      SupperTextView tvTestName, SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.llTop = llTop;
    this.tvScore = tvScore;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTestName = tvTestName;
    this.tvTime = tvTime;
  }

  /**
   * The subclass also registers the bean for change observation, so an isCheckedView change the
   * bean reports refreshes the checkbox without another setModel call.
   */
  public abstract void setModel(@Nullable TestDetailsInfoBean model);

  @Nullable
  public TestDetailsInfoBean getModel() {
    // Returns the last bean given to setModel, or null.
    return mModel;
  }

  @NonNull
  public static ItemTestDetaileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestDetaileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_test_detaile_t under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemTestDetaileTBinding>inflateInternal(inflater, R.layout.item_test_detaile_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestDetaileTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestDetaileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemTestDetaileTBinding>inflateInternal(inflater, R.layout.item_test_detaile_t, null, false, component);
  }

  public static ItemTestDetaileTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestDetaileTBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_test_detaile_t; the base result is cast to this
    // type.
    return (ItemTestDetaileTBinding)bind(component, view, R.layout.item_test_detaile_t);
  }
}
