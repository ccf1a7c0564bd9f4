/*
 * Holds typed references to the views of the not-approved student list layout, plus the static
 * methods that inflate that layout or attach to an existing copy of it. A subclass finds each view
 * and passes it to the protected constructor, which stores it in a public final field once. The
 * bound model lives in mModel and is read through getModel, while setModel is left to the
 * subclass. Every inflate and bind path uses R.layout.fragment_not_approved_studnet_list_t, and
 * the short overloads pass DataBindingUtil's default component to the deprecated ones.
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
import com.obnelia.study.model.NotApprovedFragmentTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentNotApprovedStudnetListTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivStudentIdSort;

  @NonNull
  public final ImageView ivStudentLearnTimeSort;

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
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvIsStar;

  @NonNull
  public final SupperTextView tvLearnTime;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentId;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * The current model. It is readable through getModel and is replaced only through the subclass's
   * setModel, which in this layout also marks the binding dirty.
   */
  @Bindable
  protected NotApprovedFragmentTModel mModel;

  /**
   * Receives every view the subclass has already located, plus the count of observed local fields,
   * which goes to ViewDataBinding. Because the fields are final, these references are fixed for
   * the life of the binding.
   */
  protected FragmentNotApprovedStudnetListTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ConstraintLayout clSearch,
      ClassicsFooter classicsFooter, EditText etSearch, HorizontalScrollView hsv,
      ImageView ivClear, ImageView ivNoData, ImageView ivStudentIdSort,
      ImageView ivStudentLearnTimeSort, LinearLayout llTop, SmartRefreshLayout refresh,
      RecyclerView rvList, RecyclerView rvOperationList, LinearLayout rvOperationListView,
      ImageView search, TitleBar title, SupperTextView tvApproval, SupperTextView tvBatch,
      SupperTextView tvDropDown, SupperTextView tvIsStar, SupperTextView tvLearnTime,
      SupperTextView tvSerialNumber, SupperTextView tvStudentId, SupperTextView tvStudentName,
      View viewFooter, Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.clSearch = clSearch;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.hsv = hsv;
    this.ivClear = ivClear;
    this.ivNoData = ivNoData;
    this.ivStudentIdSort = ivStudentIdSort;
    this.ivStudentLearnTimeSort = ivStudentLearnTimeSort;
    this.llTop = llTop;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvOperationList = rvOperationList;
    this.rvOperationListView = rvOperationListView;
    this.search = search;
    this.title = title;
    this.tvApproval = tvApproval;
    this.tvBatch = tvBatch;
    this.tvDropDown = tvDropDown;
    this.tvIsStar = tvIsStar;
    this.tvLearnTime = tvLearnTime;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Left to the subclass. Here the subclass stores the model, sets a dirty bit, notifies property
   * id 16 and requests a rebind. Null is accepted and clears the keyword binding.
   */
  public abstract void setModel(@Nullable NotApprovedFragmentTModel model);

  @Nullable
  public NotApprovedFragmentTModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentNotApprovedStudnetListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotApprovedStudnetListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding typed as this class.
    return ViewDataBinding.<FragmentNotApprovedStudnetListTBinding>inflateInternal(inflater, R.layout.fragment_not_approved_studnet_list_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotApprovedStudnetListTBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached and has no parent-supplied layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotApprovedStudnetListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotApprovedStudnetListTBinding>inflateInternal(inflater, R.layout.fragment_not_approved_studnet_list_t, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static FragmentNotApprovedStudnetListTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotApprovedStudnetListTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast holds only if the view
    // really came from this layout.
    return (FragmentNotApprovedStudnetListTBinding)bind(component, view, R.layout.fragment_not_approved_studnet_list_t);
  }
}
