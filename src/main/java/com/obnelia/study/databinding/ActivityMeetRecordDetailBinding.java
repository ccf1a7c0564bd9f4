/*
 * Exposes the views of activity_meet_record_detail as final typed fields, among them a
 * MyVideoPlayer and three SupperTextView fields, and offers static inflate and bind factories for
 * that layout. The subclass resolves the views and passes them to the constructor, which stores
 * each once. No variable is declared, so callers use the binding only to reach views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.MyVideoPlayer;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for activity_meet_record_detail: the views with ids that MeetRecordDetailActivity uses.
 */
public abstract class ActivityMeetRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBody;

  @NonNull
  public final SupperTextView tvMeetName;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * Typed as MyVideoPlayer rather than a platform view, so the layout must declare that class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final MyVideoPlayer video;

  /**
   * The five parameters arrive in the order the subclass reads slots 1 to 5 of its bindings array;
   * each is stored once into a final field.
   */
  protected ActivityMeetRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar title, SupperTextView tvBody, SupperTextView tvMeetName,
      SupperTextView tvTime, MyVideoPlayer video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvBody = tvBody;
    this.tvMeetName = tvMeetName;
    this.tvTime = tvTime;
    this.video = video;
  }

  @NonNull
  public static ActivityMeetRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMeetRecordDetailBinding>inflateInternal(inflater, R.layout.activity_meet_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityMeetRecordDetailBinding>inflateInternal(inflater, R.layout.activity_meet_record_detail, null, false, component);
  }

  public static ActivityMeetRecordDetailBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeetRecordDetailBinding)bind(component, view, R.layout.activity_meet_record_detail);
  }
}
