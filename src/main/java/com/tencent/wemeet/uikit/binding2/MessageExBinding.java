/*
 * Binds the extended message layout: a container, a close button, an info image, an action link
 * and the message text. inflate attaches the layout to a parent and passes that parent to bind;
 * bind checks the five IDs in a fixed order inside one labelled block and either builds the
 * binding or leaves the block and throws a NullPointerException naming the ID that failed. The
 * custom widget types WMIconImageButton and WMTextLink are returned as found, with no further
 * wrapping.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;
import com.tencent.wemeet.uikit.widget.button.WMIconImageButton;
import com.tencent.wemeet.uikit.widget.text.WMTextLink;

import java.util.Objects;

public final class MessageExBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Container found by ID inside the root; it is a separate view from rootView, which for
     * inflated bindings is the caller's parent.
     */
    @NonNull
    public final ConstraintLayout clWMMsg;

    @NonNull
    public final WMIconImageButton closeBtn;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final WMTextLink tvAction;

    @NonNull
    public final TextView tvMessage;

    private MessageExBinding(
            @NonNull View rootView, @NonNull ConstraintLayout clWMMsg,
            @NonNull WMIconImageButton closeBtn,
            @NonNull ImageView ivInfo,
            @NonNull WMTextLink tvAction, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.clWMMsg = clWMMsg;
        this.closeBtn = closeBtn;
        this.ivInfo = ivInfo;
        this.tvAction = tvAction;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageExBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_message_ex, parent);
        return bind(parent);
    }

    @NonNull
    public static MessageExBinding bind(@NonNull View rootView) {
        // Set before every lookup so the shared error path after the block can name whichever
        // check broke out; for instance if closeBtn is absent, id still holds R.id.closeBtn when
        // control reaches the throw.
        int id;
        missingId:
        {
            id = R.id.clWMMsg;
            ConstraintLayout clWMMsg = ViewBindings.findChildViewById(rootView, id);
            if (clWMMsg == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            WMIconImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.tvAction;
            WMTextLink tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new MessageExBinding(rootView, clWMMsg, closeBtn, ivInfo, tvAction, tvMessage);
        }
        // The local String reuses the block label's name; Java keeps labels and variables in
        // separate namespaces, so this is legal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
