/*
 * Declares the abstract binding for the item_group_pk_info layout: public final references to its
 * fourteen views and a bindable GroupDetaileInfoTBean model. Every static inflate and bind
 * overload ends in a ViewDataBinding call with the same layout id. The shorter overloads fill in
 * DataBindingUtil's default component. A concrete subclass must supply setModel, and getModel only
 * returns whatever that subclass last stored.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupDetaileInfoTBean;
import com.obnelia.study.view.MyRatingBar;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupPkInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.obnelia.study.view.SupperTextView addStudent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEditorGroupName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSetGroupName;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView horizontallistview;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final com.obnelia.study.view.MyRatingBar mrbTop;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCancel;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvEditorGroupName;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvGroupName;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvNoData;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSure;
    @NonNull
    public final android.view.View viewSearch;
  /**
   * Null until a subclass's setModel stores a value; getModel hands it back unchanged.
   */
  @Bindable
  protected GroupDetaileInfoTBean mModel;

  /**
   * Subclasses pass the mapped views positionally, so they must use exactly this parameter order;
   * _localFieldCount is the number of observable slots the superclass tracks.
   */
  protected ItemGroupPkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView addStudent, ConstraintLayout clEditorGroupName,
      ConstraintLayout clSetGroupName, EditText etSearch, RecyclerView horizontallistview,
      ImageView ivAdd, ImageView ivDelete, MyRatingBar mrbTop, SupperTextView tvCancel,
      SupperTextView tvEditorGroupName, SupperTextView tvGroupName, SupperTextView tvNoData,
      SupperTextView tvSure, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStudent = addStudent;
    this.clEditorGroupName = clEditorGroupName;
    this.clSetGroupName = clSetGroupName;
    this.etSearch = etSearch;
    this.horizontallistview = horizontallistview;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.mrbTop = mrbTop;
    this.tvCancel = tvCancel;
    this.tvEditorGroupName = tvEditorGroupName;
    this.tvGroupName = tvGroupName;
    this.tvNoData = tvNoData;
    this.tvSure = tvSure;
    this.viewSearch = viewSearch;
  }

  public abstract void setModel(@Nullable GroupDetaileInfoTBean Model);

  @Nullable
  public GroupDetaileInfoTBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupPkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component argument from DataBindingUtil's default before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemGroupPkInfoBinding>inflateInternal(inflater, R.layout.item_group_pk_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupPkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached and no parent layout params
    // are applied.
    return ViewDataBinding.<ItemGroupPkInfoBinding>inflateInternal(inflater, R.layout.item_group_pk_info, null, false, component);
  }

  public static ItemGroupPkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupPkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_group_pk_info.
    return (ItemGroupPkInfoBinding)bind(component, view, R.layout.item_group_pk_info);
  }
}
