/*
 * Shows a dialog for choosing the classroom type and publishing it. Publishing asks the model to
 * set the current classroom type: "1" when the common classroom button is checked, otherwise "0".
 * On success it dismisses the dialog and hands the same code to the caller's callback. A static
 * weak reference blocks a second dialog while one is showing.
 */
package com.obnelia.study.dialog;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogPublishEventBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.NewQuickClassroomModelT;

import java.lang.ref.WeakReference;

public class PublishAnEventDialog {

    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);


    public static void show(BaseActivity context, NewQuickClassroomModelT model, CustomCallBack callBack) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogPublishEventBinding binding = DialogPublishEventBinding.inflate(context.getLayoutInflater());
        binding.btCancel.setOnClickListener(view -> dialog.get().dismiss());
        binding.btPublish.setOnClickListener(view -> {
            model.requestSetCurrentClassroomType(
                    binding.rgSelectClassroomType.getCheckedRadioButtonId()==R.id.rbCommonClassroom ? "1":"0",
                    new CustomCallBack() {
                        @Override
                        public void success(Object o) {
                            dialog.get().dismiss();
                            if (callBack != null)
                                callBack.success(binding.rgSelectClassroomType.getCheckedRadioButtonId()==R.id.rbCommonClassroom ? "1":"0");
                        }
                    });
        });
        binding.close.setOnClickListener(view -> {
            dialog.get().dismiss();
        });
        dialog = new WeakReference<>(new BaseDialog(context, binding.getRoot()));
        // Back presses and outside touches are ignored; only the cancel button, the close button
        // or a successful publish closes the dialog.
        dialog.get().setCancelable(false);
        dialog.get().setCanceledOnTouchOutside(false);
        dialog.get().show();
    }
}
