/*
 * Asks for a group count for one-click grouping and hands the trimmed text to the callback when OK
 * is pressed. The input field is set to a numeric input type. Empty input and counts outside 1 to
 * 99 raise a toast and keep the dialog open. The static weak reference blocks a second dialog
 * while one is showing.
 */
package com.obnelia.study.dialog;

import android.text.InputType;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogRapidCourseOneClickGroupBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.UiUtils;

import java.lang.ref.WeakReference;

/**
 * Description: 一键分组  数字对话框
 */
public class RapidCourseOneClickGroupDialog {

    /**
     * Weak so the static field does not pin the dialog or activity; the click listeners read it
     * when tapped.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity,
                      CustomCallBack back
    ) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogRapidCourseOneClickGroupBinding binding = DialogRapidCourseOneClickGroupBinding.inflate(activity.getLayoutInflater());
        binding.etGroupName.setHint("请输入小组数1-99");
        binding.etGroupName.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.close.setOnClickListener(v -> dialog.get().dismiss());
        binding.btCancel.setOnClickListener(v -> dialog.get().dismiss());
        binding.btOk.setOnClickListener(v -> {
            String groupCountText = binding.etGroupName.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(binding.etGroupName.getText().toString().trim())) {
                ToastUtils.show("请输入小组个数");
                return;
            } else {
                // Only text that UiUtils.isInteger accepts is range-checked here. Zero and
                // negative counts, and counts above 99, are rejected and keep the dialog open.
                if (UiUtils.isInteger(groupCountText)) {
                    if (Integer.parseInt(groupCountText) <= 0) {
                        ToastUtils.show("请输入分组个数不小于0个");
                        return;
                    }
                    if (Integer.parseInt(groupCountText) > 99) {
                        ToastUtils.show("请输入小组数1-99");
                        return;
                    }
                }
            }
            if(back!=null){
                // The caller receives the text, not a number, and must parse it itself; for
                // example, "12" passes both range checks and arrives as "12".
                back.success(groupCountText);
            }

            // The dismiss comes after the callback, so the callback runs while the dialog is still
            // on screen.
            dialog.get().dismiss();
        });
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().show();
    }
}
