/*
 * Binds the web page header bar. Its ConstraintLayout root holds image views, two RelativeLayout
 * buttons, text views and a LinearLayout title container. inflate inflates the layout detached,
 * adds it to parent only when asked, then calls bind. bind resolves all thirteen children by id in
 * a fixed order and throws on the first one absent, so every public field is non-null once a
 * binding exists.
 */
package com.tencent.wemeet.components.webcore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.webcore.R;

public final class WebViewHeaderBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView btnBack;
    /**
     * btnClose and btnRight are typed RelativeLayout, unlike the ImageView btn fields, so code
     * using them must treat them as view groups. imgBtnClose, textBtnClose, imgBtnRight and
     * textBtnRight are bound as separate fields.
     */
    public final RelativeLayout btnClose;
    public final ImageView btnLeft;
    public final ImageView btnRefresh;
    public final RelativeLayout btnRight;
    public final ImageView btnRightClose;
    public final ImageView imgBtnClose;
    public final ImageView imgBtnRight;
    public final TextView textBtnClose;
    public final TextView textBtnRight;
    public final LinearLayout titleContainer;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    private WebViewHeaderBinding(ConstraintLayout rootView, ImageView btnBack, RelativeLayout btnClose, ImageView btnLeft, ImageView btnRefresh, RelativeLayout btnRight, ImageView btnRightClose, ImageView imgBtnClose, ImageView imgBtnRight, TextView textBtnClose, TextView textBtnRight, LinearLayout titleContainer, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnLeft = btnLeft;
        this.btnRefresh = btnRefresh;
        this.btnRight = btnRight;
        this.btnRightClose = btnRightClose;
        this.imgBtnClose = imgBtnClose;
        this.imgBtnRight = imgBtnRight;
        this.textBtnClose = textBtnClose;
        this.textBtnRight = textBtnRight;
        this.titleContainer = titleContainer;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Only the three-argument form exists here. parent may be null when attachToParent is false,
     * since it is then only passed to the inflater.
     */
    public static WebViewHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the header's own root, which bind then casts,
        // rather than parent.
        View root = layoutInflater.inflate(R.layout.wm_webcore_header_view, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent fails here with NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * rootView must be the header root or a view containing all thirteen ids. Lookups run in field
     * order from btnBack to tvTitle, so when several are absent only the first is reported.
     */
    public static WebViewHeaderBinding bind(View rootView) {

        // Holds the id being looked up so the throw after the block can name it.
        int id;
        // break jumps past the return to the code after this block.
        missingId:
        {
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            RelativeLayout btnClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            ImageView btnLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            ImageView btnRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btnRight;
            RelativeLayout btnRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btnRightClose;
            ImageView btnRightClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnRightClose == null) {
                break missingId;
            }

            id = R.id.imgBtnClose;
            ImageView imgBtnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBtnClose == null) {
                break missingId;
            }

            id = R.id.imgBtnRight;
            ImageView imgBtnRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBtnRight == null) {
                break missingId;
            }

            id = R.id.textBtnClose;
            TextView textBtnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textBtnClose == null) {
                break missingId;
            }

            id = R.id.textBtnRight;
            TextView textBtnRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textBtnRight == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The root cast comes last, so a
            // non-ConstraintLayout root throws ClassCastException only after every child is found.
            return new WebViewHeaderBinding((ConstraintLayout) rootView, btnBack, btnClose, btnLeft, btnRefresh, btnRight, btnRightClose, imgBtnClose, imgBtnRight, textBtnClose, textBtnRight, titleContainer, tvSubTitle, tvTitle);
        }
        // For example, if tvSubTitle is absent, id holds R.id.tvSubTitle and the exception message
        // ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
