/*
 * Shows quiz achievement rows in a RecyclerView fed by the view model's dataBeans, with a status
 * dropdown that filters the list and a select-all checkbox. setUpData reads the course and class
 * beans from the fragment arguments, fills the status options and asks for the list. Picking a
 * status updates the view model's page and status before requesting the list again. The checkbox
 * and the view model's selectedAll keep each other in step.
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
import com.obnelia.study.databinding.FragmentAchievementsTabQuziBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.AchievementTabQuziFragmentModel;
import com.obnelia.study.tools.UiUtils;

public class AchievementTabQuziFragment extends BaseFragment<FragmentAchievementsTabQuziBinding, AchievementTabQuziFragmentModel> {

    @Override
    protected AchievementTabQuziFragmentModel setViewModel(ViewModelProvider provider) {
        return provider.get(AchievementTabQuziFragmentModel.class);
    }

    @Override
    protected FragmentAchievementsTabQuziBinding setViewBinding() {
        return FragmentAchievementsTabQuziBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with the list value current at setup; later lists reach it through
        // setList in the observer below.
        AchievementsTabQuziAdapter adapter = new AchievementsTabQuziAdapter(mViewModel.dataBeans.value(), mViewModel);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.dataBeans.observe(this, coursewareStudyBeans -> {
            // An empty list shows the no-data image, so size 0 gives VISIBLE and any other size
            // hides it.
            mBinding.ivNoData.setVisibility(coursewareStudyBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(coursewareStudyBeans);
        });

        mBinding.tvDropDown.setOnClickListener(view -> UiUtils.showShape(view, getLayoutInflater(), mViewModel.statusBeans.getValue(), new ShapeSelectListener() {
            @Override
            public void select(TypeBean bean) {
                mBinding.tvDropDown.setText(bean.getName());
                // Paging goes back to 1 so the request for the new status starts from its first
                // page.
                mViewModel.mCurrentPageNum = 1;
                mViewModel.status = bean.getId();
                // The export button is hidden only for the status with id "0"; any other id shows
                // it.
                if (bean.id.equals("0")){
                    mBinding.tvExport.setVisibility(View.GONE);
                }else {
                    mBinding.tvExport.setVisibility(View.VISIBLE);
                }
                mViewModel.requestList();
            }
        }));
        //班级导出
        initSelectAll();
        mBinding.tvExport.setOnClickListener(view -> {
            mViewModel.requestExport(new ProgressDialog(mActivity));
        });
    }

    private void initSelectAll() {
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The observer below sets the box in code, which also fires this listener; checking
            // isPressed limits selectAll to real taps.
            if (buttonView.isPressed()){
                AchievementsTabQuziAdapter adapter = (AchievementsTabQuziAdapter) mBinding.rvList.getAdapter();
                adapter.selectAll(isChecked);
            }
        });
        mViewModel.selectedAll.observe(this, aBoolean -> {
            mBinding.cbSelectAll.setChecked(aBoolean);
        });
    }

    @Override
    protected void setUpData() {
        // The fragment must be created with arguments holding "data" and "data2", since
        // getArguments() is read without a null check.
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.mSpocClassBean.setValue((SpocClassBeanT) getArguments().getSerializable("data2"));
        mViewModel.setStatusData();
        mViewModel.requestList();
    }
}
