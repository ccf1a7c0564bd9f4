/*
 * Declares the typed view holder for the rapid course student review screen built from
 * activity_rapid_course_student_review, with one public final field per view and a bindable
 * RapidCourseStudentsReviewTModel returned by getModel. setModel is abstract, left to a subclass
 * that wires the model to the views. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which attaches to an existing inflated view; overloads without
 * a component argument use DataBindingUtil's default component.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.RapidCourseStudentsReviewTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityRapidCourseStudentReviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  /**
   * Unlike the other fields this is the binding of an included layout, not a view, so its own
   * fields give access to the inner views.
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
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvExport;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Bindable so changes to the model can be reported to observers; only subclasses assign it.
   */
  @Bindable
  protected RapidCourseStudentsReviewTModel mModel;

  /**
   * Stores each located view and the included list binding once; every field is final and cannot
   * be replaced later.
   */
  protected ActivityRapidCourseStudentReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ClassicsFooter classicsFooter, EditText etSearch,
      LayoutListLoadNodataBinding list, SmartRefreshLayout refresh, ImageView search, TitleBar title,
      SupperTextView tvAdd, SupperTextView tvDropDown, SupperTextView tvExport, Space viewLoad,
      View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.list = list;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvDropDown = tvDropDown;
    this.tvExport = tvExport;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Each subclass decides what storing a model triggers, such as a rebind.
   */
  public abstract void setModel(@Nullable RapidCourseStudentsReviewTModel model);

  @Nullable
  public RapidCourseStudentsReviewTModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRapidCourseStudentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRapidCourseStudentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rapid_course_student_review and returns the binding made for its root
    // view.
    return ViewDataBinding.<ActivityRapidCourseStudentReviewBinding>inflateInternal(inflater, R.layout.activity_rapid_course_student_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRapidCourseStudentReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRapidCourseStudentReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view tree is returned unattached.
    return ViewDataBinding.<ActivityRapidCourseStudentReviewBinding>inflateInternal(inflater, R.layout.activity_rapid_course_student_review, null, false, component);
  }

  public static ActivityRapidCourseStudentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRapidCourseStudentReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_rapid_course_student_review; the returned binding is cast
    // to this type.
    return (ActivityRapidCourseStudentReviewBinding)bind(component, view, R.layout.activity_rapid_course_student_review);
  }
}
