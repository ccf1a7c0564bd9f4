/*
 * Gives typed access to the fourteen identified views of the fragment_audio_visual_questions_res
 * layout: three RecyclerViews, nine SupperTextViews, one ConstraintLayout and one plain View. It
 * offers the same factories as the question binding. Overloads without a component add
 * DataBindingUtil.getDefaultComponent(), and every path reaches inflateInternal or bind with this
 * layout id. The concrete subclass then passes the looked-up views to the protected constructor,
 * which only assigns them.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentAudioVisualQuestionsResBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final SupperTextView tv02;

  @NonNull
  public final SupperTextView tvAnswerAnalysis;

  @NonNull
  public final SupperTextView tvAnswerAnalysisLabel;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvLabel;

  /**
   * This field is a RecyclerView even though its name starts like the text views, so text setters
   * on it will not compile; it needs an adapter like the other lists.
   */
  @NonNull
  public final RecyclerView tvReferenceAnswer;

  @NonNull
  public final SupperTextView tvReferenceAnswerLabel;

  @NonNull
  public final SupperTextView tvScoreValue;

  @NonNull
  public final SupperTextView tvTotal;

  /**
   * Declared only as View, so anything beyond View methods needs a cast to the real widget type.
   */
  @NonNull
  public final View view02;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot numbers used when
   * views are looked up. A subclass must pass each view in its field's position, or a view of the
   * wrong type reaches the wrong field and the casts in the caller fail.
   */
  protected FragmentAudioVisualQuestionsResBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clScore, RecyclerView list, RecyclerView rvAnswerList,
      SupperTextView tv01, SupperTextView tv02, SupperTextView tvAnswerAnalysis,
      SupperTextView tvAnswerAnalysisLabel, SupperTextView tvCurrent, SupperTextView tvLabel,
      RecyclerView tvReferenceAnswer, SupperTextView tvReferenceAnswerLabel,
      SupperTextView tvScoreValue, SupperTextView tvTotal, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScore = clScore;
    this.list = list;
    this.rvAnswerList = rvAnswerList;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAnswerAnalysis = tvAnswerAnalysis;
    this.tvAnswerAnalysisLabel = tvAnswerAnalysisLabel;
    this.tvCurrent = tvCurrent;
    this.tvLabel = tvLabel;
    this.tvReferenceAnswer = tvReferenceAnswer;
    this.tvReferenceAnswerLabel = tvReferenceAnswerLabel;
    this.tvScoreValue = tvScoreValue;
    this.tvTotal = tvTotal;
    this.view02 = view02;
  }

  @NonNull
  public static FragmentAudioVisualQuestionsResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioVisualQuestionsResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the parameterless overload, this one keeps the parent's layout params when root is
    // given. With attachToRoot true, the view is added to root right away.
    return ViewDataBinding.<FragmentAudioVisualQuestionsResBinding>inflateInternal(inflater, R.layout.fragment_audio_visual_questions_res, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioVisualQuestionsResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioVisualQuestionsResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentAudioVisualQuestionsResBinding>inflateInternal(inflater, R.layout.fragment_audio_visual_questions_res, null, false, component);
  }

  public static FragmentAudioVisualQuestionsResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioVisualQuestionsResBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds or creates for this layout id. The view
    // must be the root of fragment_audio_visual_questions_res.
    return (FragmentAudioVisualQuestionsResBinding)bind(component, view, R.layout.fragment_audio_visual_questions_res);
  }
}
