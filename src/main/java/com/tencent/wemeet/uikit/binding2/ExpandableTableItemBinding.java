/*
 * Binds the expandable table item layout, with 21 child views, to typed public fields. inflate
 * attaches the layout to the given parent and passes that parent to bind, so the parent is the
 * root. bind checks the IDs one after another inside one labelled block, in the same order the
 * fields are declared; the first lookup that returns null breaks out, and the code after the block
 * turns the ID still held in id into its resource name and throws a NullPointerException. Nothing
 * beyond the lookups happens: no text, visibility or listener is set.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;
import com.tencent.wemeet.uikit.widget.WMDivider;
import com.tencent.wemeet.uikit.widget.button.WMIconImageButton;

import java.util.Objects;

public final class ExpandableTableItemBinding implements ViewBinding {
    /**
     * Stored as given to bind; for inflated bindings it is the parent container, which may hold
     * other children besides this layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Typed as the custom WMIconImageButton, as is leftImageIcon; the lookup result is assigned to
     * this type, so a different view class under this ID fails with ClassCastException inside
     * bind.
     */
    @NonNull
    public final WMIconImageButton addIcon;

    @NonNull
    public final WMDivider bottomDivider;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final WMDivider descDivider;

    @NonNull
    public final Space endSpace;

    @NonNull
    public final ConstraintLayout expandLayout;

    /**
     * Declared as plain View, so any view class may carry this ID without a cast failure.
     */
    @NonNull
    public final View infoButton;

    @NonNull
    public final LinearLayout layoutTable;

    @NonNull
    public final Space leftIconSpace;

    @NonNull
    public final WMIconImageButton leftImageIcon;

    @NonNull
    public final Space rightIconSpace;

    @NonNull
    public final ConstraintLayout textLayout;

    @NonNull
    public final WMDivider topDivider;

    @NonNull
    public final TextView tvCollapse;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvExpandDesc;

    @NonNull
    public final TextView tvExpandMore;

    @NonNull
    public final TextView tvHintText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as TextView, unlike the three WMDivider fields, so the view under this ID must be a
     * TextView or bind fails with ClassCastException.
     */
    @NonNull
    public final TextView verticalDivider;

    /**
     * Private and reached only from bind with all 21 views found, so every public field is
     * non-null; the argument order must match the field order because several arguments share a
     * type.
     */
    private ExpandableTableItemBinding(
            @NonNull View rootView, @NonNull WMIconImageButton addIcon,
            @NonNull WMDivider bottomDivider,
            @NonNull FrameLayout bottomLayout,
            @NonNull WMDivider descDivider,
            @NonNull Space endSpace,
            @NonNull ConstraintLayout expandLayout,
            @NonNull View infoButton,
            @NonNull LinearLayout layoutTable,
            @NonNull Space leftIconSpace,
            @NonNull WMIconImageButton leftImageIcon,
            @NonNull Space rightIconSpace,
            @NonNull ConstraintLayout textLayout,
            @NonNull WMDivider topDivider,
            @NonNull TextView tvCollapse,
            @NonNull TextView tvContentTitle,
            @NonNull TextView tvExpand,
            @NonNull TextView tvExpandDesc,
            @NonNull TextView tvExpandMore,
            @NonNull TextView tvHintText,
            @NonNull TextView tvTitle,
            @NonNull TextView verticalDivider) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.bottomDivider = bottomDivider;
        this.bottomLayout = bottomLayout;
        this.descDivider = descDivider;
        this.endSpace = endSpace;
        this.expandLayout = expandLayout;
        this.infoButton = infoButton;
        this.layoutTable = layoutTable;
        this.leftIconSpace = leftIconSpace;
        this.leftImageIcon = leftImageIcon;
        this.rightIconSpace = rightIconSpace;
        this.textLayout = textLayout;
        this.topDivider = topDivider;
        this.tvCollapse = tvCollapse;
        this.tvContentTitle = tvContentTitle;
        this.tvExpand = tvExpand;
        this.tvExpandDesc = tvExpandDesc;
        this.tvExpandMore = tvExpandMore;
        this.tvHintText = tvHintText;
        this.tvTitle = tvTitle;
        this.verticalDivider = verticalDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent fails with message "parent" before any inflation; the inflated views are then
     * added under parent, and parent is what bind searches and stores.
     */
    @NonNull
    public static ExpandableTableItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_expandable_table_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ExpandableTableItemBinding bind(@NonNull View rootView) {
        // Written before each lookup and left unchanged by break, so the throw after the block
        // names exactly the lookup that failed; if only tvExpandMore is missing, the first 17
        // lookups succeed and the message carries the name of R.id.tvExpandMore.
        int id;
        missingId:
        {
            id = R.id.addIcon;
            WMIconImageButton addIcon = ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }

            // Checks run in the fields' alphabetical order, so related views such as the three
            // dividers are spread through the sequence; when several IDs are missing only the
            // earliest in this order is reported.
            id = R.id.bottomDivider;
            WMDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.descDivider;
            WMDivider descDivider = ViewBindings.findChildViewById(rootView, id);
            if (descDivider == null) {
                break missingId;
            }

            id = R.id.endSpace;
            Space endSpace = ViewBindings.findChildViewById(rootView, id);
            if (endSpace == null) {
                break missingId;
            }

            id = R.id.expandLayout;
            ConstraintLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandLayout == null) {
                break missingId;
            }

            id = R.id.infoButton;
            View infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.layoutTable;
            LinearLayout layoutTable = ViewBindings.findChildViewById(rootView, id);
            if (layoutTable == null) {
                break missingId;
            }

            // The Space views are required like any other child; a layout that omits a spacer
            // fails here just as for a visible widget.
            id = R.id.leftIconSpace;
            Space leftIconSpace = ViewBindings.findChildViewById(rootView, id);
            if (leftIconSpace == null) {
                break missingId;
            }

            id = R.id.leftImageIcon;
            WMIconImageButton leftImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftImageIcon == null) {
                break missingId;
            }

            id = R.id.rightIconSpace;
            Space rightIconSpace = ViewBindings.findChildViewById(rootView, id);
            if (rightIconSpace == null) {
                break missingId;
            }

            id = R.id.textLayout;
            ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.topDivider;
            WMDivider topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tvCollapse;
            TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
            if (tvCollapse == null) {
                break missingId;
            }

            id = R.id.tvContentTitle;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tvExpand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tvExpandDesc;
            TextView tvExpandDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandDesc == null) {
                break missingId;
            }

            id = R.id.tvExpandMore;
            TextView tvExpandMore = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandMore == null) {
                break missingId;
            }

            id = R.id.tvHintText;
            TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
            if (tvHintText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.verticalDivider;
            TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (verticalDivider == null) {
                break missingId;
            }

            // Only reachable after every lookup above succeeded; the arguments are passed in the
            // constructor's parameter order.
            return new ExpandableTableItemBinding(rootView, addIcon, bottomDivider, bottomLayout, descDivider, endSpace, expandLayout, infoButton, layoutTable, leftIconSpace, leftImageIcon, rightIconSpace, textLayout, topDivider, tvCollapse, tvContentTitle, tvExpand, tvExpandDesc, tvExpandMore, tvHintText, tvTitle, verticalDivider);
        }
        // Reached only via break; getResourceName maps the numeric ID to its package:type/entry
        // name, and throws Resources.NotFoundException instead if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
