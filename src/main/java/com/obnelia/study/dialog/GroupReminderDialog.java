/*
 * Shows one modal dialog that collects a title and a body text and passes them to a callback as a
 * JSON object with the keys "title" and "content". The static weak reference holds the dialog that
 * is open at the moment. show uses it to refuse a second dialog, and the cancel, close and OK
 * buttons all dismiss through it. initViews must run before the dialog is created, so the OK
 * listener reads the reference only when it is clicked, after show has stored the new dialog.
 */
package com.obnelia.study.dialog;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogGroupReminderBinding;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;

public class GroupReminderDialog {


    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, CallbackByT<JSONObject> callback) {
        // A second call while the previous dialog is still visible does nothing.
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogGroupReminderBinding binding = DialogGroupReminderBinding.inflate(activity.getLayoutInflater());

        binding.btCancel.setOnClickListener(v -> dialog.get().dismiss());
        binding.close.setOnClickListener(v -> dialog.get().dismiss());
        initViews(binding, callback);


        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().show();
    }


    private static void initViews(DialogGroupReminderBinding binding, CallbackByT<JSONObject> callback) {
        binding.btOk.setOnClickListener(v -> {
            String title = binding.etValue.getText().toString();
            String content = binding.etBodyValue.getText().toString();
            // Submission is refused, and the dialog stays open with a toast, unless
            // StringUtils.isNotEmpty accepts both strings.
            if (!StringUtils.isNotEmpty(content, title)) {
                ToastUtils.show("请输入标题和内容");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", title);
            jsonObject.put("content", content);
            callback.success(jsonObject);
            // The callback receives the JSON object before the dialog is dismissed.
            dialog.get().dismiss();
        });
    }


}
