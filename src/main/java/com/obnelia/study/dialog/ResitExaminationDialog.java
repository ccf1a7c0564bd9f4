/*
 * Shows one informational dialog at a time; both close controls dismiss it.
 */
package com.obnelia.study.dialog;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogResitExaminationlBinding;

import java.lang.ref.WeakReference;

public class ResitExaminationDialog {
    /**
     * Weak so the static field does not keep the dialog or its activity alive; it starts empty.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity) {
        // Returns early while the previous dialog is still showing, so repeated calls do not stack
        // dialogs.
        if (dialog.get() != null && dialog.get().isShowing())
            return;

        DialogResitExaminationlBinding binding = DialogResitExaminationlBinding.inflate(activity.getLayoutInflater());
        binding.close.setOnClickListener(v -> dialog.get().dismiss());
        binding.btClose.setOnClickListener(v -> dialog.get().dismiss());
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().show();
    }
}
