/*
 * Declares the typed view fields and the bindable model for the fragment_random_practice layout,
 * along with static inflate and bind factories. A generated subclass passes the views positionally
 * to the protected constructor and must implement setModel. getModel simply returns whatever is
 * held in mModel. The factories without a component argument fall back to DataBindingUtil's
 * default one.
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
import com.obnelia.study.model.RandomForQuestionModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract because setModel, and so the way the model reaches the views, lives in the subclass.
 */
public abstract class FragmentRandomPracticeBinding extends ViewDataBinding {
  /**
   * Each view field below is final and non-null, set once by the constructor from the argument in
   * the matching position.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clRv;

  @NonNull
  public final EditText etAnswerRequireContent;

  @NonNull
  public final EditText etNumberOfQuestionSets;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final SupperTextView tvAnswerRequireFlag;

  @NonNull
  public final SupperTextView tvCreatNow;

  @NonNull
  public final SupperTextView tvFen;

  @NonNull
  public final SupperTextView tvNameLabel;

  @NonNull
  public final SupperTextView tvNumLabel;

  @NonNull
  public final SupperTextView tvNumberOfQuestionSetsFlag;

  @NonNull
  public final SupperTextView tvQuestionCountLabel;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvSelectQuestionCount;

  @NonNull
  public final SupperTextView tvSyncScore;

  @NonNull
  public final SupperTextView tvTotal;

  @NonNull
  public final View viewNameLabelBg;

  @Bindable
  protected RandomForQuestionModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the view arguments must
   * arrive in exactly this order.
   */
  protected FragmentRandomPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clHeader,
      ConstraintLayout clNoData,
      ConstraintLayout clRv, EditText etAnswerRequireContent, EditText etNumberOfQuestionSets,
      ImageView ivNoData, RecyclerView rvQuestion, SupperTextView tv01,
      SupperTextView tvAnswerRequireFlag, SupperTextView tvCreatNow, SupperTextView tvFen,
      SupperTextView tvNameLabel,
      SupperTextView tvNumLabel, SupperTextView tvNumberOfQuestionSetsFlag,
      SupperTextView tvQuestionCountLabel, SupperTextView tvSave,
      SupperTextView tvSelectQuestionCount, SupperTextView tvSyncScore, SupperTextView tvTotal,
      View viewNameLabelBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clNoData = clNoData;
    this.clRv = clRv;
    this.etAnswerRequireContent = etAnswerRequireContent;
    this.etNumberOfQuestionSets = etNumberOfQuestionSets;
    this.ivNoData = ivNoData;
    this.rvQuestion = rvQuestion;
    this.tv01 = tv01;
    this.tvAnswerRequireFlag = tvAnswerRequireFlag;
    this.tvCreatNow = tvCreatNow;
    this.tvFen = tvFen;
    this.tvNameLabel = tvNameLabel;
    this.tvNumLabel = tvNumLabel;
    this.tvNumberOfQuestionSetsFlag = tvNumberOfQuestionSetsFlag;
    this.tvQuestionCountLabel = tvQuestionCountLabel;
    this.tvSave = tvSave;
    this.tvSelectQuestionCount = tvSelectQuestionCount;
    this.tvSyncScore = tvSyncScore;
    this.tvTotal = tvTotal;
    this.viewNameLabelBg = viewNameLabelBg;
  }

  /**
   * A null model is accepted, as the annotation shows.
   */
  public abstract void setModel(@Nullable RandomForQuestionModel model);

  /**
   * Returns the model last stored by the subclass, or null if none has been stored yet.
   */
  @Nullable
  public RandomForQuestionModel getModel() {
    return mModel;
  }

  /**
   * Inflates fragment_random_practice with the default component; the root is attached to parent
   * only when attachToParent is true.
   */
  @NonNull
  public static FragmentRandomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. inflateInternal inflates the layout by its id and returns the
   * binding for its root.
   */
  @Deprecated
  @NonNull
  public static FragmentRandomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRandomPracticeBinding>inflateInternal(inflater, R.layout.fragment_random_practice, parent, attachToParent, component);
  }

  /**
   * With no parent, the root is inflated detached and its layout params are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentRandomPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the detached inflate, with a null parent and attachToParent set
   * to false.
   */
  @Deprecated
  @NonNull
  public static FragmentRandomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRandomPracticeBinding>inflateInternal(inflater, R.layout.fragment_random_practice, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_random_practice, using the default component.
   */
  @NonNull
  public static FragmentRandomPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which binding to build for the view, and the result is cast
   * to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentRandomPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRandomPracticeBinding)bind(component, view, R.layout.fragment_random_practice);
  }
}
