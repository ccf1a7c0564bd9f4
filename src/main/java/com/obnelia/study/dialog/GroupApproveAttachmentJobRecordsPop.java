/*
 * Builds a popup that pages through group attachment-job answer records from an
 * ApproveGroupAttachmentAssignmentsActivityViewModel and shows it from the bottom of a screen.
 * initPopupWindow wires refresh and load-more to the model, binds the list to live data and stores
 * the window in a static field, which showAllClassPopupWindow later shows. The adapter reports row
 * actions through a wrapping listener and a separate callback that marks a grade as valid. A
 * lifecycle observer clears the field when its owner is destroyed.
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
import com.obnelia.study.adapter.GroupApproveAttachmentJobRecordInfoAdapter;
import com.obnelia.study.bean.GroupAttachmentJobHistoryAnswerInfBean;
import com.obnelia.study.databinding.BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.tools.UiUtils;

public class GroupApproveAttachmentJobRecordsPop {
    /**
     * The window last built by initPopupWindow; it is null before the first call and after the
     * owning lifecycle is destroyed.
     */
    private static PopupWindow mPopupWindow;

    public static GroupApproveAttachmentJobRecordInfoAdapter initPopupWindow(Activity baseActivity, String title, ViewGroup showGroup,
                                                                             LifecycleOwner lifecycleOwner, ApproveGroupAttachmentAssignmentsActivityViewModel mViewModel,
                                                                             SelectGroupListener selectGroupListener) {
        BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding popBinding = BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding.inflate(baseActivity.getLayoutInflater());
        popBinding.tvPopTitle.setText(title);
        PopupWindow popup = UiUtils.createPopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The indicator is finished right after refresh() returns, not when any new data lands.
        popBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.refresh();
                popBinding.refresh.finishRefresh();
            }
        });
        popBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
            popBinding.refresh.finishLoadMore();
        });
        popBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Wraps the caller's listener: a selection closes the popup before it is forwarded, while
        // a star change is forwarded and leaves the popup open.
        GroupApproveAttachmentJobRecordInfoAdapter recordInfoAdapter = new GroupApproveAttachmentJobRecordInfoAdapter(mViewModel.groupAttachmentJobHistoryAnswerInfBeanList.value(), mViewModel, new SelectGroupListener() {
            @Override
            public void selectRecord(GroupAttachmentJobHistoryAnswerInfBean bean) {
                popup.dismiss();
                // A null caller listener is allowed; a selection then only closes the popup.
                if (selectGroupListener != null) {
                    selectGroupListener.selectRecord(bean);
                }
            }

            @Override
            public void setStar(GroupAttachmentJobHistoryAnswerInfBean bean) {
                if (selectGroupListener != null) {
                    selectGroupListener.setStar(bean);
                }

            }
        }, bean -> mViewModel.setTheGradeAsAValidScoreRequest(bean.getTaskIds(), () -> {
            mViewModel.getGroupApproveAttachmentJobReferToAnswerRequest(1, false);
        }));
        popBinding.rvAddEvent.setAdapter(recordInfoAdapter);

        popBinding.imagDeleteDialog.setOnClickListener(view -> {
            popup.dismiss();
        });
        // Every new list from the model replaces the adapter's data while lifecycleOwner is
        // active.
        mViewModel.groupAttachmentJobHistoryAnswerInfBeanList.observe(lifecycleOwner, list -> recordInfoAdapter.setList(list));
        mPopupWindow = popup;
        // The identity check keeps an earlier owner's destruction from dismissing or clearing a
        // window that a later call built.
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && mPopupWindow == popup) {
                popup.dismiss();
                mPopupWindow = null;
            }
        });
        // Runs on every dismissal, including the close icon, a selection and the lifecycle
        // observer, so showGroup is always passed to clearBlackAlpha.
        mPopupWindow.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(showGroup);
        });
        return recordInfoAdapter;
    }


    /**
     * Returns early when there is no stored window. The binding root is both anchor and group, so
     * it must be a ViewGroup or the cast throws.
     */
    public static void showAllClassPopupWindow(ViewBinding viewBinding) {
        if (mPopupWindow == null) {
            return;
        }
        UiUtils.showPopByBottom(mPopupWindow, viewBinding.getRoot(),
                (ViewGroup) viewBinding.getRoot());
    }

    /**
     * The adapter receives a wrapped copy of this listener, which closes the popup before
     * selectRecord is forwarded.
     */
    public interface SelectGroupListener {
        void selectRecord(GroupAttachmentJobHistoryAnswerInfBean bean);

        void setStar(GroupAttachmentJobHistoryAnswerInfBean bean);
    }

}
