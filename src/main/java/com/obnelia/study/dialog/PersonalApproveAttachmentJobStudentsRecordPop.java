/*
 * Builds a bottom popup that lists a student's attachment job records from the view model, with
 * pull-to-refresh and load-more passed on to the model. initPopupWindow must run before
 * showAllClassPopupWindow, which shows the popup stored in the static mPopupWindow and does
 * nothing while it is null. Picking a record closes the popup and hands the record to the
 * listener. Closing the popup for any reason clears the dim overlay on rootView.
 */
package com.obnelia.study.dialog;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.adapter.PersonalApproveAttachmentJobStudentRecordInfoAdapter;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.databinding.BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding;
import com.obnelia.study.model.ApprovePersonalAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.tools.UiUtils;

public class PersonalApproveAttachmentJobStudentsRecordPop {

    /**
     * Holds the popup from the latest initPopupWindow call. The lifecycle observer resets it to
     * null when that popup's owner is destroyed.
     */
    private static PopupWindow mPopupWindow;

    //初始化pop
    public static PersonalApproveAttachmentJobStudentRecordInfoAdapter initPopupWindow(Activity context, String title, ViewGroup rootView, LifecycleOwner lifecycleOwner, ApprovePersonalAttachmentAssignmentsActivityViewModel mMyModel, SelectGroupListener mSelectGroupListener) {
        BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding binding = BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding.inflate(context.getLayoutInflater());
        binding.tvPopTitle.setText(title);
        PopupWindow popup = UiUtils.createPopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.refresh.setOnRefreshListener((refreshLayout) -> {
            mMyModel.refresh();
            // The indicator stops as soon as refresh() returns, not when the model next delivers a
            // list. The same holds for load-more below.
            binding.refresh.finishRefresh();
        });
        binding.refresh.setOnLoadMoreListener((refreshLayout) -> {
            mMyModel.loadMore();
            binding.refresh.finishLoadMore();
        });
        binding.rvAddEvent.setLayoutManager(new LinearLayoutManager(context));
        PersonalApproveAttachmentJobStudentRecordInfoAdapter notApprovedStudentsInfoForDialogTAdapter =
                new PersonalApproveAttachmentJobStudentRecordInfoAdapter(mMyModel.personalAttachmentJobStudentRecordLiveData.value(), mMyModel, mSelectGroupListener);
        binding.rvAddEvent.setAdapter(notApprovedStudentsInfoForDialogTAdapter);
        notApprovedStudentsInfoForDialogTAdapter.setOnItemClickListener((view, position) -> {
            // The popup is dismissed before the listener is notified. The record is looked up by
            // position in the model's current list, so that list must still match the rows the
            // adapter shows.
            popup.dismiss();
            if (mSelectGroupListener != null) {
                mSelectGroupListener.selectRecord(mMyModel.personalAttachmentJobStudentRecordLiveData.value().get(position));
            }
        });
        binding.imagDeleteDialog.setOnClickListener(view -> {
            popup.dismiss();
        });
        // Each new list from the model replaces the adapter's rows, which keeps them in step with
        // the list read on click.
        mMyModel.personalAttachmentJobStudentRecordLiveData.observe(lifecycleOwner, list -> {
            notApprovedStudentsInfoForDialogTAdapter.setList(list);
        });
        //初始化pop
        mPopupWindow = popup;
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // The identity check stops an older owner's destroy event from dismissing or clearing
            // a popup that a later initPopupWindow call created.
            if (event == Lifecycle.Event.ON_DESTROY && mPopupWindow == popup) {
                popup.dismiss();
                mPopupWindow = null;
            }
        });
        mPopupWindow.setOnDismissListener(() -> {
            //遮罩
            UiUtils.clearBlackAlpha(rootView);
        });
        return notApprovedStudentsInfoForDialogTAdapter;
    }

    public static void showAllClassPopupWindow(ViewBinding viewBinding) {
        if (mPopupWindow == null) return;
        // The binding's root is cast to ViewGroup, so it must be one, or the cast throws.
        UiUtils.showPopByBottom(mPopupWindow, viewBinding.getRoot(), (ViewGroup) viewBinding.getRoot());
    }

    //选择数据回调
    public interface SelectGroupListener {
        void selectRecord(ResitApprovedStudentBean notApprovedStudentsForDialogBean);

        void setStar(ResitApprovedStudentBean notApprovedStudentsForDialogBean);
    }
}
