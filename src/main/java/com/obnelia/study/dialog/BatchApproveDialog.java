/*
 * Shows one batch-grading dialog at a time. It collects a score capped at the given total and an
 * optional comment, then hands both to the caller as JSON. The static weak reference is the shared
 * state: show checks it to refuse a second dialog, and the cancel, close and confirm listeners
 * read it when clicked to dismiss whatever dialog it then holds. show builds and wires the views
 * and adds confirm through initViews, and only then creates and displays the dialog.
 */
package com.obnelia.study.dialog;

import android.text.Editable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogBatchApproveBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.DecimalInputTextWatcher;

import java.lang.ref.WeakReference;

public class BatchApproveDialog {
    /**
     * Weak, so this holder does not by itself keep a dismissed dialog or its activity reachable;
     * it starts empty so the first show passes the guard.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, String totalScore, CallbackByT<JSONObject> callback) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogBatchApproveBinding binding = DialogBatchApproveBinding.inflate(activity.getLayoutInflater());
        binding.tvTitle.setText("批量批阅");
        binding.tvCodeLabel.setText("分数");
        binding.etValue.setHint("请输入分数（" + totalScore + "以内的数字)");
        // These lambdas read the static field only when clicked, and by then the end of show has
        // stored the new dialog in it.
        binding.btCancel.setOnClickListener(view -> dialog.get().dismiss());
        binding.close.setOnClickListener(view -> dialog.get().dismiss());
        binding.etBodyValue.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the typed length over 500, e.g. 42 characters gives 42/500.
                binding.tvNum.setText(editable.length() + "/500");
            }
        });
        binding.etValue.addTextChangedListener(new DecimalInputTextWatcher(
                binding.etValue, 3, 2, new DecimalInputTextWatcher.BackResultCallBak() {
            @Override
            public void backResult(String accurateNumber) {
                if (TextUtils.isEmpty(accurateNumber)) {
                    return;
                }
                if (!UiUtils.isNumber(accurateNumber)) {
                    ToastUtils.show("请输入数字");
                    binding.etValue.setText("");
                } else {
                    double psSum = Double.parseDouble(accurateNumber);
                    // totalScore must parse as a double or this throws; with totalScore 10 and
                    // input 12.5, the field is reset to 10 and the cursor moved to its end.
                    double psScore = Double.parseDouble(totalScore);
                    if (psSum > psScore) {
                        binding.etValue.setText(totalScore);
                        binding.etValue.setSelection(binding.etValue.getText().length());
                        ToastUtils.show("请输入" + totalScore + "以内的数字");
                    }
                }
            }
        }));
        initViews(binding, callback);

        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().show();
    }

    private static void initViews(DialogBatchApproveBinding binding, CallbackByT<JSONObject> callback) {
        binding.btOk.setOnClickListener(view -> {
            String score = binding.etValue.getText().toString();
            String body = binding.etBodyValue.getText().toString();
            // The score stays a string in the JSON; here only emptiness and numeric form are
            // checked, since the upper bound was enforced while typing.
            if (TextUtils.isEmpty(score)) {
                ToastUtils.show("请输入批阅分数");
                return;
            }
            if (!UiUtils.isNumber(score)) {
                ToastUtils.show("请输入批阅分数为数字");
                return;
            }

            JSONObject json = new JSONObject();
            json.put("score", score);
            json.put("content", body);
            // The callback runs before dismissal, and the content may be an empty string.
            callback.success(json);
            dialog.get().dismiss();
        });
    }
}
