/*
 * Gives typed access to the list RecyclerView of item_audio_visual_questions and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those pass R.layout.item_audio_visual_questions to ViewDataBinding's inflateInternal or bind, so
 * every path returns the subclass the library maps to this layout.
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

/**
 * Binding for item_audio_visual_questions: the views with ids that AudioVisualQuestionsAdapter
 * uses.
 */
public abstract class ItemAudioVisualQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * list is fixed here and never replaced; _localFieldCount passes straight to the base class to
   * size its tracking of observed fields.
   */
  protected ItemAudioVisualQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ItemAudioVisualQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioVisualQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ItemAudioVisualQuestionsBinding>inflateInternal(inflater, R.layout.item_audio_visual_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioVisualQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioVisualQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and its root's XML layout
    // parameters wait until it is added somewhere.
    return ViewDataBinding.<ItemAudioVisualQuestionsBinding>inflateInternal(inflater, R.layout.item_audio_visual_questions, null, false, component);
  }

  public static ItemAudioVisualQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioVisualQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_audio_visual_questions layout, since that layout id
    // chooses the binding built for it.
    return (ItemAudioVisualQuestionsBinding)bind(component, view, R.layout.item_audio_visual_questions);
  }
}
