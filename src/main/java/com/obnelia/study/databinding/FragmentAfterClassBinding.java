/*
 * Declares typed view fields for the fragment_after_class layout together with a bindable
 * ClassBodyModel that feeds its expressions. Callers create the binding through inflate or bind,
 * then hand it a model via setModel. Only the concrete subclass implements setModel, so that it
 * can record what changed and schedule a rebind. getModel simply returns whatever was last stored.
 * The deprecated overloads accept the binding component as Object, while the others fill in the
 * default one and delegate.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassBodyModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentAfterClassBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, assigned once in the constructor from views the
   * subclass located.
   */
  @NonNull
  public final ConstraintLayout clPreClassRequirements;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvNumberOfPeopleViewed;

  @NonNull
  public final SupperTextView tvPreClassRequirements;

  @NonNull
  public final SupperTextView tvPreClassRequirementsBody;

  @NonNull
  public final Space viewLoad;

  /**
   * Null until setModel is called; it is protected so the subclass can write it and read it while
   * evaluating expressions.
   */
  @Bindable
  protected ClassBodyModel mModel;

  /**
   * The parameter order must match the subclass call, since several parameters share a type and a
   * swap would still compile.
   */
  protected FragmentAfterClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPreClassRequirements, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvAnnex, RecyclerView rvClass, SupperTextView tvDetail,
      SupperTextView tvNumberOfPeopleViewed, SupperTextView tvPreClassRequirements,
      SupperTextView tvPreClassRequirementsBody, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPreClassRequirements = clPreClassRequirements;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvAnnex = rvAnnex;
    this.rvClass = rvClass;
    this.tvDetail = tvDetail;
    this.tvNumberOfPeopleViewed = tvNumberOfPeopleViewed;
    this.tvPreClassRequirements = tvPreClassRequirements;
    this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
    this.viewLoad = viewLoad;
  }

  /**
   * Implementations store the model, flag it as changed and request a rebind rather than updating
   * views directly.
   */
  public abstract void setModel(@Nullable ClassBodyModel model);

  @Nullable
  public ClassBodyModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is also added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
  @Deprecated
  @NonNull
  public static FragmentAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAfterClassBinding>inflateInternal(inflater, R.layout.fragment_after_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
  */
  @Deprecated
  @NonNull
  public static FragmentAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentAfterClassBinding>inflateInternal(inflater, R.layout.fragment_after_class, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere; view must be the root of fragment_after_class for the cast
   * in the overload below to hold.
   */
  public static FragmentAfterClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
  */
  @Deprecated
  public static FragmentAfterClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAfterClassBinding)bind(component, view, R.layout.fragment_after_class);
  }
}
