/*
 * Binds the email confirmation screen. inflate adds the layout into a parent and binds that
 * parent, and bind finds six required children by id before constructing the binding. The first
 * child that cannot be found stops binding with a NullPointerException naming its id, so every
 * binding object has all six fields set.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

/**
 * 邮箱用户确认页
 */
public final class LoginEmailAuthBinding implements ViewBinding {
    /**
     * The container passed to bind; when created through inflate, this is the caller's parent
     * rather than a view built from the layout.
     */
    private final View rootView;

    public final CommonProgressButton btnNext;

    public final HeaderView headerView;

    public final TextView tvEmailTitle;

    public final TextView tvGuideToPhoneFind;

    public final TextView tvTitle;

    public final EditText viewEmailInput;

    private LoginEmailAuthBinding(View rootView, CommonProgressButton btnNext,
                                  HeaderView headerView, TextView tvEmailTitle,
                                  TextView tvGuideToPhoneFind, TextView tvTitle,
                                  EditText viewEmailInput) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.headerView = headerView;
        this.tvEmailTitle = tvEmailTitle;
        this.tvGuideToPhoneFind = tvGuideToPhoneFind;
        this.tvTitle = tvTitle;
        this.viewEmailInput = viewEmailInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Two-argument inflate with a non-null parent attaches the layout to it, so parent is what
     * gets bound and what getRoot returns. requireNonNull rejects a null parent before inflation,
     * with the message parent.
     */
    public static LoginEmailAuthBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_email_checking_view, parent);
        return bind(parent);
    }

    /**
     * Lookups go btnNext, headerView, tvEmailTitle, tvGuideToPhoneFind, tvTitle, viewEmailInput.
     * id is updated before each one, so after a break it names the missing view; for example it is
     * R.id.tvTitle when only the title is absent.
     */
    public static LoginEmailAuthBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnNext;
            CommonProgressButton btnNext = (CommonProgressButton)ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = (HeaderView)ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.tvEmailTitle;
            TextView tvEmailTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvEmailTitle == null) {
                break missingId;
            }

            id = R.id.tvGuideToPhoneFind;
            TextView tvGuideToPhoneFind = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvGuideToPhoneFind == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewEmailInput;
            EditText viewEmailInput = (EditText)ViewBindings.findChildViewById(rootView, id);
            if (viewEmailInput == null) {
                break missingId;
            }

            return new LoginEmailAuthBinding(rootView, btnNext, headerView, tvEmailTitle, tvGuideToPhoneFind, tvTitle,
                    viewEmailInput);
        }
        // Resolves the numeric id to its resource name for the message. The id must exist in
        // rootView's resources, or getResourceName throws instead of this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
