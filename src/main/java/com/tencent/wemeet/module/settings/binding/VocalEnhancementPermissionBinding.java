/*
 * Creates and binds the vocal-enhancement permission layout: title, content, agree and disagree
 * texts inside two ConstraintLayouts, plus a vertical Guideline. The inflate overloads build the
 * view from its layout resource and pass it to bind, which requires a
 * VocalEnhancementPermissionView root. That root is held in both rootView and rootRef.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.VocalEnhancementPermissionView;

public final class VocalEnhancementPermissionBinding implements ViewBinding {
  private final VocalEnhancementPermissionView rootView;

  public final ConstraintLayout layoutClick;

  public final ConstraintLayout layoutContent;

  /**
   * A Guideline positions other views within the ConstraintLayout and draws nothing itself.
   */
  public final Guideline lineVertical;

  public final TextView tvAgree;

  public final TextView tvContent;

  public final TextView tvDisagree;

  public final TextView tvTitle;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  public final VocalEnhancementPermissionView rootRef;

  private VocalEnhancementPermissionBinding(VocalEnhancementPermissionView rootView,
      ConstraintLayout layoutClick, ConstraintLayout layoutContent, Guideline lineVertical,
      TextView tvAgree, TextView tvContent, TextView tvDisagree, TextView tvTitle,
      VocalEnhancementPermissionView rootRef) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.layoutContent = layoutContent;
    this.lineVertical = lineVertical;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
    this.rootRef = rootRef;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public VocalEnhancementPermissionView getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  public static VocalEnhancementPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VocalEnhancementPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params and inflate
    // returns the new root; attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.wm_settings_activity_vocal_enhancement_permission, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException in addView, so
    // a parent is needed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VocalEnhancementPermissionBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks to the shared error path, with id left at the missing view's
    // identifier.
    missingId: {
      id = R.id.layoutClick;
      ConstraintLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      Guideline lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, and the same cast value fills both
      // rootView and rootRef.
      return new VocalEnhancementPermissionBinding((VocalEnhancementPermissionView) rootView,
          layoutClick, layoutContent, lineVertical, tvAgree, tvContent, tvDisagree, tvTitle,
          (VocalEnhancementPermissionView) rootView);
    }
    // Example: if tvAgree is missing, id is R.id.tvAgree and the exception names it; tvContent and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
