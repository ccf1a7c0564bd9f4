/*
 * Declares the view fields and the bindable model for the high frequency wrong question layout,
 * and the factories that inflate or bind it. Three SupperTextView fields each have a partner with
 * the Flag suffix, beside a start button and a Space named viewLoad. A concrete subclass supplies
 * the views through the protected constructor and implements setModel, while getModel returns
 * whatever was last stored in mModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentHighFrequencyWrongQuestionBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvIllustrate;

  @NonNull
  public final SupperTextView tvIllustrateFlag;

  @NonNull
  public final SupperTextView tvQuestionCount;

  @NonNull
  public final SupperTextView tvQuestionCountFlag;

  @NonNull
  public final SupperTextView tvStartBrushingQuestions;

  @NonNull
  public final SupperTextView tvUpdateTime;

  @NonNull
  public final SupperTextView tvUpdateTimeFlag;

  /**
   * Typed as a Space, which draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space viewLoad;

  @Bindable
  protected RehearseIncorrectQuestionsModel mModel;

  /**
   * Every view field is final and set only here, in parameter order, by the subclass that located
   * the views.
   */
  protected FragmentHighFrequencyWrongQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvIllustrate, SupperTextView tvIllustrateFlag,
      SupperTextView tvQuestionCount, SupperTextView tvQuestionCountFlag,
      SupperTextView tvStartBrushingQuestions, SupperTextView tvUpdateTime,
      SupperTextView tvUpdateTimeFlag, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIllustrate = tvIllustrate;
    this.tvIllustrateFlag = tvIllustrateFlag;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionCountFlag = tvQuestionCountFlag;
    this.tvStartBrushingQuestions = tvStartBrushingQuestions;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateTimeFlag = tvUpdateTimeFlag;
    this.viewLoad = viewLoad;
  }

  /**
   * The subclass decides whether storing the model marks the binding dirty and rebinds views.
   */
  public abstract void setModel(@Nullable RehearseIncorrectQuestionsModel Model);

  @Nullable
  public RehearseIncorrectQuestionsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHighFrequencyWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; true also adds the new view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighFrequencyWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by id and returns the new binding typed to this class.
    return ViewDataBinding.<FragmentHighFrequencyWrongQuestionBinding>inflateInternal(inflater, R.layout.fragment_high_frequency_wrong_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighFrequencyWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighFrequencyWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHighFrequencyWrongQuestionBinding>inflateInternal(inflater, R.layout.fragment_high_frequency_wrong_question, null, false, component);
  }

  public static FragmentHighFrequencyWrongQuestionBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighFrequencyWrongQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from this layout id.
    return (FragmentHighFrequencyWrongQuestionBinding)bind(component, view, R.layout.fragment_high_frequency_wrong_question);
  }
}
