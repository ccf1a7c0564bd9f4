/*
 * Declares the view fields and the model slot for the fragment_myself_creat_spoc_course_t layout,
 * plus the static ways to obtain a binding for it. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with this layout id. A concrete subclass supplies setModel and the
 * actual view lookup, and it must pass the views to the protected constructor in parameter order.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class FragmentMyselfCreatSpocCourseTBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFloatBtn;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTab;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cvAdd;
  @NonNull
  public final android.widget.EditText etSearch;
  @NonNull
  public final android.widget.ImageView ivAddBtn;
  @NonNull
  public final android.widget.ImageView ivScan2;
  @NonNull
  public final com.obnelia.study.view.SupperTextView tvDropDown;
  @NonNull
  public final com.obnelia.study.view.SupperTextView tvInRepair;
  @NonNull
  public final com.obnelia.study.view.SupperTextView tvToday;
  @NonNull
  public final android.view.View viewNoLogin;
  @NonNull
  public final android.view.View viewSearchDividingLine;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2;
  @Bindable
  protected com.obnelia.study.model.CourseSpocModelT mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Each view is assigned once here and stays final.
   */
  protected FragmentMyselfCreatSpocCourseTBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clFloatBtn
      , androidx.constraintlayout.widget.ConstraintLayout clTab
      , androidx.constraintlayout.widget.ConstraintLayout clTop
      , androidx.constraintlayout.widget.ConstraintLayout cvAdd
      , android.widget.EditText etSearch
      , android.widget.ImageView ivAddBtn
      , android.widget.ImageView ivScan2
      , com.obnelia.study.view.SupperTextView tvDropDown
      , com.obnelia.study.view.SupperTextView tvInRepair
      , com.obnelia.study.view.SupperTextView tvToday
      , android.view.View viewNoLogin
      , android.view.View viewSearchDividingLine
      , androidx.viewpager2.widget.ViewPager2 vp2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFloatBtn = clFloatBtn;
    this.clTab = clTab;
    this.clTop = clTop;
    this.cvAdd = cvAdd;
    this.etSearch = etSearch;
    this.ivAddBtn = ivAddBtn;
    this.ivScan2 = ivScan2;
    this.tvDropDown = tvDropDown;
    this.tvInRepair = tvInRepair;
    this.tvToday = tvToday;
    this.viewNoLogin = viewNoLogin;
    this.viewSearchDividingLine = viewSearchDividingLine;
    this.vp2 = vp2;
  }
  /**
   * Implementations decide whether a new model marks dirty bits and requests a rebind.
   */
  public abstract void setModel(@Nullable com.obnelia.study.model.CourseSpocModelT Model);
  @Nullable
  public com.obnelia.study.model.CourseSpocModelT getModel() {
    return mModel;
  }
  @NonNull
  public static FragmentMyselfCreatSpocCourseTBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses the default component and attaches to no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMyselfCreatSpocCourseTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyselfCreatSpocCourseTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the new view gets no parent and no parent layout
    // parameters.
    return (FragmentMyselfCreatSpocCourseTBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myself_creat_spoc_course_t, null, false, component);
  }
  @NonNull
  @Deprecated
  public static FragmentMyselfCreatSpocCourseTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyselfCreatSpocCourseTBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myself_creat_spoc_course_t, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentMyselfCreatSpocCourseTBinding bind(@NonNull android.view.View view) {
    // For a view that is already inflated from this layout, instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyselfCreatSpocCourseTBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (FragmentMyselfCreatSpocCourseTBinding)bind(component, view, R.layout.fragment_myself_creat_spoc_course_t);
  }
}
