/*
 * Binds the 24 views of layout R.layout.wm_screen_share_water_mark_view to typed final fields.
 * inflate adds the layout directly into parent and binds parent. bind looks up every id and then
 * calls the private constructor, or throws a NullPointerException naming the first id it could not
 * find. Field names often differ from their ids, so the lookup steps in bind are the authority for
 * which view lands in which field. Unlike a detached binding, the root is never cast, so any View
 * works as root.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.screenshare.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.TopBubbleView;
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch;

public final class ScreenShareWaterMarkBinding2 implements ViewBinding {
  /**
   * Plain View, because after inflate the root is the caller's parent, whose exact type is unknown
   * here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView businessText;

  @NonNull
  public final ConstraintLayout businessLayout;

  @NonNull
  public final CommonRedDotView multiRedDotView;

  @NonNull
  public final TextView singleButton;

  @NonNull
  public final TextView multiButton;

  @NonNull
  public final TextView singleTitle;

  @NonNull
  public final TextView multiTitle;

  @NonNull
  public final ConstraintLayout singleLayout;

  /**
   * Holds the WMSwitch found under id cbNotesSettingCheckbox; the CheckBox found under
   * waterMarkSettingCheckbox is settingCheckBox, so the two names are easy to confuse.
   */
  @NonNull
  public final WMSwitch checkbox;

  @NonNull
  public final TopBubbleView multiBubbleTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final HeaderView settingHeader;

  @NonNull
  public final ConstraintLayout screenNoteLayout;

  @NonNull
  public final ImageView multiHelpIcon;

  @NonNull
  public final ScrollView settingContent;

  @NonNull
  public final ConstraintLayout multiLayout;

  @NonNull
  public final FrameLayout rightIconLayout;

  /**
   * From id waterMarkSettingCheckbox. Distinct from checkbox, which is a WMSwitch.
   */
  @NonNull
  public final CheckBox settingCheckBox;

  @NonNull
  public final TextView styleText;

  @NonNull
  public final ImageView styleImage;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView settingDesText;

  @NonNull
  public final TextView notesSettingTitle;

  /**
   * Private, reached only from bind once all 24 views are found. Eleven parameters are TextView
   * and four are ConstraintLayout, so reordering them here or at the call site compiles silently
   * but binds a field to the wrong view.
   */
  private ScreenShareWaterMarkBinding2(@NonNull View rootView, @NonNull TextView businessText,
      @NonNull ConstraintLayout businessLayout, @NonNull CommonRedDotView multiRedDotView,
      @NonNull TextView singleButton, @NonNull TextView multiButton, @NonNull TextView singleTitle,
      @NonNull TextView multiTitle, @NonNull ConstraintLayout singleLayout, @NonNull WMSwitch checkbox,
      @NonNull TopBubbleView multiBubbleTip, @NonNull TextView title,
      @NonNull HeaderView settingHeader, @NonNull ConstraintLayout screenNoteLayout,
      @NonNull ImageView multiHelpIcon,
      @NonNull ScrollView settingContent, @NonNull ConstraintLayout multiLayout,
      @NonNull FrameLayout rightIconLayout, @NonNull CheckBox settingCheckBox,
      @NonNull TextView styleText, @NonNull ImageView styleImage, @NonNull TextView imageText,
      @NonNull TextView selectText, @NonNull TextView settingDesText,
      @NonNull TextView notesSettingTitle) {
    this.rootView = rootView;
    this.businessText = businessText;
    this.businessLayout = businessLayout;
    this.multiRedDotView = multiRedDotView;
    this.singleButton = singleButton;
    this.multiButton = multiButton;
    this.singleTitle = singleTitle;
    this.multiTitle = multiTitle;
    this.singleLayout = singleLayout;
    this.checkbox = checkbox;
    this.multiBubbleTip = multiBubbleTip;
    this.title = title;
    this.settingHeader = settingHeader;
    this.screenNoteLayout = screenNoteLayout;
    this.multiHelpIcon = multiHelpIcon;
    this.settingContent = settingContent;
    this.multiLayout = multiLayout;
    this.rightIconLayout = rightIconLayout;
    this.settingCheckBox = settingCheckBox;
    this.styleText = styleText;
    this.styleImage = styleImage;
    this.imageText = imageText;
    this.selectText = selectText;
    this.settingDesText = settingDesText;
    this.notesSettingTitle = notesSettingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenShareWaterMarkBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails here with the message "parent" rather than inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the layout's views are attached to parent at once.
    inflater.inflate(R.layout.wm_screen_share_water_mark_view, parent);
    // parent is bound because the inflated views now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static ScreenShareWaterMarkBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cbNotesSettingCheckbox;
      WMSwitch checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivNotesMarkSettingMultiHelp;
      ImageView multiHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiHelpIcon == null) {
        break missingId;
      }

      id = R.id.multiRedDotView;
      CommonRedDotView multiRedDotView = ViewBindings.findChildViewById(rootView, id);
      if (multiRedDotView == null) {
        break missingId;
      }

      id = R.id.tvNotesSettingTitle;
      TextView notesSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesSettingTitle == null) {
        break missingId;
      }

      id = R.id.waterMarkScreenNoteLayout;
      ConstraintLayout screenNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenNoteLayout == null) {
        break missingId;
      }

      // businessLayout comes from id waterMarkSettingBusinessLayout. The field names here mostly
      // drop that id prefix.
      id = R.id.waterMarkSettingBusinessLayout;
      ConstraintLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingBusinessText;
      TextView businessText = ViewBindings.findChildViewById(rootView, id);
      if (businessText == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingCheckbox;
      CheckBox settingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckBox == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingContent;
      ScrollView settingContent = ViewBindings.findChildViewById(rootView, id);
      if (settingContent == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingDesText;
      TextView settingDesText = ViewBindings.findChildViewById(rootView, id);
      if (settingDesText == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingHeader;
      HeaderView settingHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingHeader == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingImageText;
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingMultiBubbleTip;
      TopBubbleView multiBubbleTip = ViewBindings.findChildViewById(rootView, id);
      if (multiBubbleTip == null) {
        break missingId;
      }

      // Button fields are TextView, not Button, so callers only get TextView methods on them.
      id = R.id.waterMarkSettingMultiButton;
      TextView multiButton = ViewBindings.findChildViewById(rootView, id);
      if (multiButton == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingMultiLayout;
      ConstraintLayout multiLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiLayout == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingMultiTitle;
      TextView multiTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiTitle == null) {
        break missingId;
      }

      // rightIconLayout is a FrameLayout even though its id ends in RightIcon.
      id = R.id.waterMarkSettingRightIcon;
      FrameLayout rightIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightIconLayout == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingSelectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingSingleButton;
      TextView singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingSingleLayout;
      ConstraintLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingSingleTitle;
      TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingStyleImage;
      ImageView styleImage = ViewBindings.findChildViewById(rootView, id);
      if (styleImage == null) {
        break missingId;
      }

      id = R.id.waterMarkSettingStyleText;
      TextView styleText = ViewBindings.findChildViewById(rootView, id);
      if (styleText == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every one of the 24 views was found.
      id = R.id.waterMarkSettingTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order
      // above. Keep each name matched to its parameter slot when adding or removing a view.
      return new ScreenShareWaterMarkBinding2(rootView, businessText, businessLayout,
          multiRedDotView, singleButton, multiButton, singleTitle, multiTitle, singleLayout,
          checkbox, multiBubbleTip, title, settingHeader, screenNoteLayout,
          multiHelpIcon, settingContent, multiLayout, rightIconLayout, settingCheckBox,
          styleText, styleImage, imageText, selectText, settingDesText, notesSettingTitle);
    }
    // getResourceName gives the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
