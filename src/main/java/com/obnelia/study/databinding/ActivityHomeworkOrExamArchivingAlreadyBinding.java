/*
 * Holds typed references to the views of a list screen with a search box, a drop-down text view, a
 * refresh layout, a recycler list and an empty-state image, plus the bindable model those views
 * show. Callers get an instance only through the static factories. Each inflate or bind overload
 * ends in the ViewDataBinding helpers with the same layout resource, and the generated subclass
 * supplies the view lookup and the setModel logic.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.HomeworkOrExamArchivingAlreadyActivityModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Built only by the generated subclass, which finds every view once. The view fields are final, so
 * a binding stays tied to the one view tree it was made for.
 */
public abstract class ActivityHomeworkOrExamArchivingAlreadyBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Read by getModel and by the subclass while rebinding. Set it through setModel: assigning the
   * field directly marks nothing dirty, so the views would not update.
   */
  @Bindable
  protected HomeworkOrExamArchivingAlreadyActivityModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the subclass passes 1.
   */
  protected ActivityHomeworkOrExamArchivingAlreadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, EditText etSearch, ImageView ivNoData,
      RecyclerView list, SmartRefreshLayout refresh, ImageView search, TitleBar title,
      SupperTextView tvDropDown, Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.list = list;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.tvDropDown = tvDropDown;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The subclass implementation stores the model, marks the views dirty and requests a rebind, so
   * a new or null model is reflected on the next pass.
   */
  public abstract void setModel(
      @Nullable HomeworkOrExamArchivingAlreadyActivityModel model);

  @Nullable
  public HomeworkOrExamArchivingAlreadyActivityModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToRoot is false, the
   * root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityHomeworkOrExamArchivingAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkOrExamArchivingAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path funnels here or into the two-argument form, so the layout resource
    // appears in only those places.
    return ViewDataBinding.<ActivityHomeworkOrExamArchivingAlreadyBinding>inflateInternal(inflater, R.layout.activity_homework_or_exam_archiving_already, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityHomeworkOrExamArchivingAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkOrExamArchivingAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkOrExamArchivingAlreadyBinding>inflateInternal(inflater, R.layout.activity_homework_or_exam_archiving_already, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; the deprecated overload casts the result
   * to this type.
   */
  public static ActivityHomeworkOrExamArchivingAlreadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkOrExamArchivingAlreadyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeworkOrExamArchivingAlreadyBinding)bind(component, view, R.layout.activity_homework_or_exam_archiving_already);
  }
}
