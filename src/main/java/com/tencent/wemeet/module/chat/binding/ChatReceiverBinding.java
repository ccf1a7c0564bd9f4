/*
 * Collects typed references to the four text views of the chat receiver area: corner tip, hint,
 * name and "send to" label. inflate adds the receiver layout to a given parent and then binds that
 * parent, so the parent serves as the root. bind finds each text view by id in a fixed order. It
 * throws a NullPointerException naming the first one that is missing, so every field is non-null
 * once an instance exists.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;

import java.util.Objects;

public final class ChatReceiverBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView receiverCornerTip;

    @NonNull
    public final TextView receiverHint;

    @NonNull
    public final TextView receiverName;

    @NonNull
    public final TextView receiverSendTo;

    private ChatReceiverBinding(
            @NonNull View rootView,
            @NonNull TextView receiverCornerTip,
            @NonNull TextView receiverHint,
            @NonNull TextView receiverName,
            @NonNull TextView receiverSendTo) {
        this.rootView = rootView;
        this.receiverCornerTip = receiverCornerTip;
        this.receiverHint = receiverHint;
        this.receiverName = receiverName;
        this.receiverSendTo = receiverSendTo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The two-argument inflate attaches the inflated views to parent and returns parent, so the
     * search in bind covers parent's subtree and getRoot returns parent. A null parent fails at
     * requireNonNull with the message "parent".
     */
    @NonNull
    public static ChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_chat_receiver_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatReceiverBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below when a required view is missing.
        int id;
        // Checks run in field order and id keeps the last id tried. For example, if
        // receiverCornerTip and receiverHint are found but receiverName is not, the break leaves
        // id at R.id.receiverName, and receiverSendTo is never looked up.
        missingId:
        {
            id = R.id.receiverCornerTip;
            TextView receiverCornerTip = ViewBindings.findChildViewById(rootView, id);
            if (receiverCornerTip == null) {
                break missingId;
            }

            id = R.id.receiverHint;
            TextView receiverHint = ViewBindings.findChildViewById(rootView, id);
            if (receiverHint == null) {
                break missingId;
            }

            id = R.id.receiverName;
            TextView receiverName = ViewBindings.findChildViewById(rootView, id);
            if (receiverName == null) {
                break missingId;
            }

            id = R.id.receiverSendTo;
            TextView receiverSendTo = ViewBindings.findChildViewById(rootView, id);
            if (receiverSendTo == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new ChatReceiverBinding(rootView, receiverCornerTip, receiverHint, receiverName,
                    receiverSendTo);
        }
        // Builds the message from the resource name of the id left by the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
