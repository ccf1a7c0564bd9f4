/*
 * Holds typed references to the nineteen views of the fragment_student_not_do_t layout. Static
 * factories either inflate that layout or attach to a view that is already inflated. Both paths go
 * through the data binding runtime, which builds the concrete subclass and fills the fields
 * through the protected constructor. Callers then use the views directly, such as the two
 * RecyclerViews, the refresh container and the select-all CheckBox. Overloads without a component
 * argument pass the library's default component, and the ones that take a component are
 * deprecated.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentStudentNotDoTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivStudentIdSort;

  @NonNull
  public final LinearLayout llEditTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOperationList;

  @NonNull
  public final LinearLayout rvOperationListView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBatch;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentId;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final View viewFooter;

  /**
   * viewLoad is a plain Space, not the included loading layout; the concrete subclass keeps that
   * included binding in its own private field.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Only subclasses call this, after they have found each view. Every field is final, so the
   * references are set once here, in parameter order, and stay fixed for the life of the binding.
   */
  protected FragmentStudentNotDoTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ClassicsFooter classicsFooter, HorizontalScrollView hsv,
      ImageView ivNoData, ImageView ivStudentIdSort, LinearLayout llEditTop, LinearLayout llTop,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvOperationList,
      LinearLayout rvOperationListView, TitleBar title, SupperTextView tvBatch,
      SupperTextView tvEdit, SupperTextView tvSerialNumber, SupperTextView tvStudentId,
      SupperTextView tvStudentName, View viewFooter, Space viewLoad) {
    // The superclass keeps the root view and the count of observed fields before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.hsv = hsv;
    this.ivNoData = ivNoData;
    this.ivStudentIdSort = ivStudentIdSort;
    this.llEditTop = llEditTop;
    this.llTop = llTop;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvOperationList = rvOperationList;
    this.rvOperationListView = rvOperationListView;
    this.title = title;
    this.tvBatch = tvBatch;
    this.tvEdit = tvEdit;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
  }

  /**
   * Inflates the layout under the given parent with the default component; when attachToRoot is
   * false the parent only supplies layout parameters for the new root.
   */
  @NonNull
  public static FragmentStudentNotDoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentNotDoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; the generic type
    // argument sets the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentStudentNotDoTBinding>inflateInternal(inflater, R.layout.fragment_student_not_do_t, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root takes no layout parameters from a container
   * and is attached nowhere.
   */
  @NonNull
  public static FragmentStudentNotDoTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentNotDoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentNotDoTBinding>inflateInternal(inflater, R.layout.fragment_student_not_do_t, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentStudentNotDoTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentNotDoTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_student_not_do_t; a view from another layout
    // does not yield this binding type.
    return (FragmentStudentNotDoTBinding)bind(component, view, R.layout.fragment_student_not_do_t);
  }
}
