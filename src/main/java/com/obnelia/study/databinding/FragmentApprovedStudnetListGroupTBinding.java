/*
 * Declares the binding type for the approved-student-list layout. It holds one final public
 * reference per mapped view, each set once in the constructor, plus the bindable
 * ApprovedFragmentGroupTModel. Callers get an instance from the inflate or bind factories, all of
 * which resolve to the layout fragment_approved_studnet_list_group_t, and then hand it a model
 * through setModel, which a subclass implements. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ApprovedFragmentGroupTModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract because a concrete subclass supplies setModel and the binding logic; that subclass maps
 * the views and passes them to the protected constructor.
 */
public abstract class FragmentApprovedStudnetListGroupTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CheckBox ckAll;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ClassicsFooter classicsFooter;

  /**
   * In FragmentApprovedStudnetListGroupTBindingImpl, etSearch's text and ivClear's visibility and
   * click are tied to the model's keyword. The other fields are plain view references.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivClear;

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
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvApproval;

  @NonNull
  public final SupperTextView tvBatch;

  @NonNull
  public final SupperTextView tvDownLoadAllStudentsScore;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvExportTheTestPaper;

  @NonNull
  public final SupperTextView tvIsStar;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStatus;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvViewHistory;

  @NonNull
  public final View viewFooter;

  /**
   * Here viewLoad is a Space view. It is separate from the included view_load layout, which the
   * subclass keeps in a private field.
   */
  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected ApprovedFragmentGroupTModel mModel;

  /**
   * The arguments arrive in this fixed order from the subclass, which casts each one from its
   * mapped slot. _localFieldCount is the number of observable fields the subclass watches: 1 in
   * the shown subclass, for the keyword.
   */
  protected FragmentApprovedStudnetListGroupTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, CheckBox ckAll, ConstraintLayout clSearch,
      ClassicsFooter classicsFooter, EditText etSearch, HorizontalScrollView hsv, ImageView ivClear,
      ImageView ivNoData, LinearLayout llEditTop, LinearLayout llTop,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvOperationList,
      LinearLayout rvOperationListView, ImageView search, TitleBar title,
      SupperTextView tvApproval, SupperTextView tvBatch, SupperTextView tvDownLoadAllStudentsScore,
      SupperTextView tvDropDown, SupperTextView tvEdit, SupperTextView tvExportTheTestPaper,
      SupperTextView tvIsStar, SupperTextView tvScore, SupperTextView tvSerialNumber,
      SupperTextView tvStatus, SupperTextView tvStudentName, SupperTextView tvViewHistory,
      View viewFooter, Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ckAll = ckAll;
    this.clSearch = clSearch;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.hsv = hsv;
    this.ivClear = ivClear;
    this.ivNoData = ivNoData;
    this.llEditTop = llEditTop;
    this.llTop = llTop;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvOperationList = rvOperationList;
    this.rvOperationListView = rvOperationListView;
    this.search = search;
    this.title = title;
    this.tvApproval = tvApproval;
    this.tvBatch = tvBatch;
    this.tvDownLoadAllStudentsScore = tvDownLoadAllStudentsScore;
    this.tvDropDown = tvDropDown;
    this.tvEdit = tvEdit;
    this.tvExportTheTestPaper = tvExportTheTestPaper;
    this.tvIsStar = tvIsStar;
    this.tvScore = tvScore;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvStudentName = tvStudentName;
    this.tvViewHistory = tvViewHistory;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The shown subclass stores the model, sets a dirty bit, notifies listeners and requests a
   * rebind. With a null model, etSearch receives null text and ivClear is hidden.
   */
  public abstract void setModel(@Nullable ApprovedFragmentGroupTModel model);

  @Nullable
  public ApprovedFragmentGroupTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentApprovedStudnetListGroupTBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached and its root becomes the binding's
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApprovedStudnetListGroupTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovedStudnetListGroupTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentApprovedStudnetListGroupTBinding>inflateInternal(inflater, R.layout.fragment_approved_studnet_list_group_t, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApprovedStudnetListGroupTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<FragmentApprovedStudnetListGroupTBinding>inflateInternal(inflater, R.layout.fragment_approved_studnet_list_group_t, null, false, component);
  }

  public static FragmentApprovedStudnetListGroupTBinding bind(@NonNull View view) {
    // view is expected to be the root of fragment_approved_studnet_list_group_t, because that
    // layout id is what the binding lookup below uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovedStudnetListGroupTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding that is cast down here, so it must belong to
    // this layout.
    return (FragmentApprovedStudnetListGroupTBinding)bind(component, view, R.layout.fragment_approved_studnet_list_group_t);
  }
}
