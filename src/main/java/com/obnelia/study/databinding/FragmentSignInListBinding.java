/*
 * Declares the view references and the bindable model of the sign-in list layout, along with the
 * static ways to obtain a binding for it. Each view field is final and filled once by the subclass
 * constructor, which receives the views already cast from the layout's slots. The model is written
 * only through the abstract setModel, so the subclass can mark it dirty and schedule a rebind. All
 * inflate overloads end in inflateInternal with fragment_sign_in_list, and all bind overloads end
 * in the library bind call; the shorter forms supply the default binding component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.SignInIngModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentSignInListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etSearch;

  /**
   * Binding of an included layout rather than a plain view, so it has its own rebind cycle.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvBatchChange;

  @NonNull
  public final SupperTextView tvExport;

  @NonNull
  public final View viewSearch;

  /**
   * Read by getModel and by the subclass during a rebind. It stays null until a model is set.
   */
  @Bindable
  protected SignInIngModel mModel;

  /**
   * The arguments follow the alphabetical order of the field names, not layout order. Two swapped
   * SupperTextView arguments would still compile but would bind the wrong views.
   */
  protected FragmentSignInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, EditText etSearch, LayoutListLoadNodataBinding list,
      SmartRefreshLayout refresh, ImageView search, SupperTextView tvBatchChange,
      SupperTextView tvExport, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.list = list;
    this.refresh = refresh;
    this.search = search;
    this.tvBatchChange = tvBatchChange;
    this.tvExport = tvExport;
    this.viewSearch = viewSearch;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Passing null
   * empties the search field and hides its clear icon on the next pass.
   */
  public abstract void setModel(@Nullable SignInIngModel model);

  @Nullable
  public SignInIngModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSignInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
    return ViewDataBinding.<FragmentSignInListBinding>inflateInternal(inflater, R.layout.fragment_sign_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.<FragmentSignInListBinding>inflateInternal(inflater, R.layout.fragment_sign_in_list, null, false, component);
  }

  @NonNull
  public static FragmentSignInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this layout's type.
    return (FragmentSignInListBinding)bind(component, view, R.layout.fragment_sign_in_list);
  }
}
