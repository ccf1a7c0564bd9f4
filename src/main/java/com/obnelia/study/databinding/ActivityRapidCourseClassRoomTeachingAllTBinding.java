/*
 * Holds typed references to thirteen views of activity_rapid_course_class_room_teaching_all_t
 * together with a bindable model. Static factories inflate that layout or bind to an inflated
 * root. They pass R.layout.activity_rapid_course_class_room_teaching_all_t to ViewDataBinding,
 * which picks the binding from the layout id, and cast the result to this type. Subclasses supply
 * setModel; this class only stores the views and reads the model back.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.RapidCourseClassRoomTeachingAllModelT;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_rapid_course_class_room_teaching_all_t: the views
 * ActivityRapidCourseClassRoomTeachingAllTBindingImpl passes in this order, and the model variable.
 */
public abstract class ActivityRapidCourseClassRoomTeachingAllTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBatchEditorName;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvJoinClass;

  @NonNull
  public final Space viewLoad;

  /**
   * Typed as a plain View, as is viewSearchDividingLine, so only View methods apply without a
   * cast.
   */
  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected RapidCourseClassRoomTeachingAllModelT mModel;

  /**
   * The thirteen views arrive in alphabetical field order, and a subclass must pass them in
   * exactly this order. Several share a type (two ImageViews, three SupperTextViews, two Views),
   * so a swap would still compile.
   */
  protected ActivityRapidCourseClassRoomTeachingAllTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, EditText etSearch, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvListCourse, ImageView search, TitleBar title,
      SupperTextView tvBatchEditorName, SupperTextView tvDropDown, SupperTextView tvJoinClass,
      Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.title = title;
    this.tvBatchEditorName = tvBatchEditorName;
    this.tvDropDown = tvDropDown;
    this.tvJoinClass = tvJoinClass;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Left abstract so the implementation decides how storing the model schedules a rebind.
   */
  public abstract void setModel(@Nullable RapidCourseClassRoomTeachingAllModelT model);

  @Nullable
  public RapidCourseClassRoomTeachingAllModelT getModel() {
    // Null until a model is set.
    return mModel;
  }

  @NonNull
  public static ActivityRapidCourseClassRoomTeachingAllTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRapidCourseClassRoomTeachingAllTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRapidCourseClassRoomTeachingAllTBinding>inflateInternal(inflater, R.layout.activity_rapid_course_class_room_teaching_all_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRapidCourseClassRoomTeachingAllTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRapidCourseClassRoomTeachingAllTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<ActivityRapidCourseClassRoomTeachingAllTBinding>inflateInternal(inflater, R.layout.activity_rapid_course_class_room_teaching_all_t, null, false, component);
  }

  public static ActivityRapidCourseClassRoomTeachingAllTBinding bind(@NonNull View view) {
    // For a root that is already inflated; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRapidCourseClassRoomTeachingAllTBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast assumes it maps to a subclass of this
    // one.
    return (ActivityRapidCourseClassRoomTeachingAllTBinding)bind(component, view, R.layout.activity_rapid_course_class_room_teaching_all_t);
  }
}
