/*
 * Gives typed access to the four identified views of the fragment_audio_visual_questions layout
 * and offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the resulting subclass fills
 * the fields through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentAudioVisualQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvTotal;

  /**
   * Stores views that the subclass has already looked up in the inflated tree. _localFieldCount
   * goes to ViewDataBinding as the number of observed fields, and the implementation below passes
   * zero.
   */
  protected FragmentAudioVisualQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SupperTextView tvCurrent, SupperTextView tvLabel,
      SupperTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvCurrent = tvCurrent;
    this.tvLabel = tvLabel;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentAudioVisualQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioVisualQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioVisualQuestionsBinding>inflateInternal(inflater, R.layout.fragment_audio_visual_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioVisualQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioVisualQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and the
    // caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentAudioVisualQuestionsBinding>inflateInternal(inflater, R.layout.fragment_audio_visual_questions, null, false, component);
  }

  public static FragmentAudioVisualQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioVisualQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed here, so the view passed in is expected to be the root of
    // fragment_audio_visual_questions.
    return (FragmentAudioVisualQuestionsBinding)bind(component, view, R.layout.fragment_audio_visual_questions);
  }
}
