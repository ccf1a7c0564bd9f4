/*
 * Builds a bottom popup from a view binding and later shows it anchored to another binding's root.
 * initPopupWindow inflates the layout, sets the title, turns off pull-to-refresh and load-more,
 * and gives the list a vertical layout manager. It stores the popup in a static field that
 * showAllClassPopupWindow reads afterwards, so show does nothing until init has run. Each init
 * call replaces the stored popup, so only the most recent one can be shown or closed.
 */
package com.obnelia.study.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.adapter.PersonalApproveAttachmentJobStudentRecordInfoAdapter;
import com.obnelia.study.bean.GroupAttachmentJobHistoryAnswerInfBean;
import com.obnelia.study.databinding.BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.tools.UiUtils;

/**
 * Suppresses the static-field leak warning raised by the static PopupWindow, which holds views
 * inflated from an Activity.
 */
@SuppressLint("StaticFieldLeak")
public class SelectFinalScoreListPop {

    /**
     * Shared by both static methods; null until initPopupWindow has run once.
     */
    private static PopupWindow mPopupWindow;

    public interface SelectGroupListener {
        void selectRecord(GroupAttachmentJobHistoryAnswerInfBean groupAttachmentJobHistory);
    }


    /**
     * @param context           上下文对象
     * @param title             标题
     * @param targetView        挂载的控件
     * @param lifecycleOwner    主要用于触发liveData
     * @param classListener     选择回调
     */
    public static PersonalApproveAttachmentJobStudentRecordInfoAdapter initPopupWindow(
            Activity context,
            String title,
            ViewGroup targetView,
            LifecycleOwner lifecycleOwner,
            ApproveGroupAttachmentAssignmentsActivityViewModel model,
            SelectGroupListener classListener) {
        BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding binding =
                BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding
                        .inflate(context.getLayoutInflater());

        binding.tvPopTitle.setText(title);
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);

        binding.rvAddEvent.setLayoutManager(new LinearLayoutManager(context));
        // The field is read at click time, so the icon dismisses whichever popup is stored at that
        // moment.
        binding.imagDeleteDialog.setOnClickListener((v) -> {
            if (mPopupWindow != null)
                mPopupWindow.dismiss();
        });

        // MATCH_PARENT width and WRAP_CONTENT
        // height; dismissing removes the dim from targetView.
        mPopupWindow = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha(targetView));
        return null;
    }


    /**
     * 展示班级列表弹窗
     */
    public static void showAllClassPopupWindow(ViewBinding binding) {
        // Calling before initPopupWindow returns quietly instead of throwing.
        if (mPopupWindow == null) {
            return;
        }
        // The root serves as anchor and is also cast to ViewGroup, so a binding whose root is not
        // a ViewGroup throws ClassCastException here.
        UiUtils.showPopByBottom(mPopupWindow, binding.getRoot(), (ViewGroup) binding.getRoot());
    }

}
