/*
 * Shows one modal dialog that puts the given signed-in students into a small group (type 1) or
 * moves them to another group (type 2), singly or as a batch. The group picker writes the chosen
 * id into the shared model's selectGroupId. The OK button reads that id back and passes it, with
 * the sign list, to requestStudentInGroup. The static weak reference stops a second dialog from
 * opening while one is visible.
 */
package com.obnelia.study.dialog;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogRapidCourseNotInGroupBinding;
import com.obnelia.study.model.StudentsSmallGroupModelT;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.lang.ref.WeakReference;
import java.util.List;

public class RapidCourseNotInSmallGroupDialog {

    /**
     * Held weakly so the static field does not keep the dialog or its activity alive. Each
     * listener dereferences it at click time, by which point it holds the dialog created at the
     * end of show.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, int type, /*1分组，2移组*/ boolean isBatch, /*true 批量，false 单个*/
                            List<String> mSignList, StudentsSmallGroupModelT studentsSmallGroupModelT,
                            Callback callBack
    ) {

        // A repeated call while a dialog is visible returns before touching the model, so the
        // earlier selection survives.
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        //每次进入时，清空已选分组Id
        studentsSmallGroupModelT.selectGroupId = "";

        DialogRapidCourseNotInGroupBinding binding = DialogRapidCourseNotInGroupBinding.inflate(activity.getLayoutInflater());
        binding.close.setOnClickListener(v -> dialog.get().dismiss());
        binding.btCancel.setOnClickListener(v -> dialog.get().dismiss());
        // Only type 1 gives a grouping title; every other type value falls into the moving titles.
        if (type == 1) {
            if (isBatch) {
                binding.tvTitle.setText("批量分组");
            } else {
                binding.tvTitle.setText("分组");
            }
        } else {
            if (isBatch) {
                binding.tvTitle.setText("批量移组");
            } else {
                binding.tvTitle.setText("移组");
            }
        }

        binding.tvGroupName.setOnClickListener(v -> {
            // The picker opens only when the model's group list is non-null with at least one
            // entry; otherwise a toast asks the user to create a group first.
            if (studentsSmallGroupModelT.statuesList.value() != null && studentsSmallGroupModelT.statuesList.value().size() != 0) {
                if (type == 2) {
                    //移组
                    List otherGroupInfo = studentsSmallGroupModelT.getMoveGroupInfo(studentsSmallGroupModelT.mGroupQuickLessonBean.getId());
                    UiUtils.showShape(v, activity.getLayoutInflater(), otherGroupInfo, bean -> {
                        binding.tvGroupName.setText(bean.name);
                        studentsSmallGroupModelT.selectGroupId = bean.getId();
                    });
                } else {
                    //全部分组
                    UiUtils.showShape(v, activity.getLayoutInflater(), studentsSmallGroupModelT.statuesList.value(), bean -> {
                        binding.tvGroupName.setText(bean.name);
                        studentsSmallGroupModelT.selectGroupId = bean.getId();
                    });
                }
            } else {
                ToastUtils.show("暂无小组，请先去创建小组");
            }
        });
        binding.btOk.setOnClickListener(v -> {
            // Because selectGroupId is cleared at each show, OK is refused until the picker has
            // been used in this dialog.
            if (TextUtils.isEmpty(studentsSmallGroupModelT.selectGroupId)) {
                ToastUtils.show("请选择分组");
                return;
            } else {
                studentsSmallGroupModelT.requestStudentInGroup(mSignList,
                        studentsSmallGroupModelT.selectGroupId, new Callback() {
                            @Override
                            public void success() {
                                if (callBack != null) {
                                    callBack.success();
                                }
                            }
                        }
                );
            }
            // The dialog closes as soon as the request starts, without waiting for it;
            // callBack.success runs later, and only if the request reports success.
            dialog.get().dismiss();
        });
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().show();
    }
}
