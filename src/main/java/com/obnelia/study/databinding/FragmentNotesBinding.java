/*
 * Holds typed references for the notes layout: three SupperTextView labels, a plain View and a
 * ViewPager2, along with a bindable CourseModel. A subclass passes the located views to the
 * protected constructor. Every inflate and bind overload targets R.layout.fragment_notes, and the
 * short ones supply DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvMyNotes;

  @NonNull
  public final SupperTextView tvShareNotes;

  @NonNull
  public final SupperTextView tvTeacherRecommendNotes;

  @NonNull
  public final View view01;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Read through getModel and written only through the subclass's setModel.
   */
  @Bindable
  protected CourseModel mModel;

  /**
   * The local field count goes straight to ViewDataBinding. The view fields are final, so they
   * keep these references for the binding's lifetime.
   */
  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvMyNotes, SupperTextView tvShareNotes, SupperTextView tvTeacherRecommendNotes,
      View view01, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMyNotes = tvMyNotes;
    this.tvShareNotes = tvShareNotes;
    this.tvTeacherRecommendNotes = tvTeacherRecommendNotes;
    this.view01 = view01;
    this.vp2 = vp2;
  }

  /**
   * The notes subclass only stores the value. It sets no dirty bit and requests no rebind.
   */
  public abstract void setModel(@Nullable CourseModel model);

  @Nullable
  public CourseModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_notes under root and returns the binding typed as
    // this class.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view stays detached.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  public static FragmentNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.fragment_notes.
    return (FragmentNotesBinding)bind(component, view, R.layout.fragment_notes);
  }
}
