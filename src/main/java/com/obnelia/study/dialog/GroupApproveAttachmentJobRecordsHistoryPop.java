/*
 * Builds a bottom popup that lists the history answer records of a group attachment job, with
 * pull-to-refresh and load-more. Refresh and load-more go to the view model. The list shown
 * follows the view model's LiveData through an observer that pushes each new value into the
 * adapter. Picking a record passes it to the caller's listener and closes the popup.
 * `initPopupWindow` stores the popup in a static field, and `showAllClassPopupWindow` displays
 * whatever is stored there, so init must run first. A lifecycle observer closes and forgets the
 * popup when its owner is destroyed.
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.adapter.GroupApproveAttachmentJobRecordInfoHistoryAdapter;
import com.obnelia.study.bean.GroupAttachmentJobHistoryAnswerInfBean;
import com.obnelia.study.databinding.BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityHistoryViewModel;
import com.obnelia.study.tools.UiUtils;

public class GroupApproveAttachmentJobRecordsHistoryPop {

    /**
     * The popup built by the most recent `initPopupWindow` call. It is null before the first call,
     * and again after that call's lifecycle owner is destroyed.
     */
    private static PopupWindow mPopupWindow;


    /**
     * Returns the adapter so the caller can work with the list directly. The popup itself is only
     * reachable through the static field.
     */
    public static GroupApproveAttachmentJobRecordInfoHistoryAdapter initPopupWindow(
            Activity activity,
            String title,
            ViewGroup mRootView,
            LifecycleOwner lifecycleOwner,
            ApproveGroupAttachmentAssignmentsActivityHistoryViewModel model,
            SelectGroupListener selectClassListener) {
        BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding binding = BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding.inflate(activity.getLayoutInflater());

        binding.tvPopTitle.setText(title);
        PopupWindow popup = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                model.refresh();
                // Stops the spinner as soon as `model.refresh()` returns, without waiting for any
                // callback from the model.
                binding.refresh.finishRefresh();
            }
        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            model.loadMore();
            binding.refresh.finishLoadMore();
        });
        binding.rvAddEvent.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with the list's current value. Later values arrive through the
        // observer registered below.
        GroupApproveAttachmentJobRecordInfoHistoryAdapter adapter = new GroupApproveAttachmentJobRecordInfoHistoryAdapter(model.groupAttachmentJobHistoryAnswerInfBeanList.value(), new SelectGroupListener() {
            @Override
            public void selectRecord(GroupAttachmentJobHistoryAnswerInfBean bean) {
                if (selectClassListener != null) {
                    selectClassListener.selectRecord(bean);
                }
                // Closes the popup after every selection, even when no listener was given.
                popup.dismiss();

            }
        });
        binding.rvAddEvent.setAdapter(adapter);
        binding.imagDeleteDialog.setOnClickListener(v -> {
            popup.dismiss();
        });

        model.groupAttachmentJobHistoryAnswerInfBeanList.observe(lifecycleOwner, groupAttachmentJobHistoryAnswerInfBeans -> {
            adapter.setList(groupAttachmentJobHistoryAnswerInfBeans);
        });

        mPopupWindow = popup;
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // The identity check means that when an older owner is destroyed after a newer popup
            // has been built, the newer popup stays stored and is not dismissed.
            if (event == Lifecycle.Event.ON_DESTROY && mPopupWindow == popup) {
                popup.dismiss();
                mPopupWindow = null;
            }
        });
        // Runs on every way the popup closes (close button, record pick, owner destroyed), so
        // `mRootView` is always passed back to `UiUtils.clearBlackAlpha`.
        mPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mRootView));
        return adapter;
    }


    public static void showAllClassPopupWindow(ViewBinding binding) {
        // Does nothing before `initPopupWindow` has run or after the owner's destroy event cleared
        // the field.
        if (mPopupWindow == null) return;
        UiUtils.showPopByBottom(mPopupWindow, binding.getRoot(), (ViewGroup) binding.getRoot());
    }

    /**
     * Used twice: the adapter reports taps through it, and the caller receives the picked record
     * through it.
     */
    public interface SelectGroupListener {

        void selectRecord(GroupAttachmentJobHistoryAnswerInfBean bean);

    }
}
