/*
 * Exposes six views of fragment_rapid_courses_set_up_taching_spoc and a bindable model, and offers
 * static factories to inflate that layout or bind to an already inflated view. A subclass passes
 * the views through the protected constructor, which stores each in a final field, and implements
 * setModel to fill mModel for getModel. The overloads that take no component delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.RapidCoursesFragmentSpocModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_rapid_courses_set_up_taching_spoc: the views with ids that
 * RapidCourseSetUpTeachingSpocFragment uses, and the model variable set on it.
 */
public abstract class FragmentRapidCoursesSetUpTachingSpocBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * search and ivNoData are both ImageView; only the constructor order tells them apart.
   */
  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvDropDown;

  /**
   * Null until a subclass's setModel assigns it.
   */
  @Bindable
  protected RapidCoursesFragmentSpocModel mModel;

  /**
   * The views are assigned in parameter order; swapping the two ImageView arguments would still
   * compile but mix up search and ivNoData.
   */
  protected FragmentRapidCoursesSetUpTachingSpocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, ImageView search, SupperTextView tvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvDropDown = tvDropDown;
  }

  /**
   * Must store the model in mModel, since getModel reads only that field.
   */
  public abstract void setModel(@Nullable RapidCoursesFragmentSpocModel model);

  @Nullable
  public RapidCoursesFragmentSpocModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRapidCoursesSetUpTachingSpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCoursesSetUpTachingSpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that inflateInternal inflates
    // fragment_rapid_courses_set_up_taching_spoc and returns its binding.
    return ViewDataBinding.<FragmentRapidCoursesSetUpTachingSpocBinding>inflateInternal(inflater, R.layout.fragment_rapid_courses_set_up_taching_spoc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidCoursesSetUpTachingSpocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCoursesSetUpTachingSpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRapidCoursesSetUpTachingSpocBinding>inflateInternal(inflater, R.layout.fragment_rapid_courses_set_up_taching_spoc, null, false, component);
  }

  public static FragmentRapidCoursesSetUpTachingSpocBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidCoursesSetUpTachingSpocBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRapidCoursesSetUpTachingSpocBinding)bind(component, view, R.layout.fragment_rapid_courses_set_up_taching_spoc);
  }
}
