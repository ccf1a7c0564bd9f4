/*
 * Abstract binding for the fragment_learning_record layout. It holds final references to eight
 * views captured at construction, plus the bindable LearningRecordsFragmentSpocModel, and leaves
 * setModel to a concrete subclass. The static inflate and bind methods route through
 * ViewDataBinding with this layout id, using the default DataBindingComponent unless one is
 * passed.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.LearningRecordsFragmentSpocModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentLearningRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListLearningRecord;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Assigned by the subclass's setModel. It stays null until then, which is what getModel returns.
   */
  @Bindable
  protected LearningRecordsFragmentSpocModel mModel;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will register.
   */
  protected FragmentLearningRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListLearningRecord, ImageView search, SupperTextView tvDropDown,
      View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListLearningRecord = rvListLearningRecord;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  public abstract void setModel(@Nullable LearningRecordsFragmentSpocModel model);

  @Nullable
  public LearningRecordsFragmentSpocModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLearningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLearningRecordBinding>inflateInternal(inflater, R.layout.fragment_learning_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentLearningRecordBinding>inflateInternal(inflater, R.layout.fragment_learning_record, null, false, component);
  }

  @NonNull
  public static FragmentLearningRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_learning_record layout, because the
    // binding is resolved against that layout id.
    return (FragmentLearningRecordBinding)bind(component, view, R.layout.fragment_learning_record);
  }
}
