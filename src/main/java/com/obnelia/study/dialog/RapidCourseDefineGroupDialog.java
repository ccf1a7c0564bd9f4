/*
 * Shows a dialog for choosing a grouping rule and preselects the radio button that matches
 * groupNameFlag. On OK it passes "1" for free student grouping or "2" for automatic grouping to
 * the callback. A call while the tracked dialog is showing is ignored.
 */
package com.obnelia.study.dialog;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogRapidCourseDefineGroupBinding;
import com.obnelia.study.interfaces.CustomCallBack;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class RapidCourseDefineGroupDialog {

    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity context, String groupNameFlag, CustomCallBack callBack) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogRapidCourseDefineGroupBinding binding = DialogRapidCourseDefineGroupBinding.inflate(context.getLayoutInflater());
        binding.close.setOnClickListener(v -> dialog.get().dismiss());
        binding.btCancel.setOnClickListener(v -> dialog.get().dismiss());
        // Any flag other than "1" or "2" leaves both buttons unchecked.
        if (Objects.equals(groupNameFlag, "1")) {
            binding.rbAllowStudentFreeGroup.setChecked(true);
        } else if (Objects.equals(groupNameFlag, "2")) {
            binding.rbSystemAutoGroup.setChecked(true);
        }
        binding.btOk.setOnClickListener(v -> {
            String type = "";
            int checkedId = binding.rgGroupNameFlag.getCheckedRadioButtonId();
            if (checkedId == R.id.rbAllowStudentFreeGroup) {
                type = "1";
            } else if (checkedId == R.id.rbSystemAutoGroup) {
                type = "2";
            }
            // With nothing checked, a toast asks for a choice and the dialog stays open.
            if (TextUtils.isEmpty(type)) {
                ToastUtils.show("请选择分组规则");
                return;
            }
            // The callback is optional; once a rule is picked, the dialog closes either way.
            if (callBack != null)
                callBack.success(type);
            dialog.get().dismiss();
        });
        dialog = new WeakReference<>(new BaseDialog(context, binding.getRoot()));
        dialog.get().show();
    }
}
