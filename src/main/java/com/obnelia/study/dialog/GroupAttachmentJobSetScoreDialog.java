/*
 * Shows a score-entry dialog bound to a GroupAttachmentJobApproveActivityModel and passes the
 * typed text to a callback when OK is tapped. While the user types, a DecimalInputTextWatcher
 * reports the text. Non-numeric text, or a score above the model's total, shows a toast and sets
 * the model's scoreValue to an empty string. A weak static reference blocks a second dialog while
 * one is showing.
 */
package com.obnelia.study.dialog;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogGroupAttachmentJobSetScoreBinding;
import com.obnelia.study.model.GroupAttachmentJobApproveActivityModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.DecimalInputTextWatcher;

import java.lang.ref.WeakReference;

public class GroupAttachmentJobSetScoreDialog {
    /**
     * Weak, so a closed dialog and its activity can be collected; a null get() simply lets show
     * build a new one.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference(null);

    public static void show(BaseActivity activity, GroupAttachmentJobApproveActivityModel mViewModel, CallbackByT<String> callbackBy) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogGroupAttachmentJobSetScoreBinding dialogBinding = DialogGroupAttachmentJobSetScoreBinding.inflate(activity.getLayoutInflater());
        // Data binding only observes LiveData in the layout once a lifecycle owner is set, so both
        // steps are needed for scoreValue to reach the view.
        dialogBinding.setModel(mViewModel);
        dialogBinding.setLifecycleOwner(activity);
        // With a totalScoreString of "100", the hint reads 请输入分数(100以内).
        dialogBinding.etValue.setHint("请输入分数(" + mViewModel.totalScoreString + "以内)");
        dialogBinding.btCancel.setOnClickListener(view -> dialog.get().dismiss());
        dialogBinding.close.setOnClickListener(view -> dialog.get().dismiss());
        dialogBinding.etValue.addTextChangedListener(new DecimalInputTextWatcher(dialogBinding.etValue, 3, 2,
                new DecimalInputTextWatcher.BackResultCallBak() {
                    @Override
                    public void backResult(String text) {
                        // Empty text returns early, so clearing the field shows no toast.
                        if (TextUtils.isEmpty(text)) {
                            return;
                        }
                        if (!UiUtils.isNumber(text)) {
                            ToastUtils.show("请输入数字");
                            mViewModel.scoreValue.setValue("");
                        } else {
                            double score = Double.parseDouble(text);
                            // The limit is only checked when the total itself parses. With a total
                            // of "100", typing "120" shows the toast and clears scoreValue, while
                            // "99.5" passes; with a non-numeric total, any number passes.
                            if (UiUtils.isNumber(mViewModel.totalScoreString)) {
                                if (Double.parseDouble(mViewModel.totalScoreString) < score) {
                                    ToastUtils.show("请输入分数不要大于总分" + mViewModel.totalScoreString);
                                    mViewModel.scoreValue.setValue("");
                                }
                            }
                        }
                    }
                }));
        initViews(dialogBinding, callbackBy);
        dialog = new WeakReference<>(new BaseDialog(activity, dialogBinding.getRoot()));
        dialog.get().show();

    }

    private static void initViews(DialogGroupAttachmentJobSetScoreBinding dialogBinding, CallbackByT<String> callbackBy) {
        // The check here is only for emptiness; the number and range checks run while typing, in
        // the watcher above.
        dialogBinding.btOk.setOnClickListener(view -> {
            String score = dialogBinding.etValue.getText().toString();
            if (TextUtils.isEmpty(score)) {
                ToastUtils.show("请输入分数");
                return;
            }
            // The raw text goes to the callback first, and only then does the dialog close.
            callbackBy.success(score);
            dialog.get().dismiss();
        });

    }


}
