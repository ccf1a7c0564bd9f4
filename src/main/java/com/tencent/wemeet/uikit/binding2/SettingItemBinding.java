/*
 * Binds the setting item layout's ten child views: the title, content title and hint texts, the
 * left icon and info button, the switch, the item container and three Space views. inflate
 * attaches the layout under parent and binds parent. bind finds each ID in alphabetical order and
 * either builds the binding with all ten views or throws a NullPointerException naming the first
 * ID not found. Nothing is cached between calls, so each bind call repeats every lookup and
 * returns a new object.
 */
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
    public final WMInfoButton infoBtn;

    /**
     * Space views are bound like any other view, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Space infoSpace;

    /**
     * The cast in bind throws ClassCastException if the view with R.id.itemSwitch is not a
     * WMSwitch.
     */
    @NonNull
    public final WMSwitch itemSwitch;

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final Space leftIconSpace;

    @NonNull
    public final WMIconImageButton leftImageIcon;

    @NonNull
    public final Space mediumSpace;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvHintText;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters follow the same order as the fields and the lookups. Three are Space and
     * three are TextView, so a reordered call still compiles but binds the wrong views.
     */
    private SettingItemBinding(@NonNull View rootView, @NonNull WMInfoButton infoBtn, @NonNull Space infoSpace, @NonNull WMSwitch itemSwitch, @NonNull ConstraintLayout layoutItem, @NonNull Space leftIconSpace, @NonNull WMIconImageButton leftImageIcon, @NonNull Space mediumSpace, @NonNull TextView tvContentTitle, @NonNull TextView tvHintText, @NonNull TextView tvTitle) {
        this.rootView = rootView;

        this.infoBtn = infoBtn;
        this.infoSpace = infoSpace;
        this.itemSwitch = itemSwitch;
        this.layoutItem = layoutItem;
        this.leftIconSpace = leftIconSpace;
        this.leftImageIcon = leftImageIcon;
        this.mediumSpace = mediumSpace;
        this.tvContentTitle = tvContentTitle;
        this.tvHintText = tvHintText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates wm_uikit_setting_item into parent and binds parent, so getRoot() is parent rather
     * than the item layout. layoutItem is a separate child found by ID.
     */
    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected here, before the inflater runs, so no view is created.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_setting_item, parent);
        return bind(parent);
    }

    @NonNull
    public static SettingItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId:

        {
            // The lookups run in the same order as the constructor parameters. For example, if
            // only tvHintText is missing, eight lookups succeed, id is left at R.id.tvHintText,
            // and the message ends with that resource's name.
            id = R.id.infoBtn;
            WMInfoButton infoBtn = (WMInfoButton) ViewBindings.findChildViewById(rootView, id);
            if (infoBtn == null) {
                break missingId;
            }
            id = R.id.infoSpace;
            Space infoSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (infoSpace == null) {
                break missingId;
            }
            id = R.id.itemSwitch;
            WMSwitch itemSwitch = (WMSwitch) ViewBindings.findChildViewById(rootView, id);
            if (itemSwitch == null) {
                break missingId;
            }
            id = R.id.layoutItem;
            ConstraintLayout layoutItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }
            id = R.id.leftIconSpace;
            Space leftIconSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (leftIconSpace == null) {
                break missingId;
            }
            id = R.id.leftImageIcon;
            WMIconImageButton leftImageIcon = (WMIconImageButton) ViewBindings.findChildViewById(rootView, id);
            if (leftImageIcon == null) {
                break missingId;
            }
            id = R.id.mediumSpace;
            Space mediumSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (mediumSpace == null) {
                break missingId;
            }
            id = R.id.tvContentTitle;
            TextView tvContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }
            id = R.id.tvHintText;
            TextView tvHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintText == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ten views found plus rootView make the eleven constructor arguments, and their
            // order here has to match the constructor's parameter list.
            return new SettingItemBinding(rootView, infoBtn, infoSpace, itemSwitch, layoutItem, leftIconSpace, leftImageIcon, mediumSpace, tvContentTitle, tvHintText, tvTitle);
        }
        // The resource name is looked up only on failure, so a successful bind never touches
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
