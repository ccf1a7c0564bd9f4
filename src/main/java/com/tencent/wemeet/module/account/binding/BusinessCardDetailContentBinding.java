/*
 * Binds an already inflated content block whose root must be a ConstraintLayout. It exposes a
 * landscape set and a portrait set of views, each with an avatar view, a basic container, and
 * company, name and position text views, plus one certification image. There is no inflate method,
 * so the root comes from elsewhere; BusinessCardDetailBinding, for example, passes the view it
 * finds under id tvBusinessCardDetailBasic. bind looks up all eleven views in order and stops at
 * the first missing id with a NullPointerException naming it. getRoot and getRootLayout return the
 * same object, the latter typed as ConstraintLayout.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.business_card.BusinessCardAvatarView;

public final class BusinessCardDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCertification;

  /**
   * The lookup casts to BusinessCardAvatarView, so a view of a different class under this id fails
   * with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final BusinessCardAvatarView layoutBusinessCardDetailLandscapeAvatar;

  @NonNull
  public final BusinessCardAvatarView layoutBusinessCardDetailPortraitAvatar;

  /**
   * The landscape and portrait containers are both required. bind neither chooses between them nor
   * changes their visibility, so the layout must contain both whatever the orientation.
   */
  @NonNull
  public final ConstraintLayout layoutLandscapeBasic;

  @NonNull
  public final ConstraintLayout layoutPortraitBasic;

  /**
   * The landscape text views mirror the portrait ones below, field for field; code that fills one
   * set has a matching field in the other.
   */
  @NonNull
  public final TextView tvBusinessCardDetailLandscapeCompany;

  @NonNull
  public final TextView tvBusinessCardDetailLandscapeName;

  @NonNull
  public final TextView tvBusinessCardDetailLandscapePosition;

  @NonNull
  public final TextView tvBusinessCardDetailPortraitCompany;

  @NonNull
  public final TextView tvBusinessCardDetailPortraitName;

  @NonNull
  public final TextView tvBusinessCardDetailPortraitPosition;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View to satisfy ViewBinding.
    return getRootLayout();
  }

  private BusinessCardDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCertification,
      @NonNull BusinessCardAvatarView layoutBusinessCardDetailLandscapeAvatar,
      @NonNull BusinessCardAvatarView layoutBusinessCardDetailPortraitAvatar,
      @NonNull ConstraintLayout layoutLandscapeBasic,
      @NonNull ConstraintLayout layoutPortraitBasic,
      @NonNull TextView tvBusinessCardDetailLandscapeCompany,
      @NonNull TextView tvBusinessCardDetailLandscapeName,
      @NonNull TextView tvBusinessCardDetailLandscapePosition,
      @NonNull TextView tvBusinessCardDetailPortraitCompany,
      @NonNull TextView tvBusinessCardDetailPortraitName,
      @NonNull TextView tvBusinessCardDetailPortraitPosition) {
    this.rootView = rootView;
    this.ivCertification = ivCertification;
    this.layoutBusinessCardDetailLandscapeAvatar = layoutBusinessCardDetailLandscapeAvatar;
    this.layoutBusinessCardDetailPortraitAvatar = layoutBusinessCardDetailPortraitAvatar;
    this.layoutLandscapeBasic = layoutLandscapeBasic;
    this.layoutPortraitBasic = layoutPortraitBasic;
    this.tvBusinessCardDetailLandscapeCompany = tvBusinessCardDetailLandscapeCompany;
    this.tvBusinessCardDetailLandscapeName = tvBusinessCardDetailLandscapeName;
    this.tvBusinessCardDetailLandscapePosition = tvBusinessCardDetailLandscapePosition;
    this.tvBusinessCardDetailPortraitCompany = tvBusinessCardDetailPortraitCompany;
    this.tvBusinessCardDetailPortraitName = tvBusinessCardDetailPortraitName;
    this.tvBusinessCardDetailPortraitPosition = tvBusinessCardDetailPortraitPosition;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BusinessCardDetailContentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivCertification;
      // findChildViewById searches the descendants of rootView. The root itself is never matched
      // here, and a root that is not a ViewGroup yields null, so the first break is taken.
      ImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.layoutBusinessCardDetailLandscapeAvatar;
      // The same lookup as the portrait avatar below. The two differ only by id, so swapping the
      // ids in the layout would silently swap the fields.
      BusinessCardAvatarView layoutBusinessCardDetailLandscapeAvatar =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCardDetailLandscapeAvatar == null) {
        break missingId;
      }

      id = R.id.layoutBusinessCardDetailPortraitAvatar;
      BusinessCardAvatarView layoutBusinessCardDetailPortraitAvatar =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCardDetailPortraitAvatar == null) {
        break missingId;
      }

      id = R.id.layoutLandscapeBasic;
      ConstraintLayout layoutLandscapeBasic = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandscapeBasic == null) {
        break missingId;
      }

      id = R.id.layoutPortraitBasic;
      ConstraintLayout layoutPortraitBasic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortraitBasic == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardDetailLandscapeCompany;
      // The three landscape text lookups run before the three portrait ones; this order decides
      // which id is reported when several are missing.
      TextView tvBusinessCardDetailLandscapeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDetailLandscapeCompany == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardDetailLandscapeName;
      TextView tvBusinessCardDetailLandscapeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDetailLandscapeName == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardDetailLandscapePosition;
      TextView tvBusinessCardDetailLandscapePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDetailLandscapePosition == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardDetailPortraitCompany;
      TextView tvBusinessCardDetailPortraitCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDetailPortraitCompany == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardDetailPortraitName;
      TextView tvBusinessCardDetailPortraitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDetailPortraitName == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardDetailPortraitPosition;
      TextView tvBusinessCardDetailPortraitPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDetailPortraitPosition == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has passed. A root of another
      // type with all its children present throws ClassCastException here, whereas a missing child
      // is reported first as a NullPointerException.
      return new BusinessCardDetailContentBinding((ConstraintLayout) rootView, ivCertification,
          layoutBusinessCardDetailLandscapeAvatar, layoutBusinessCardDetailPortraitAvatar,
          layoutLandscapeBasic, layoutPortraitBasic, tvBusinessCardDetailLandscapeCompany,
          tvBusinessCardDetailLandscapeName, tvBusinessCardDetailLandscapePosition,
          tvBusinessCardDetailPortraitCompany, tvBusinessCardDetailPortraitName,
          tvBusinessCardDetailPortraitPosition);
    }
    // getResourceName turns the numeric id into its resource name for the message. Only the first
    // failing id is named, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
