/*
 * Shows a dialog where the teacher types one score to apply as a batch score to a group attachment
 * assignment. The input field is bound to the view model. A `DecimalInputTextWatcher` checks each
 * change: non-numeric text is cleared with a toast, and a number above the assignment's total
 * score is replaced by the total. OK requires a non-empty value, passes the text to the callback
 * and closes the dialog. A static weak reference blocks a second dialog while one is showing.
 */
package com.obnelia.study.dialog;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogGroupAttachmentJobBatchSetScoreBinding;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.DecimalInputTextWatcher;

import java.lang.ref.WeakReference;

public class GroupAttachmentJobBatchSetScoreDialog {

    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity context, ApproveGroupAttachmentAssignmentsActivityViewModel model, CallbackByT<String> t) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            // 已经有弹框显示了，不能再显示
            return;
        }

        DialogGroupAttachmentJobBatchSetScoreBinding binding = DialogGroupAttachmentJobBatchSetScoreBinding.inflate(context.getLayoutInflater());
        binding.setModel(model);
        binding.setLifecycleOwner(context);
        // `dialog` is assigned further down in `show`. The listener reads it only when tapped,
        // which is after the dialog exists.
        binding.btCancel.setOnClickListener(v -> dialog.get().dismiss());
        binding.close.setOnClickListener(v -> dialog.get().dismiss());

        binding.etValue.addTextChangedListener(new DecimalInputTextWatcher(binding.etValue, 3, 2, inputText -> {
            // Returning on empty text lets the user clear the field without triggering the number
            // check.
            if (TextUtils.isEmpty(inputText)) return;
            if (!UiUtils.isNumber(inputText)) {
                ToastUtils.show("请输入数字");
                binding.etValue.setText("");
            } else {
                double input = Double.parseDouble(inputText);
                // Worked example: total score "10", user types "12" → the field is reset to "10",
                // the cursor moves to the end, and a toast names the limit. Setting the text fires
                // the watcher again, but 10 is not greater than 10, so it stops. The check is
                // skipped while the model has no assignment loaded.
                if (model.approveAttachmentAssignmentsBeanMyLiveData.value() != null && input > Double.parseDouble(model.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore())) {
                    binding.etValue.setText(model.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore());
                    binding.etValue.setSelection(binding.etValue.getText().length());
                    ToastUtils.show("请输入" + model.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore() + "以内的数字");
                }
            }
        }));
        // Clears any batch score left in the model by an earlier dialog before this one appears.
        model.batchScore.setValue("");
        initViews(binding, t);
        dialog = new WeakReference<>(new BaseDialog(context, binding.getRoot()));
        dialog.get().show();
    }

    private static void initViews(DialogGroupAttachmentJobBatchSetScoreBinding binding, CallbackByT<String> t) {
        binding.btOk.setOnClickListener(v -> {
            String scoreStr = binding.etValue.getText().toString();

            // Only emptiness is checked here; the range and number checks happen as the user
            // types.
            if (TextUtils.isEmpty(scoreStr)) {
                ToastUtils.show("请输入分数");
                return;
            }

            t.success(scoreStr);
            dialog.get().dismiss();
        });
    }
}
