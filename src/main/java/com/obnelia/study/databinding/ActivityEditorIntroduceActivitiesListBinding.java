/*
 * Binds the activity_editor_introduce_activities_list layout. It holds twelve @NonNull view
 * references and a @Bindable model reference. Its static factories either inflate that layout or
 * wrap a root that is already inflated. Every factory resolves through ViewDataBinding with this
 * layout's id, and the overloads without a component fill in DataBindingUtil's default component.
 * The instance returned is always a concrete subclass, because this class is abstract and leaves
 * setModel to it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.AddIntroduceActivitiesActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityEditorIntroduceActivitiesListBinding extends ViewDataBinding {
  /**
   * The constructor sets each view field once and nothing reassigns it, so a reference stays valid
   * for the life of the binding.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBatchSetTitle;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final SupperTextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvPrevious;

  @NonNull
  public final SupperTextView tvTheNameOfTheClassFlag;

  /**
   * Starts null and stays null until a subclass's setModel stores a value; getModel only reads it.
   */
  @Bindable
  protected AddIntroduceActivitiesActivityModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
   * arguments are stored by position, so a subclass must pass them in exactly this parameter
   * order.
   */
  protected ActivityEditorIntroduceActivitiesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ConstraintLayout clTop, ImageView ivNoData,
      LinearLayout llBottom, SmartRefreshLayout refresh, RecyclerView rvListCourse, TitleBar title,
      SupperTextView tvBatchSetTitle, SupperTextView tvNext, SupperTextView tvNumberOfClasses,
      SupperTextView tvPrevious, SupperTextView tvTheNameOfTheClassFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.clTop = clTop;
    this.ivNoData = ivNoData;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.title = title;
    this.tvBatchSetTitle = tvBatchSetTitle;
    this.tvNext = tvNext;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvPrevious = tvPrevious;
    this.tvTheNameOfTheClassFlag = tvTheNameOfTheClassFlag;
  }

  public abstract void setModel(@Nullable AddIntroduceActivitiesActivityModel model);

  @Nullable
  public AddIntroduceActivitiesActivityModel getModel() {
    return mModel;
  }

  /**
   * root supplies the layout parameters for the inflated root view; when attachToRoot is true the
   * view is also added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityEditorIntroduceActivitiesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorIntroduceActivitiesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorIntroduceActivitiesListBinding>inflateInternal(inflater, R.layout.activity_editor_introduce_activities_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root element gets none of the layout
   * parameters a parent would produce.
   */
  @NonNull
  public static ActivityEditorIntroduceActivitiesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorIntroduceActivitiesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorIntroduceActivitiesListBinding>inflateInternal(inflater, R.layout.activity_editor_introduce_activities_list, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_editor_introduce_activities_list layout; the
   * result of the lookup by layout id is cast to this type.
   */
  public static ActivityEditorIntroduceActivitiesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorIntroduceActivitiesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditorIntroduceActivitiesListBinding)bind(component, view, R.layout.activity_editor_introduce_activities_list);
  }
}
