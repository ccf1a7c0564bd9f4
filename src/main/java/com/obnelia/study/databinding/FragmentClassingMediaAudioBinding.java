/*
 * Declares typed handles for an ImageView ivPlay, a SeekBar progress and three SupperTextViews
 * tvEndTime, tvName and tvStartTime, all final and set once in the constructor. The layout is also
 * included in fragment_classing_media, where FragmentClassingMediaBinding exposes this binding as
 * its audio field. The static inflate and bind overloads reach inflateInternal or the base bind
 * with the fragment_classing_media_audio layout id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for fragment_classing_media_audio: the views with ids that the code using the layouts
 * that include it (FragmentClassingMediaBinding) uses.
 */
public abstract class FragmentClassingMediaAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  /**
   * A plain SeekBar; this binding attaches no listener to it and sets no range.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final SupperTextView tvEndTime;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvStartTime;

  /**
   * The labels arrive in field order tvEndTime, tvName, tvStartTime, which matches slots 3, 4 and
   * 5 in the subclass.
   */
  protected FragmentClassingMediaAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlay, SeekBar progress, SupperTextView tvEndTime,
      SupperTextView tvName, SupperTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.progress = progress;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static FragmentClassingMediaAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassingMediaAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassingMediaAudioBinding>inflateInternal(inflater, R.layout.fragment_classing_media_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassingMediaAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassingMediaAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentClassingMediaAudioBinding>inflateInternal(inflater, R.layout.fragment_classing_media_audio, null, false, component);
  }

  public static FragmentClassingMediaAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this on a view already inflated from this layout; the base bind returns the binding for
   * it, and it is cast here.
   */
  @Deprecated
  public static FragmentClassingMediaAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassingMediaAudioBinding)bind(component, view, R.layout.fragment_classing_media_audio);
  }
}
