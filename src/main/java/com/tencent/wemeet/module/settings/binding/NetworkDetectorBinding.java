/*
 * Binds the network-detection screen. bind takes a NetworkDetectorView root, finds seventeen
 * required descendants by resource id and stores them in public final fields that the screen's
 * code drives. Lookups run in a fixed order and stop at the first missing view, which is reported
 * by its resource name. The root is exposed twice, through getRootView and through the
 * networkDetectorView field, and both hold the same object.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.activity.NetworkDetectorView;
import com.tencent.wemeet.module.settings.activity.WrapHeightImageView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class NetworkDetectorBinding implements ViewBinding {
  /**
   * Typed as NetworkDetectorView so getRootView hands callers the custom view without a cast.
   */
  private final NetworkDetectorView rootView;

  /**
   * A RelativeLayout rather than a Button, so click handling for the begin action goes on this
   * container.
   */
  public final RelativeLayout btnBeginDetect;

  public final Button btnReDetect;

  public final HeaderView headerView;

  public final WrapHeightImageView ivPageBottom;

  public final ImageView ivSuccessIcon;

  public final RelativeLayout layoutBeginDetect;

  public final RelativeLayout layoutDetectResult;

  /**
   * Filled from R.id.layout_detect_result_head, whose spelling differs from this field's name.
   */
  public final RelativeLayout layoutDetectResultHead;

  /**
   * Filled from R.id.llReReDetect, not from an id spelled like the field.
   */
  public final LinearLayout llReDetect;

  /**
   * 当前检测状态 loading 图标
   */
  public final ProgressBar progressbarDetecting;

  public final RecyclerView rvNetworkInfos;

  public final TextView tvBtnText;

  /**
   * 检测结果 title
   */
  public final TextView tvDetectResult;

  public final TextView tvDetectResultDes;

  public final TextView tvDetectorDes;

  /**
   * Filled from R.id.tvDetectoringCount.
   */
  public final TextView tvDetectingCount;

  /**
   * Filled from R.id.vTitleLine and typed as a plain View, so only View methods are available
   * without a cast.
   */
  public final View titleLine;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  public final NetworkDetectorView networkDetectorView;

  /**
   * Arguments are positional: the first two are the same root and the rest follow the field order.
   * Five are TextViews and four are RelativeLayouts, so swapping two of them would still compile
   * and silently bind the wrong view.
   */
  private NetworkDetectorBinding(NetworkDetectorView rootView, NetworkDetectorView networkDetectorView,
      RelativeLayout btnBeginDetect, Button btnReDetect, HeaderView headerView,
      WrapHeightImageView ivPageBottom, ImageView ivSuccessIcon, RelativeLayout layoutBeginDetect,
      RelativeLayout layoutDetectResult, RelativeLayout layoutDetectResultHead, LinearLayout llReDetect,
      ProgressBar progressbarDetecting, RecyclerView rvNetworkInfos, TextView tvBtnText,
      TextView tvDetectResult, TextView tvDetectResultDes, TextView tvDetectorDes,
      TextView tvDetectingCount, View titleLine) {
    this.rootView = rootView;
    this.networkDetectorView = networkDetectorView;
    this.btnBeginDetect = btnBeginDetect;
    this.btnReDetect = btnReDetect;
    this.headerView = headerView;
    this.ivPageBottom = ivPageBottom;
    this.ivSuccessIcon = ivSuccessIcon;
    this.layoutBeginDetect = layoutBeginDetect;
    this.layoutDetectResult = layoutDetectResult;
    this.layoutDetectResultHead = layoutDetectResultHead;
    this.llReDetect = llReDetect;
    this.progressbarDetecting = progressbarDetecting;
    this.rvNetworkInfos = rvNetworkInfos;
    this.tvBtnText = tvBtnText;
    this.tvDetectResult = tvDetectResult;
    this.tvDetectResultDes = tvDetectResultDes;
    this.tvDetectorDes = tvDetectorDes;
    this.tvDetectingCount = tvDetectingCount;
    this.titleLine = titleLine;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public NetworkDetectorView getRootView() {
    return rootView;
  }

  public static NetworkDetectorBinding bind(View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when every child exists.
    NetworkDetectorView view = (NetworkDetectorView) rootView;
    int id;
    // A break from any failed lookup skips straight to the error path below; id is left at the
    // failing identifier.
    missingId: {
      id = R.id.btnBeginDetect;
      RelativeLayout btnBeginDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnBeginDetect == null) {
        break missingId;
      }

      id = R.id.btnReDetect;
      Button btnReDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnReDetect == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivPageBottom;
      WrapHeightImageView ivPageBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBottom == null) {
        break missingId;
      }

      id = R.id.ivSuccessIcon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.layoutBeginDetect;
      RelativeLayout layoutBeginDetect = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeginDetect == null) {
        break missingId;
      }

      id = R.id.layoutDetectResult;
      RelativeLayout layoutDetectResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectResult == null) {
        break missingId;
      }

      id = R.id.layout_detect_result_head;
      RelativeLayout layoutDetectResultHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectResultHead == null) {
        break missingId;
      }

      id = R.id.llReReDetect;
      LinearLayout llReDetect = ViewBindings.findChildViewById(rootView, id);
      if (llReDetect == null) {
        break missingId;
      }

      id = R.id.progressbarDetecting;
      ProgressBar progressbarDetecting = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDetecting == null) {
        break missingId;
      }

      id = R.id.rvNetworkInfos;
      RecyclerView rvNetworkInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvNetworkInfos == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvDetectResult;
      TextView tvDetectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectResult == null) {
        break missingId;
      }

      id = R.id.tvDetectResultDes;
      TextView tvDetectResultDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectResultDes == null) {
        break missingId;
      }

      id = R.id.tvDetectorDes;
      TextView tvDetectorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectorDes == null) {
        break missingId;
      }

      id = R.id.tvDetectoringCount;
      TextView tvDetectoringCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectoringCount == null) {
        break missingId;
      }

      id = R.id.vTitleLine;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      // Reaching this point means all seventeen lookups returned non-null; view fills both
      // rootView and networkDetectorView.
      return new NetworkDetectorBinding(view, view, btnBeginDetect,
          btnReDetect, headerView, ivPageBottom, ivSuccessIcon, layoutBeginDetect,
          layoutDetectResult, layoutDetectResultHead, llReDetect, progressbarDetecting,
          rvNetworkInfos, tvBtnText, tvDetectResult, tvDetectResultDes, tvDetectorDes,
          tvDetectoringCount, vTitleLine);
    }
    // Example: if only ivSuccessIcon is missing, the four earlier lookups pass and id stays at
    // R.id.ivSuccessIcon. The exception names that resource, and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
