/*
 * Binds a setting row layout whose root is a LinearLayout and exposes eighteen child views: five
 * container layouts, two plain View dividers, an ImageView, a RedDotView, a CheckBox and eight
 * text views. bind requires all of them, so a row layout must declare all eighteen ids whether or
 * not a row uses them. The first missing id in lookup order aborts binding with a
 * NullPointerException. getRoot and getRootLayout return the same root, typed as View and as
 * LinearLayout.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.RedDotView;
import com.tencent.wemeet.module.settings.R;

public final class SettingItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Must be a LinearLayout in the layout; the generic lookup casts to this declared type, so
     * another widget under id clDesc throws ClassCastException.
     */
    public final LinearLayout clDesc;

    public final ConstraintLayout labSettingItem;

    /**
     * Typed as plain View, so any widget satisfies this lookup; dividerLine and
     * itemSettingDividerShort are the only ids here with no type requirement beyond View.
     */
    public final View dividerLine;

    public final View dividerShort;

    public final ImageView tipsIcon;

    public final ConstraintLayout rightButtonContent;

    public final FrameLayout rightIcon;

    public final LinearLayout titleLayout;

    public final RedDotView redDot;

    public final TextView subTitle;

    /**
     * Declared as CheckBox, so the view with id swLabSetting must be a CheckBox or a subclass of
     * it; any other widget fails the assignment cast in bind.
     */
    public final CheckBox switchView;

    public final TextView settingTitle;

    public final TextView titleLabel;

    public final TextView buttonAction;

    public final TextView buttonContent;

    public final TextView itemArrow;

    public final TextView itemContent;

    public final TextView labSettingTitle;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Eight TextView parameters sit side by side, so reordering arguments in bind would still
     * compile while attaching texts to the wrong fields.
     */
    private SettingItemBinding(LinearLayout rootView, LinearLayout clDesc, ConstraintLayout labSettingItem, View dividerLine, View dividerShort, ImageView tipsIcon, ConstraintLayout rightButtonContent, FrameLayout rightIcon, LinearLayout titleLayout, RedDotView redDot, TextView subTitle, CheckBox switchView, TextView settingTitle, TextView titleLabel, TextView buttonAction, TextView buttonContent, TextView itemArrow, TextView itemContent, TextView labSettingTitle) {
        this.rootView = rootView;
        this.clDesc = clDesc;
        this.labSettingItem = labSettingItem;
        this.dividerLine = dividerLine;
        this.dividerShort = dividerShort;
        this.tipsIcon = tipsIcon;
        this.rightButtonContent = rightButtonContent;
        this.rightIcon = rightIcon;
        this.titleLayout = titleLayout;
        this.redDot = redDot;
        this.subTitle = subTitle;
        this.switchView = switchView;
        this.settingTitle = settingTitle;
        this.titleLabel = titleLabel;
        this.buttonAction = buttonAction;
        this.buttonContent = buttonContent;
        this.itemArrow = itemArrow;
        this.itemContent = itemContent;
        this.labSettingTitle = labSettingTitle;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Lookups run in the order listed below, which is also the reporting order: with both
     * tvItemArrow and tvItemContent absent, the block stops at tvItemArrow and the message names
     * only that id.
     */
    public static SettingItemBinding bind(View view) {
        // viewId holds the id of the required child that was not found
        int viewId;
        missingId: {
        LinearLayout clDesc;
        viewId = R.id.clDesc;
        clDesc = ViewBindings.findChildViewById(view, viewId);
        if (clDesc == null) break missingId;

        ConstraintLayout labSettingItem;
        viewId = R.id.clLabSettingItem;
        labSettingItem = ViewBindings.findChildViewById(view, viewId);
        if (labSettingItem == null) break missingId;

        View dividerLine;
        viewId = R.id.dividerLine;
        dividerLine = ViewBindings.findChildViewById(view, viewId);
        if (dividerLine == null) break missingId;

        View dividerShort;
        viewId = R.id.itemSettingDividerShort;
        dividerShort = ViewBindings.findChildViewById(view, viewId);
        if (dividerShort == null) break missingId;

        ImageView tipsIcon;
        viewId = R.id.ivInmeetingItemTips;
        tipsIcon = ViewBindings.findChildViewById(view, viewId);
        if (tipsIcon == null) break missingId;

        ConstraintLayout rightButtonContent;
        viewId = R.id.llRightButtonContent;
        rightButtonContent = ViewBindings.findChildViewById(view, viewId);
        if (rightButtonContent == null) break missingId;

        FrameLayout rightIcon;
        // Required to be a FrameLayout, unlike the ConstraintLayout found just before under
        // llRightButtonContent; each id carries its own type requirement.
        viewId = R.id.llRightIcon;
        rightIcon = ViewBindings.findChildViewById(view, viewId);
        if (rightIcon == null) break missingId;

        LinearLayout titleLayout;
        viewId = R.id.llTitle;
        titleLayout = ViewBindings.findChildViewById(view, viewId);
        if (titleLayout == null) break missingId;

        RedDotView redDot;
        viewId = R.id.settingRedDot;
        redDot = ViewBindings.findChildViewById(view, viewId);
        if (redDot == null) break missingId;

        TextView subTitle;
        viewId = R.id.subTitleLabSetting;
        subTitle = ViewBindings.findChildViewById(view, viewId);
        if (subTitle == null) break missingId;

        CheckBox switchView;
        viewId = R.id.swLabSetting;
        switchView = ViewBindings.findChildViewById(view, viewId);
        if (switchView == null) break missingId;

        TextView settingTitle;
        viewId = R.id.titleLabSetting;
        settingTitle = ViewBindings.findChildViewById(view, viewId);
        if (settingTitle == null) break missingId;

        TextView titleLabel;
        viewId = R.id.titleLabel;
        titleLabel = ViewBindings.findChildViewById(view, viewId);
        if (titleLabel == null) break missingId;

        TextView buttonAction;
        viewId = R.id.tvButtonAction;
        buttonAction = ViewBindings.findChildViewById(view, viewId);
        if (buttonAction == null) break missingId;

        TextView buttonContent;
        viewId = R.id.tvButtonContent;
        buttonContent = ViewBindings.findChildViewById(view, viewId);
        if (buttonContent == null) break missingId;

        TextView itemArrow;
        viewId = R.id.tvItemArrow;
        itemArrow = ViewBindings.findChildViewById(view, viewId);
        if (itemArrow == null) break missingId;

        TextView itemContent;
        viewId = R.id.tvItemContent;
        itemContent = ViewBindings.findChildViewById(view, viewId);
        if (itemContent == null) break missingId;

        TextView labSettingTitle;
        viewId = R.id.tvLabSettingTitle;
        labSettingTitle = ViewBindings.findChildViewById(view, viewId);
        if (labSettingTitle == null) break missingId;

        // Reached only when all eighteen lookups returned non-null; the root cast to LinearLayout
        // comes last and throws ClassCastException for any other root type.
        return new SettingItemBinding((LinearLayout) view, clDesc, labSettingItem, dividerLine, dividerShort, tipsIcon, rightButtonContent, rightIcon, titleLayout, redDot, subTitle, switchView, settingTitle, titleLabel, buttonAction, buttonContent, itemArrow, itemContent, labSettingTitle);
        }
        String missingId = view.getResources().getResourceName(viewId);
        // The message is the fixed prefix followed by the full resource name of the first missing
        // id, e.g. the name for llRightIcon when that container is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
