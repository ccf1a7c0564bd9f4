/*
 * Declares the typed handle to the activity_practice_record layout. It holds ten view references
 * fixed at construction, a bindable model slot read through getModel, and static inflate and bind
 * factories. Factories without a component argument forward to deprecated overloads using the
 * default component, and those return the instance the library creates for this layout id.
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
import com.obnelia.study.model.PracticeRecordActivityModel;

public abstract class ActivityPracticeRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivNoData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListPracticeRecord;

  @NonNull
  public final android.widget.ImageView search;

  @NonNull
  public final com.hjq.bar.TitleBar title;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvDropDown;

  @NonNull
  public final android.widget.Space viewLoad;

  @NonNull
  public final android.view.View viewSearch;

  @NonNull
  public final android.view.View viewSearchDividingLine;

  /**
   * Every view field is final and assigned only here, in the order the subclass passes them;
   * _localFieldCount tells the base class how many observable slots the subclass watches.
   */
  protected ActivityPracticeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.EditText etSearch, android.widget.ImageView ivNoData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvListPracticeRecord, android.widget.ImageView search,
      com.hjq.bar.TitleBar title, com.obnelia.study.view.SupperTextView tvDropDown,
      android.widget.Space viewLoad, android.view.View viewSearch,
      android.view.View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListPracticeRecord = rvListPracticeRecord;
    this.search = search;
    this.title = title;
    this.tvDropDown = tvDropDown;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the search text
   * follows the new model's mKeyStr.
   */
  public abstract void setModel(@Nullable PracticeRecordActivityModel Model);

  @Nullable
  public PracticeRecordActivityModel getModel() {
    return mModel;
  }

  /**
   * Null until setModel is called; the bindings treat a null model as having no search text.
   */
  @Bindable
  @Nullable
  protected PracticeRecordActivityModel mModel;

  @NonNull
  public static ActivityPracticeRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPracticeRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPracticeRecordBinding>inflateInternal(inflater, R.layout.activity_practice_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPracticeRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPracticeRecordBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityPracticeRecordBinding>inflateInternal(inflater, R.layout.activity_practice_record, null, false, component);
  }

  @NonNull
  public static ActivityPracticeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPracticeRecordBinding bind(@NonNull View view, Object component) {
    // The layout id lets the library confirm the view was inflated from this layout before the
    // cast.
    return (ActivityPracticeRecordBinding)bind(component, view, R.layout.activity_practice_record);
  }
}
