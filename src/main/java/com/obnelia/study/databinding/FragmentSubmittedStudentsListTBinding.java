/*
 * Gives typed access to the twenty-one views of fragment_submitted_students_list_t and holds one
 * bindable variable, an ActivityTestDetailsTModel kept in mModel. Static inflate and bind
 * factories pass the work to the data binding runtime. The runtime creates the concrete subclass,
 * fills the view fields through the protected constructor and returns it. Callers then set the
 * model through setModel and use views such as the two CheckBoxes, the list RecyclerViews and the
 * refresh container. Overloads that take a component argument are deprecated; the others supply
 * the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ActivityTestDetailsTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentSubmittedStudentsListTBinding extends ViewDataBinding {
  /**
   * cb and cbSelectAll are separate views found by separate ids; the subclass fills them from
   * slots 8 and 21.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivNoData;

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
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvExportBatch;

  @NonNull
  public final SupperTextView tvParticipationIn;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentId;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final View viewFooter;

  /**
   * A Space view, separate from the included loading layout, whose binding the subclass keeps in a
   * private field.
   */
  @NonNull
  public final Space viewLoad;

  @Bindable
  protected ActivityTestDetailsTModel mModel;

  /**
   * Only the subclass calls this, with views it has already found. The parameter order must match
   * the subclass's argument list, because every view field is final and is set only here.
   */
  protected FragmentSubmittedStudentsListTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, CheckBox cbSelectAll, ClassicsFooter classicsFooter,
      HorizontalScrollView hsv, ImageView ivNoData, LinearLayout llEditTop, LinearLayout llTop,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvOperationList,
      LinearLayout rvOperationListView, TitleBar title, SupperTextView tvEdit,
      SupperTextView tvExportBatch, SupperTextView tvParticipationIn, SupperTextView tvSerialNumber,
      SupperTextView tvStudentId, SupperTextView tvStudentName, SupperTextView tvTime,
      View viewFooter, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.hsv = hsv;
    this.ivNoData = ivNoData;
    this.llEditTop = llEditTop;
    this.llTop = llTop;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvOperationList = rvOperationList;
    this.rvOperationListView = rvOperationListView;
    this.title = title;
    this.tvEdit = tvEdit;
    this.tvExportBatch = tvExportBatch;
    this.tvParticipationIn = tvParticipationIn;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
    this.tvTime = tvTime;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
  }

  /**
   * The subclass implements this and also reaches it through setVariable when the model's variable
   * id is passed.
   */
  public abstract void setModel(@Nullable ActivityTestDetailsTModel model);

  /**
   * Returns whatever was last passed to setModel, or null before any call.
   */
  @Nullable
  public ActivityTestDetailsTModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the caller attaches
   * the root itself.
   */
  @NonNull
  public static FragmentSubmittedStudentsListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmittedStudentsListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmittedStudentsListTBinding>inflateInternal(inflater, R.layout.fragment_submitted_students_list_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static FragmentSubmittedStudentsListTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmittedStudentsListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmittedStudentsListTBinding>inflateInternal(inflater, R.layout.fragment_submitted_students_list_t, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentSubmittedStudentsListTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmittedStudentsListTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_submitted_students_list_t.
    return (FragmentSubmittedStudentsListTBinding)bind(component, view, R.layout.fragment_submitted_students_list_t);
  }
}
