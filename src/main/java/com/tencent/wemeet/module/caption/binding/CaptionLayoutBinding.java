/*
 * Binds the caption overlay layout, which has eleven child views. They are a background, a tip, an
 * original-language group and a target-language group, and a trial view. Each language group has a
 * ConstraintLayout, a CaptionLanguageView and two AvatarViews. inflate adds the layout's views
 * straight into the given parent and then binds against that parent, so the parent itself becomes
 * the binding root. bind looks up every id in a fixed order and either returns a binding with all
 * fields set or throws for the first id that is absent.
 */
package com.tencent.wemeet.module.caption.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.professional.view.ProFeatureTrialView;
import com.tencent.wemeet.module.caption.R;
import com.tencent.wemeet.module.caption.view.CaptionLanguageView;
import com.tencent.wemeet.module.caption.view.CaptionParentView;
import com.tencent.wemeet.module.caption.view.CaptionTipView;
import com.tencent.wemeet.sdk.meeting.AvatarView;

import java.util.Objects;

public final class CaptionLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because inflate passes in whatever parent the caller supplied rather
   * than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CaptionParentView bgView;

  @NonNull
  public final CaptionTipView captionTipView;

  @NonNull
  public final AvatarView originalFirstAvatar;

  @NonNull
  public final ConstraintLayout originalLayout;

  @NonNull
  public final AvatarView originalSecondAvatar;

  @NonNull
  public final CaptionLanguageView originalView;

  @NonNull
  public final AvatarView targetFirstAvatar;

  @NonNull
  public final ConstraintLayout targetLayout;

  @NonNull
  public final AvatarView targetSecondAvatar;

  @NonNull
  public final CaptionLanguageView targetView;

  @NonNull
  public final ProFeatureTrialView trialView;

  private CaptionLayoutBinding(@NonNull View rootView, @NonNull CaptionParentView bgView,
      @NonNull CaptionTipView captionTipView, @NonNull AvatarView originalFirstAvatar,
      @NonNull ConstraintLayout originalLayout, @NonNull AvatarView originalSecondAvatar,
      @NonNull CaptionLanguageView originalView, @NonNull AvatarView targetFirstAvatar,
      @NonNull ConstraintLayout targetLayout, @NonNull AvatarView targetSecondAvatar,
      @NonNull CaptionLanguageView targetView, @NonNull ProFeatureTrialView trialView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.captionTipView = captionTipView;
    this.originalFirstAvatar = originalFirstAvatar;
    this.originalLayout = originalLayout;
    this.originalSecondAvatar = originalSecondAvatar;
    this.originalView = originalView;
    this.targetFirstAvatar = targetFirstAvatar;
    this.targetLayout = targetLayout;
    this.targetSecondAvatar = targetSecondAvatar;
    this.targetView = targetView;
    this.trialView = trialView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the two-argument inflate attaches the inflated views to it, and
   * bind then searches those views under that same parent.
   */
  @NonNull
  public static CaptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_layout_caption_view, parent);
    // Binds against the parent, not a separately inflated root, so getRoot later returns the
    // caller's own ViewGroup.
    return bind(parent);
  }

  /**
   * Works through a labeled block. Each lookup first stores its id in id, and a null result breaks
   * out of the block, leaving id on the view that was missing. Control reaches the return inside
   * the block only when all eleven lookups succeed.
   */
  @NonNull
  public static CaptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgView;
      CaptionParentView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.captionTipView;
      CaptionTipView captionTipView = ViewBindings.findChildViewById(rootView, id);
      if (captionTipView == null) {
        break missingId;
      }

      // Lookup order only decides which missing id is reported. For example, if both
      // originalLayout and targetLayout are absent, the error names originalLayout, because it is
      // tried first.
      id = R.id.originalFirstAvatar;
      AvatarView originalFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (originalFirstAvatar == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      ConstraintLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.originalSecondAvatar;
      AvatarView originalSecondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (originalSecondAvatar == null) {
        break missingId;
      }

      id = R.id.originalView;
      CaptionLanguageView originalView = ViewBindings.findChildViewById(rootView, id);
      if (originalView == null) {
        break missingId;
      }

      id = R.id.targetFirstAvatar;
      AvatarView targetFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (targetFirstAvatar == null) {
        break missingId;
      }

      id = R.id.targetLayout;
      ConstraintLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetLayout == null) {
        break missingId;
      }

      id = R.id.targetSecondAvatar;
      AvatarView targetSecondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (targetSecondAvatar == null) {
        break missingId;
      }

      id = R.id.targetView;
      CaptionLanguageView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.trialView;
      ProFeatureTrialView trialView = ViewBindings.findChildViewById(rootView, id);
      if (trialView == null) {
        break missingId;
      }

      return new CaptionLayoutBinding(rootView, bgView, captionTipView, originalFirstAvatar,
          originalLayout, originalSecondAvatar, originalView, targetFirstAvatar, targetLayout,
          targetSecondAvatar, targetView, trialView);
    }
    // Turns the numeric id into its full resource name for the message, so a miss on targetView
    // reports the package-qualified id/targetView entry. The thrown type is NullPointerException
    // even though the cause is a layout that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
