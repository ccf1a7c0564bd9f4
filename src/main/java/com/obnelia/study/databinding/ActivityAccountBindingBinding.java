/*
 * Holds the views and the single AccountBindingModel variable of the account-binding screen's
 * layout as one typed object. A subclass supplies every view through the protected constructor and
 * implements setModel. The static inflate methods create the layout
 * R.layout.activity_account_binding, and the bind methods wrap a view that already holds that
 * layout. Both paths return an instance typed as this abstract class.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.AccountBindingModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAccountBindingBinding extends ViewDataBinding {
  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ImageView tvAccountFlag;

  @NonNull
  public final SupperTextView tvBinding;

  @NonNull
  public final ImageView tvPasswordFlag;

  @NonNull
  public final SupperTextView tvRegister;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  /**
   * Written only by the subclass's setModel; getModel returns it as is, so it is null until a
   * model is set or after setModel(null).
   */
  @Bindable
  protected AccountBindingModel mModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * views in exactly this parameter order. _localFieldCount tells ViewDataBinding how many
   * observed fields the subclass will register.
   */
  protected ActivityAccountBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edAccount, EditText edPassword, ImageView ivShowPassword, LinearLayout llAccount,
      LinearLayout llPassword, TitleBar title, ImageView tvAccountFlag, SupperTextView tvBinding,
      ImageView tvPasswordFlag, SupperTextView tvRegister, View viewLine, View viewLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAccount = edAccount;
    this.edPassword = edPassword;
    this.ivShowPassword = ivShowPassword;
    this.llAccount = llAccount;
    this.llPassword = llPassword;
    this.title = title;
    this.tvAccountFlag = tvAccountFlag;
    this.tvBinding = tvBinding;
    this.tvPasswordFlag = tvPasswordFlag;
    this.tvRegister = tvRegister;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
  }

  public abstract void setModel(@Nullable AccountBindingModel model);

  @Nullable
  public AccountBindingModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default binding component. When attachToParent is false, root only supplies
   * layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, null, false, component);
  }

  /**
   * For a view that already contains the inflated layout, for example one set on an activity
   * directly.
   */
  public static ActivityAccountBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because ViewDataBinding.bind is given this layout id and returns the
    // binding created for it.
    return (ActivityAccountBindingBinding)bind(component, view, R.layout.activity_account_binding);
  }
}
