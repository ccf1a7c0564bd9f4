/*
 * Shows a dialog to add or edit a group name and passes the trimmed name to a callback on confirm.
 * Only one dialog is allowed at a time, tracked by a static weak reference. An optional listener
 * is told whenever the dialog is dismissed.
 */
package com.obnelia.study.dialog;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogAddRapidCourseGroupBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.ShapeSelectListenerForPop;

import java.lang.ref.WeakReference;

public class AddRapidCourseGroupDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    /**
     * 显示
     */
    public static void show(BaseActivity activity, String groupName,boolean isEdit, CustomCallBack callBack) {
        // Delegates with no dismiss listener.
        show(activity,groupName,isEdit,callBack,null);
    }
    /**
     * 显示
     */
    public static void show(BaseActivity activity, String groupName,boolean isEdit, CustomCallBack callBack, ShapeSelectListenerForPop shapeSelectListenerForPop) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogAddRapidCourseGroupBinding binding = DialogAddRapidCourseGroupBinding.inflate(activity.getLayoutInflater());
        binding.etGroupName.setText(groupName);
        if (isEdit) {
            binding.tvTitle.setText("编辑小组");
        } else {
            binding.tvTitle.setText("添加小组");
        }

        //关闭
        binding.close.setOnClickListener(v -> {
            dialog.get().dismiss();
        });
        //取消
        binding.btCancel.setOnClickListener(v -> {
            dialog.get().dismiss();
        });
        //确认
        binding.btOk.setOnClickListener(v -> {
            // A blank or whitespace-only name shows a toast and leaves the dialog open; otherwise
            // the same trimmed text goes to the callback before the dialog is dismissed.
            if (TextUtils.isEmpty(binding.etGroupName.getText().toString().trim())) {
                ToastUtils.show("请输入小组名称");
                return;
            }
            if (callBack != null) {
                callBack.success(binding.etGroupName.getText().toString().trim());
            }
            dialog.get().dismiss();
        });
        //弹窗
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        // Runs on every dismissal, whether from close, cancel or a successful confirm, so cancel()
        // is also called after success().
        dialog.get().setOnDismissListener(dialogInterface -> {
            if (shapeSelectListenerForPop!=null){
                shapeSelectListenerForPop.cancel();
            }
        });
        dialog.get().show();
    }
}
