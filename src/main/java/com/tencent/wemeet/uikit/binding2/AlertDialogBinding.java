/*
 * Connects the alert dialog layout to typed fields: inflate attaches the layout to a given parent
 * and hands that parent to bind, which finds each required child by ID and builds the binding.
 * Three of the children are themselves wrapped by the button-row bindings, so bind runs
 * TwoButtonBinding, TextButtonBinding and ThreeButtonBinding binds on their subtrees as it walks.
 * A missing child stops the walk and raises a NullPointerException naming that ID; on success
 * every field is set and final.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;

import java.util.Objects;

public final class AlertDialogBinding implements ViewBinding {
    /**
     * The view given to bind; for bindings made by inflate this is the parent container, not the
     * layout's own top view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View bottomPadding;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Nested binding over the two-button row, so callers reach its buttons as
     * doubleButtonLayout.mainButton and doubleButtonLayout.secondaryButton instead of looking them
     * up again.
     */
    @NonNull
    public final TwoButtonBinding doubleButtonLayout;

    @NonNull
    public final TextButtonBinding singleButtonLayout;

    @NonNull
    public final ThreeButtonBinding thirdButtonLayout;

    @NonNull
    public final LinearLayout topArea;

    /**
     * Private, so instances come only from bind, which has found every argument before calling
     * here.
     */
    private AlertDialogBinding(
            @NonNull View rootView, @NonNull View bottomPadding,
            @NonNull TextView dialogMessage,
            @NonNull TextView dialogTitle,
            @NonNull TwoButtonBinding doubleButtonLayout,
            @NonNull TextButtonBinding singleButtonLayout,
            @NonNull ThreeButtonBinding thirdButtonLayout,
            @NonNull LinearLayout topArea
    ) {
        this.rootView = rootView;
        this.bottomPadding = bottomPadding;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.doubleButtonLayout = doubleButtonLayout;
        this.singleButtonLayout = singleButtonLayout;
        this.thirdButtonLayout = thirdButtonLayout;
        this.topArea = topArea;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachment to parent, so the new views become children of parent and parent
     * itself becomes the binding root that getRoot returns.
     */
    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_alert_dialog, parent);
        return bind(parent);
    }

    @NonNull
    public static AlertDialogBinding bind(@NonNull View rootView) {
        // Holds the ID under test at each step so that, when a lookup fails and the block is left
        // by break, the code after it knows which ID to report.
        int id;
        missingId:
        {
            id = R.id.bottomPadding;
            View bottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (bottomPadding == null) {
                break missingId;
            }

            id = R.id.dialogMessage;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.doubleButtonLayout;
            View doubleButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (doubleButtonLayout == null) {
                break missingId;
            }
            // Wrapped as soon as it is found; if the row lacks its own mainButton or
            // secondaryButton, TwoButtonBinding.bind throws with that inner ID before topArea and
            // the other later IDs are checked.
            TwoButtonBinding binding_doubleButtonLayout = TwoButtonBinding.bind(doubleButtonLayout);

            id = R.id.singleButtonLayout;
            View singleButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (singleButtonLayout == null) {
                break missingId;
            }
            TextButtonBinding binding_singleButtonLayout = TextButtonBinding.bind(singleButtonLayout);

            id = R.id.thirdButtonLayout;
            View thirdButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdButtonLayout == null) {
                break missingId;
            }
            ThreeButtonBinding binding_thirdButtonLayout = ThreeButtonBinding.bind(thirdButtonLayout);

            id = R.id.topArea;
            LinearLayout topArea = ViewBindings.findChildViewById(rootView, id);
            if (topArea == null) {
                break missingId;
            }

            return new AlertDialogBinding(rootView, bottomPadding, dialogMessage, dialogTitle, binding_doubleButtonLayout, binding_singleButtonLayout, binding_thirdButtonLayout, topArea);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // this line is reached only through a break, so id is always the first ID, in the order
        // above, that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
