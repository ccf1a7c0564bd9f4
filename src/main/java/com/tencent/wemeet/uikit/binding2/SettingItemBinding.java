package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;
import com.tencent.wemeet.uikit.widget.button.WMIconImageButton;
import com.tencent.wemeet.uikit.widget.button.WMInfoButton;
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch;

import java.util.Objects;

/**
 * A view binding for a setting item view
 */
public final class SettingItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final WMInfoButton infoButton;

    @NonNull
    public final Space infoSpace;

    @NonNull
    public final WMSwitch itemSwitch;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final Space leftIconSpace;

    @NonNull
    public final WMIconImageButton leftIcon;

    @NonNull
    public final Space mediumSpace;

    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView title;

    /**
     * Eleven parameters with repeated types: three Spaces and three TextViews. Argument order must
     * match bind's lookup order exactly, since a swap among same-typed views still compiles.
     */
    private SettingItemBinding(@NonNull View rootView, @NonNull WMInfoButton infoButton, @NonNull Space infoSpace, @NonNull WMSwitch itemSwitch, @NonNull ConstraintLayout itemLayout, @NonNull Space leftIconSpace, @NonNull WMIconImageButton leftIcon, @NonNull Space mediumSpace, @NonNull TextView contentTitle, @NonNull TextView hintText, @NonNull TextView title) {
        this.rootView = rootView;

        this.infoButton = infoButton;
        this.infoSpace = infoSpace;
        this.itemSwitch = itemSwitch;
        this.itemLayout = itemLayout;
        this.leftIconSpace = leftIconSpace;
        this.leftIcon = leftIcon;
        this.mediumSpace = mediumSpace;
        this.contentTitle = contentTitle;
        this.hintText = hintText;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates wm_uikit_setting_item into parent and binds parent, so getRoot() is parent rather
     * than the item layout. itemLayout is a separate child found by ID.
     */
    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_setting_item, parent);
        return bind(parent);
    }

    @NonNull
    public static SettingItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // With ten lookups, a missing tvTitle is only reported after the nine before it succeed.
        // The message always names the first absent ID, one per attempt.
        missingId:

        {
            id = R.id.infoBtn;
            WMInfoButton infoButton = (WMInfoButton) ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.infoSpace;
            // Spaces are required too. A layout that drops infoSpace, leftIconSpace or mediumSpace
            // fails binding even though a Space draws nothing.
            Space infoSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (infoSpace == null) {
                break missingId;
            }
            id = R.id.itemSwitch;
            // The cast must match the layout's class. Another view type here throws
            // ClassCastException instead of the missing-view error.
            WMSwitch itemSwitch = (WMSwitch) ViewBindings.findChildViewById(rootView, id);
            if (itemSwitch == null) {
                break missingId;
            }
            id = R.id.layoutItem;
            ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }
            id = R.id.leftIconSpace;
            Space leftIconSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (leftIconSpace == null) {
                break missingId;
            }
            id = R.id.leftImageIcon;
            WMIconImageButton leftIcon = (WMIconImageButton) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = R.id.mediumSpace;
            Space mediumSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (mediumSpace == null) {
                break missingId;
            }
            id = R.id.tvContentTitle;
            TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }
            id = R.id.tvHintText;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SettingItemBinding(rootView, infoButton, infoSpace, itemSwitch, itemLayout, leftIconSpace, leftIcon, mediumSpace, contentTitle, hintText, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
