/*
 * Shows a single prompt dialog that offers to join a research room or to hide the floating entry
 * for today, then sets the entry's visibility from the model's isMigrate value when the dialog
 * closes.
 */
package com.obnelia.study.dialog;

import android.view.View;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogApplySpocBinding;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.DraggableLinearLayout;
import com.obnelia.study.zhjys.ui.ZHJYSMainActivity;

import java.lang.ref.WeakReference;

public class ApplySpocDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity context, CourseModel model, DraggableLinearLayout llApplySpocNew) {
        // The method returns early while an earlier dialog is still showing, so repeated calls
        // never stack dialogs.
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogApplySpocBinding binding = DialogApplySpocBinding.inflate(context.getLayoutInflater());
        binding.close.setOnClickListener(v -> {
            dialog.get().dismiss();
        });
        binding.tvNoTipsToday.setOnClickListener(v -> {
            dialog.get().dismiss();
            // The entry is hidden only once the request's callback runs.
            model.requestNoTipsToday(() -> llApplySpocNew.setVisibility(View.GONE));
        });
        binding.tvGoNow.setOnClickListener(v -> {
            context.startActivity(ZHJYSMainActivity.class, new BundleTool("a21bc286a0204b1d8996e64fa92816ca").build());
            context.timeMillis = 0;
            dialog.get().dismiss();
        });
        // The weak reference is replaced with the new dialog before its dismiss listener is set
        // and it is shown.
        dialog = new WeakReference<>(new BaseDialog(context, binding.getRoot()));
        // Any value other than the three checked, including null, leaves the view as it is.
        dialog.get().setOnDismissListener(dialog1 -> {
            // "1" shows the floating entry, "0" and "2" hide it
            if ("0".equals(model.isMigrate.value())) {
                llApplySpocNew.setVisibility(View.GONE);
            } else if ("1".equals(model.isMigrate.value())) {
                llApplySpocNew.setVisibility(View.VISIBLE);
            } else if ("2".equals(model.isMigrate.value())) {
                llApplySpocNew.setVisibility(View.GONE);
            }
        });
        dialog.get().show();
    }
}
