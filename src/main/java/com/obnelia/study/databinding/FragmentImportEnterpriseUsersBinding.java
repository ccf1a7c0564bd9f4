/*
 * Declares typed handles for the eight views of fragment_import_enterprise_users and a bindable
 * ImportMemberModelT. The constructor stores each view in a final field once and passes the
 * observable-slot count on to ViewDataBinding. The static inflate and bind methods hand this
 * layout id to ViewDataBinding and cast what comes back. setModel is abstract, so storing the
 * model and refreshing views are up to the concrete class.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_import_enterprise_users: the views FragmentImportEnterpriseUsersBindingImpl
 * passes in this order, and the model variable.
 */
public abstract class FragmentImportEnterpriseUsersBinding extends ViewDataBinding {
  /**
   * Final and marked non-null: set once in the constructor, so it is usable right after inflate or
   * bind.
   */
  @NonNull
  public final CheckBox ckAll;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListMember;

  @NonNull
  public final SupperTextView tvBatchMatchingAdds;

  @NonNull
  public final SupperTextView tvImport;

  @NonNull
  public final SupperTextView tvImportTips;

  /**
   * Starts null, and getModel returns it as it is.
   */
  @Bindable
  protected ImportMemberModelT mModel;

  /**
   * The argument order must match the order in which the concrete class pulls views out of its
   * bindings array, so adding a view means changing both constructors together.
   */
  protected FragmentImportEnterpriseUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckAll, ImageView ivNoData, ConstraintLayout llBottom,
      SmartRefreshLayout refresh, RecyclerView rvListMember, SupperTextView tvBatchMatchingAdds,
      SupperTextView tvImport, SupperTextView tvImportTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAll = ckAll;
    this.ivNoData = ivNoData;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.rvListMember = rvListMember;
    this.tvBatchMatchingAdds = tvBatchMatchingAdds;
    this.tvImport = tvImport;
    this.tvImportTips = tvImportTips;
  }

  /**
   * Null is allowed by the annotation; the concrete class decides how the value is kept and when
   * views are refreshed.
   */
  public abstract void setModel(@Nullable ImportMemberModelT model);

  @Nullable
  public ImportMemberModelT getModel() {
    // Null if no model was set or null was passed in.
    return mModel;
  }

  @NonNull
  public static FragmentImportEnterpriseUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses between making root the parent of the new
    // tree and using root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportEnterpriseUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImportEnterpriseUsersBinding>inflateInternal(inflater, R.layout.fragment_import_enterprise_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImportEnterpriseUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportEnterpriseUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImportEnterpriseUsersBinding>inflateInternal(inflater, R.layout.fragment_import_enterprise_users, null, false, component);
  }

  public static FragmentImportEnterpriseUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImportEnterpriseUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of a view from this layout and narrows it to this type.
    return (FragmentImportEnterpriseUsersBinding)bind(component, view, R.layout.fragment_import_enterprise_users);
  }
}
