/*
 * Shows a dialog with start and end time fields and a cancel button; tapping either field opens an
 * hour-minute-second picker through UiUtils. A weak static reference to the current dialog stops a
 * second show call from opening a duplicate while one is on screen.
 */
package com.obnelia.study.dialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogExaminationTestBinding;
import com.obnelia.study.tools.UiUtils;

import java.lang.ref.WeakReference;

public class EditorExaminationTestDialog {
    /**
     * Weak, so the dialog and its activity can be collected. get() may then return null, which the
     * check in show allows for.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference(null);

    public static void show(BaseActivity activity) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogExaminationTestBinding dialogBinding = DialogExaminationTestBinding.inflate(activity.getLayoutInflater());
        // Reads the reference when tapped, by which time it points to the dialog created below.
        dialogBinding.btCancel.setOnClickListener(view -> dialog.get().dismiss());

        // The listeners are attached before the dialog is built, so they are in place when it is
        // first shown.
        initViews(dialogBinding, activity);
        dialog = new WeakReference<>(new BaseDialog(activity, dialogBinding.getRoot()));
        dialog.get().show();

    }

    private static void initViews(DialogExaminationTestBinding dialogBinding, BaseActivity activity) {
        // The string passed to the picker is its title.
        dialogBinding.etBody.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(activity, "开始时间", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
            }
        }));
        dialogBinding.etBodyEndTime.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(activity, "结束时间", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
            }
        }));
    }
}
