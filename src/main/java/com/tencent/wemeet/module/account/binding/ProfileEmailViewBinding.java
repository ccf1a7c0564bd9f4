/*
 * Holds typed references to the thirteen views of the wm_profile_email_view layout, twelve of them
 * found by id under the root. inflate adds the layout straight into a required parent and binds
 * that parent, so the parent becomes the binding's root. bind checks each child in a fixed order,
 * from btnGetVerCode to tvVerifyCodeInputLayout. The binding is built only if every lookup
 * succeeds. Otherwise a NullPointerException names the first id that was not found.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.base.widget.ResetableTextInputLayout;

import java.util.Objects;

/**
 * ViewBinding implementation for R.layout.wm_profile_email_view.
 */
public final class ProfileEmailViewBinding implements ViewBinding {
    /**
     * After inflate, this is the parent passed in, since the layout's children are added directly
     * to it.
     */
    @NonNull
    private final View root;

    @NonNull
    public final Button btnGetVerCode;

    @NonNull
    public final Button btnSaveAccountEmail;

    @NonNull
    public final EditText etAccountEmail;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final ImageButton ibClearVerifyCode;

    @NonNull
    public final HeaderView profileEmailHeaderView;

    /**
     * Uses the custom ResetableTextInputLayout type. tvVerifyCodeInputLayout, by contrast, is a
     * plain material TextInputLayout.
     */
    @NonNull
    public final ResetableTextInputLayout textInputLayout;

    @NonNull
    public final TextView tvInputVerifyCodeTip;

    @NonNull
    public final TextView tvSetEmailLabel;

    @NonNull
    public final TextView tvSetEmailLabelTip;

    @NonNull
    public final TextView tvSetEmailTip;

    /**
     * Despite its prefix, this field is a material TextInputLayout rather than a TextView, because
     * bind looks it up with that type.
     */
    @NonNull
    public final TextInputLayout tvVerifyCodeInputLayout;

    private ProfileEmailViewBinding(@NonNull View rootView, @NonNull Button btnGetVerCode,
            @NonNull Button btnSaveAccountEmail, @NonNull EditText etAccountEmail,
            @NonNull EditText etVerifyCode, @NonNull ImageButton ibClearVerifyCode,
            @NonNull HeaderView profileEmailHeaderView,
            @NonNull ResetableTextInputLayout textInputLayout,
            @NonNull TextView tvInputVerifyCodeTip, @NonNull TextView tvSetEmailLabel,
            @NonNull TextView tvSetEmailLabelTip, @NonNull TextView tvSetEmailTip,
            @NonNull TextInputLayout tvVerifyCodeInputLayout) {
        this.root = rootView;
        this.btnGetVerCode = btnGetVerCode;
        this.btnSaveAccountEmail = btnSaveAccountEmail;
        this.etAccountEmail = etAccountEmail;
        this.etVerifyCode = etVerifyCode;
        this.ibClearVerifyCode = ibClearVerifyCode;
        this.profileEmailHeaderView = profileEmailHeaderView;
        this.textInputLayout = textInputLayout;
        this.tvInputVerifyCodeTip = tvInputVerifyCodeTip;
        this.tvSetEmailLabel = tvSetEmailLabel;
        this.tvSetEmailLabelTip = tvSetEmailLabelTip;
        this.tvSetEmailTip = tvSetEmailTip;
        this.tvVerifyCodeInputLayout = tvVerifyCodeInputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProfileEmailViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" before inflating, because the layout is added to
        // parent and parent is bound as the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_profile_email_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ProfileEmailViewBinding bind(@NonNull View rootView) {
        int id;
        // No break ends this block. When any lookup returns null, control simply leaves the nested
        // ifs and reaches the end of the labelled block. id still holds the failing lookup. For
        // example, if the first eleven views resolve but tvVerifyCodeInputLayout does not, the
        // error names tvVerifyCodeInputLayout.
        missingId: {
            id = R.id.btnGetVerCode;
            Button btnGetVerCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetVerCode != null) {
                id = R.id.btnSaveAccountEmail;
                Button btnSaveAccountEmail = ViewBindings.findChildViewById(rootView, id);
                if (btnSaveAccountEmail != null) {
                    id = R.id.etAccountEmail;
                    EditText etAccountEmail = ViewBindings.findChildViewById(rootView, id);
                    if (etAccountEmail != null) {
                        id = R.id.etVerifyCode;
                        EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
                        if (etVerifyCode != null) {
                            id = R.id.ibClearVerifyCode;
                            ImageButton ibClearVerifyCode = ViewBindings.findChildViewById(rootView, id);
                            if (ibClearVerifyCode != null) {
                                id = R.id.profileEmailHeaderView;
                                HeaderView profileEmailHeaderView = ViewBindings.findChildViewById(rootView, id);
                                if (profileEmailHeaderView != null) {
                                    id = R.id.textInputLayout;
                                    // The lookup is typed as ResetableTextInputLayout, so the view
                                    // with this id must be that class (or a subclass) for the
                                    // binding to work.
                                    ResetableTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (textInputLayout != null) {
                                        id = R.id.tvInputVerifyCodeTip;
                                        TextView tvInputVerifyCodeTip = ViewBindings.findChildViewById(rootView, id);
                                        if (tvInputVerifyCodeTip != null) {
                                            id = R.id.tvSetEmailLabel;
                                            TextView tvSetEmailLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (tvSetEmailLabel != null) {
                                                id = R.id.tvSetEmailLabelTip;
                                                TextView tvSetEmailLabelTip = ViewBindings.findChildViewById(rootView, id);
                                                if (tvSetEmailLabelTip != null) {
                                                    id = R.id.tvSetEmailTip;
                                                    TextView tvSetEmailTip = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvSetEmailTip != null) {
                                                        id = R.id.tvVerifyCodeInputLayout;
                                                        TextInputLayout tvVerifyCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvVerifyCodeInputLayout != null) {
                                                            // Reached only when all twelve children were found.
                                                            // Arguments must follow the constructor's parameter
                                                            // order. Several share a type (four TextViews, two
                                                            // Buttons, two EditTexts), so swapping two of them
                                                            // would still compile but would bind the wrong
                                                            // widgets.
                                                            return new ProfileEmailViewBinding(rootView, btnGetVerCode, btnSaveAccountEmail, etAccountEmail, etVerifyCode, ibClearVerifyCode, profileEmailHeaderView, textInputLayout, tvInputVerifyCodeTip, tvSetEmailLabel, tvSetEmailLabelTip, tvSetEmailTip, tvVerifyCodeInputLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the last id tried, which is the first view
        // missing in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
