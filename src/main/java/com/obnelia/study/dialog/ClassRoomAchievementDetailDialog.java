/*
 * Shows one dialog that lists the view model's classroom activity types in a three-column grid
 * with a select-all box. On confirm it asks the view model to reload after-class activities,
 * passing a mode string that depends on the selection. Before the layout is inflated,
 * getSelectItems and setSelectAllItems prepare the view model's selection state, and
 * SelectAllUtils links the select-all box to the model and its type list.
 */
package com.obnelia.study.dialog;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.adapter.ClassRoomAchievementDialogAdapter2;
import com.obnelia.study.databinding.DialogClassroomAchievmentDetailBinding;
import com.obnelia.study.model.AchievementTabClassroomActivityFragmentModel;
import com.obnelia.study.tools.SelectAllUtils;

import java.lang.ref.WeakReference;

public class ClassRoomAchievementDetailDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);


    public static void show(FragmentActivity activity, AchievementTabClassroomActivityFragmentModel viewModel) {

        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        viewModel.getSelectItems();
        viewModel.setSelectAllItems();
        DialogClassroomAchievmentDetailBinding binding = DialogClassroomAchievmentDetailBinding.inflate(activity.getLayoutInflater());

        // The dialog is created before initView so that the confirm and close handlers can hold it
        // directly.
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        SelectAllUtils.init(binding.ckAll, viewModel, viewModel.classRoomTypeBeams);

        initView(activity, dialog.get(), viewModel, binding);

        dialog.get().show();

    }


    private static void initView(FragmentActivity activity, BaseDialog dialog, AchievementTabClassroomActivityFragmentModel viewModel, DialogClassroomAchievmentDetailBinding binding) {
        binding.rvClassRoomList.setLayoutManager(new GridLayoutManager(activity, 3));
        ClassRoomAchievementDialogAdapter2 adapter = new ClassRoomAchievementDialogAdapter2(viewModel);
        binding.rvClassRoomList.setAdapter(adapter);
        // The mode is chosen in order: a checked select-all box gives "1"; otherwise zero selected
        // gives "0", and any other count gives "2". For example, two ticked boxes without
        // select-all send "2". Each request gets a new ProgressDialog bound to the activity.
        binding.btOk.setOnClickListener(view -> {
            if (binding.ckAll.isChecked()) {
                viewModel.requestAfterClassroomActivities("1", new ProgressDialog(activity));
                dialog.dismiss();
                return;
            }

            if (viewModel.selectedNumber.value() == 0) {
                viewModel.requestAfterClassroomActivities("0", new ProgressDialog(activity));

            } else {
                viewModel.requestAfterClassroomActivities("2", new ProgressDialog(activity));

            }

            dialog.dismiss();
        });

        binding.close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();

    }


}
