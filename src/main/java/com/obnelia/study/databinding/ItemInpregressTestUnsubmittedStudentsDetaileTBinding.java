/*
 * Gives typed access to the views of the item_inpregress_test_unsubmitted_students_detaile_t
 * layout and to its model, which is an InProgressTestSubmittedStudentInfoBean like the one the
 * submitted-student row uses. inflate and bind both resolve the concrete subclass through
 * ViewDataBinding using this layout id. The subclass passes in the views and implements setModel,
 * which here also drives the text bindings.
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
import com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemInpregressTestUnsubmittedStudentsDetaileTBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only in the constructor from the subclass's mapped
   * bindings.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvTestName;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * Holds the last model given to setModel. It is null until one is set, and getModel returns it
   * as it is.
   */
  @Bindable
  protected InProgressTestSubmittedStudentInfoBean mModel;

  /**
   * _localFieldCount sizes the table of observed objects in ViewDataBinding. The subclass passes
   * 1, for the model.
   */
  protected ItemInpregressTestUnsubmittedStudentsDetaileTBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckBox cb, LinearLayout llTop, SupperTextView tvName,
      SupperTextView tvScore, SupperTextView tvSerialNumber, SupperTextView tvTestName,
      SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.llTop = llTop;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTestName = tvTestName;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable InProgressTestSubmittedStudentInfoBean model);

  @Nullable
  public InProgressTestSubmittedStudentInfoBean getModel() {
    return mModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. With attachToRoot false, the root only
   * supplies layout params.
   */
  @NonNull
  public static ItemInpregressTestUnsubmittedStudentsDetaileTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInpregressTestUnsubmittedStudentsDetaileTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInpregressTestUnsubmittedStudentsDetaileTBinding>inflateInternal(inflater, R.layout.item_inpregress_test_unsubmitted_students_detaile_t, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemInpregressTestUnsubmittedStudentsDetaileTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInpregressTestUnsubmittedStudentsDetaileTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInpregressTestUnsubmittedStudentsDetaileTBinding>inflateInternal(inflater, R.layout.item_inpregress_test_unsubmitted_students_detaile_t, null, false, component);
  }

  public static ItemInpregressTestUnsubmittedStudentsDetaileTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding returns for this layout id. The view is expected to be
   * the root of this layout.
   */
  @Deprecated
  public static ItemInpregressTestUnsubmittedStudentsDetaileTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInpregressTestUnsubmittedStudentsDetaileTBinding)bind(component, view, R.layout.item_inpregress_test_unsubmitted_students_detaile_t);
  }
}
