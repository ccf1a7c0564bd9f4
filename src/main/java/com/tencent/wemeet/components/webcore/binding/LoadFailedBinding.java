/*
 * Binds the page-load failure layout, whose root is a ConstraintLayout holding two buttons, an
 * image, two text views and a LinearLayout. It has no inflate method: bind is called on an
 * existing view, as CommonBrowserViewBinding does for its failure view. bind finds the six
 * children by id in a fixed order and throws, naming the first one that is absent.
 */
package com.tencent.wemeet.components.webcore.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.webcore.R;

public final class LoadFailedBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final Button btnClose;
    public final Button btnReloading;
    public final ImageView ivLoadFailed;
    public final TextView tvLoadFailedOp;
    public final TextView tvLoadRetry;
    public final LinearLayout viewTips;

    private LoadFailedBinding(ConstraintLayout rootView, Button btnClose, Button btnReloading, ImageView ivLoadFailed, TextView tvLoadFailedOp, TextView tvLoadRetry, LinearLayout viewTips) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnReloading = btnReloading;
        this.ivLoadFailed = ivLoadFailed;
        this.tvLoadFailedOp = tvLoadFailedOp;
        this.tvLoadRetry = tvLoadRetry;
        this.viewTips = viewTips;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static LoadFailedBinding bind(View rootView) {

        // Set before each lookup so the message after the block can report which id failed.
        int id;
        // A break out of this labelled block skips the return and falls through to the throw
        // below.
        missingId:
        {
            id = R.id.btnClose;
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnReloading;
            Button btnReloading = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnReloading == null) {
                break missingId;
            }

            id = R.id.ivLoadFailed;
            ImageView ivLoadFailed = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoadFailed == null) {
                break missingId;
            }

            id = R.id.tvLoadFailedOp;
            TextView tvLoadFailedOp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoadFailedOp == null) {
                break missingId;
            }

            id = R.id.tvLoadRetry;
            TextView tvLoadRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoadRetry == null) {
                break missingId;
            }

            id = R.id.viewTips;
            LinearLayout viewTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewTips == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a root of the wrong type
            // with every child present fails with ClassCastException instead.
            return new LoadFailedBinding((ConstraintLayout) rootView, btnClose, btnReloading, ivLoadFailed, tvLoadFailedOp, tvLoadRetry, viewTips);
        }
        // For example, a missing tvLoadRetry leaves id at R.id.tvLoadRetry, and its resource name
        // is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
