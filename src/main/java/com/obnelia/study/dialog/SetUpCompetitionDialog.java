/*
 * Shows a single competition-settings dialog with a list of CompetitionParamsBean options, a
 * select-all checkbox, and a confirm button. Confirming turns the checked options into flags on
 * the model's setUpCompetitionParams and sends the request. A static weak reference remembers the
 * last dialog, so calling show while it is visible does nothing. After the request succeeds, the
 * dialog closes and either the callback runs or, when there is none, the model reloads its member
 * list.
 */
package com.obnelia.study.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.SetUpCompetitionDialogAdapter2;
import com.obnelia.study.bean.CompetitionParamsBean;
import com.obnelia.study.databinding.DialogSetUpCompetitionBinding;
import com.obnelia.study.model.RapidCourseMemberManagementTFragmentModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.Callback;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 比赛 设置模态框
 */

public class SetUpCompetitionDialog {
    /**
     * Weak, so the static field does not keep the dialog or its activity alive. get() returns null
     * once the dialog is collected, which show treats as no dialog open.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);




    public static void show(FragmentActivity activity, RapidCourseMemberManagementTFragmentModel model, Callback callback) {

        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogSetUpCompetitionBinding binding = DialogSetUpCompetitionBinding.inflate(activity.getLayoutInflater());
        // These listeners read the field when clicked, after the assignment below, so they dismiss
        // the dialog created in this call.
        binding.close.setOnClickListener(view -> dialog.get().dismiss());
        binding.tvCancel.setOnClickListener(view -> dialog.get().dismiss());
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        initView(activity, dialog.get(), model, binding,callback);
        dialog.get().show();
    }

    private static void initView(FragmentActivity activity, BaseDialog dialog, RapidCourseMemberManagementTFragmentModel model, DialogSetUpCompetitionBinding binding, Callback callback) {

        binding.rvSetUpCompetitionParams.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        SetUpCompetitionDialogAdapter2 adapter = new SetUpCompetitionDialogAdapter2(model);
        binding.rvSetUpCompetitionParams.setAdapter(adapter);
        // The select-all box and the adapter both work on model.competitionParams, so the confirm
        // handler reads the checked state straight from that list.
        SelectAllUtils.init(binding.cbAll,model, model.competitionParams);

        binding.tvSure.setOnClickListener(v -> {
            List<CompetitionParamsBean> list = model.competitionParams.value();

            // Each checked option sets its flag to "1" by type id: 1 user name, 2 real name, 3
            // user number, 4 school name. Other ids are ignored, and unchecked options leave their
            // flag unchanged.
            for (int i = 0; i <list.size() ; i++) {
                CompetitionParamsBean competitionParamsBean = list.get(i);
                if (competitionParamsBean.isCheckedView){
                    if (competitionParamsBean.getTypeId()==1){
                        model.setUpCompetitionParams.setUserNameSet("1");
                    }else if (competitionParamsBean.getTypeId()==2){
                        model.setUpCompetitionParams.setRealNameSet("1");
                    }else if (competitionParamsBean.getTypeId()==3){
                        model.setUpCompetitionParams.setUserNoSet("1");
                    }else if (competitionParamsBean.getTypeId()==4){
                        model.setUpCompetitionParams.setSchoolNameSet("1");
                    }
                }
            }

            model.requestSetCompetition(() -> {
                ToastUtils.show("设置成功");
                // If the user has already closed the dialog before the reply arrives, neither the
                // callback nor the reload runs.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    if (callback!=null){
                        callback.success();
                    }else {
                        model.requestMemberInfoList(1, true);
                    }

                }
            });

        });

    }


}
