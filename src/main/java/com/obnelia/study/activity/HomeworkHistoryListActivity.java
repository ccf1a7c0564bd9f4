/*
 * Shows a paged, pull-to-refresh list of history records for one homework, optionally filtered by
 * a date range. setUpData copies the homework bean and class id from the intent into the view
 * model and requests page 1. setUpView wires refresh, load-more, search and a date popup to the
 * view model. The popup writes start and end date strings into the view model and then starts a
 * search. A refresh swaps in a new DateViewModel and rebuilds the popup so the chosen range is
 * cleared.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.PreviewResitApprovedStudentsInfoGroupTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivtiyHomeworkHistoryTBinding;
import com.obnelia.study.dialog.SelectTimePop;
import com.obnelia.study.model.ActivityHomeworkHistoryListTModel;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Date;

public class HomeworkHistoryListActivity extends BaseActivity<ActivtiyHomeworkHistoryTBinding, ActivityHomeworkHistoryListTModel> {

    /**
     * Rebuilt on every refresh so it stays bound to the current DateViewModel; the confirm
     * callback reads the selection back from this field.
     */
    private SelectTimePop selectTimePop;

    @Override
    protected ActivityHomeworkHistoryListTModel setViewModel(ViewModelProvider provider) {
        return provider.get(ActivityHomeworkHistoryListTModel.class);
    }

    @Override
    protected ActivtiyHomeworkHistoryTBinding setViewBinding() {
        return ActivtiyHomeworkHistoryTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "查看历史记录", true);
        initSelectTimePop();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Order matters: the new DateViewModel must be in place before initSelectTimePop,
            // which hands mViewModel.dateViewModel to the popup; otherwise the rebuilt popup would
            // keep the old selection.
            mViewModel.dateViewModel = new DateViewModel();
            initSelectTimePop();
            mViewModel.refresh();
            // The label goes back to the default text to match the cleared range.
            mBinding.tvDropDown.setText("按时间");
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the list value current at this moment; later lists reach it
        // through the observer below.
        PreviewResitApprovedStudentsInfoGroupTAdapter adapter = new PreviewResitApprovedStudentsInfoGroupTAdapter(mViewModel.resitApprovedStudentList.value(), mViewModel);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.resitApprovedStudentList.observe(this, resitApprovedStudentInfoBeans -> {
            // An empty list shows the no-data image and a non-empty one hides it.
            mBinding.ivNoData.setVisibility(resitApprovedStudentInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(resitApprovedStudentInfoBeans);
        });
        mBinding.tvDropDown.setOnClickListener(view -> {
            UiUtils.showAsDownPopup(mBinding.tvDropDown, selectTimePop);
        });
        mBinding.search.setOnClickListener(view -> mViewModel.search());
    }

    private void initSelectTimePop() {
        selectTimePop = SelectTimePop.init(this, "", mViewModel.dateViewModel,
                value -> {
                    // The callback reads the range from the popup field, so it does nothing if
                    // that field is unset.
                    if (selectTimePop == null) return;
                    DateViewModel dateViewModel = selectTimePop.getSelectTime();
                    Date startBean = dateViewModel.startBean;
                    Date endBean = dateViewModel.endBean;
                    // Both ends are formatted as yyyy-MM-dd, and the label joins them with " 至 "
                    // before the search runs with the new strings.
                    mViewModel.startDate = DateUtils.parseDateToStr(startBean, "yyyy-MM-dd");
                    mViewModel.endDate = DateUtils.parseDateToStr(endBean, "yyyy-MM-dd");
                    mBinding.tvDropDown.setText(mViewModel.startDate + " 至 " + mViewModel.endDate);
                    mViewModel.search();
                });
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // homeworkBean and classId are set before the first page request is made.
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.classId = getIntent().getStringExtra("classId");
        mViewModel.requestApprovedStudentHistoryList(1);
    }
}
