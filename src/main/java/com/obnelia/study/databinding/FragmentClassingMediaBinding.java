/*
 * Declares typed handles for a ClassingVideo video and two nested bindings: audio for the included
 * fragment_classing_media_audio layout and load for view_load. Callers reach the audio controls
 * through audio, for example audio.ivPlay, rather than through fields here. The static inflate and
 * bind overloads reach inflateInternal or the base bind with the fragment_classing_media layout
 * id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.ClassingVideo;

/**
 * Binding for fragment_classing_media: the views with ids that ClassingMediaFragment uses.
 */
public abstract class FragmentClassingMediaBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view; its getRoot() is the included layout's root
   * ConstraintLayout.
   */
  @NonNull
  public final FragmentClassingMediaAudioBinding audio;

  @NonNull
  public final ViewLoadBinding load;

  @NonNull
  public final ClassingVideo video;

  /**
   * Parameters follow the field order audio, load, video, while their lookup slots are 2, 3 and 1.
   */
  protected FragmentClassingMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentClassingMediaAudioBinding audio, ViewLoadBinding load, ClassingVideo video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.load = load;
    this.video = video;
  }

  @NonNull
  public static FragmentClassingMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassingMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassingMediaBinding>inflateInternal(inflater, R.layout.fragment_classing_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassingMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassingMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent and no attach, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentClassingMediaBinding>inflateInternal(inflater, R.layout.fragment_classing_media, null, false, component);
  }

  public static FragmentClassingMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassingMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of this layout; the cast assumes the returned binding is of
    // this type.
    return (FragmentClassingMediaBinding)bind(component, view, R.layout.fragment_classing_media);
  }
}
