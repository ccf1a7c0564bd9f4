/*
 * Holds typed references to the views of the layout fragment_join_review, together with one
 * bindable JoinReviewModel variable. The static factories follow the usual pattern: overloads
 * without a component use DataBindingUtil's default component, then inflate or bind with this
 * layout's id. setModel is abstract, so a concrete subclass decides how a new model is stored and
 * bound. getModel reads the protected mModel field that such a subclass can write, and returns
 * null until a model has been stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.JoinReviewModel;
import com.obnelia.study.view.SupperTextView;

/**
 * The view fields are final and set once in the constructor, while the model can change for the
 * whole life of the binding.
 */
public abstract class FragmentJoinReviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvBatchReview;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvExport;

  @NonNull
  public final View viewBack;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected JoinReviewModel mModel;

  /**
   * Arguments are stored in the field of the same name, so a subclass must pass its views in this
   * order; _localFieldCount goes to ViewDataBinding for sizing its observed-field table.
   */
  protected FragmentJoinReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ClassicsFooter classicsFooter, EditText etSearch, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvList, ImageView search,
      SupperTextView tvBatchReview, SupperTextView tvDropDown, SupperTextView tvExport,
      View viewBack, Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvBatchReview = tvBatchReview;
    this.tvDropDown = tvDropDown;
    this.tvExport = tvExport;
    this.viewBack = viewBack;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * A null model is allowed, and a subclass must handle it when it evaluates the bound
   * expressions.
   */
  public abstract void setModel(@Nullable JoinReviewModel model);

  @Nullable
  public JoinReviewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentJoinReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinReviewBinding>inflateInternal(inflater, R.layout.fragment_join_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view to a container.
   */
  @NonNull
  public static FragmentJoinReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinReviewBinding>inflateInternal(inflater, R.layout.fragment_join_review, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_join_review, or the cast in the
   * overload below will not match.
   */
  public static FragmentJoinReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding from the inherited bind so callers can reach the view
    // fields and setModel.
    return (FragmentJoinReviewBinding)bind(component, view, R.layout.fragment_join_review);
  }
}
