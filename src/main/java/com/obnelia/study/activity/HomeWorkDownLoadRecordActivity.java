/*
 * Lists the download history of a homework's attachments, with pull-to-refresh, paging and an
 * optional start and end time filter. The homework comes from the intent extra "data" into the
 * view model. Its exam name forms the title, and setUpData starts the first load. Each time picker
 * writes its formatted value both to its label and to startDate or endDate on the view model. The
 * clear icon empties both, and the search button issues the record request.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.HomeWorkDownLoadRecordAdapter2;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityHwDownloadRecordBinding;
import com.obnelia.study.model.HomeWorkDownLoadRecordActivityModel;
import com.obnelia.study.tools.UiUtils;

public class HomeWorkDownLoadRecordActivity extends BaseActivity<ActivityHwDownloadRecordBinding, HomeWorkDownLoadRecordActivityModel> {

    @Override
    protected HomeWorkDownLoadRecordActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeWorkDownLoadRecordActivityModel.class);
    }

    @Override
    protected ActivityHwDownloadRecordBinding setViewBinding() {
        return ActivityHwDownloadRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        // This reads homeworkBean, so it must already be set on the view model when this line
        // runs.
        setTitle(mBinding.title, mViewModel.homeworkBean.getExamName() + "附件_历史下载记录", true);
        // Pull-to-refresh resets only the two labels to their placeholders; startDate and endDate
        // on the view model keep their last values.
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.tvStartTime.setText("开始时间");
                mBinding.tvEndTime.setText("结束时间");
                mViewModel.refresh();
            }
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvRecordList.setLayoutManager(new LinearLayoutManager(this));
        HomeWorkDownLoadRecordAdapter2 adapter = new HomeWorkDownLoadRecordAdapter2(mViewModel);
        mBinding.rvRecordList.setAdapter(adapter);
        // The no-data image shows only when the result list is empty.
        mViewModel.downLoadRecordResultLiveData.observe(this,downLoadRecordResultBeen -> mBinding.ivNoData.setVisibility(downLoadRecordResultBeen.size() == 0 ? View.VISIBLE : View.GONE));
        mBinding.tvEndTime.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(this, "结束时间", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // The fields are appended without zero padding. For example, month 3, day 7, hour
                // 9, minute 5 and second 0 give "-3-7 9:5:0" after the year.
                StringBuilder sb = new StringBuilder();
                sb.append(year).append("-").append(month).append("-").append(day).append(" ").append(hour).append(":").append(minute).append(":").append(second);
                mViewModel.endDate = sb.toString();
                mBinding.tvEndTime.setText(sb.toString());
            }
        }));
        mBinding.tvStartTime.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(this, "开始时间", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                StringBuilder sb = new StringBuilder();
                sb.append(year).append("-").append(month).append("-").append(day).append(" ").append(hour).append(":").append(minute).append(":").append(second);
                mViewModel.startDate = sb.toString();
                mBinding.tvStartTime.setText(sb.toString());
            }
        }));
        // This clears the filter in the view model and on the labels but sends no request; the
        // next search or refresh does.
        mBinding.ivDelete.setOnClickListener(v -> {
            mViewModel.startDate = "";
            mBinding.tvStartTime.setText("开始时间");
            mViewModel.endDate = "";
            mBinding.tvEndTime.setText("结束时间");
        });
        // Search uses whatever startDate and endDate the pickers or the clear icon last wrote.
        mBinding.search.setOnClickListener(v -> mViewModel.requestResultRecord(1));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // Setting the lifecycle owner lets LiveData bound in the layout through the model variable
        // update the views.
        mBinding.setLifecycleOwner(this);
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
