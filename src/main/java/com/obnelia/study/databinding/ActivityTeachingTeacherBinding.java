/*
 * Declares the typed handle for the layout R.layout.activity_teaching_teacher. It holds final
 * references to twelve views and a bindable TeachingTeacherTModel. Its static factories either
 * inflate that layout or attach to a view already inflated from it. The constructor is protected,
 * so callers obtain instances only through inflate or bind. The overloads without a component
 * delegate to the deprecated ones, passing DataBindingUtil's default component. The subclass
 * supplies setModel and the wiring between views and model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.TeachingTeacherTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityTeachingTeacherBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchTeacherName;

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
  public final SupperTextView tvCancle;

  @NonNull
  public final SupperTextView tvSearchSchoolName;

  @NonNull
  public final SupperTextView tvSure;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchSchool;

  /**
   * Current model, or null until setModel assigns it; the subclass reads it on every rebind and in
   * its text listener.
   */
  @Bindable
  protected TeachingTeacherTModel mModel;

  /**
   * Only the subclass calls this, with views it has already resolved from the inflated layout;
   * _localFieldCount is how many model fields the subclass observes.
   */
  protected ActivityTeachingTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchTeacherName, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListCourse, ImageView search, TitleBar title, SupperTextView tvCancle,
      SupperTextView tvSearchSchoolName, SupperTextView tvSure, Space viewLoad, View viewSearch,
      View viewSearchSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchTeacherName = etSearchTeacherName;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvSearchSchoolName = tvSearchSchoolName;
    this.tvSure = tvSure;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchSchool = viewSearchSchool;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind so the views pick up its
   * values.
   */
  public abstract void setModel(@Nullable TeachingTeacherTModel model);

  @Nullable
  public TeachingTeacherTModel getModel() {
    return mModel;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityTeachingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding library, so the result is the concrete binding built for
    // this layout id, typed by the explicit type argument.
    return ViewDataBinding.<ActivityTeachingTeacherBinding>inflateInternal(inflater, R.layout.activity_teaching_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeachingTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached from any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachingTeacherBinding>inflateInternal(inflater, R.layout.activity_teaching_teacher, null, false, component);
  }

  /**
   * The view must have been inflated from activity_teaching_teacher for this binding to apply to
   * it.
   */
  @NonNull
  public static ActivityTeachingTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachingTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeachingTeacherBinding)bind(component, view, R.layout.activity_teaching_teacher);
  }
}
