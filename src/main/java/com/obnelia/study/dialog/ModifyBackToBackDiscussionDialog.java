/*
 * A single-instance dialog that puts the current text into etBodyValue and closes when the close
 * view is tapped. As in the other dialogs, a static WeakReference blocks a second copy while one
 * is showing.
 */
package com.obnelia.study.dialog;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogModifyBackToBackDiscussionBinding;
import com.obnelia.study.interfaces.CustomCallBack;

import java.lang.ref.WeakReference;

public class ModifyBackToBackDiscussionDialog {

    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, String current, CustomCallBack callBack) {

        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogModifyBackToBackDiscussionBinding viewBinding = DialogModifyBackToBackDiscussionBinding.inflate(activity.getLayoutInflater());

        viewBinding.etBodyValue.setText(current);
        viewBinding.close.setOnClickListener(v -> {
            dialog.get().dismiss();
        });
        // The dialog is assigned before any click can happen, so the close handler above finds it.
        dialog = new WeakReference<>(new BaseDialog(activity, viewBinding.getRoot()));
        dialog.get().show();
    }

}
