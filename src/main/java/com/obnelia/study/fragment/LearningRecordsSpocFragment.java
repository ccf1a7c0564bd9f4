/*
 * Lists learning records for one course, with pull-to-refresh, load-more, a date-range drop-down
 * and a search button. The date popup writes the chosen range into the view model as yyyy-MM-dd
 * strings; search and paging then go through the same view model. Pull-to-refresh clears the date
 * filter by giving the model a new DateViewModel, restoring the drop-down label and rebuilding the
 * popup around that new object. Page 1 is requested both in setUpData and on every resume, so
 * returning to the screen reloads the first page.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.LearningRecordsAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentLearningRecordBinding;
import com.obnelia.study.dialog.SelectTimePop;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.model.LearningRecordsFragmentSpocModel;
import com.obnelia.study.tools.DateUtils;

import java.util.Date;

public class LearningRecordsSpocFragment extends BaseFragment<FragmentLearningRecordBinding, LearningRecordsFragmentSpocModel> {
    private SelectTimePop selectTimePop;

    @Override
    protected LearningRecordsFragmentSpocModel setViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LearningRecordsFragmentSpocModel.class);
    }

    @Override
    protected FragmentLearningRecordBinding setViewBinding() {
        return FragmentLearningRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        // A new DateViewModel drops the old range. initPOp must run after it, or the popup would
        // keep editing the old object. The label text means "query by time".
        mBinding.refresh.setOnRefreshListener(it -> {
            mViewModel.dateViewModel = new DateViewModel();
            mBinding.tvDropDown.setText("按时间查询");
            initPOp();
            refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvListLearningRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the whole view model rather than a list and reads its rows from
        // there.
        LearningRecordsAdapter adapter = new LearningRecordsAdapter(mViewModel);
        mBinding.rvListLearningRecord.setAdapter(adapter);
        // A list of size zero shows the no-data image; any other size hides it.
        mViewModel.learningProcess.observe(this, beans -> mBinding.ivNoData.setVisibility(beans.size() > 0 ? View.GONE : View.VISIBLE));
        initPOp();

        mBinding.tvDropDown.setOnClickListener(v -> selectTimePop.showAsDropDown(v, 0, 0));
        mBinding.search.setOnClickListener(view -> mViewModel.search());

    }

    private void initPOp() {
        // The popup is built around the current mViewModel.dateViewModel, so every call to initPOp
        // replaces the popup held in selectTimePop.
        selectTimePop = SelectTimePop.init(mActivity, "", mViewModel.dateViewModel, new QueryBoxCallback() {
            @Override
            public void onClick(String name) {
                // The callback returns early if the popup field is null.
                if (selectTimePop == null) {
                    return;
                }
                mBinding.tvDropDown.setText(name);
                DateViewModel dateViewModel = selectTimePop.getSelectTime();
                Date startBean = dateViewModel.startBean;
                Date endBean = dateViewModel.endBean;
                // The chosen dates are only stored here, with no request made. For example, a
                // start date of March 5 of some year becomes "YYYY-03-05" in startDate, and it
                // takes effect on the next search or refresh.
                mViewModel.startDate = DateUtils.parseDateToStr(startBean, "yyyy-MM-dd");
                mViewModel.endDate = DateUtils.parseDateToStr(endBean, "yyyy-MM-dd");
            }
        });

    }

    private void refresh() {
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // getArguments() must be non-null and hold a CourseBean under "data" before page 1 is
        // requested.
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        mViewModel.getLearningRecords(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.getLearningRecords(1);
    }
}
