/*
 * Lists finished quiz achievements for the course and class passed as arguments, filtered by a
 * status dropdown, with select-all and export. setUpData stores the arguments in the view model
 * and requests the first list. The adapter then follows the dataBeans LiveData, and changing the
 * status resets paging to page 1 before requesting again. The select-all box drives the adapter,
 * and the box itself follows the view model's selectedAll.
 */
package com.obnelia.study.fragment;

import android.app.ProgressDialog;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.AchievementsTabQuziAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentEndedAchievementsTabQuziBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.AchievementTabQuziFragmentModel;
import com.obnelia.study.tools.UiUtils;

public class EndedAchievementTabQuziFragment extends BaseFragment<FragmentEndedAchievementsTabQuziBinding, AchievementTabQuziFragmentModel> {
    @Override
    protected AchievementTabQuziFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AchievementTabQuziFragmentModel.class);
    }

    @Override
    protected FragmentEndedAchievementsTabQuziBinding setViewBinding() {
        return FragmentEndedAchievementsTabQuziBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts from the current value; the observer below replaces its list on each
        // update and shows the empty image for a zero-size list.
        AchievementsTabQuziAdapter adapter = new AchievementsTabQuziAdapter(mViewModel.dataBeans.value(),mViewModel);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.dataBeans.observe(this, dataBeans -> {
            mBinding.ivNoData.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(dataBeans);
        });
        mBinding.tvDropDown.setOnClickListener(view -> {
            UiUtils.showShape(view, getLayoutInflater(), mViewModel.statusBeans.getValue(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean typeBean) {
                    mBinding.tvDropDown.setText(typeBean.getName());
                    mViewModel.mCurrentPageNum = 1;
                    mViewModel.status = typeBean.getId();
                    // Status id "0" hides the export button, and any other status shows it.
                    if (typeBean.id.equals("0")) {
                        mBinding.tvExport.setVisibility(View.GONE);
                    } else {
                        mBinding.tvExport.setVisibility(View.VISIBLE);
                    }
                    mViewModel.requestList();
                }
            });
        });
        initSelectAll();
        // Each tap creates a new ProgressDialog for the export request.
        mBinding.tvExport.setOnClickListener(v -> mViewModel.requestExport(new ProgressDialog(mActivity)));
    }

    private void initSelectAll() {
        mBinding.cbSelectAll.setOnCheckedChangeListener((view, isChecked) -> {
            // Only user presses reach the adapter, so the programmatic setChecked from the
            // selectedAll observer below does not call selectAll again.
            if (view.isPressed()) {
                AchievementsTabQuziAdapter adapter = (AchievementsTabQuziAdapter) mBinding.rvList.getAdapter();
                adapter.selectAll(isChecked);
            }
        });
        mViewModel.selectedAll.observe(this, b -> {
            mBinding.cbSelectAll.setChecked(b);
        });
    }

    @Override
    protected void setUpData() {
        // Arguments "data" and "data2" are a CourseBean and a SpocClassBeanT; the status options
        // are set before the first request.
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.mSpocClassBean.setValue( (SpocClassBeanT) getArguments().getSerializable("data2"));
        mViewModel.setStatusData();
        mViewModel.requestList();
    }
}
