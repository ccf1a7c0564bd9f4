/*
 * Gives typed access to the views of the item_inpregress_test_students_detaile_t layout and to the
 * InProgressTestSubmittedStudentInfoBean the row shows. Callers get an instance from inflate or
 * bind. Both go through ViewDataBinding, which builds the concrete subclass registered for that
 * layout id. The subclass passes the view references to the constructor and implements setModel,
 * while getModel reads the shared mModel field.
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

public abstract class ItemInpregressTestStudentsDetaileTBinding extends ViewDataBinding {
  /**
   * The seven view fields are final and are set only in the constructor, so they refer to the same
   * views for the whole life of the binding.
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
   * Holds whatever the subclass's setModel stored. It starts null, so getModel returns null until
   * a model has been set.
   */
  @Bindable
  protected InProgressTestSubmittedStudentInfoBean mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The subclass
   * passes 1, for the model.
   */
  protected ItemInpregressTestStudentsDetaileTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, LinearLayout llTop, SupperTextView tvName,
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
   * Uses DataBindingUtil's default component. When attachToRoot is false, root supplies the layout
   * params but the inflated view is not added to it.
   */
  @NonNull
  public static ItemInpregressTestStudentsDetaileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInpregressTestStudentsDetaileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInpregressTestStudentsDetaileTBinding>inflateInternal(inflater, R.layout.item_inpregress_test_students_detaile_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ItemInpregressTestStudentsDetaileTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInpregressTestStudentsDetaileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInpregressTestStudentsDetaileTBinding>inflateInternal(inflater, R.layout.item_inpregress_test_students_detaile_t, null, false, component);
  }

  public static ItemInpregressTestStudentsDetaileTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding for the binding of this layout id and casts it. The view is expected to
   * be the root of an inflated item_inpregress_test_students_detaile_t layout.
   */
  @Deprecated
  public static ItemInpregressTestStudentsDetaileTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInpregressTestStudentsDetaileTBinding)bind(component, view, R.layout.item_inpregress_test_students_detaile_t);
  }
}
