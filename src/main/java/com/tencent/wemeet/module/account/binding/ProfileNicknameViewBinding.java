/*
 * Holds typed references to the views of the wm_profile_nickname_view layout: a save button, a
 * name input, its input layout, a header and two labels. inflate attaches the layout straight into
 * a required parent and then binds that parent, so the parent is the binding's root. bind looks up
 * six children in a fixed order. It builds the binding only if all six are present, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.base.widget.ResetableTextInputLayout;

import java.util.Objects;

/**
 * ViewBinding implementation for R.layout.wm_profile_nickname_view.
 */
public final class ProfileNicknameViewBinding implements ViewBinding {
    /**
     * After inflate this is the parent ViewGroup, because the layout's children are added directly
     * to it.
     */
    @NonNull
    private final View root;

    @NonNull
    public final Button btnSaveAccountName;

    @NonNull
    public final EditText etAccountName;

    @NonNull
    public final HeaderView profileNickNameHeaderView;

    /**
     * Typed as ResetableTextInputLayout, so the view with this id must be of that class for bind
     * to return it.
     */
    @NonNull
    public final ResetableTextInputLayout textInputLayout;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvNameTip;

    private ProfileNicknameViewBinding(@NonNull View rootView,
            @NonNull Button btnSaveAccountName, @NonNull EditText etAccountName,
            @NonNull HeaderView profileNickNameHeaderView,
            @NonNull ResetableTextInputLayout textInputLayout, @NonNull TextView tvNameLabel,
            @NonNull TextView tvNameTip) {
        this.root = rootView;
        this.btnSaveAccountName = btnSaveAccountName;
        this.etAccountName = etAccountName;
        this.profileNickNameHeaderView = profileNickNameHeaderView;
        this.textInputLayout = textInputLayout;
        this.tvNameLabel = tvNameLabel;
        this.tvNameTip = tvNameTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProfileNicknameViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with the message "parent" before inflating. The layout is attached
        // to parent and parent is then bound as the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_profile_nickname_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ProfileNicknameViewBinding bind(@NonNull View rootView) {
        int id;
        // id always tracks the current lookup. For example, if btnSaveAccountName, etAccountName
        // and profileNickNameHeaderView resolve but textInputLayout does not, id is
        // R.id.textInputLayout when the nested ifs fall through to the break.
        missingId: {
            id = R.id.btnSaveAccountName;
            Button btnSaveAccountName = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveAccountName != null) {
                id = R.id.etAccountName;
                EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
                if (etAccountName != null) {
                    id = R.id.profileNickNameHeaderView;
                    HeaderView profileNickNameHeaderView = ViewBindings.findChildViewById(rootView, id);
                    if (profileNickNameHeaderView != null) {
                        id = R.id.textInputLayout;
                        ResetableTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
                        if (textInputLayout != null) {
                            id = R.id.tvNameLabel;
                            TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
                            if (tvNameLabel != null) {
                                id = R.id.tvNameTip;
                                TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
                                if (tvNameTip != null) {
                                    // Reached only when all six children were found. tvNameLabel
                                    // and tvNameTip are both TextViews, so their order here must
                                    // match the constructor's.
                                    return new ProfileNicknameViewBinding(rootView, btnSaveAccountName, etAccountName, profileNickNameHeaderView, textInputLayout, tvNameLabel, tvNameTip);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The message uses the resource name of the id whose lookup returned null, which is the
        // first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
