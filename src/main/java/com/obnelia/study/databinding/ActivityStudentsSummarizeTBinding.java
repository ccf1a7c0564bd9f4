/*
 * Declares the typed binding for activity_students_summarize_t, with nine public final view
 * references and a bindable ActivityStudentsSummarizeTModel. The views include a
 * SmartRefreshLayout with a ClassicsFooter, a RecyclerView, a select-all CheckBox and two
 * SupperTextView actions. The static inflate and bind methods hand the layout resource to the data
 * binding library, which creates the concrete subclass. That subclass fills the fields once in its
 * constructor and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.obnelia.study.model.ActivityStudentsSummarizeTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityStudentsSummarizeTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBatch;

  @NonNull
  public final SupperTextView tvExport;

  /**
   * Declared as a Space; the included loading layout's binding is kept separately, as a private
   * field of the subclass.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Null until setModel is called; getModel returns whatever was stored last.
   */
  @Bindable
  protected ActivityStudentsSummarizeTModel mModel;

  /**
   * The parameter order is fixed because the subclass passes its views in exactly this order.
   * Reordering the parameters here means reordering its casts too.
   */
  protected ActivityStudentsSummarizeTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ClassicsFooter classicsFooter, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvList, TitleBar title, SupperTextView tvBatch,
      SupperTextView tvExport, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.tvBatch = tvBatch;
    this.tvExport = tvExport;
    this.viewLoad = viewLoad;
  }

  public abstract void setModel(@Nullable ActivityStudentsSummarizeTModel model);

  @Nullable
  public ActivityStudentsSummarizeTModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters.
   */
  @NonNull
  public static ActivityStudentsSummarizeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentsSummarizeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentsSummarizeTBinding>inflateInternal(inflater, R.layout.activity_students_summarize_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view.
   */
  @NonNull
  public static ActivityStudentsSummarizeTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentsSummarizeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentsSummarizeTBinding>inflateInternal(inflater, R.layout.activity_students_summarize_t, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_students_summarize_t; the returned
   * binding is cast to this type.
   */
  public static ActivityStudentsSummarizeTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentsSummarizeTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudentsSummarizeTBinding)bind(component, view, R.layout.activity_students_summarize_t);
  }
}
