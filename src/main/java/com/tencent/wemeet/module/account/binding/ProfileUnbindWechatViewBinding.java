/*
 * Holds typed references to the views of the wm_profile_unbind_wechat_view layout, whose root is a
 * ConstraintLayout. Unlike the other bindings, inflate here creates a separate root view and only
 * adds it to parent when asked. bind looks up five children in order, from btnUnbindWechat to
 * tvWeChatTitle, and throws a NullPointerException naming the first missing one. The root is cast
 * to ConstraintLayout and exposed through both getRoot and getRootLayout.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

/**
 * ViewBinding implementation for R.layout.wm_profile_unbind_wechat_view.
 */
public final class ProfileUnbindWechatViewBinding implements ViewBinding {
    /**
     * This is the layout's own root view, not the parent passed to inflate.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Button btnUnbindWechat;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final TextView tvTipText;

    @NonNull
    public final TextView tvWeChatTitle;

    private ProfileUnbindWechatViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnUnbindWechat, @NonNull HeaderView headerView,
            @NonNull TextView tvHeaderTitle, @NonNull TextView tvTipText,
            @NonNull TextView tvWeChatTitle) {
        this.rootLayout = rootView;
        this.btnUnbindWechat = btnUnbindWechat;
        this.headerView = headerView;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvTipText = tvTipText;
        this.tvWeChatTitle = tvWeChatTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View for the ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ProfileUnbindWechatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the returned view is the layout's own root rather
        // than parent. A non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.wm_profile_unbind_wechat_view, parent, false);
        // When attachToParent is true, the new root is added to parent here, so parent must then
        // be non-null. In either case the new root, not parent, is what gets bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileUnbindWechatViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id first. If btnUnbindWechat and headerView resolve but
        // tvHeaderTitle does not, control falls out of the ifs with id equal to R.id.tvHeaderTitle
        // and breaks to the error path.
        missingId: {
            id = R.id.btnUnbindWechat;
            Button btnUnbindWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnUnbindWechat != null) {
                id = R.id.headerView;
                HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
                if (headerView != null) {
                    id = R.id.tvHeaderTitle;
                    TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvHeaderTitle != null) {
                        id = R.id.tvTipText;
                        TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
                        if (tvTipText != null) {
                            id = R.id.tvWeChatTitle;
                            TextView tvWeChatTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvWeChatTitle != null) {
                                // rootView must be a ConstraintLayout, or this cast throws
                                // ClassCastException once all five lookups have succeeded. The
                                // three TextViews must stay in constructor order.
                                return new ProfileUnbindWechatViewBinding((ConstraintLayout) rootView, btnUnbindWechat, headerView, tvHeaderTitle, tvTipText, tvWeChatTitle);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
