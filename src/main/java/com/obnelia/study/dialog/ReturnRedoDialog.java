/*
 * Shows one return-and-redo dialog at a time that displays a name and accepts text input;
 * confirming passes the typed text to the callback and then dismisses the dialog. A static weak
 * reference holds the dialog and is shared by show, the button handlers and alreadyEndTips. As a
 * result, alreadyEndTips needs a dialog that show has created and that is still referenced.
 */
package com.obnelia.study.dialog;

import android.view.View;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogReturnRedoBinding;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.SupperTextView;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class ReturnRedoDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, String name, CallbackByT<String> callback) {
        if (dialog.get() != null && dialog.get().isShowing())
            return;

        DialogReturnRedoBinding binding = DialogReturnRedoBinding.inflate(activity.getLayoutInflater());
        // Hidden by default; alreadyEndTips makes it visible.
        binding.tvTheReturnRedoHasEndedTip.setVisibility(View.GONE);
        binding.btCancel.setOnClickListener(v -> dialog.get().dismiss());
        binding.close.setOnClickListener(view -> dialog.get().dismiss());
        initViews(binding, name, callback);
        // The listeners read this field when clicked, so they dismiss the dialog assigned here
        // even though they were set up earlier.
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().show();
    }

    private static void initViews(DialogReturnRedoBinding binding, String name, CallbackByT<String> callback) {
        binding.tvNameValue.setText(name);
        binding.btOk.setOnClickListener(view -> {
            // The text is passed exactly as typed and may be empty.
            callback.success(binding.etValue.getText().toString());
            dialog.get().dismiss();
        });
    }

    public static void alreadyEndTips(String type) {
        SupperTextView tvTheReturnRedoHasEndedTip = dialog.get().findViewById(R.id.tvTheReturnRedoHasEndedTip);
        tvTheReturnRedoHasEndedTip.setVisibility(View.VISIBLE);
        // Type "1" selects the homework wording; any other value, including null, selects the exam
        // wording.
        if (Objects.equals(type, "1"))
            tvTheReturnRedoHasEndedTip.setText("注意：当前作业已结束，作业退回重做，需要老师重新设置该作业的结束时间，学生才能开始作答");
        else
            tvTheReturnRedoHasEndedTip.setText("注意：当前考试已结束，考试退回重做，需要老师重新设置该考试的结束时间，学生才能开始作答");
    }

}
