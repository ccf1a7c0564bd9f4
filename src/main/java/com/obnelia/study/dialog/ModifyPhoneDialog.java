/*
 * A single-instance dialog for adding or changing a phone value. A non-empty currentValue selects
 * the change layout, showing the old value in its own row; an empty or null one selects the add
 * layout. OK refuses empty input with a toast, and otherwise passes the text to the callback and
 * then closes. maxLength of -1 means no length limit. The inputType arguments are applied to the
 * field in order.
 */
package com.obnelia.study.dialog;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogModifyPhoneBinding;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;

public class ModifyPhoneDialog {


    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity,  String title, String currentValue, CallbackByT<String> callBack,int maxLength, int... inputType) {

        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogModifyPhoneBinding viewBinding = DialogModifyPhoneBinding.inflate(activity.getLayoutInflater());

        // Any other value installs a LengthFilter; 0 would block all typing.
        if (maxLength != -1) {
            viewBinding.etNewBody.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }


        getTipMessage(inputType);

        // Each setInputType call replaces the one before, so only the last value counts:
        // (TYPE_CLASS_TEXT, TYPE_CLASS_PHONE) ends as phone input. Calling without inputType
        // arguments gives an empty array, not null, so the loop simply does not run.
        if (inputType != null) {
            for (int i = 0; i < inputType.length; i++) {
                viewBinding.etNewBody.setInputType(inputType[i]);
            }
        }

        if (!TextUtils.isEmpty(currentValue)) {
            viewBinding.tvTitle.setText("修改手机号");
            viewBinding.clOldPhone.setVisibility(View.VISIBLE);
            viewBinding.tvOldPhone.setText(currentValue);
        } else {
            viewBinding.tvTitle.setText("添加手机号");
            viewBinding.tvNewPhoneFlag.setText("学生手机号：");
            viewBinding.clOldPhone.setVisibility(View.GONE);

        }
        // The check reads the raw field text. A rejected value leaves the dialog open for another
        // try, and callBack may be null.
        viewBinding.btOk.setOnClickListener(view -> {
            String editValue = viewBinding.etNewBody.getText().toString();
            if (StringUtils.isEmpty(editValue)) {
                ToastUtils.show("请输入学生手机号");
                return;
            }
            if (callBack != null) callBack.success(editValue);
            dialog.get().dismiss();
        });

        viewBinding.close.setOnClickListener(v -> {
            dialog.get().dismiss();
        });
        dialog = new WeakReference<>(new BaseDialog(activity, viewBinding.getRoot()));
        dialog.get().setOnDismissListener(dialogInterface -> {
        });
        dialog.get().show();
    }

    /**
     * Builds a prompt from a fixed prefix plus one label for each recognised input class. The
     * switch compares the whole int, so a value with flags, such as TYPE_CLASS_NUMBER |
     * TYPE_NUMBER_FLAG_DECIMAL, matches no case and adds nothing. A null array gives a generic
     * prompt instead.
     */
    private static String getTipMessage(int[] inputType) {
        if (inputType == null) return "请输入内容";
        StringBuilder message = new StringBuilder();
        message.append("请输入");
        for (int j = 0; j < inputType.length; j++) {
            switch (inputType[j]) {
                case InputType.TYPE_CLASS_TEXT:
                    message.append("普通文本");
                    break;
                case InputType.TYPE_CLASS_NUMBER:
                    message.append("数字");
                    break;
                case InputType.TYPE_CLASS_PHONE:
                    message.append("正确得电话号码");
                    break;
            }
        }
        return message.toString();
    }
}
