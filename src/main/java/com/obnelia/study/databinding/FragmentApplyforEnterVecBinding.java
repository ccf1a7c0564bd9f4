/*
 * Declares the typed view holder for the fragment_applyfor_enter_vec layout. It keeps one final
 * field for each identified view and a bindable ApplyForEnterVECFragmentModel. Callers get an
 * instance through the static inflate or bind methods, and all of them end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The object returned is a concrete
 * subclass that supplies the views to this constructor and implements setModel. The model is held
 * in mModel: setModel replaces it and getModel reads it.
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
import com.obnelia.study.model.ApplyForEnterVECFragmentModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentApplyforEnterVecBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView edAffiliationSchool;

  @NonNull
  public final SupperTextView edApplyUser;

  /**
   * This is the only EditText in the form, and its text is kept in two-way sync with the model's
   * mContactInformationKey LiveData. The Impl class does this through setText and an inverse
   * listener.
   */
  @NonNull
  public final EditText edContactInformation;

  @NonNull
  public final SupperTextView edUsername;

  @NonNull
  public final LinearLayout llAffiliationSchool;

  @NonNull
  public final LinearLayout llApplyUser;

  @NonNull
  public final LinearLayout llContactInformation;

  @NonNull
  public final LinearLayoutCompat llScoring;

  @NonNull
  public final LinearLayout llUserNameFlag;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAffiliationSchool;

  @NonNull
  public final SupperTextView tvApplyUser;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvContactInformation;

  @NonNull
  public final SupperTextView tvSure;

  @NonNull
  public final SupperTextView tvUserName;

  /**
   * It is protected so the subclass can assign it in setModel and read it while binding. It is
   * null until a model is set.
   */
  @Bindable
  protected ApplyForEnterVECFragmentModel mModel;

  protected FragmentApplyforEnterVecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView edAffiliationSchool, SupperTextView edApplyUser, EditText edContactInformation,
      SupperTextView edUsername, LinearLayout llAffiliationSchool, LinearLayout llApplyUser,
      LinearLayout llContactInformation, LinearLayoutCompat llScoring, LinearLayout llUserNameFlag,
      TitleBar title, SupperTextView tvAffiliationSchool, SupperTextView tvApplyUser,
      SupperTextView tvCancel, SupperTextView tvContactInformation, SupperTextView tvSure,
      SupperTextView tvUserName) {
    // The local field count is the number of observable slots the subclass tracks.
    // FragmentApplyforEnterVecBindingImpl passes 1 for its single LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.edAffiliationSchool = edAffiliationSchool;
    this.edApplyUser = edApplyUser;
    this.edContactInformation = edContactInformation;
    this.edUsername = edUsername;
    this.llAffiliationSchool = llAffiliationSchool;
    this.llApplyUser = llApplyUser;
    this.llContactInformation = llContactInformation;
    this.llScoring = llScoring;
    this.llUserNameFlag = llUserNameFlag;
    this.title = title;
    this.tvAffiliationSchool = tvAffiliationSchool;
    this.tvApplyUser = tvApplyUser;
    this.tvCancel = tvCancel;
    this.tvContactInformation = tvContactInformation;
    this.tvSure = tvSure;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind. A null
   * model clears the EditText on the next binding pass.
   */
  public abstract void setModel(@Nullable ApplyForEnterVECFragmentModel model);

  @Nullable
  public ApplyForEnterVECFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentApplyforEnterVecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. When attachToRoot is true the inflated layout is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyforEnterVecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyforEnterVecBinding>inflateInternal(inflater, R.layout.fragment_applyfor_enter_vec, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyforEnterVecBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so it gets no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyforEnterVecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyforEnterVecBinding>inflateInternal(inflater, R.layout.fragment_applyfor_enter_vec, null, false, component);
  }

  public static FragmentApplyforEnterVecBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated. The cast in the two-argument overload assumes
    // the view came from fragment_applyfor_enter_vec.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyforEnterVecBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyforEnterVecBinding)bind(component, view, R.layout.fragment_applyfor_enter_vec);
  }
}
