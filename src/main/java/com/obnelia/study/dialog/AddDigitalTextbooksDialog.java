/*
 * Shows a dialog for adding digital-textbook homework or exams, with its title chosen from the
 * course design model's type. A static weak reference to the current dialog stops a second one
 * from opening while it is visible. The close and cancel buttons both simply dismiss it.
 */
package com.obnelia.study.dialog;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogAddDigitalTextBooksBinding;
import com.obnelia.study.model.CourseDesignModel;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class AddDigitalTextbooksDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    /**
     * 显示
     */
    public static void show(BaseActivity activity, CourseDesignModel designModel) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        //type = 1作业，否则考试
        DialogAddDigitalTextBooksBinding binding = DialogAddDigitalTextBooksBinding.inflate(activity.getLayoutInflater());

        // Concatenating with an empty string turns type into text, so the check works the same
        // whatever the field's type; only "1" gives the homework title, and anything else gives
        // the exam title.
        if (Objects.equals("" + designModel.type, "1")) {
            binding.tvTitle.setText("新增数字教材作业");
        } else {
            binding.tvTitle.setText("新增数字教材作考试");
        }
        // Pull-to-refresh and load-more fetch nothing; each just ends its animation after 1000 ms.
        binding.refresh.setOnRefreshListener(refreshLayout -> binding.refresh.finishRefresh(1000));
        binding.refresh.setOnLoadMoreListener(refreshLayout -> binding.refresh.finishLoadMore(1000));

        initViewEvent(binding, designModel);

        //关闭
        binding.close.setOnClickListener(v -> {
            if (dialog.get() != null && dialog.get().isShowing()) {
                dialog.get().dismiss();
            }
        });
        //取消
        binding.btCancel.setOnClickListener(v -> {
            if (dialog.get() != null && dialog.get().isShowing()) {
                dialog.get().dismiss();
            }
        });
        //确认
        binding.btOk.setOnClickListener(v -> {
        });
        //弹窗
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().show();
    }

    private static void initViewEvent(DialogAddDigitalTextBooksBinding binding, CourseDesignModel designModel) {
        binding.tvTextBookName.setOnClickListener(view -> {
        });
        //查询
        binding.btnSearch.setOnClickListener(view -> {
        });
    }
}
