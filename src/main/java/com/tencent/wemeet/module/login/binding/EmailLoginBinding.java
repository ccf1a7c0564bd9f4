/*
 * Binds the email login screen's views. inflate adds the layout into a given parent and then binds
 * that parent, and bind resolves eleven required children by id before calling the constructor.
 * The constructor also looks up tvEmailTitle itself with findViewById, outside the checks in bind.
 * A missing required child ends in a NullPointerException naming its resource id. The root is kept
 * as a plain View, so no cast is applied and any container type works.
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
import com.tencent.wemeet.sdk.account.view.PasswordInputView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.base.widget.ResetableTextInputLayout;

import java.util.Objects;

/**
 * 账户登录界面
 */
public final class EmailLoginBinding implements ViewBinding {
    /**
     * Plain View because, when created through inflate, the root is the caller's parent container
     * rather than a view from the layout.
     */
    private final View rootView;

    public final CommonProgressButton btnLogin;

    public final TextView btnOtherLoginMethods;

    public final TextView btnUpgradePlan;

    public final EditText etAccountEmail;

    public final HeaderView headerView;

    public final TextView payOnlyTip;

    public final ResetableTextInputLayout textInputLayout;

    public final TextView tvGuideToRegister;

    public final TextView tvSetEmailTip;

    public final TextView tvTitle;

    public final PasswordInputView viewPasswordInput;
  /**
   * Not a constructor parameter and not checked by bind. It is filled by findViewById in the
   * constructor and is null when no view in the hierarchy has this id, so unlike the other public
   * fields it can be null.
   */
  public final TextView tvEmailTitle;


    private EmailLoginBinding(View rootView, CommonProgressButton btnLogin,
                         TextView btnOtherLoginMethods, TextView btnUpgradePlan,
                         EditText etAccountEmail, HeaderView headerView,
                         TextView payOnlyTip, ResetableTextInputLayout textInputLayout,
                         TextView tvGuideToRegister, TextView tvSetEmailTip,
                         TextView tvTitle, PasswordInputView viewPasswordInput) {
    // Runs before rootView is stored and dereferences the parameter, so a null rootView throws
    // here. findViewById also matches rootView itself, unlike the child-only search used in bind.
    this.tvEmailTitle = rootView.findViewById(R.id.tvEmailTitle);
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnOtherLoginMethods = btnOtherLoginMethods;
        this.btnUpgradePlan = btnUpgradePlan;
        this.etAccountEmail = etAccountEmail;
        this.headerView = headerView;
        this.payOnlyTip = payOnlyTip;
        this.textInputLayout = textInputLayout;
        this.tvGuideToRegister = tvGuideToRegister;
        this.tvSetEmailTip = tvSetEmailTip;
        this.tvTitle = tvTitle;
        this.viewPasswordInput = viewPasswordInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * This overload always attaches: the layout is added into parent and parent itself becomes the
     * binding root, so getRoot returns parent, not the root of the inflated layout.
     */
    public static EmailLoginBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast, with a message naming parent, before any inflation happens, since parent
        // becomes the root that bind searches.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_email_login_view, parent);
        // bind searches under all of parent's children in order. If parent already held views with
        // the same ids, the first match found in child order is the one that gets bound.
        return bind(parent);
    }

    /**
     * Can also be called directly on any view that already contains these children. Checks run
     * from btnLogin to viewPasswordInput. For example, if payOnlyTip is missing, the five earlier
     * views are found, id equals R.id.payOnlyTip at the break, and the message names it.
     */
    public static EmailLoginBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnLogin;
            CommonProgressButton btnLogin = (CommonProgressButton)ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btnOtherLoginMethods;
            TextView btnOtherLoginMethods = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (btnOtherLoginMethods == null) {
                break missingId;
            }

            id = R.id.btnUpgradePlan;
            TextView btnUpgradePlan = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (btnUpgradePlan == null) {
                break missingId;
            }

            id = R.id.etAccountEmail;
            EditText etAccountEmail = (EditText)ViewBindings.findChildViewById(rootView, id);
            if (etAccountEmail == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = (HeaderView)ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.payOnlyTip;
            TextView payOnlyTip = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (payOnlyTip == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            ResetableTextInputLayout textInputLayout = (ResetableTextInputLayout)ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.tvGuideToRegister;
            TextView tvGuideToRegister = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvGuideToRegister == null) {
                break missingId;
            }

            id = R.id.tvSetEmailTip;
            TextView tvSetEmailTip = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvSetEmailTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPasswordInput;
            PasswordInputView viewPasswordInput = (PasswordInputView)ViewBindings.findChildViewById(rootView, id);
            if (viewPasswordInput == null) {
                break missingId;
            }

            // The constructor called here adds the tvEmailTitle lookup, so a missing email title
            // does not stop construction; it leaves that field null.
            return new EmailLoginBinding(rootView, btnLogin, btnOtherLoginMethods, btnUpgradePlan, etAccountEmail,
                    headerView, payOnlyTip, textInputLayout, tvGuideToRegister, tvSetEmailTip, tvTitle,
                    viewPasswordInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
