/*
 * Declares the binding type for the group attachment job comment row. It holds five SupperTextView
 * fields for content, time, time flag, name and student number, plus a bindable bean with the
 * comment data. Callers build an instance through the inflate or bind factories, which resolve the
 * layout id and an optional component, then hand it a GroupAttachmentJobCommentInfoBean through
 * setBean. The concrete subclass implements setBean so that storing the bean also schedules the
 * text update, and getBean returns whatever was last stored.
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

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupAttachmentJobCommentInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupAttachmentJobCommentInfoBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvCommentContent;

  @NonNull
  public final SupperTextView tvCommentTime;

  @NonNull
  public final SupperTextView tvCommentTimeFlag;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  /**
   * Null until setBean is called. The subclass reads it when binding, and a null bean leaves all
   * four texts null.
   */
  @Bindable
  protected GroupAttachmentJobCommentInfoBean mBean;

  protected ItemGroupAttachmentJobCommentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvCommentContent, SupperTextView tvCommentTime,
      SupperTextView tvCommentTimeFlag, SupperTextView tvName, SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentTimeFlag = tvCommentTimeFlag;
    this.tvName = tvName;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * Implementations must store the bean in mBean and request a rebind, since getBean only returns
   * the field.
   */
  public abstract void setBean(@Nullable GroupAttachmentJobCommentInfoBean bean);

  @Nullable
  public GroupAttachmentJobCommentInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGroupAttachmentJobCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupAttachmentJobCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted. The shorter overloads pass DataBindingUtil's default
    // component, which is null when none has been set.
    return ViewDataBinding.<ItemGroupAttachmentJobCommentInfoBinding>inflateInternal(inflater, R.layout.item_group_attachment_job_comment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupAttachmentJobCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupAttachmentJobCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupAttachmentJobCommentInfoBinding>inflateInternal(inflater, R.layout.item_group_attachment_job_comment_info, null, false, component);
  }

  @NonNull
  public static ItemGroupAttachmentJobCommentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupAttachmentJobCommentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an item_group_attachment_job_comment_info layout.
    return (ItemGroupAttachmentJobCommentInfoBinding)bind(component, view, R.layout.item_group_attachment_job_comment_info);
  }
}
