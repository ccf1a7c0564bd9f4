/*
 * Collects typed references to the message input and the member selection view of the private chat
 * picker. inflate adds the layout to a given parent and then binds that parent, so the parent
 * serves as the root. bind finds both views by id, the input first. It throws a
 * NullPointerException naming the first one that is missing, so both fields are non-null on any
 * built instance.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.PrivateChatSelectMemberView;

import java.util.Objects;

public final class PrivateChatSelectMemberBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText etInputMsg;

    @NonNull
    public final PrivateChatSelectMemberView privateChatSelectView;

    private PrivateChatSelectMemberBinding(
            @NonNull View rootView,
            @NonNull EditText etInputMsg,
            @NonNull PrivateChatSelectMemberView privateChatSelectView) {
        this.rootView = rootView;
        this.etInputMsg = etInputMsg;
        this.privateChatSelectView = privateChatSelectView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The two-argument inflate attaches the inflated views to parent and returns parent, so bind
     * searches below parent and getRoot returns parent itself. A null parent fails at
     * requireNonNull with the message "parent" before inflating.
     */
    @NonNull
    public static PrivateChatSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_fragment_select_member_main, parent);
        return bind(parent);
    }

    @NonNull
    public static PrivateChatSelectMemberBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below when a required view is missing.
        int id;
        // If etInputMsg is absent, id stays R.id.etInputMsg and privateChatSelectView is never
        // searched. If only privateChatSelectView is absent, the message names that id instead.
        missingId:
        {
            id = R.id.etInputMsg;
            EditText etInputMsg = ViewBindings.findChildViewById(rootView, id);
            if (etInputMsg == null) {
                break missingId;
            }

            id = R.id.privateChatSelectView;
            PrivateChatSelectMemberView privateChatSelectView = ViewBindings.findChildViewById(rootView, id);
            if (privateChatSelectView == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views.
            return new PrivateChatSelectMemberBinding(rootView, etInputMsg, privateChatSelectView);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
