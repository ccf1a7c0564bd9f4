/*
 * Builds a bottom popup listing a group task's export or attachment-download records, with a start
 * and end time filter. `initPopupWindow` must run first. It fills the static binding, popup and
 * adapter fields that `showAllClassPopupWindow` and `dismissPop` then use, and it starts a first
 * load. Picking a time writes a "yyyy-MM-dd HH:mm:ss" string to the view model and the label.
 * Search reloads page 1 with those filters. Pull-refresh clears the filters and reloads page 1,
 * and load-more asks for the page after `mInnerCurrentPageNum`. Showing the popup clears the
 * filters, reloads, and hands the result to the adapter.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.obnelia.study.adapter.GroupTaskDownLoadRecordAdapter2;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.BottomGroupTaskExportHistoryBinding;
import com.obnelia.study.model.ApprovedFragmentGroupTModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Objects;

public class GroupTaskTestPaperListPop {

    /**
     * These static fields are shared by every method here and are replaced by each
     * `initPopupWindow` call.
     */
    private static PopupWindow mPopupWindow;
    private static PopupWindow mInnerPopupWindow;
    private static BottomGroupTaskExportHistoryBinding mBinding;
    private static GroupTaskDownLoadRecordAdapter2 groupTaskDownLoadRecordAdapter2;

    public static GroupTaskDownLoadRecordAdapter2 initPopupWindow(
            BaseActivity context,
            ViewGroup mRootView,
            ApprovedFragmentGroupTModel mViewModel) {
        mBinding = BottomGroupTaskExportHistoryBinding.inflate(context.getLayoutInflater());

        mBinding.setLifecycleOwner(context);
        mBinding.setModel(mViewModel);
        // A type id of "3" selects the attachment-download title; every other type uses the
        // exported-paper title.
        if (Objects.equals(mViewModel.homeworkBean.getTypeId(), "3")) {
            mBinding.tvPopTitle.setText("下载附件历史记录");
        } else {
            mBinding.tvPopTitle.setText("导出试卷记录");
        }

        mBinding.tvEndTime.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(context, "结束时间", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    // Each part below 10 gets a leading zero, so month 3, day 5, hour 9, minute 7
                    // and second 0 become "-03-05 09:07:00" after the year.
                    StringBuilder builder = new StringBuilder();
                    builder.append(year);
                    builder.append("-");
                    builder.append(month < 10 ? ("0" + month) : month);
                    builder.append("-");
                    builder.append(day < 10 ? ("0" + day) : day);
                    builder.append(" ");
                    builder.append(hour < 10 ? ("0" + hour) : hour);
                    builder.append(":");
                    builder.append(minute < 10 ? ("0" + minute) : minute);
                    builder.append(":");
                    builder.append(second < 10 ? ("0" + second) : second);
                    mViewModel.endDate = builder.toString();
                    mBinding.tvEndTime.setText(builder.toString());
                }
            });
        });

        mBinding.tvStartTime.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(context, "开始时间", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    // Same formatting as the end-time picker, stored in `startDate` instead.
                    StringBuilder builder = new StringBuilder();
                    builder.append(year);
                    builder.append("-");
                    builder.append(month < 10 ? ("0" + month) : month);
                    builder.append("-");
                    builder.append(day < 10 ? ("0" + day) : day);
                    builder.append(" ");
                    builder.append(hour < 10 ? ("0" + hour) : hour);
                    builder.append(":");
                    builder.append(minute < 10 ? ("0" + minute) : minute);
                    builder.append(":");
                    builder.append(second < 10 ? ("0" + second) : second);
                    mViewModel.startDate = builder.toString();
                    mBinding.tvStartTime.setText(builder.toString());
                }
            });
        });

        // Resets both filters and their placeholder labels but does not reload; the next search or
        // refresh picks up the change.
        mBinding.ivDelete.setOnClickListener(v -> {
            mViewModel.startDate = "";
            mBinding.tvStartTime.setText("开始时间");
            mViewModel.endDate = "";
            mBinding.tvEndTime.setText("结束时间");
        });

        mBinding.search.setOnClickListener(v -> {
            // The callback is null because no refresh or load-more spinner needs stopping.
            mViewModel.requestExportRecord(1, null);
        });

        context.refreshLayout = mBinding.refresh;
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh drops the time filters so page 1 is loaded unfiltered. The spinner stops
            // only when the request calls `success`.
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
            // Takes the view model's current page number as the last page loaded; for example,
            // after page 2 it requests page 3.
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
        mBinding.rvRecordList.setLayoutManager(new LinearLayoutManager(context));
        groupTaskDownLoadRecordAdapter2 = new GroupTaskDownLoadRecordAdapter2(mViewModel);
        mBinding.rvRecordList.setAdapter(groupTaskDownLoadRecordAdapter2);
        // Shows the empty-state image only when the record list has no entries.
        mViewModel.downLoadRecordResultLiveData.observe(context, settingRecordListBeans -> {
            mBinding.ivNoData.setVisibility(settingRecordListBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mPopupWindow = UiUtils.createPopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Whenever the popup closes, `mRootView` is passed back to `UiUtils.clearBlackAlpha`.
        mPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mRootView));
        // Starts the first page loading as soon as the popup is built, before it is shown.
        mViewModel.requestExportRecord(1, null);
        return groupTaskDownLoadRecordAdapter2;
    }


    public static void dismissPop() {
        // Safe to call before `initPopupWindow` has run or while the popup is hidden.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public static void showAllClassPopupWindow(ViewBinding binding, ApprovedFragmentGroupTModel mViewModel) {
        // `mBinding` and the adapter are set in the same `initPopupWindow` call as the popup, so
        // this check also covers them.
        if (mPopupWindow == null) return;
        mViewModel.startDate = "";
        mBinding.tvStartTime.setText("开始时间");
        mViewModel.endDate = "";
        mBinding.tvEndTime.setText("结束时间");
        UiUtils.showPopByBottomFromViewSetLocation(mPopupWindow, binding.getRoot(), (ViewGroup) binding.getRoot());
        mViewModel.requestExportRecord(1, new Callback() {
            @Override
            public void success() {
                // Gives the adapter the record list's current LiveData value directly once the
                // reload succeeds.
                groupTaskDownLoadRecordAdapter2.refresh(mViewModel.downLoadRecordResultLiveData.getValue());
            }
        });
    }
}
