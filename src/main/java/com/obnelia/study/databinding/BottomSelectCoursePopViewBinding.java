/*
 * Exposes the views of the bottom_select_course_pop_view layout together with a
 * TrainingQuestionBankActivityModel for the layout's bindings. The views are the title, close
 * image, an EditText with a search image, a SmartRefreshLayout holding rvAddEvent with a
 * ClassicsFooter, and divider views. Instances come from the inflate and bind factories, which all
 * pass this layout's id to ViewDataBinding. A caller then supplies the model through the abstract
 * setModel, and getModel reads the stored field directly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.TrainingQuestionBankActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class BottomSelectCoursePopViewBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAddEvent;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvPopTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSearch;

  /**
   * Stays null until setModel is called, so code reading it must handle null.
   */
  @Bindable
  protected TrainingQuestionBankActivityModel mModel;

  /**
   * Passes _localFieldCount through to ViewDataBinding. Each view argument must already be
   * resolved from the layout, since the fields are final and non-null.
   */
  protected BottomSelectCoursePopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, EditText etSearch,
      ImageView imagDeleteDialog, SmartRefreshLayout refresh, RecyclerView rvAddEvent,
      ImageView search, SupperTextView tvPopTitle, View viewLine, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.imagDeleteDialog = imagDeleteDialog;
    this.refresh = refresh;
    this.rvAddEvent = rvAddEvent;
    this.search = search;
    this.tvPopTitle = tvPopTitle;
    this.viewLine = viewLine;
    this.viewSearch = viewSearch;
  }

  /**
   * Declared abstract, so each concrete binding decides what storing the model triggers; getModel
   * only reads mModel.
   */
  public abstract void setModel(@Nullable TrainingQuestionBankActivityModel model);

  @Nullable
  public TrainingQuestionBankActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomSelectCoursePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. When attachToRoot is false, root only provides
    // layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSelectCoursePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSelectCoursePopViewBinding>inflateInternal(inflater, R.layout.bottom_select_course_pop_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSelectCoursePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSelectCoursePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSelectCoursePopViewBinding>inflateInternal(inflater, R.layout.bottom_select_course_pop_view, null, false, component);
  }

  public static BottomSelectCoursePopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSelectCoursePopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_select_course_pop_view, because bind
    // picks the binding class by this layout id.
    return (BottomSelectCoursePopViewBinding)bind(component, view, R.layout.bottom_select_course_pop_view);
  }
}
