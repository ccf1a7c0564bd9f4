/*
 * Shows a non-cancelable dialog saying the user's student or staff number is already bound to
 * other accounts, with the number and the account names shown in red. When the token marks those
 * accounts as the user's own, initView lists them as radio buttons and asks whether the password
 * is remembered. The user then either goes back to login or binds a phone number through the
 * model. Otherwise the dialog only offers a support-chat web page. The dialog sits in a static
 * weak reference that the click handlers read when clicked.
 */
package com.obnelia.study.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.BToken;
import com.obnelia.study.databinding.DialogNewAccountOccupancyBinding;
import com.obnelia.study.model.PhoneNumberBindingModel;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.WebTools;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewAccountOccupancyDialog {
    /**
     * Held weakly, so this static field alone does not keep the dialog reachable. show checks it
     * so that a second dialog is not stacked while one is showing.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);
    /**
     * Recreated on each show that passes the early checks; initView and its handlers keep the
     * selected account in it.
     */
    private static PhoneNumberBindingModel phoneNumberBindingModel;

    /**
     * Returns without showing anything when the token is null, when a dialog is already showing,
     * or when the token has no bound account names.
     */
    public static void show(BaseActivity context, BToken bToken) {
        if (bToken == null) {
            return;
        }
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        phoneNumberBindingModel = new PhoneNumberBindingModel();
        DialogNewAccountOccupancyBinding binding = DialogNewAccountOccupancyBinding.inflate(context.getLayoutInflater());
        String userCode = bToken.getUserCode();
        String userType = bToken.getUserType();
        List<String> userNames = bToken.getUserNames();
        if (userNames == null || userNames.size() == 0) {
            return;
        }
        String namesJoin = TextUtils.join(",", userNames);
        StringBuilder tips = new StringBuilder();

        if ("1".equals(userType)) {
            tips.append("您的学号");
            tips.append(userCode);
            tips.append("已被以下账号绑定：");
            tips.append(namesJoin);
        } else {
            tips.append("您的工号");
            tips.append(userCode);
            tips.append("已被以下账号绑定：");
            tips.append(namesJoin);
        }

        SpannableString spannableString = new SpannableString(tips.toString());
        // Both prefixes are 4 characters and the text between the code and the names is 9
        // characters. So the code spans 4 to 4+len and the names start at 13+len. For a
        // 7-character code, red covers 4 to 11 and the names from 20 onward.
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.red)), 4, 4 + userCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.red)), 13 + userCode.length(), 13 + userCode.length() + namesJoin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTips.setText(spannableString);
        StringBuilder name = new StringBuilder();

        if (bToken.isHimself()) {
            //如果本人绑定了多个账号要展示这些多个账号和允许跳转登陆
            initView(context, binding, bToken);

            if ("1".equals(userType)) {
                name.append("系统根据您的学号和姓名判断出");
                name.append(namesJoin);
                name.append("都是您本人账号，请选择一个账号作为您进入职教云的主账号：");
            } else {
                name.append("系统根据您的工号和姓名判断出");
                name.append(namesJoin);
                name.append("都是您本人账号，请选择一个账号作为您进入职教云的主账号：");
            }
            SpannableString spannableName = new SpannableString(name.toString());
            // The lead-in before the names is 14 characters for both user types, so red covers 14
            // up to 14 plus the joined names' length.
            spannableName.setSpan(new ForegroundColorSpan(context.getColor(R.color.red)),
                    14
                    , 14 + namesJoin.length() ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvSelectAccountTip.setText(spannableName);
        } else {
            //账号已被他人绑定，只提供联系客服
            binding.hsvSelectAccount.setVisibility(View.GONE);
            binding.tvDoYouRememberYourAccountPassword.setVisibility(View.GONE);
            binding.rgIsRememberPassword.setVisibility(View.GONE);
            binding.tvGoToLogin.setText("联系客服");
            if ("1".equals(userType)) {
                name.append("已绑定账号");
                name.append(namesJoin);
                name.append("为其他用户账号，请提供您的学生证联系校管理员或客服，将您的学号修改正确后再进入!");
            } else {
                name.append("已绑定账号");
                name.append(namesJoin);
                name.append("为其他用户账号，请提供您的工作证联系校管理员或客服，将您的工号修改正确后再进入!");
            }
            SpannableString nameString = new SpannableString(name.toString());
            // The lead-in before the names here is 5 characters, so red covers 5 up to 5 plus the
            // joined names' length.
            nameString.setSpan(new ForegroundColorSpan(context.getColor(R.color.red)), 5
                    , 5 + namesJoin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvSelectAccountTip.setText(nameString);
            binding.tvGoToLogin.setOnClickListener(v -> {
                dialog.get().dismiss();
                WebTools.goWebView("联系客服","https://support.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID",true);
            });
        }

        binding.close.setOnClickListener(v -> dialog.get().dismiss());
        // Assigned only after the listeners are wired. The listeners look the dialog up through
        // this reference when clicked, so it must be set before the dialog is shown.
        dialog = new WeakReference<BaseDialog>(new BaseDialog(context, binding.getRoot()));


        dialog.get().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // Back presses and outside taps do not close it, so the user leaves through the close icon
        // or the action button.
        dialog.get().setCancelable(false);
        dialog.get().setCanceledOnTouchOutside(false);
        dialog.get().show();


    }

    private static void initView(BaseActivity context, DialogNewAccountOccupancyBinding binding, BToken bToken) {
        List<String> userNames = bToken.getUserNames();
        for (int i = 0; i < userNames.size(); i++) {
            String name = userNames.get(i);
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(name);
            // A unique id per button lets the radio group track which one is checked.
            radioButton.setId(View.generateViewId());
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            radioButton.setTextColor(Color.BLACK);
            radioButton.setWidth(DisplayUtils.dp2px(context, 85));
            binding.rgSelectAccount.addView(radioButton);

            // The first account is preselected and its info is fetched directly. The group's
            // change listener is attached only after this loop, so it does not fire for this
            // initial check.
            if (i == 0) {
                radioButton.setChecked(true);
                phoneNumberBindingModel.getSelectedAccountInfo(name, bToken.getExistsAccounts());
            }
        }

        binding.rgSelectAccount.setOnCheckedChangeListener((group, checkedId) -> {
            // The account is looked up by the checked button's text, so the displayed names double
            // as lookup keys into the existing accounts.
            View radioButton = group.findViewById(group.getCheckedRadioButtonId());
            if (radioButton != null && radioButton instanceof RadioButton) {
                String userName = ((RadioButton) radioButton).getText().toString();
                phoneNumberBindingModel.getSelectedAccountInfo(userName, bToken.getExistsAccounts());
            }
        });

        // "Yes" hides the phone input and labels the button as login. "No" shows the input and
        // labels the button as confirm.
        binding.rgIsRememberPassword.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbYes) {
                binding.clInputPhone.setVisibility(View.GONE);
                binding.tvGoToLogin.setText("去登录");
            } else if (checkedId == R.id.rbNo) {
                binding.clInputPhone.setVisibility(View.VISIBLE);
                binding.tvGoToLogin.setText("确定");
            }
        });

        binding.tvGoToLogin.setOnClickListener(v -> {
            if (phoneNumberBindingModel.selectAccountInfo == null) {
                ToastUtils.show("请选择一个账号作为主账号");
                return;
            }
            if (binding.rgIsRememberPassword.getCheckedRadioButtonId() == R.id.rbYes) {
                //确定记住密码
                SpUtils.SpUser.loginOut();
                context.finish();
                dialog.get().dismiss();
                context.startActivity(LoginActivity.class);
            } else if (binding.rgIsRememberPassword.getCheckedRadioButtonId() == R.id.rbNo) {
                //确定不记住密码
                if (TextUtils.isEmpty(binding.etNewBody.getText())) {
                    ToastUtils.show("请先输入手机号");
                    return;
                }
                String phoneNumber = binding.etNewBody.getText().toString();
                String ssoToken = SpUtils.SpUser.getSSOToken();
                if (TextUtils.isEmpty(ssoToken)) {
                    ToastUtils.show("请重新登录");
                    return;
                }
                // Captured now so the request's callback dismisses this instance even if the
                // static reference changes or is cleared before the request returns.
                BaseDialog current = dialog.get();
                // Binds the entered phone number to the chosen account's id using the stored SSO
                // token. The callback then closes the dialog, clears the stored login and reopens
                // the login screen.
                phoneNumberBindingModel.requestBindAuthAccount(phoneNumber, phoneNumberBindingModel.selectAccountInfo.getId(), ssoToken
                        , () -> {
                            if (current != null) {
                                current.dismiss();
                            }
                            SpUtils.SpUser.loginOut();
                            context.finish();
                            context.startActivity(LoginActivity.class);
                        });
            } else {
                ToastUtils.show("请选择是否记住密码");
            }

        });

    }
}
