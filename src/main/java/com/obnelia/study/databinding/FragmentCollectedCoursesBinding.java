/*
 * Exposes six views of fragment_collected_courses, an EditText, two ImageView instances, a
 * SmartRefreshLayout, a RecyclerView and a SupperTextView, together with a
 * CollectedCoursesFragmentModel. The subclass keeps the EditText and the model's mKeyword in step
 * both ways, so the model handed to setModel is where the field's text is read from and written
 * to. All inflate and bind overloads funnel into ViewDataBinding with
 * R.layout.fragment_collected_courses, using DataBindingUtil's default component when none is
 * given.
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
import com.obnelia.study.model.CollectedCoursesFragmentModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_collected_courses: the views with ids that CollectedCoursesFragment uses,
 * and the model variable set on it.
 */
public abstract class FragmentCollectedCoursesBinding extends ViewDataBinding {
  /**
   * The subclass binds its text both ways to the model's mKeyword. Once its listener is attached
   * and a model is set, text set here from code is also copied into the model.
   */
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
  public final SupperTextView tvDropDown;

  /**
   * Null until setModel runs. While null, typed text is stored nowhere, and a pass hands null text
   * to the EditText.
   */
  @Bindable
  protected CollectedCoursesFragmentModel mModel;

  protected FragmentCollectedCoursesBinding(Object _bindingComponent, View _root,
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
   * Implementations store the model and mark only the model bit, so the next pass rewrites the
   * field's text but does not reattach the text watcher.
   */
  public abstract void setModel(@Nullable CollectedCoursesFragmentModel model);

  @Nullable
  public CollectedCoursesFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCollectedCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectedCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectedCoursesBinding>inflateInternal(inflater, R.layout.fragment_collected_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectedCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectedCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectedCoursesBinding>inflateInternal(inflater, R.layout.fragment_collected_courses, null, false, component);
  }

  public static FragmentCollectedCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectedCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectedCoursesBinding)bind(component, view, R.layout.fragment_collected_courses);
  }
}
