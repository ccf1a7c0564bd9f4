/*
 * Binds eight views of the wm_fragment_specified_host_members layout: a LinearLayout of control
 * buttons, a back icon, a constraint Group, title and count texts, a title row, a specified-label
 * text and a SpecifiedHostListView. inflate inflates the layout directly into a required parent
 * and then binds that parent, so the parent becomes the root; bind can also run alone on an
 * existing view. bind looks each ID up in a fixed order and throws a NullPointerException naming
 * the first one not found. The root stays a plain View and is never cast, unlike bindings whose
 * root has a custom type.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.SpecifiedHostListView;

public final class SpecifiedHostListFragmentViewBinding implements ViewBinding {
    /**
     * For bindings made through inflate this is the parent passed in, not a view created from the
     * layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout controlButtonsFrame;

    @NonNull
    public final ImageView mBack;

    @NonNull
    public final Group specifiedGroup;

    @NonNull
    public final TextView titleDes;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Named guestNumbers but looked up as tvGuestNumbers, while tvSpecified keeps its prefix; the
     * ID in bind is what must match the layout.
     */
    @NonNull
    public final TextView guestNumbers;

    @NonNull
    public final TextView tvSpecified;

    @NonNull
    public final SpecifiedHostListView userListView;

    /**
     * Root first, then the eight children in lookup order; titleDes, guestNumbers and tvSpecified
     * are all TextView, so a swapped argument in bind's call would still compile.
     */
    private SpecifiedHostListFragmentViewBinding(@NonNull View rootView,
                                                 @NonNull LinearLayout controlButtonsFrame,
                                                 @NonNull ImageView mBack, @NonNull Group specifiedGroup,
                                                 @NonNull TextView titleDes,
                                                 @NonNull RelativeLayout titleLayout,
                                                 @NonNull TextView guestNumbers,
                                                 @NonNull TextView tvSpecified,
                                                 @NonNull SpecifiedHostListView userListView) {
        this.rootView = rootView;
        this.controlButtonsFrame = controlButtonsFrame;
        this.mBack = mBack;
        this.specifiedGroup = specifiedGroup;
        this.titleDes = titleDes;
        this.titleLayout = titleLayout;
        this.guestNumbers = guestNumbers;
        this.tvSpecified = tvSpecified;
        this.userListView = userListView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecifiedHostListFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup parent) {
        // Checked explicitly because @NonNull is not enforced at runtime; a null parent fails here
        // with the message parent before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout's views are merged into the parent, so the parent is the root
        inflater.inflate(R.layout.wm_fragment_specified_host_members, parent);
        // inflate with a non-null root and no attach flag returns that same root, so binding
        // parent binds what was inflated into it.
        return bind(parent);
    }

    @NonNull
    public static SpecifiedHostListFragmentViewBinding bind(@NonNull View rootView) {
        // Fails at the first missing view instead of checking all views first.
        int id;
        // Lookups run in declaration order, so with both mBack and userListView absent, id holds
        // mBack at the break and the message names only that view.
        missingId: {
            id = R.id.controlButtonsFrame;
            LinearLayout controlButtonsFrame = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonsFrame == null) {
                break missingId;
            }

            id = R.id.mBack;
            ImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.specifiedGroup;
            // If a view with this ID exists but is not a Group, the assignment throws
            // ClassCastException instead of reaching the missing-view message.
            Group specifiedGroup = ViewBindings.findChildViewById(rootView, id);
            if (specifiedGroup == null) {
                break missingId;
            }

            id = R.id.titleDes;
            TextView titleDes = ViewBindings.findChildViewById(rootView, id);
            if (titleDes == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tvGuestNumbers;
            TextView guestNumbers = ViewBindings.findChildViewById(rootView, id);
            if (guestNumbers == null) {
                break missingId;
            }

            id = R.id.tvSpecified;
            TextView tvSpecified = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecified == null) {
                break missingId;
            }

            id = R.id.userListView;
            SpecifiedHostListView userListView = ViewBindings.findChildViewById(rootView, id);
            if (userListView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; rootView is passed as is, with no
            // type requirement.
            return new SpecifiedHostListFragmentViewBinding(rootView, controlButtonsFrame, mBack, specifiedGroup, titleDes, titleLayout, guestNumbers, tvSpecified, userListView);
        }
        // Resolves the id from the step that broke out, for example a message ending in
        // id/userListView when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
