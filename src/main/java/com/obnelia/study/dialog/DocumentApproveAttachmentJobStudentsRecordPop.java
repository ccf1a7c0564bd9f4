/*
 * Builds a popup that pages through attachment-job student records held by a
 * DocumentJobsActivityModel and shows it from the bottom of a screen. initPopupWindow creates the
 * window, wires pull-to-refresh and load-more to the model, binds the list to the model's live
 * data and stores the window in a static field. showAllClassPopupWindow only shows what that field
 * holds, so init must run first. A lifecycle observer clears the field when its owner is
 * destroyed, and every dismissal calls UiUtils.clearBlackAlpha on showGroup.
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

import com.obnelia.study.adapter.DocumentApproveAttachmentJobStudentRecordInfoAdapter;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.databinding.BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.UiUtils;

public class DocumentApproveAttachmentJobStudentsRecordPop {
    /**
     * Holds the most recently built window; a later initPopupWindow call replaces it, and
     * showAllClassPopupWindow always shows this one.
     */
    private static PopupWindow mPopupWindow;

    public static DocumentApproveAttachmentJobStudentRecordInfoAdapter initPopupWindow(Activity baseActivity, String title, ViewGroup showGroup,
                                                                                       LifecycleOwner lifecycleOwner, DocumentJobsActivityModel mViewModel,
                                                                                       SelectDocumentListener selectDocumentListener) {
        BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding popBinding = BottomPersonalApproveAttachmentJobStudentsRecordDialogBinding.inflate(baseActivity.getLayoutInflater());
        popBinding.tvPopTitle.setText(title);
        PopupWindow popup = UiUtils.createPopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Ends the refresh indicator as soon as refresh() returns, rather than when any new data
        // arrives; load-more below works the same way.
        popBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
            popBinding.refresh.finishRefresh();
        });
        popBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
            popBinding.refresh.finishLoadMore();
        });
        popBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(baseActivity));
        DocumentApproveAttachmentJobStudentRecordInfoAdapter recordInfoAdapter = new DocumentApproveAttachmentJobStudentRecordInfoAdapter(mViewModel.personalAttachmentJobStudentRecordLiveData.value(), mViewModel, selectDocumentListener);
        popBinding.rvAddEvent.setAdapter(recordInfoAdapter);
        // Looks up the tapped position in the live data's current value, which relies on the
        // adapter showing that same list, as the observer below keeps it.
        recordInfoAdapter.setOnItemClickListener((itemView, position) -> {
                    // Closes the popup that holds the tapped list.
                    popup.dismiss();
                    // The listener may be null; then the tap only closes the popup and no record
                    // is looked up.
                    if (selectDocumentListener != null) {
                        selectDocumentListener.selectRecord(mViewModel.personalAttachmentJobStudentRecordLiveData.value().get(position));
                    }
                }
        );
        popBinding.imagDeleteDialog.setOnClickListener(view -> {
            popup.dismiss();
        });
        // Each new list from the model replaces the adapter's data while lifecycleOwner is active.
        mViewModel.personalAttachmentJobStudentRecordLiveData.observe(lifecycleOwner, list -> recordInfoAdapter.setList(list));
        mPopupWindow = popup;
        // Compares against the static field so that destroying an older owner neither dismisses
        // nor clears a window built later for another owner.
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && mPopupWindow == popup) {
                popup.dismiss();
                mPopupWindow = null;
            }
        });
        // Set on the window itself, so clearBlackAlpha runs on showGroup whichever path closes it:
        // an item tap, the close icon or the lifecycle observer.
        mPopupWindow.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(showGroup);
        });
        // Returns the adapter so the caller can work with the list directly.
        return recordInfoAdapter;
    }


    /**
     * Does nothing when no window was built or the last one was cleared on destroy. The binding's
     * root serves as both anchor and group, and it must be a ViewGroup or the cast throws.
     */
    public static void showAllClassPopupWindow(ViewBinding viewBinding) {
        if (mPopupWindow == null) {
            return;
        }
        UiUtils.showPopByBottom(mPopupWindow, viewBinding.getRoot(),
                (ViewGroup) viewBinding.getRoot());
    }

    /**
     * Also given to the adapter, which may call either method; this class itself only calls
     * selectRecord, after an item tap.
     */
    public interface SelectDocumentListener {
        void selectRecord(ResitApprovedStudentBean bean);

        void setStar(ResitApprovedStudentBean bean);
    }

}
