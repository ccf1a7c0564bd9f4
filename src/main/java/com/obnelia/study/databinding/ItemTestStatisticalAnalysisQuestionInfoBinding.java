/*
 * Gives typed access to the views of the item_test_statistical_analysis_question_info row: a title
 * LinearLayout, a ProgressBar and five SupperTextViews. It also holds a
 * TestStatisticalAnalysisBean.QuestionListDTO as its model. Instances come from the inflate and
 * bind factories, which all end in ViewDataBinding helpers called with this layout's resource id.
 * The overloads without a component first supply DataBindingUtil's default component. The subclass
 * assigns the located views through the protected constructor and implements setModel, but it
 * pushes no model value into any view, so callers fill progressBar and the text views themselves.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.TestStatisticalAnalysisBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemTestStatisticalAnalysisQuestionInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTaskTitle;

  /**
   * Exposed so callers can set progress directly; nothing in this binding writes to it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SupperTextView tvCheckDetails;

  @NonNull
  public final SupperTextView tvCorrectness;

  @NonNull
  public final SupperTextView tvCorrectnessCount;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvScoringRate;

  /**
   * Holds the nested QuestionListDTO type, not TestStatisticalAnalysisBean itself; null until
   * setModel runs.
   */
  @Bindable
  protected TestStatisticalAnalysisBean.QuestionListDTO mModel;

  /**
   * The subclass passes the seven views in a fixed order. Five of them share the SupperTextView
   * type, so a reordering would still compile but swap the fields.
   */
  protected ItemTestStatisticalAnalysisQuestionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTaskTitle, ProgressBar progressBar,
      SupperTextView tvCheckDetails, SupperTextView tvCorrectness,
      SupperTextView tvCorrectnessCount, SupperTextView tvPosition, SupperTextView tvScoringRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTaskTitle = llTaskTitle;
    this.progressBar = progressBar;
    this.tvCheckDetails = tvCheckDetails;
    this.tvCorrectness = tvCorrectness;
    this.tvCorrectnessCount = tvCorrectnessCount;
    this.tvPosition = tvPosition;
    this.tvScoringRate = tvScoringRate;
  }

  /**
   * The implementation in this package only records the model; it neither marks anything dirty nor
   * requests a rebind.
   */
  public abstract void setModel(@Nullable TestStatisticalAnalysisBean.QuestionListDTO model);

  @Nullable
  public TestStatisticalAnalysisBean.QuestionListDTO getModel() {
    // Returns whatever setModel last stored, or null.
    return mModel;
  }

  @NonNull
  public static ItemTestStatisticalAnalysisQuestionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestStatisticalAnalysisQuestionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemTestStatisticalAnalysisQuestionInfoBinding>inflateInternal(inflater, R.layout.item_test_statistical_analysis_question_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestStatisticalAnalysisQuestionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the parent-less overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestStatisticalAnalysisQuestionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemTestStatisticalAnalysisQuestionInfoBinding>inflateInternal(inflater, R.layout.item_test_statistical_analysis_question_info, null, false, component);
  }

  public static ItemTestStatisticalAnalysisQuestionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestStatisticalAnalysisQuestionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_test_statistical_analysis_question_info; the base
    // result is cast to this type.
    return (ItemTestStatisticalAnalysisQuestionInfoBinding)bind(component, view, R.layout.item_test_statistical_analysis_question_info);
  }
}
