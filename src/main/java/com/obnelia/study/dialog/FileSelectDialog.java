/*
 * Shows a dialog with three choices (pick a file, pick a picture, take a photo) and reports the
 * chosen one to the caller. `show` inflates the layout and wraps it in a `BaseDialog`. It then has
 * `initView` wire the three buttons and display the dialog. Each button sends a `TypeBean` whose
 * code is "0", "1" or "2" to the callback, then closes the dialog. A static weak reference to the
 * last dialog stops a second one from opening while it is still showing.
 */
package com.obnelia.study.dialog;

import android.app.Activity;

import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogFileSelectBinding;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;

public class FileSelectDialog {

    public static int oldView = -1;

    /**
     * Weak, so this static field does not keep the dialog or its activity alive. It starts empty,
     * so the first `show` call always gets past the guard.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(Activity context, CallbackByT<TypeBean> t) {
        // Returns without doing anything while the previous dialog is still on screen, so repeated
        // taps do not stack dialogs.
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogFileSelectBinding binding = DialogFileSelectBinding.inflate(context.getLayoutInflater());
        BaseDialog newDialog = new BaseDialog(context, binding.getRoot());
        dialog = new WeakReference<>(newDialog);
        initView(newDialog, binding, t);
        newDialog.show();
    }

    /**
     * 加载
     */
    private static void initView(BaseDialog dialog, DialogFileSelectBinding binding, CallbackByT<TypeBean> t) {
        binding.tvSelectFile.setOnClickListener(v -> {
            // Code "0" means file choice; the other buttons use "1" for picture choice and "2" for
            // taking a photo.
            TypeBean bean = new TypeBean("0", "文件选择");
            if (t != null) {
                t.success(bean);
            }
            // Checked because the callback may already have closed the dialog.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.tvSelectPicture.setOnClickListener(v -> {
            TypeBean bean = new TypeBean("1", "选择图片");
            if (t != null) {
                t.success(bean);
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.tvTakePhoto.setOnClickListener(v -> {
            TypeBean bean = new TypeBean("2", "拍照");
            if (t != null) {
                t.success(bean);
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
