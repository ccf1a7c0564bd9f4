/*
 * Shows a bottom popup listing a task's export or download records, with start and end time
 * filters, search, pull-to-refresh and paging. The popup, its binding and its adapter are held in
 * static fields, so each initPopupWindow call replaces the previous ones. initPopupWindow wires
 * the listeners, creates the window and loads page 1. showAllClassPopupWindow resets the filters,
 * shows that same window and reloads page 1 into the adapter, and dismissPop closes it. Filters
 * are written to the model's startDate and endDate fields before requestExportRecord is called,
 * and pages are tracked through mInnerCurrentPageNum.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.obnelia.study.adapter.DocumentTaskDownLoadRecordAdapter2;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.BottomDocumentTaskExportHistoryBinding;
import com.obnelia.study.model.ApprovedFragmentTModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Objects;

public class DocumentTaskTestPaperListPop {
    private static PopupWindow mPopupWindow;
    private static PopupWindow mInnerPopupWindow;
    private static BottomDocumentTaskExportHistoryBinding mBinding;
    private static DocumentTaskDownLoadRecordAdapter2 documentTaskDownLoadRecordAdapter2;

    public static DocumentTaskDownLoadRecordAdapter2 initPopupWindow(BaseActivity activity, ViewGroup content, ApprovedFragmentTModel mViewModel) {
        mBinding = BottomDocumentTaskExportHistoryBinding.inflate(activity.getLayoutInflater());
        mBinding.setLifecycleOwner(activity);
        mBinding.setModel(mViewModel);
        // Objects.equals tolerates a null type id, which falls through to the export-paper title.
        if (Objects.equals(mViewModel.homeworkBean.getTypeId(), "3")){
            mBinding.tvPopTitle.setText("下载附件历史记录");
        }else {
            mBinding.tvPopTitle.setText("导出试卷记录");
        }

        mBinding.tvEndTime.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(activity, "结束时间", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    // Each field below 10 gets a leading zero, so month 3 becomes "03" and 12
                    // stays "12", giving a "yyyy-MM-dd HH:mm:ss" string. The same string is stored
                    // in the model and shown on the label.
                    StringBuilder builder = new StringBuilder();
                    builder.append(year).append("-");
                    builder.append(month < 10 ? "0" + month : month).append("-");
                    builder.append(day < 10 ? "0" + day : day).append(" ");
                    builder.append(hour < 10 ? "0" + hour : hour).append(":");
                    builder.append(minute < 10 ? "0" + minute : minute).append(":");
                    builder.append(second < 10 ? "0" + second : second);

                    mViewModel.endDate = builder.toString();
                    mBinding.tvEndTime.setText(builder.toString());
                }
            });
        });

        mBinding.tvStartTime.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(activity, "开始时间", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    // Same formatting as the end-time picker; only startDate and the start label
                    // change.
                    StringBuilder builder = new StringBuilder();
                    builder.append(year).append("-");
                    builder.append(month < 10 ? "0" + month : month).append("-");
                    builder.append(day < 10 ? "0" + day : day).append(" ");
                    builder.append(hour < 10 ? "0" + hour : hour).append(":");
                    builder.append(minute < 10 ? "0" + minute : minute).append(":");
                    builder.append(second < 10 ? "0" + second : second);

                    mViewModel.startDate = builder.toString();
                    mBinding.tvStartTime.setText(builder.toString());
                }
            });
        });

        // Empties both filters and restores the placeholder labels without querying again.
        mBinding.ivDelete.setOnClickListener(v -> {
            mViewModel.startDate = "";
            mBinding.tvStartTime.setText("开始时间");
            mViewModel.endDate = "";
            mBinding.tvEndTime.setText("结束时间");
        });

        // Asks for page 1 with the filters the model holds now, and passes no callback.
        mBinding.search.setOnClickListener(v -> {
            mViewModel.requestExportRecord(1, null);
        });

        // Hands this popup's refresh layout to the activity, replacing whatever it held before.
        activity.refreshLayout = mBinding.refresh;

        // Pull-to-refresh drops both filters before reloading page 1, and ends the refresh
        // animation from the success callback.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.endDate = "";
            mViewModel.startDate = "";
            mBinding.tvStartTime.setText("开始时间");
            mBinding.tvEndTime.setText("结束时间");
            mViewModel.requestExportRecord(1, new Callback() {
                @Override
                public void success() {
                    mBinding.refresh.finishRefresh();
                }
            });
        });

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after mInnerCurrentPageNum, so page 3 when it is 2, and ends the
            // load-more animation on success.
            mViewModel.requestExportRecord(mViewModel.mInnerCurrentPageNum + 1, new Callback() {
                @Override
                public void success() {
                    mBinding.refresh.finishLoadMore();
                }
            });
        });

        mBinding.imagDeleteDialog.setOnClickListener(v -> {
            dismissPop();
        });

        mBinding.rvRecordList.setLayoutManager(new LinearLayoutManager(activity));

        documentTaskDownLoadRecordAdapter2 = new DocumentTaskDownLoadRecordAdapter2(mViewModel);

        mBinding.rvRecordList.setAdapter(documentTaskDownLoadRecordAdapter2);

        // Tied to the activity's lifecycle: an empty list shows the no-data image, and any other
        // size hides it.
        mViewModel.downLoadRecordResultLiveData.observe(activity, downLoadRecordBeans -> {
            mBinding.ivNoData.setVisibility(downLoadRecordBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });

        mPopupWindow = UiUtils.createPopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dismissing undoes the dimming applied to content.
        mPopupWindow.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(content);
        });
        // First load of page 1. The adapter is returned so the caller keeps a handle to the list
        // it fills.
        mViewModel.requestExportRecord(1, null);
        return documentTaskDownLoadRecordAdapter2;

    }

    public static void dismissPop() {
        // Does nothing when the popup was never created or is already hidden.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * Returns silently unless initPopupWindow has run, because mBinding and the adapter are set
     * only there.
     */
    public static void showAllClassPopupWindow(ViewBinding binding, ApprovedFragmentTModel mViewModel) {
        if (mPopupWindow == null) {
            return;
        }
        // Each opening starts with no time filters, matching the reload of page 1 below.
        mViewModel.startDate = "";
        mBinding.tvStartTime.setText("开始时间");
        mViewModel.endDate = "";
        mBinding.tvEndTime.setText("结束时间");
        // The root of binding must be a ViewGroup, because it is cast for the positioning helper.
        UiUtils.showPopByBottomFromViewSetLocation(mPopupWindow, binding.getRoot(), (ViewGroup) binding.getRoot());
        mViewModel.requestExportRecord(1, new Callback() {
            @Override
            public void success() {
                // Once page 1 succeeds, the adapter is given the LiveData's current list.
                documentTaskDownLoadRecordAdapter2.refresh(mViewModel.downLoadRecordResultLiveData.getValue());
            }
        });
    }


}
