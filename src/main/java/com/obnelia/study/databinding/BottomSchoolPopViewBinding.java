/*
 * Holds the views of the bottom_school_pop_view layout together with an AddNewGradesTModel that
 * the layout binds to. The views include the EditText and its clear and search images, the
 * select-all CheckBox, a SmartRefreshLayout holding rvAddEvent with a ClassicsFooter and ivNoData,
 * the title and dividers. Callers get an instance through inflate or bind, which pass this layout
 * id to ViewDataBinding. They then hand over a model through setModel, and getModel returns
 * whatever was last set. The concrete subclass decides how the model feeds the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.AddNewGradesTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class BottomSchoolPopViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAddEvent;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvPopTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Holds the last model passed to setModel and is null until one is set. The subclass reads it on
   * each binding pass and in its text change listener.
   */
  @Bindable
  protected AddNewGradesTModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the binding may track. The
   * subclass passes 1, for the model's inputSchoolName.
   */
  protected BottomSchoolPopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ConstraintLayout clSearch, ClassicsFooter classicsFooter,
      EditText etSearch,
      ImageView imagDeleteDialog, ImageView ivClear, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvAddEvent, ImageView search,
      SupperTextView tvDropDown, SupperTextView tvPopTitle, View viewLine, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.clSearch = clSearch;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.imagDeleteDialog = imagDeleteDialog;
    this.ivClear = ivClear;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvAddEvent = rvAddEvent;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.tvPopTitle = tvPopTitle;
    this.viewLine = viewLine;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views change on
   * the next pass rather than during this call.
   */
  public abstract void setModel(@Nullable AddNewGradesTModel model);

  @Nullable
  public AddNewGradesTModel getModel() {
    // Returns the field directly, so it reflects the latest setModel even before the views are
    // rebound.
    return mModel;
  }

  @NonNull
  public static BottomSchoolPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. When attachToRoot is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSchoolPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSchoolPopViewBinding>inflateInternal(inflater, R.layout.bottom_school_pop_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSchoolPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSchoolPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSchoolPopViewBinding>inflateInternal(inflater, R.layout.bottom_school_pop_view, null, false, component);
  }

  public static BottomSchoolPopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSchoolPopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_school_pop_view, because bind picks the
    // binding class by this layout id.
    return (BottomSchoolPopViewBinding)bind(component, view, R.layout.bottom_school_pop_view);
  }
}
