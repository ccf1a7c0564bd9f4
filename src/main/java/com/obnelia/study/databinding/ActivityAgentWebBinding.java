/*
 * Declares the binding type for the agent-web layout: four view references set by a subclass
 * constructor, plus static factories that inflate R.layout.activity_agent_web or bind an existing
 * view tree. The overloads without a component argument pass DataBindingUtil's default component
 * to the ones that take it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

public abstract class ActivityAgentWebBinding extends ViewDataBinding {
  @NonNull
    public final ImageView close;

  @NonNull
    public final LinearLayout parent;

  @NonNull
    public final TitleBar title;

  @NonNull
    public final Space viewLoad;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments come from the
   * subclass's mapped array and are stored as given.
   */
  protected ActivityAgentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView close, LinearLayout parent, TitleBar title, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.parent = parent;
    this.title = title;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new tree is added to root.
    return ViewDataBinding.<ActivityAgentWebBinding>inflateInternal(inflater, R.layout.activity_agent_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityAgentWebBinding>inflateInternal(inflater, R.layout.activity_agent_web, null, false, component);
  }

  public static ActivityAgentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_agent_web layout.
    return (ActivityAgentWebBinding)bind(component, view, R.layout.activity_agent_web);
  }
}
