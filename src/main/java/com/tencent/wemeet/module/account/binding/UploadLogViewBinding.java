/*
 * Binds the views of layout wm_account_upload_log_view. These include buttons, a text field, table
 * rows for a date and a time range, progress indicators, and two group containers. inflate
 * attaches the layout to the given parent and binds that parent, so getRoot returns the parent.
 * bind looks up all twenty-two views in alphabetical order of their field names, and constructs
 * the binding only when every lookup succeeds. The first missing id ends it with a
 * NullPointerException naming that resource. bind only finds and stores views; it sets no text,
 * listeners, visibility or progress.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.uikit.widget.box.WMTextField;
import com.tencent.wemeet.uikit.widget.button.WMPushButton;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

import java.util.Objects;

public final class UploadLogViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * All three push buttons are required. bind attaches no listeners to them, so click handling is
   * up to whoever holds the binding.
   */
  @NonNull
  public final WMPushButton btnUploadLogNegative;

  @NonNull
  public final WMPushButton btnUploadLogPositive;

  @NonNull
  public final WMPushButton btnUploadLogStart;

  /**
   * The two dividers are typed as plain View, so their lookups can fail only when the id is
   * absent, never through a cast.
   */
  @NonNull
  public final View dividerUploadLogDate;

  @NonNull
  public final View dividerUploadLogStartTime;

  /**
   * The lookup casts to WMTextField, so a view of another class under this id throws
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final WMTextField etUploadLogDesc;

  /**
   * Both group containers are required at once, even though they have different classes,
   * ScrollView and ConstraintLayout. Their visibility is whatever the layout declares until a
   * caller changes it.
   */
  @NonNull
  public final ScrollView groupUploadEdit;

  @NonNull
  public final ConstraintLayout groupUploading;

  /**
   * The three WMTableItem rows are looked up as date, end time, then start time. This is the
   * alphabetical order of their field names, so if several are missing it is also the order in
   * which they would be reported.
   */
  @NonNull
  public final WMTableItem tpUploadLogDate;

  @NonNull
  public final WMTableItem tpUploadLogEndTime;

  @NonNull
  public final WMTableItem tpUploadLogStartTime;

  @NonNull
  public final TextView tvUploadLogDescTitle;

  @NonNull
  public final TextView tvUploadLogProgress;

  @NonNull
  public final TextView tvUploadLogProgressStatus;

  /**
   * Kept under its field name tvUploadLogoDesc, which differs from tvUploadLogDescTitle above;
   * each is bound to its own id.
   */
  @NonNull
  public final TextView tvUploadLogoDesc;

  @NonNull
  public final TextView tvUploadStatus;

  @NonNull
  public final HeaderView uploadLogHeaderView;

  @NonNull
  public final ImageView uploadLogLogo;

  /**
   * Stored as a plain ProgressBar. bind sets neither its progress nor its maximum, so those start
   * at the layout's values.
   */
  @NonNull
  public final ProgressBar uploadLogProgressBar;

  @NonNull
  public final ImageView uploadLogProgressIcon;

  @NonNull
  public final ImageView uploadingLogLogo;

  /**
   * Private, so the only route to an instance is bind, which passes all twenty-two non-null views
   * in field order.
   */
  private UploadLogViewBinding(@NonNull View rootView, @NonNull LinearLayout bottomLayout,
      @NonNull WMPushButton btnUploadLogNegative, @NonNull WMPushButton btnUploadLogPositive,
      @NonNull WMPushButton btnUploadLogStart, @NonNull View dividerUploadLogDate,
      @NonNull View dividerUploadLogStartTime, @NonNull WMTextField etUploadLogDesc,
      @NonNull ScrollView groupUploadEdit, @NonNull ConstraintLayout groupUploading,
      @NonNull WMTableItem tpUploadLogDate, @NonNull WMTableItem tpUploadLogEndTime,
      @NonNull WMTableItem tpUploadLogStartTime, @NonNull TextView tvUploadLogDescTitle,
      @NonNull TextView tvUploadLogProgress, @NonNull TextView tvUploadLogProgressStatus,
      @NonNull TextView tvUploadLogoDesc, @NonNull TextView tvUploadStatus,
      @NonNull HeaderView uploadLogHeaderView, @NonNull ImageView uploadLogLogo,
      @NonNull ProgressBar uploadLogProgressBar, @NonNull ImageView uploadLogProgressIcon,
      @NonNull ImageView uploadingLogLogo) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnUploadLogNegative = btnUploadLogNegative;
    this.btnUploadLogPositive = btnUploadLogPositive;
    this.btnUploadLogStart = btnUploadLogStart;
    this.dividerUploadLogDate = dividerUploadLogDate;
    this.dividerUploadLogStartTime = dividerUploadLogStartTime;
    this.etUploadLogDesc = etUploadLogDesc;
    this.groupUploadEdit = groupUploadEdit;
    this.groupUploading = groupUploading;
    this.tpUploadLogDate = tpUploadLogDate;
    this.tpUploadLogEndTime = tpUploadLogEndTime;
    this.tpUploadLogStartTime = tpUploadLogStartTime;
    this.tvUploadLogDescTitle = tvUploadLogDescTitle;
    this.tvUploadLogProgress = tvUploadLogProgress;
    this.tvUploadLogProgressStatus = tvUploadLogProgressStatus;
    this.tvUploadLogoDesc = tvUploadLogoDesc;
    this.tvUploadStatus = tvUploadStatus;
    this.uploadLogHeaderView = uploadLogHeaderView;
    this.uploadLogLogo = uploadLogLogo;
    this.uploadLogProgressBar = uploadLogProgressBar;
    this.uploadLogProgressIcon = uploadLogProgressIcon;
    this.uploadingLogLogo = uploadingLogLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent means the new views join parent's children, and bind(parent) then
    // searches them there.
    inflater.inflate(R.layout.wm_account_upload_log_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UploadLogViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches beneath rootView. A root that is not a ViewGroup makes this
      // first lookup return null, so bottomLayout is reported as missing.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnUploadLogNegative;
      WMPushButton btnUploadLogNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLogNegative == null) {
        break missingId;
      }

      id = R.id.btnUploadLogPositive;
      WMPushButton btnUploadLogPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLogPositive == null) {
        break missingId;
      }

      id = R.id.btnUploadLogStart;
      WMPushButton btnUploadLogStart = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLogStart == null) {
        break missingId;
      }

      id = R.id.dividerUploadLogDate;
      View dividerUploadLogDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerUploadLogDate == null) {
        break missingId;
      }

      id = R.id.dividerUploadLogStartTime;
      View dividerUploadLogStartTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerUploadLogStartTime == null) {
        break missingId;
      }

      id = R.id.etUploadLogDesc;
      WMTextField etUploadLogDesc = ViewBindings.findChildViewById(rootView, id);
      if (etUploadLogDesc == null) {
        break missingId;
      }

      id = R.id.groupUploadEdit;
      // A view of another class with this id makes the assignment throw ClassCastException instead
      // of breaking out, and the same holds for every typed lookup here.
      ScrollView groupUploadEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupUploadEdit == null) {
        break missingId;
      }

      id = R.id.groupUploading;
      ConstraintLayout groupUploading = ViewBindings.findChildViewById(rootView, id);
      if (groupUploading == null) {
        break missingId;
      }

      id = R.id.tpUploadLogDate;
      WMTableItem tpUploadLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tpUploadLogDate == null) {
        break missingId;
      }

      id = R.id.tpUploadLogEndTime;
      WMTableItem tpUploadLogEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tpUploadLogEndTime == null) {
        break missingId;
      }

      id = R.id.tpUploadLogStartTime;
      WMTableItem tpUploadLogStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tpUploadLogStartTime == null) {
        break missingId;
      }

      id = R.id.tvUploadLogDescTitle;
      TextView tvUploadLogDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLogDescTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadLogProgress;
      TextView tvUploadLogProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLogProgress == null) {
        break missingId;
      }

      id = R.id.tvUploadLogProgressStatus;
      TextView tvUploadLogProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLogProgressStatus == null) {
        break missingId;
      }

      id = R.id.tvUploadLogoDesc;
      TextView tvUploadLogoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLogoDesc == null) {
        break missingId;
      }

      id = R.id.tvUploadStatus;
      TextView tvUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      id = R.id.uploadLogHeaderView;
      HeaderView uploadLogHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogHeaderView == null) {
        break missingId;
      }

      id = R.id.uploadLogLogo;
      ImageView uploadLogLogo = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogLogo == null) {
        break missingId;
      }

      id = R.id.uploadLogProgressBar;
      ProgressBar uploadLogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogProgressBar == null) {
        break missingId;
      }

      id = R.id.uploadLogProgressIcon;
      ImageView uploadLogProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogProgressIcon == null) {
        break missingId;
      }

      // The last check. Reaching the return below proves that all twenty-two views were found.
      id = R.id.uploadingLogLogo;
      ImageView uploadingLogLogo = ViewBindings.findChildViewById(rootView, id);
      if (uploadingLogLogo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Because many of them share a type,
      // swapping two of the same type would compile but bind the wrong views.
      return new UploadLogViewBinding(rootView, bottomLayout, btnUploadLogNegative,
          btnUploadLogPositive, btnUploadLogStart, dividerUploadLogDate, dividerUploadLogStartTime,
          etUploadLogDesc, groupUploadEdit, groupUploading, tpUploadLogDate, tpUploadLogEndTime,
          tpUploadLogStartTime, tvUploadLogDescTitle, tvUploadLogProgress,
          tvUploadLogProgressStatus, tvUploadLogoDesc, tvUploadStatus, uploadLogHeaderView,
          uploadLogLogo, uploadLogProgressBar, uploadLogProgressIcon, uploadingLogLogo);
    }
    // For example, if only uploadLogProgressIcon and uploadingLogLogo were missing, id would hold
    // R.id.uploadLogProgressIcon at the break. The message would then end with that resource name,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
