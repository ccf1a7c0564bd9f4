/*
 * Holds typed references to the views of the fragment_approved_studnet_list_t layout plus an
 * ApprovedFragmentTModel binding variable. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Both return an instance of a concrete subclass that implements setModel, because this class is
 * abstract. The constructor receives every view already looked up and keeps each one in a final
 * field, so the references cannot change for the binding's lifetime.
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
import com.obnelia.study.model.ApprovedFragmentTModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract, so code never constructs it directly; the inflate and bind factories supply the
 * concrete instance, and only setModel is left for that instance to implement.
 */
public abstract class FragmentApprovedStudnetListTBinding extends ViewDataBinding {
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
  public final ImageView ivScoreSort;

  @NonNull
  public final ImageView ivStudentIdSort;

  @NonNull
  public final ImageView ivStudentLearnTimeSort;

  @NonNull
  public final LinearLayout llEditTop;

  @NonNull
  public final LinearLayout llStudentNoSort;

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
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvExportTheTestPaper;

  @NonNull
  public final SupperTextView tvLearnTime;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStar;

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

  @Bindable
  protected ApprovedFragmentTModel mModel;

  /**
   * Views arrive in the same order as the fields they fill, so the factory passing them must match
   * this parameter order exactly. The root view, the binding component and the local field count
   * go to ViewDataBinding unchanged.
   */
  protected FragmentApprovedStudnetListTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ConstraintLayout clSearch,
      ClassicsFooter classicsFooter, EditText etSearch, HorizontalScrollView hsv, ImageView ivClear,
      ImageView ivNoData, ImageView ivScoreSort, ImageView ivStudentIdSort,
      ImageView ivStudentLearnTimeSort, LinearLayout llEditTop, LinearLayout llStudentNoSort,
      LinearLayout llTop, SmartRefreshLayout refresh, RecyclerView rvList,
      RecyclerView rvOperationList, LinearLayout rvOperationListView, ImageView search,
      TitleBar title, SupperTextView tvApproval, SupperTextView tvBatch,
      SupperTextView tvDropDown, SupperTextView tvEdit, SupperTextView tvExportTheTestPaper,
      SupperTextView tvLearnTime,
      SupperTextView tvScore, SupperTextView tvSerialNumber, SupperTextView tvStar,
      SupperTextView tvStudentId, SupperTextView tvStudentName, View viewFooter, Space viewLoad,
      View viewSearch, View viewSearchDividingLine) {
    // Java requires the super call first, so the base binding state exists before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.clSearch = clSearch;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.hsv = hsv;
    this.ivClear = ivClear;
    this.ivNoData = ivNoData;
    this.ivScoreSort = ivScoreSort;
    this.ivStudentIdSort = ivStudentIdSort;
    this.ivStudentLearnTimeSort = ivStudentLearnTimeSort;
    this.llEditTop = llEditTop;
    this.llStudentNoSort = llStudentNoSort;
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
    this.tvEdit = tvEdit;
    this.tvExportTheTestPaper = tvExportTheTestPaper;
    this.tvLearnTime = tvLearnTime;
    this.tvScore = tvScore;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStar = tvStar;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Left abstract, so storing the model and refreshing the bound views happen in the concrete
   * subclass.
   */
  public abstract void setModel(@Nullable ApprovedFragmentTModel model);

  @Nullable
  public ApprovedFragmentTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentApprovedStudnetListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so callers that pass no binding component still
    // reach the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovedStudnetListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches this class's fields.
    // When root is non-null, the layout parameters come from it; the new view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentApprovedStudnetListTBinding>inflateInternal(inflater, R.layout.fragment_approved_studnet_list_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovedStudnetListTBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovedStudnetListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the returned view detached, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentApprovedStudnetListTBinding>inflateInternal(inflater, R.layout.fragment_approved_studnet_list_t, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_approved_studnet_list_t, because the lookup
   * below uses that layout id.
   */
  public static FragmentApprovedStudnetListTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovedStudnetListTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the given layout id, so the cast
    // narrows it to this class.
    return (FragmentApprovedStudnetListTBinding)bind(component, view, R.layout.fragment_approved_studnet_list_t);
  }
}
