/*
 * Declares the brainstorm-detail dialog binding: typed references to its views plus one bindable
 * variable, a BrainStormStudentInfo model. Callers get an instance from inflate, which creates
 * R.layout.dialog_brainstorm_detail, or from bind, which attaches to a view already inflated from
 * that layout. They then supply data through setModel, which a concrete subclass implements to
 * refresh the views. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.BrainStormDetailInfoBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogBrainstormDetailBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView ivAnnex;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SupperTextView tvContent;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvUserName;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Holds the current model, which is assigned only through setModel's implementation and read
   * back by getModel. It may be null.
   */
  @Bindable
  protected BrainStormDetailInfoBeanT.BrainStormStudentInfo mModel;

  /**
   * Stores the view references resolved by the subclass. _localFieldCount tells ViewDataBinding
   * how many observable objects the subclass will register.
   */
  protected DialogBrainstormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btOk, ImageView close, RecyclerView ivAnnex, ImageView ivUserPhoto,
      NestedScrollView nsvContent, SupperTextView tvContent, SupperTextView tvTitle,
      SupperTextView tvUserName, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.close = close;
    this.ivAnnex = ivAnnex;
    this.ivUserPhoto = ivUserPhoto;
    this.nsvContent = nsvContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * Implementations should store the model in mModel and schedule a rebind so the views show its
   * values.
   */
  public abstract void setModel(BrainStormDetailInfoBeanT.BrainStormStudentInfo Model);

  public BrainStormDetailInfoBeanT.BrainStormStudentInfo getModel() {
    return mModel;
  }

  @NonNull
  public static DialogBrainstormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout id and leaves inflation to ViewDataBinding.inflateInternal. attachToRoot
   * controls whether the new view is added to root.
   */
  @Deprecated
  @NonNull
  public static DialogBrainstormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBrainstormDetailBinding>inflateInternal(inflater, R.layout.dialog_brainstorm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBrainstormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBrainstormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent yet.
    return ViewDataBinding.<DialogBrainstormDetailBinding>inflateInternal(inflater, R.layout.dialog_brainstorm_detail, null, false, component);
  }

  public static DialogBrainstormDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrainstormDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view. The cast holds only if the view was inflated from
    // dialog_brainstorm_detail.
    return (DialogBrainstormDetailBinding)bind(component, view, R.layout.dialog_brainstorm_detail);
  }
}
