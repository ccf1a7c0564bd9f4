/*
 * Holds typed references to the views of the activity_add_people layout, plus a bindable
 * AddPeopleTModel. The views include an EditText, a CheckBox, a SmartRefreshLayout with a
 * ClassicsFooter, and a nested list binding. The factories choose a data binding component and let
 * ViewDataBinding create the concrete subclass, which fills the final fields through the protected
 * constructor. setModel is left to that subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.AddPeopleTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAddPeopleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  /**
   * Unlike the other fields, this is a LayoutListLoadNodataBinding rather than a View, so the
   * views inside it are reached through that object's own fields.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAdd;

  @NonNull
  public final SupperTextView tvExport;

  /**
   * viewSearch is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSearch;

  /**
   * Stays null until something assigns it; getModel just returns it.
   */
  @Bindable
  protected AddPeopleTModel mModel;

  /**
   * The concrete subclass passes the views it found after inflation, including the nested list
   * binding; _localFieldCount is forwarded for ViewDataBinding's observed-field tracking.
   */
  protected ActivityAddPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ClassicsFooter classicsFooter, EditText etSearch,
      LayoutListLoadNodataBinding list, SmartRefreshLayout refresh, ImageView search,
      TitleBar title, SupperTextView tvAdd, SupperTextView tvExport, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.list = list;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvExport = tvExport;
    this.viewSearch = viewSearch;
  }

  /**
   * The subclass decides how a model, or null, is stored and applied.
   */
  public abstract void setModel(@Nullable AddPeopleTModel model);

  @Nullable
  public AddPeopleTModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPeopleBinding>inflateInternal(inflater, R.layout.activity_add_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPeopleBinding>inflateInternal(inflater, R.layout.activity_add_people, null, false, component);
  }

  /**
   * The view passed in should be the root of activity_add_people, because the binding is resolved
   * by that layout id.
   */
  public static ActivityAddPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPeopleBinding)bind(component, view, R.layout.activity_add_people);
  }
}
