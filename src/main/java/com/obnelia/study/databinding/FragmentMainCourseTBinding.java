/*
 * Exposes eleven views of the fragment_main_course_t layout as public final fields and holds a
 * CourseSpocModelT variable. The views are a CardView, an EditText, two ImageViews, a
 * SmartRefreshLayout, a RecyclerView, a TitleBar, a SupperTextView, a Space and two plain Views.
 * The static inflate and bind factories resolve that layout id through
 * ViewDataBinding.inflateInternal or bind, and use the default binding component unless one is
 * given. The constructor only stores views the concrete binding has already located, and getModel
 * returns whatever model was last stored.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMainCourseTBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Bindable model field, null until a model is set; reading and writing it is left to the
   * concrete binding.
   */
  @Bindable
  protected CourseSpocModelT mModel;

  /**
   * _localFieldCount tells the base class how many observables the concrete binding may register;
   * each view argument is stored unchanged in its field.
   */
  protected FragmentMainCourseTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAdd, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, ImageView search, TitleBar title, SupperTextView tvDropDown,
      Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super( _bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.title = title;
    this.tvDropDown = tvDropDown;
    // viewLoad is typed as a Space, a plain view with no child binding behind it.
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how a new model is stored and when
   * the views rebind.
   */
  public abstract void setModel(@Nullable CourseSpocModelT model);

  @Nullable
  public CourseSpocModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component held by DataBindingUtil to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // parent only supplies layout params unless attachToParent is true, in which case the root is
    // also added to it.
    return ViewDataBinding.<FragmentMainCourseTBinding>inflateInternal(inflater, R.layout.fragment_main_course_t, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static FragmentMainCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<FragmentMainCourseTBinding>inflateInternal(inflater, R.layout.fragment_main_course_t, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentMainCourseTBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseTBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of fragment_main_course_t; the cast relies on the runtime mapping
    // that layout id to this binding type.
    return (FragmentMainCourseTBinding)bind(_bindingComponent, view, R.layout.fragment_main_course_t);
  }
}
