/*
 * Shows a confirmation dialog with tip text, one at a time, reporting OK as a success with an
 * empty string and reporting cancel or close as a fail. reShow can bring back the last dialog
 * while it is still referenced but hidden.
 */
package com.obnelia.study.dialog;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogSetStarBinding;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;

public class AttachmentJobSetStarDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity context, String tips, CallbackByT<String> callbackByT) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogSetStarBinding binding = DialogSetStarBinding.inflate(context.getLayoutInflater());
        binding.btCancel.setOnClickListener(v -> {
            dialog.get().dismiss();
            callbackByT.fail();
        });
        binding.close.setOnClickListener(v -> {
            dialog.get().dismiss();
            callbackByT.fail();
        });

        // initViews sets the cancel listener again after the one above, so its handler, which
        // calls fail before dismissing, is the one that runs.
        initViews(binding, tips, callbackByT);
        dialog = new WeakReference<>(new BaseDialog(context, binding.getRoot()));
        dialog.get().show();
    }


    private static void initViews(DialogSetStarBinding binding, String tips, CallbackByT<String> callbackByT) {

        binding.tvTips.setText(tips);
        binding.btOk.setOnClickListener(v -> {
            callbackByT.success("");
            dialog.get().dismiss();
        });
        binding.btCancel.setOnClickListener(v -> {
            callbackByT.fail();
            dialog.get().dismiss();
        });
    }

    public static void reShow() {
        // Nothing happens if the dialog was collected or is already on screen.
        if (dialog.get() == null || dialog.get().isShowing()) {
            return;
        }
        dialog.get().show();
    }
}
