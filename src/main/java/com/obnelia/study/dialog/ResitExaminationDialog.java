package com.obnelia.study.dialog;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogResitExaminationlBinding;

import java.lang.ref.WeakReference;

public class ResitExaminationDialog {
    /**
     * The weak reference lets a closed dialog be collected. A dialog that is still showing blocks
     * a second show.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity) {
        if (dialog.get() != null && dialog.get().isShowing())
            return;

        DialogResitExaminationlBinding inflate = DialogResitExaminationlBinding.inflate(activity.getLayoutInflater());
        // These listeners read the reference when clicked, by which time it holds the dialog
        // created below.
        inflate.close.setOnClickListener(v -> dialog.get().dismiss());
        inflate.btClose.setOnClickListener(v -> dialog.get().dismiss());
        dialog = new WeakReference<>(new BaseDialog(activity, inflate.getRoot()));
        dialog.get().show();
    }
}
