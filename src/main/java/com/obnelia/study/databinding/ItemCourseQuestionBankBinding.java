/*
 * Typed handle for item_course_question_bank, a layout with one bound text view, tvName, and a
 * CourseInQuestionBankInfoBean model. The static inflate and bind factories pass that layout id to
 * the data binding library and return the concrete subclass. That subclass's setModel stores the
 * bean for later rebinding, and getModel returns it, or null before one is set.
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
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.view.SupperTextView;

@SuppressWarnings("unchecked")
public abstract class ItemCourseQuestionBankBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvName;

  /**
   * Written only by the subclass's setModel; the rebind reads it to fill tvName.
   */
  @Bindable
  protected CourseInQuestionBankInfoBean mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ItemCourseQuestionBankBindingImpl passes 0 because it registers none.
   */
  protected ItemCourseQuestionBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable CourseInQuestionBankInfoBean model);

  @Nullable
  public CourseInQuestionBankInfoBean getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is also added to
   * root.
   */
  @NonNull
  public static ItemCourseQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseQuestionBankBinding>inflateInternal(inflater, R.layout.item_course_question_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseQuestionBankBinding>inflateInternal(inflater, R.layout.item_course_question_bank, null, false, component);
  }

  /**
   * Binds an existing view, which must have been inflated from item_course_question_bank for the
   * cast to hold.
   */
  public static ItemCourseQuestionBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseQuestionBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseQuestionBankBinding)bind(component, view, R.layout.item_course_question_bank);
  }
}
