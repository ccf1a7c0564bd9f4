/*
 * Declares the typed view holder for the fragment_applyfor_join_classroom layout. It exposes the
 * title bar, the edApplyUser EditText, tvCancel, tvSure and their containers, together with a
 * bindable ApplyForJoinClassroomFragmentModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The instance returned is the
 * concrete subclass that implements setModel, which writes mModel; getModel and the binding pass
 * read it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ApplyForJoinClassroomFragmentModel;
import com.obnelia.study.view.SupperTextView;

/**
 * 申请加入教室
 */
public abstract class FragmentApplyforJoinClassroomBinding extends ViewDataBinding {
  /**
   * This is the only editable view. The Impl class keeps its text in two-way sync with the model's
   * mKey LiveData.
   */
  @NonNull
  public final EditText edApplyUser;

  @NonNull
  public final LinearLayout llApplyUser;

  @NonNull
  public final LinearLayoutCompat llScoring;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvApplyUser;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvSure;

  /**
   * It is protected so the subclass can assign it in setModel and read it when binding. It stays
   * null until a model is set.
   */
  @Bindable
  protected ApplyForJoinClassroomFragmentModel mModel;

  protected FragmentApplyforJoinClassroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edApplyUser, LinearLayout llApplyUser,
      LinearLayoutCompat llScoring, TitleBar title, SupperTextView tvApplyUser,
      SupperTextView tvCancel, SupperTextView tvSure) {
    // The subclass passes 1 as the local field count, for the one mKey LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.edApplyUser = edApplyUser;
    this.llApplyUser = llApplyUser;
    this.llScoring = llScoring;
    this.title = title;
    this.tvApplyUser = tvApplyUser;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  public abstract void setModel(@Nullable ApplyForJoinClassroomFragmentModel model);

  @Nullable
  public ApplyForJoinClassroomFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentApplyforJoinClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyforJoinClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyforJoinClassroomBinding>inflateInternal(inflater, R.layout.fragment_applyfor_join_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyforJoinClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyforJoinClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent container, so it gets no parent layout parameters
    // and is not attached.
    return ViewDataBinding.<FragmentApplyforJoinClassroomBinding>inflateInternal(inflater, R.layout.fragment_applyfor_join_classroom, null, false, component);
  }

  public static FragmentApplyforJoinClassroomBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated. The cast below assumes the view was inflated
    // from fragment_applyfor_join_classroom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyforJoinClassroomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentApplyforJoinClassroomBinding)bind(component, view, R.layout.fragment_applyfor_join_classroom);
  }
}
