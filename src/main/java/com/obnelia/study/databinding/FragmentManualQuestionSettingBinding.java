/*
 * Declares the view fields and the model slot of the manual question setting layout, and leaves
 * setModel to a subclass that holds the binding logic. The protected constructor receives each
 * view already looked up and stores it in a public final field, so callers reach views through
 * fields and not by id. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.fragment_manual_question_setting. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ManualQuestionSettingTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentManualQuestionSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etAnswerRequireContent;

  @NonNull
  public final EditText etScoreValue;

  @NonNull
  public final EditText etTotalScore;

  /**
   * The included list/no-data layout is exposed as its own binding object, not as a plain view.
   */
  @NonNull
  public final LayoutListLoadNodataBinding includeList;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llSetScore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SupperTextView tvAdd;

  @NonNull
  public final SupperTextView tvAnswerRequireFlag;

  @NonNull
  public final SupperTextView tvBatchSetScore;

  @NonNull
  public final SupperTextView tvCreatNow;

  @NonNull
  public final SupperTextView tvMinus;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvSelectQuestionCount;

  @NonNull
  public final SupperTextView tvSyncScore;

  @NonNull
  public final SupperTextView tvTotalScore;

  @NonNull
  public final SupperTextView tvTotalScoreFlag;

  @Bindable
  protected ManualQuestionSettingTModel mModel;

  /**
   * The argument order must match the subclass's super call. Many parameters share the
   * SupperTextView type, so a swapped pair would still compile and would bind the wrong views.
   * _localFieldCount is the number of observable values the subclass tracks.
   */
  protected FragmentManualQuestionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ConstraintLayout clHeader,
      EditText etAnswerRequireContent, EditText etScoreValue, EditText etTotalScore,
      LayoutListLoadNodataBinding includeList, ImageView ivSearch, LinearLayout llBottom,
      LinearLayout llCheck, LinearLayout llSetScore, SmartRefreshLayout refresh,
      SupperTextView tvAdd, SupperTextView tvAnswerRequireFlag, SupperTextView tvBatchSetScore,
      SupperTextView tvCreatNow, SupperTextView tvMinus, SupperTextView tvSave,
      SupperTextView tvSelectQuestionCount,
      SupperTextView tvSyncScore, SupperTextView tvTotalScore, SupperTextView tvTotalScoreFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.clHeader = clHeader;
    this.etAnswerRequireContent = etAnswerRequireContent;
    this.etScoreValue = etScoreValue;
    this.etTotalScore = etTotalScore;
    this.includeList = includeList;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llSetScore = llSetScore;
    this.refresh = refresh;
    this.tvAdd = tvAdd;
    this.tvAnswerRequireFlag = tvAnswerRequireFlag;
    this.tvBatchSetScore = tvBatchSetScore;
    this.tvCreatNow = tvCreatNow;
    this.tvMinus = tvMinus;
    this.tvSave = tvSave;
    this.tvSelectQuestionCount = tvSelectQuestionCount;
    this.tvSyncScore = tvSyncScore;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScoreFlag = tvTotalScoreFlag;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable ManualQuestionSettingTModel Model);

  @Nullable
  public ManualQuestionSettingTModel getModel() {
    // Returns the last model set, or null before any call to setModel.
    return mModel;
  }

  @NonNull
  public static FragmentManualQuestionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualQuestionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent layout parameters are applied and the root is not
    // attached anywhere.
    return ViewDataBinding.<FragmentManualQuestionSettingBinding>inflateInternal(inflater, R.layout.fragment_manual_question_setting, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentManualQuestionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualQuestionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentManualQuestionSettingBinding>inflateInternal(inflater, R.layout.fragment_manual_question_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentManualQuestionSettingBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualQuestionSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for a view that was already
    // inflated from this layout; the result is cast to this type.
    return (FragmentManualQuestionSettingBinding)bind(bindingComponent, view, R.layout.fragment_manual_question_setting);
  }
}
