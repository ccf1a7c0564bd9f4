/*
 * Shows one non-cancelable tip dialog at a time and reports the user's choice through a
 * BtnCallback. The static weak reference holds the current dialog. While that dialog is showing,
 * show returns early, and clearDialog dismisses it. The OK and close buttons detach the dismiss
 * listener before dismissing, so the callback is called once. The cancel button and clearDialog
 * leave the listener attached, so their dismissal reports cancel when a callback was given.
 */
package com.obnelia.study.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.obnelia.study.databinding.TipDialogBinding;
import com.obnelia.study.view.BtnCallback;

import java.lang.ref.WeakReference;

public class TipDialog extends BaseDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public TipDialog(Context context) {
        super(context);
    }

    /**
     * 弹窗展示
     */
    public static void show(Activity activity, String tips, BtnCallback callback) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        TipDialogBinding binding = TipDialogBinding.inflate(activity.getLayoutInflater());
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().setCancelable(false);
        binding.btCancel.setOnClickListener(v -> dialog.get().dismiss());
        binding.btOk.setOnClickListener(v -> {
            // Removing the listener first stops the dismissal from also reporting cancel after
            // complete.
            dialog.get().setOnDismissListener(null);
            dialog.get().dismiss();
            callback.complete();
        });
        binding.close.setOnClickListener(v -> {
            dialog.get().setOnDismissListener(null);
            dialog.get().dismiss();
            callback.cancel();
        });
        dialog.get().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
        binding.tvTips.setText(tips);
        dialog.get().width = -1;
        dialog.get().show();

    }

    /**
     * 清除弹窗
     */
    public static void clearDialog() {
        if (dialog != null && dialog.get() != null && dialog.get().isShowing()) {
            dialog.get().dismiss();
        }
    }
}
