/*
 * Declares typed, final handles to the views of the activity_courseware_details_spoc layout
 * together with a bindable model, and offers static inflate and bind factories. Each factory hands
 * the layout id to ViewDataBinding, which builds the concrete subclass; that subclass runs this
 * constructor with the views already looked up. As a result each view field is set exactly once.
 * The model is stored by the subclass's setModel and read back through getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.just.agentweb.AgentWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.view.MyVideoPlayer;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract because setModel is left to a subclass, which also decides whether a new model reaches
 * the views.
 */
public abstract class ActivityCoursewareDetailsSpocBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final ConstraintLayout clInsertNote;

  @NonNull
  public final ConstraintLayout clPage;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTaskTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ConstraintLayout knowledgePointExplanation;

  @NonNull
  public final ConstraintLayout ll01;

  @NonNull
  public final LinearLayout llImgPre;

  @NonNull
  public final LinearLayout llTaskTitle;

  @NonNull
  public final ProgressBar loadDetail;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final TextView tvAnnexLabel;

  @NonNull
  public final TextView tvBodyLabel;

  @NonNull
  public final SupperTextView tvCollection;

  @NonNull
  public final SupperTextView tvDownload;

  @NonNull
  public final SupperTextView tvInsertANote;

  @NonNull
  public final SupperTextView tvInsertANoteHistory;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvLast;

  @NonNull
  public final SupperTextView tvLastLabel;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final SupperTextView tvNextLabel;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final SupperTextView tvUrl;

  @NonNull
  public final SupperTextView tvUrlDesc;

  /**
   * Holds a WebView, not a text view, so its content is loaded rather than set as text.
   */
  @NonNull
  public final WebView tvUrlDescValue;

  @NonNull
  public final SupperTextView tvUrlLabel;

  @NonNull
  public final SupperTextView tvUrlTitle;

  @NonNull
  public final SupperTextView tvUrlValue;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final View view02;

  /**
   * A Space, so it only takes up room and shows nothing.
   */
  @NonNull
  public final Space viewLoad2;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final MyVideoPlayer vvPlay;

  /**
   * webView and webview are two separate views whose names differ only in letter case: this one is
   * an AgentWebView, the next a plain WebView.
   */
  @NonNull
  public final AgentWebView webView;

  @NonNull
  public final WebView webview;

  /**
   * Written by the subclass's setModel; getModel returns null until a model has been set.
   */
  @Bindable
  protected CoursewareDetailSpocActivityModel mModel;

  /**
   * Views arrive by position, so the parameter order must match the order the subclass passes them
   * in; _localFieldCount sizes the table of observed fields, and
   * ActivityCoursewareDetailsSpocBindingImpl passes 0.
   */
  protected ActivityCoursewareDetailsSpocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentList, ConstraintLayout clInsertNote,
      ConstraintLayout clPage, ConstraintLayout clRoot, ConstraintLayout clTaskTitle,
      ConstraintLayout clTop, FrameLayout flContent, ImageView ivClose, ImageView ivCollection,
      ConstraintLayout knowledgePointExplanation, ConstraintLayout ll01, LinearLayout llImgPre,
      LinearLayout llTaskTitle, ProgressBar loadDetail, SmartRefreshLayout refresh,
      NestedScrollView scroll, TabLayout tab, TitleBar title, SupperTextView tv01,
      TextView tvAnnexLabel, TextView tvBodyLabel, SupperTextView tvCollection,
      SupperTextView tvDownload, SupperTextView tvInsertANote, SupperTextView tvInsertANoteHistory,
      SupperTextView tvLabel, SupperTextView tvLast, SupperTextView tvLastLabel,
      SupperTextView tvNext, SupperTextView tvNextLabel, SupperTextView tvTips,
      SupperTextView tvUrl, SupperTextView tvUrlDesc, WebView tvUrlDescValue,
      SupperTextView tvUrlLabel, SupperTextView tvUrlTitle, SupperTextView tvUrlValue,
      RecyclerView videoList, View view02, Space viewLoad2, ViewPager2 vp2, MyVideoPlayer vvPlay,
      AgentWebView webView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentList = attachmentList;
    this.clInsertNote = clInsertNote;
    this.clPage = clPage;
    this.clRoot = clRoot;
    this.clTaskTitle = clTaskTitle;
    this.clTop = clTop;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivCollection = ivCollection;
    this.knowledgePointExplanation = knowledgePointExplanation;
    this.ll01 = ll01;
    this.llImgPre = llImgPre;
    this.llTaskTitle = llTaskTitle;
    this.loadDetail = loadDetail;
    this.refresh = refresh;
    this.scroll = scroll;
    this.tab = tab;
    this.title = title;
    this.tv01 = tv01;
    this.tvAnnexLabel = tvAnnexLabel;
    this.tvBodyLabel = tvBodyLabel;
    this.tvCollection = tvCollection;
    this.tvDownload = tvDownload;
    this.tvInsertANote = tvInsertANote;
    this.tvInsertANoteHistory = tvInsertANoteHistory;
    this.tvLabel = tvLabel;
    this.tvLast = tvLast;
    this.tvLastLabel = tvLastLabel;
    this.tvNext = tvNext;
    this.tvNextLabel = tvNextLabel;
    this.tvTips = tvTips;
    this.tvUrl = tvUrl;
    this.tvUrlDesc = tvUrlDesc;
    this.tvUrlDescValue = tvUrlDescValue;
    this.tvUrlLabel = tvUrlLabel;
    this.tvUrlTitle = tvUrlTitle;
    this.tvUrlValue = tvUrlValue;
    this.videoList = videoList;
    this.view02 = view02;
    this.viewLoad2 = viewLoad2;
    this.vp2 = vp2;
    this.vvPlay = vvPlay;
    this.webView = webView;
    this.webview = webview;
  }

  /**
   * The subclass decides whether setting the model also requests a rebind.
   */
  public abstract void setModel(@Nullable CoursewareDetailSpocActivityModel Model);

  @Nullable
  public CoursewareDetailSpocActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCoursewareDetailsSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewareDetailsSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityCoursewareDetailsSpocBinding>inflateInternal(inflater, R.layout.activity_courseware_details_spoc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursewareDetailsSpocBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewareDetailsSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursewareDetailsSpocBinding>inflateInternal(inflater, R.layout.activity_courseware_details_spoc, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_courseware_details_spoc layout, because the
   * binding is built for that layout id.
   */
  public static ActivityCoursewareDetailsSpocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursewareDetailsSpocBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being this type.
    return (ActivityCoursewareDetailsSpocBinding)bind(component, view, R.layout.activity_courseware_details_spoc);
  }
}
