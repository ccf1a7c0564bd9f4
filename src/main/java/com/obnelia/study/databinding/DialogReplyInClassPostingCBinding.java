/*
 * Binds the reply dialog layout to a DiscussionInClassReplyCActivityModel. The layout's close
 * icon, text entry field, label, submission text and divider view are exposed as final public
 * fields, and the class holds the model that a subclass pushes into those views. Callers get an
 * instance from an inflate overload, which inflates the layout, or from bind on a view that is
 * already inflated. The overloads without a component argument forward to the ones that take one,
 * passing DataBindingUtil's default component. setModel is abstract so that the concrete binding
 * can mark itself dirty and schedule a rebind when the model changes.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.DiscussionInClassReplyCActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogReplyInClassPostingCBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etBodyValue;

  @NonNull
  public final SupperTextView label;

  @NonNull
  public final SupperTextView tvSubmissionDiscussion;

  @NonNull
  public final View view01;

  /**
   * Null until setModel is called. getModel returns it as is, and the concrete binding reads it on
   * every rebind.
   */
  @Bindable
  protected DiscussionInClassReplyCActivityModel mModel;

  /**
   * Only subclasses call this, passing the views they found in the inflated tree. _localFieldCount
   * tells the base class how many observable sources it may track.
   */
  protected DialogReplyInClassPostingCBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView close, EditText etBodyValue, SupperTextView label,
      SupperTextView tvSubmissionDiscussion, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etBodyValue = etBodyValue;
    this.label = label;
    this.tvSubmissionDiscussion = tvSubmissionDiscussion;
    this.view01 = view01;
  }

  public abstract void setModel(@Nullable DiscussionInClassReplyCActivityModel model);

  @Nullable
  public DiscussionInClassReplyCActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogReplyInClassPostingCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplyInClassPostingCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogReplyInClassPostingCBinding>inflateInternal(inflater, R.layout.dialog_reply_in_class_posting_c, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplyInClassPostingCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplyInClassPostingCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<DialogReplyInClassPostingCBinding>inflateInternal(inflater, R.layout.dialog_reply_in_class_posting_c, null, false, component);
  }

  public static DialogReplyInClassPostingCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplyInClassPostingCBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that is already inflated. The cast relies on that view having come from
    // this same layout.
    return (DialogReplyInClassPostingCBinding)bind(component, view, R.layout.dialog_reply_in_class_posting_c);
  }
}
