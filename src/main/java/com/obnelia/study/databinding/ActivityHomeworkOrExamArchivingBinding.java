/*
 * Holds typed references to a searchable, refreshable list screen whose layout adds a bottom bar
 * with a select-all check box and a text view next to it, plus the bindable model. The static
 * inflate and bind overloads all resolve to the same layout resource through the ViewDataBinding
 * helpers. The generated subclass finds the views, passes them to the constructor and implements
 * setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obnelia.study.model.HomeworkOrExamArchivingActivityModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Only the generated subclass constructs this. The view fields are final, so the references stay
 * fixed to the tree found at construction.
 */
public abstract class ActivityHomeworkOrExamArchivingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvArchiving;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Read by getModel and by the subclass during rebinding. Going through setModel is what marks
   * the views dirty; writing the field directly leaves them showing old values.
   */
  @Bindable
  protected HomeworkOrExamArchivingActivityModel mModel;

  /**
   * The subclass passes 1 for _localFieldCount, the number of observable fields it may register
   * with the base class.
   */
  protected ActivityHomeworkOrExamArchivingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ClassicsFooter classicsFooter, EditText etSearch,
      ImageView ivNoData, RecyclerView list, LinearLayout llBottom, LinearLayout llCheck,
      SmartRefreshLayout refresh, ImageView search, TitleBar title, SupperTextView tvArchiving,
      SupperTextView tvDropDown, Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.list = list;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.tvArchiving = tvArchiving;
    this.tvDropDown = tvDropDown;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The subclass implementation sets dirty bit 0x2 and requests a rebind, so a null model simply
   * clears the keyword-driven views on the next pass.
   */
  public abstract void setModel(@Nullable HomeworkOrExamArchivingActivityModel model);

  @Nullable
  public HomeworkOrExamArchivingActivityModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only provides
   * layout parameters and the inflated view is returned unattached.
   */
  @NonNull
  public static ActivityHomeworkOrExamArchivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkOrExamArchivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument deprecated form, so the layout resource is
    // named only in these places.
    return ViewDataBinding.<ActivityHomeworkOrExamArchivingBinding>inflateInternal(inflater, R.layout.activity_homework_or_exam_archiving, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityHomeworkOrExamArchivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkOrExamArchivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkOrExamArchivingBinding>inflateInternal(inflater, R.layout.activity_homework_or_exam_archiving, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout; the deprecated overload casts the looked-up
   * binding to this type.
   */
  public static ActivityHomeworkOrExamArchivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkOrExamArchivingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeworkOrExamArchivingBinding)bind(component, view, R.layout.activity_homework_or_exam_archiving);
  }
}
