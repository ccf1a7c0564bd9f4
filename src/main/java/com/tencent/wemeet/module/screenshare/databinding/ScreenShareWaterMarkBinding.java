/*
 * Wraps the watermark setting screen's single required child. Both inflate overloads end in bind.
 * bind looks up waterMarkSettingView below the root and throws, naming that id, if it is absent.
 * The root is kept as a plain View with no cast.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.screenshare.R;
import com.tencent.wemeet.module.screenshare.view.ScreenShareWaterMarkView;

/**
 * Binding for wm_activity_screen_share_water_mark_setting, the screen that holds the watermark
 * setting view.
 */
public final class ScreenShareWaterMarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ScreenShareWaterMarkView waterMarkSettingView;

  private ScreenShareWaterMarkBinding(@NonNull View rootView,
      @NonNull ScreenShareWaterMarkView waterMarkSettingView) {
    this.rootView = rootView;
    this.waterMarkSettingView = waterMarkSettingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenShareWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout params from a parent and
    // nothing is added, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenShareWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wm_activity_screen_share_water_mark_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenShareWaterMarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.waterMarkSettingView;
      ScreenShareWaterMarkView waterMarkSettingView = ViewBindings.findChildViewById(rootView, id);
      // If the view is absent, the constructor is skipped and control falls through to the
      // exception below.
      if (waterMarkSettingView == null) {
        break missingId;
      }

      return new ScreenShareWaterMarkBinding(rootView, waterMarkSettingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
