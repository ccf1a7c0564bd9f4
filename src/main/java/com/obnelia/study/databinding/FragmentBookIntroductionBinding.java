/*
 * Gives typed access to the single tvBody SupperTextView of the fragment_book_introduction layout.
 * inflate builds the tree from R.layout.fragment_book_introduction, and bind adopts an existing
 * root. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it, and ViewDataBinding builds the subclass that supplies tvBody.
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
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for fragment_book_introduction: the views with ids that BookIntroductionFragment uses.
 */
public abstract class FragmentBookIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvBody;

  /**
   * tvBody is the only view argument. It is final and is set once, here.
   */
  protected FragmentBookIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBody = tvBody;
  }

  @NonNull
  public static FragmentBookIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new tree
    // is also added to it.
    return ViewDataBinding.<FragmentBookIntroductionBinding>inflateInternal(inflater, R.layout.fragment_book_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must put the returned root
    // view into a container.
    return ViewDataBinding.<FragmentBookIntroductionBinding>inflateInternal(inflater, R.layout.fragment_book_introduction, null, false, component);
  }

  public static FragmentBookIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_book_introduction tree, because the binding is found
    // by that layout id and cast to this type.
    return (FragmentBookIntroductionBinding)bind(component, view, R.layout.fragment_book_introduction);
  }
}
