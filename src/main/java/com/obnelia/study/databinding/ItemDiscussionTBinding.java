/*
 * Declares the typed binding for the discussion list item. It exposes public references to the
 * title, author, label, reply and delete text views, the image RecyclerView and a plain View, plus
 * a DiscussionBean model slot. Subclasses supply setModel. The static inflate and bind helpers go
 * through the data binding library, which returns the implementation generated for the
 * item_discussion_t layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemDiscussionTBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView author;

  @NonNull
  public final SupperTextView ivLabel;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvReply;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  /**
   * Only the subclass setter writes this field, and getModel returns it as-is, so it is null until
   * setModel runs.
   */
  @Bindable
  protected DiscussionBean mModel;

  /**
   * The subclass constructor supplies the count and the views, casting them from the slots it
   * mapped.
   */
  protected ItemDiscussionTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView author, SupperTextView ivLabel, RecyclerView rvImage, SupperTextView tvDelete,
      SupperTextView tvReply, SupperTextView tvTitle, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.ivLabel = ivLabel;
    this.rvImage = rvImage;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  /**
   * Implementations store the model, mark it dirty and ask for a rebind.
   */
  public abstract void setModel(@Nullable DiscussionBean model);

  @Nullable
  public DiscussionBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDiscussionTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscussionTBinding>inflateInternal(inflater, R.layout.item_discussion_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscussionTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<ItemDiscussionTBinding>inflateInternal(inflater, R.layout.item_discussion_t, null, false, component);
  }

  public static ItemDiscussionTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscussionTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_discussion_t layout, because that layout id is what selects
    // the binding.
    return (ItemDiscussionTBinding)bind(component, view, R.layout.item_discussion_t);
  }
}
