/*
 * Declares the typed view fields and the model slot for activity_zhjysmessage_detail. It also
 * supplies static factories that either inflate that layout or attach to an already inflated view,
 * and both paths yield the concrete binding through ViewDataBinding. Subclasses supply the views
 * through the constructor and implement setModel, which must store into mModel for getModel to see
 * it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;
import com.obnelia.study.zhjys.model.ZHJYSMessageModel;

/**
 * Binding for activity_zhjysmessage_detail: the views with ids that ZHJYSMessageDetailActivity
 * uses, and the model variable set on it.
 */
public abstract class ActivityZhjysmessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final AgentWebView webView;

  @Bindable
  protected ZHJYSMessageModel mModel;

  protected ActivityZhjysmessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlList, TitleBar title, Space viewLoad,
      AgentWebView webView) {
    // _localFieldCount sizes the table of observed fields that subclasses register into.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
    this.title = title;
    this.viewLoad = viewLoad;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable ZHJYSMessageModel model);

  @Nullable
  public ZHJYSMessageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityZhjysmessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default one, and the forms that
    // take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhjysmessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhjysmessageDetailBinding>inflateInternal(inflater, R.layout.activity_zhjysmessage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhjysmessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhjysmessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityZhjysmessageDetailBinding>inflateInternal(inflater, R.layout.activity_zhjysmessage_detail, null, false, component);
  }

  public static ActivityZhjysmessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhjysmessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree under this layout id, and the cast narrows the result of
    // ViewDataBinding.bind.
    return (ActivityZhjysmessageDetailBinding)bind(component, view, R.layout.activity_zhjysmessage_detail);
  }
}
