/*
 * Declares the binding type for the second announcement-details layout. It holds view references
 * for two lists, a title bar, four text views, a load placeholder and an AgentWebView, plus a
 * bindable AnnouncementDetailsActivityModel. A concrete subclass supplies the views through the
 * constructor and implements setModel. Static factories inflate
 * R.layout.activity_announcement_details2 or bind an existing tree, and the overloads without a
 * component use DataBindingUtil's default.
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
import com.obnelia.study.model.AnnouncementDetailsActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAnnouncementDetails2Binding extends ViewDataBinding {
  @NonNull
    public final RecyclerView rlList;

  @NonNull
    public final RecyclerView rvImge;

  @NonNull
    public final TitleBar title;

  @NonNull
    public final SupperTextView tv01;

  @NonNull
    public final SupperTextView tvCTitle;

  @NonNull
    public final SupperTextView tvDate;

  @NonNull
    public final SupperTextView tvPageViews;

  @NonNull
    public final Space viewLoad;

  @NonNull
    public final AgentWebView webView;

  @Bindable protected AnnouncementDetailsActivityModel mModel;

  protected ActivityAnnouncementDetails2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlList, RecyclerView rvImge, TitleBar title,
      SupperTextView tv01, SupperTextView tvCTitle, SupperTextView tvDate,
      SupperTextView tvPageViews, Space viewLoad, AgentWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
    this.rvImge = rvImge;
    this.title = title;
    this.tv01 = tv01;
    this.tvCTitle = tvCTitle;
    this.tvDate = tvDate;
    this.tvPageViews = tvPageViews;
    this.viewLoad = viewLoad;
    this.webView = webView;
  }

  /**
   * Left to the subclass; getModel only returns what that implementation put in mModel.
   */
  public abstract void setModel(@Nullable AnnouncementDetailsActivityModel model);

  @Nullable
  public AnnouncementDetailsActivityModel getModel() {
    // Null until setModel has been called with a model.
    return mModel;
  }

  @NonNull
  public static ActivityAnnouncementDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAnnouncementDetails2Binding>inflateInternal(inflater, R.layout.activity_announcement_details2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityAnnouncementDetails2Binding>inflateInternal(inflater, R.layout.activity_announcement_details2, null, false, component);
  }

  public static ActivityAnnouncementDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnouncementDetails2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_announcement_details2 layout for the cast to succeed.
    return (ActivityAnnouncementDetails2Binding)bind(component, view, R.layout.activity_announcement_details2);
  }
}
