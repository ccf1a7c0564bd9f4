/*
 * Gathers nine views of a layout under a ConstraintLayout root: two buttons, an app icon with
 * name, title and description texts, a LinearLayout container, a ConfirmDialogMembersRecyclerView
 * and a title text. The static bind looks each one up by ID in turn, breaks out to a
 * NullPointerException naming the first ID not found, and only when all nine are present casts the
 * root and calls the private constructor. getRoot and getRootLayout return the same root, typed
 * once as View and once as ConstraintLayout.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.openappshare.ConfirmDialogMembersRecyclerView;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final LinearLayout openAppContainer;

    /**
     * findChildViewById is generic, so the type here is checked at the assignment in bind rather
     * than by a cast the caller writes.
     */
    @NonNull
    public final ConfirmDialogMembersRecyclerView membersRecyclerView;

    @NonNull
    public final TextView appDesc;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appTitle;

    @NonNull
    public final TextView title;

    /**
     * Private so that only bind, after every lookup has succeeded, can create an instance;
     * argument order must match the positional call there, where four parameters are TextView.
     */
    private ConfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
                                 @NonNull Button btnConfirm, @NonNull ImageView appIcon,
                                 @NonNull LinearLayout openAppContainer,
                                 @NonNull ConfirmDialogMembersRecyclerView membersRecyclerView,
                                 @NonNull TextView appDesc, @NonNull TextView appName, @NonNull TextView appTitle,
                                 @NonNull TextView title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.appIcon = appIcon;
        this.openAppContainer = openAppContainer;
        this.membersRecyclerView = membersRecyclerView;
        this.appDesc = appDesc;
        this.appName = appName;
        this.appTitle = appTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // Fails at the first missing view instead of checking all views first.
        int id;
        // Lookups run in declaration order, so with both btnConfirm and tvTitle absent, id holds
        // btnConfirm at the break and the message names only that view.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivAppIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.llOpenAppContainer;
            LinearLayout openAppContainer = ViewBindings.findChildViewById(rootView, id);
            if (openAppContainer == null) {
                break missingId;
            }

            id = R.id.membersRecyclerView;
            // If a view with this ID exists but is another class, the assignment throws
            // ClassCastException instead of reaching the missing-view message.
            ConfirmDialogMembersRecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (membersRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvAppDesc;
            TextView appDesc = ViewBindings.findChildViewById(rootView, id);
            if (appDesc == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.tvAppTitle;
            TextView appTitle = ViewBindings.findChildViewById(rootView, id);
            if (appTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all lookups, so a root that is not a ConstraintLayout is
            // detected last, as ClassCastException.
            return new ConfirmDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, appIcon,
                    openAppContainer, membersRecyclerView, appDesc, appName, appTitle, title);
        }
        // Resolves the id from the step that broke out, for example a message ending in
        // id/tvAppDesc when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
