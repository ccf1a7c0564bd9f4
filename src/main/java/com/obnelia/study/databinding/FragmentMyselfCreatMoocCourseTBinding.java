/*
 * Declares typed, final references to eleven views of fragment_myself_creat_mooc_course_t and the
 * CourseSpocModelT variable behind getModel. The views are two ConstraintLayouts, a CardView, an
 * EditText, an ImageView, three SupperTextViews, two plain Views and a ViewPager2. Instances come
 * from the static inflate and bind methods. The forms without a component pass DataBindingUtil's
 * default component to the deprecated forms, which inflate through ViewDataBinding.inflateInternal
 * or attach to an existing view through bind. setModel is left abstract, so a concrete binding
 * decides how a new model marks the binding for a rebind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for fragment_myself_creat_mooc_course_t: the views
 * FragmentMyselfCreatMoocCourseTBindingImpl passes in this order, and the model variable.
 */
public abstract class FragmentMyselfCreatMoocCourseTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvInRepair;

  @NonNull
  public final SupperTextView tvToday;

  @NonNull
  public final View viewNoLogin;

  @NonNull
  public final View viewSearchDividingLine;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Backing field for getModel; it stays null until a subclass's setModel stores a model.
   */
  @Bindable
  protected CourseSpocModelT mModel;

  /**
   * Each view argument goes into the field of the same name. Three SupperTextViews and two Views
   * share a type, so a caller that swaps two of them still compiles but binds the wrong views.
   */
  protected FragmentMyselfCreatMoocCourseTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTab, ConstraintLayout clTop, CardView cvAdd,
      EditText etSearch, ImageView ivScan2, SupperTextView tvDropDown, SupperTextView tvInRepair,
      SupperTextView tvToday, View viewNoLogin, View viewSearchDividingLine, ViewPager2 vp2) {
    // Registers the root and the count of observable fields with ViewDataBinding before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.clTop = clTop;
    this.cvAdd = cvAdd;
    this.etSearch = etSearch;
    this.ivScan2 = ivScan2;
    this.tvDropDown = tvDropDown;
    this.tvInRepair = tvInRepair;
    this.tvToday = tvToday;
    this.viewNoLogin = viewNoLogin;
    this.viewSearchDividingLine = viewSearchDividingLine;
    this.vp2 = vp2;
  }

  /**
   * Abstract: a concrete binding does the storing of the model and the scheduling of a rebind; a
   * null model is allowed.
   */
  public abstract void setModel(@Nullable CourseSpocModelT model);

  @Nullable
  public CourseSpocModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyselfCreatMoocCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on. If root is given it supplies layout parameters, and
    // attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyselfCreatMoocCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_myself_creat_mooc_course_t and returns the binding made for that layout.
    return ViewDataBinding.<FragmentMyselfCreatMoocCourseTBinding>inflateInternal(inflater, R.layout.fragment_myself_creat_mooc_course_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyselfCreatMoocCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyselfCreatMoocCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the tree is inflated detached, and the caller attaches the root view.
    return ViewDataBinding.<FragmentMyselfCreatMoocCourseTBinding>inflateInternal(inflater, R.layout.fragment_myself_creat_mooc_course_t, null, false, component);
  }

  public static FragmentMyselfCreatMoocCourseTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyselfCreatMoocCourseTBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_myself_creat_mooc_course_t; the binding found
    // for it is cast to this type.
    return (FragmentMyselfCreatMoocCourseTBinding)bind(component, view, R.layout.fragment_myself_creat_mooc_course_t);
  }
}
