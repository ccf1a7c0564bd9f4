/*
 * Builds and shows a non-cancelable warning that the user's student or staff number, read from the
 * token, is already bound to the listed accounts, followed by three steps to resolve it. A user
 * type of "1" selects student wording and any other value selects staff wording. Red spans
 * highlight the number and the account names. Both buttons log the user out and finish the
 * activity, so leaving the dialog always ends the session.
 */
package com.obnelia.study.dialog;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.BToken;
import com.obnelia.study.databinding.DialogAccountOccupancyBinding;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.TextStyleUtil;
import com.obnelia.study.tools.WebTools;

import java.lang.ref.WeakReference;

public class AccountOccupancyDialog {
    /**
     * Held weakly so this static field does not keep the dialog, and through it the activity,
     * reachable after it is gone; it also lets show() skip a second dialog while one is still
     * visible.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    /**
     * 显示账号被占用弹窗
     */
    public static void show(BaseActivity activity, BToken bToken) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogAccountOccupancyBinding binding = DialogAccountOccupancyBinding.inflate(activity.getLayoutInflater());

        String userCode = bToken.getUserCode();
        String userType = bToken.getUserType();
        // The length of this joined string sets where the second red span ends.
        String userNames = TextUtils.join(",", bToken.getUserNames());
        StringBuilder stringBuilder = new StringBuilder();
        if ("1".equals(userType)) {
            stringBuilder.append("您的学号");
            stringBuilder.append(userCode);
            stringBuilder.append("已被以下账号绑定：");
            stringBuilder.append(userNames);
            stringBuilder.append("，请按下面提示进行操作，才能进入职教云平台:");
        } else {
            stringBuilder.append("您的工号");
            stringBuilder.append(userCode);
            stringBuilder.append("已被以下账号绑定：");
            stringBuilder.append(userNames);
            stringBuilder.append("，请按下面提示进行操作，才能进入职教云平台:");
        }
        //文字颜色
        SpannableString numberColor = new SpannableString(stringBuilder.toString());
        // The offsets assume a four-character prefix and a nine-character phrase before the names.
        // For code "2021" the first span covers 4 to 8, and the names start at 13 + 4 = 17.
        // String.valueOf matches append, which both write "null" for a null code, so the lengths
        // stay aligned.
        numberColor.setSpan(new ForegroundColorSpan(activity.getColor(R.color.red)),
                4, 4 + String.valueOf(userCode).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        numberColor.setSpan(new ForegroundColorSpan(activity.getColor(R.color.red)),
                13 + String.valueOf(userCode).length(), 13 + userNames.length() + String.valueOf(userCode).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTips.setText(numberColor);

        //第一点提醒
        StringBuilder noteOne = new StringBuilder();
        if ("1".equals(userType)) {
            noteOne.append("1、核实您的学号是否为").append(userCode).append(",如果学号错误,")
                    .append("请联系校管理员或客服修正后再来申请进入职教云;");
        } else {
            noteOne.append("1、核实您得工号是否为").append(userCode).append(",如果工号错误,")
                    .append("请联系校管理员或客服修正后再来申请进入职教云;");
        }

        // indexOf finds the first place the code appears in the note, so only that occurrence is
        // colored red.
        SpannableString numberColorOne = TextStyleUtil.setStringColor(noteOne.toString(), Color.RED,
                userCode == null ? 14 : noteOne.indexOf(userCode),
                userCode == null ? 14 : noteOne.indexOf(userCode) + userCode.length());
        binding.tvNoteOne.setText(numberColorOne);
        //第二点提醒
        binding.tvNoteTwo.setText("2、核实以上账号是否是您本人持有，确认是，则用以上账号登录进入，如果忘记密码请联" +
                "系校管理员或客服重置密码，再登录进入;确认不是本人账号，则参考第3点;");
        if ("1".equals(userType)) {
            binding.tvNoteThree.setText("3、如果您的学号被其他用户占用，提供您的学生证联系校管理员或客服，将您和占用用户的学号修改正确后再进入。");
        } else {
            binding.tvNoteThree.setText("3、如果您的工号被其他用户占用，提供您的工作证联系校管理员或客服，将您和占用用户的工号修改正确后再进入。");
        }
        //关闭
        binding.close.setOnClickListener(v -> {
            // The dialog cannot be cancelled, so this button and the customer-service button are
            // the only exits, and each clears the stored login before finishing the activity.
            dialog.get().dismiss();
            SpUtils.SpUser.loginOut();
            activity.finish();
        });
        //联系客服
        binding.btnContactCustomerService.setOnClickListener(v -> {
            dialog.get().dismiss();
            WebTools.goWebView("联系客服","https://helpdesk.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID",true);
            SpUtils.SpUser.loginOut();
            activity.finish();
        });
        //弹窗
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().setCancelable(false);
        dialog.get().setCanceledOnTouchOutside(false);
        dialog.get().show();
    }
}
