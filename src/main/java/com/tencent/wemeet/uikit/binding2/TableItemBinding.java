/*
 * Binds the table item layout's fifteen child views: four text views, three icon buttons, an info
 * button, a red dot view, the item container and five Space views. inflate attaches the layout
 * under parent and binds parent. bind looks up the IDs in alphabetical order and returns a binding
 * only when all fifteen are found. The first missing ID ends the lookups and is reported by name
 * in a NullPointerException, so a layout missing several views reports only the earliest one.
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

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.uikit.R;
import com.tencent.wemeet.uikit.widget.button.WMIconImageButton;
import com.tencent.wemeet.uikit.widget.button.WMInfoButton;

import java.util.Objects;

public final class TableItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Bound from R.id.descSpace.
     */
    @NonNull
    public final Space descSpace;

    @NonNull
    public final WMIconImageButton iconArrow;

    @NonNull
    public final WMInfoButton infoBtn;

    @NonNull
    public final Space infoSpace;

    /**
     * The type is written with its fully qualified name although it is also imported; both refer
     * to the same CommonRedDotView class.
     */
    @NonNull
    public final com.tencent.wemeet.components.reddot.CommonRedDotView redDot;

    @NonNull
    public final WMIconImageButton rightImageIcon;

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final WMIconImageButton leftImageIcon;

    @NonNull
    public final Space leftIconSpace;

    /**
     * Filled from R.id.measureHelper. As with every Space here, its absence makes bind throw.
     */
    @NonNull
    public final Space measureHelper;

    @NonNull
    public final Space mediumSpace;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvHintText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Sixteen parameters in lookup order, not field order. With five Spaces, three WMIconImageButtons and four TextViews, a
     * misplaced argument still compiles.
     */
    private TableItemBinding(@NonNull View rootView, @NonNull Space descSpace, @NonNull WMIconImageButton iconArrow, @NonNull WMInfoButton infoBtn, @NonNull Space infoSpace, @NonNull ConstraintLayout layoutItem, @NonNull Space leftIconSpace, @NonNull WMIconImageButton leftImageIcon, @NonNull Space measureHelper, @NonNull Space mediumSpace, @NonNull com.tencent.wemeet.components.reddot.CommonRedDotView redDot, @NonNull WMIconImageButton rightImageIcon, @NonNull TextView tvContentTitle, @NonNull TextView tvDesc, @NonNull TextView tvHintText, @NonNull TextView tvTitle) {
        this.rootView = rootView;

        this.descSpace = descSpace;
        this.iconArrow = iconArrow;
        this.infoBtn = infoBtn;
        this.infoSpace = infoSpace;
        this.layoutItem = layoutItem;
        this.leftIconSpace = leftIconSpace;
        this.leftImageIcon = leftImageIcon;
        this.measureHelper = measureHelper;
        this.mediumSpace = mediumSpace;
        this.redDot = redDot;
        this.rightImageIcon = rightImageIcon;
        this.tvContentTitle = tvContentTitle;
        this.tvDesc = tvDesc;
        this.tvHintText = tvHintText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates wm_uikit_table_item into parent and binds parent, so getRoot() is parent and
     * layoutItem is a child looked up by ID. Repeated calls on one parent add more children.
     */
    @NonNull
    public static TableItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // requireNonNull runs first, so a null parent fails with the message "parent" instead of
        // an error inside the inflater.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_table_item, parent);
        return bind(parent);
    }

    @NonNull
    public static TableItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId:

        {
            // This is the first of fifteen checks. Each check sets id before its lookup, so a
            // break leaves id on the view that was not found.
            id = R.id.descSpace;
            Space descSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (descSpace == null) {
                break missingId;
            }
            id = R.id.iconArrow;
            WMIconImageButton iconArrow = (WMIconImageButton) ViewBindings.findChildViewById(rootView, id);
            if (iconArrow == null) {
                break missingId;
            }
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
            id = R.id.measureHelper;
            Space measureHelper = (Space) ViewBindings.findChildViewById(rootView, id);
            if (measureHelper == null) {
                break missingId;
            }
            id = R.id.mediumSpace;
            Space mediumSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (mediumSpace == null) {
                break missingId;
            }
            // For example, if the red dot is the only missing view, nine lookups succeed and the
            // tenth returns null. id then equals R.id.redDot, and rightImageIcon and the text
            // views are never looked up.
            id = R.id.redDot;
            com.tencent.wemeet.components.reddot.CommonRedDotView redDot = (com.tencent.wemeet.components.reddot.CommonRedDotView) ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }
            id = R.id.rightImageIcon;
            WMIconImageButton rightImageIcon = (WMIconImageButton) ViewBindings.findChildViewById(rootView, id);
            if (rightImageIcon == null) {
                break missingId;
            }
            id = R.id.tvContentTitle;
            TextView tvContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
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

            // The sixteen arguments must line up with the constructor's parameters by position,
            // and the compiler checks only their types.
            return new TableItemBinding(rootView, descSpace, iconArrow, infoBtn, infoSpace, layoutItem, leftIconSpace, leftImageIcon, measureHelper, mediumSpace, redDot, rightImageIcon, tvContentTitle, tvDesc, tvHintText, tvTitle);
        }
        // This line is reached only through a break, so the name here is always the ID of the
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
