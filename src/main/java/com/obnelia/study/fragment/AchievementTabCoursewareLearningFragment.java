/*
 * Shows a course's learning achievement list with pull-to-refresh, paged loading, keyword search,
 * select-all, export and a drop-down that switches sibling tabs, all backed by
 * AchievementTabClassroomLearningFragmentModel. setUpData puts the serialized course ("data") and
 * status list ("data2") from the arguments into the model and requests the list. The model's
 * dataBeans LiveData then feeds both the adapter and the no-data image through one observer.
 */
package com.obnelia.study.fragment;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.adapter.AchievementsTabClassroomLearningAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentAchievementsTabCoursewareLearningBinding;
import com.obnelia.study.model.AchievementTabClassroomLearningFragmentModel;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

public class AchievementTabCoursewareLearningFragment extends BaseFragment<FragmentAchievementsTabCoursewareLearningBinding, AchievementTabClassroomLearningFragmentModel> {

    @Override
    protected AchievementTabClassroomLearningFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AchievementTabClassroomLearningFragmentModel.class);
    }

    @Override
    protected FragmentAchievementsTabCoursewareLearningBinding setViewBinding() {
        return FragmentAchievementsTabCoursewareLearningBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.etSearch.setText("");
            // Refresh clears only the visible search text and leaves reloading to the model's
            // refresh.
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is built once from the list's current value and the model; later lists reach
        // it only through setList in the observer below.
        AchievementsTabClassroomLearningAdapter AchievementsTabClassroomLearningAdapter = new AchievementsTabClassroomLearningAdapter(mViewModel.dataBeans.value(),mViewModel);
        mBinding.rvList.setAdapter(AchievementsTabClassroomLearningAdapter);
        mViewModel.dataBeans.observe(this, dataBeans -> {
            // The observer calls size() on each emitted list, so it expects a non-null list; zero
            // items shows the no-data image.
            mBinding.ivNoData.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
            AchievementsTabClassroomLearningAdapter.setList(dataBeans);
        });
        // The chosen bean's id, parsed as an int, becomes the page index of the inner vp2 inside
        // the current page of the activity's vp2; a non-numeric id throws NumberFormatException.
        mBinding.tvDropDown.setOnClickListener(view -> UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
            ViewPager2 viewPager2Course = requireActivity().findViewById(R.id.vp2);
            Fragment fragment = ((BaseVp2Adapter) Objects.requireNonNull(viewPager2Course.getAdapter())).getFragment(viewPager2Course.getCurrentItem());
            ViewPager2 viewPager2 = fragment.requireView().findViewById(R.id.vp2);
            viewPager2.setCurrentItem(Integer.parseInt(bean.getId()), false);
        }));
        mBinding.search.setOnClickListener(view -> {
            mViewModel.mKeyword = mBinding.etSearch.getText().toString();
            // Resetting the page number to 1 makes the keyword search start from the first page of
            // results.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
            UiUtils.hideInput(mBinding.viewSearch);
        });
        initSelectAll();
        // Export passes a new ProgressDialog built on the host activity to requestExporCourse; the
        // constructor alone does not show it.
        mBinding.tvExport.setOnClickListener(view -> mViewModel.requestExporCourse(new ProgressDialog(mActivity)));
        UiUtils.setSlideConflictSolve(mBinding.rvList);
    }

    private void initSelectAll() {
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only user presses reach the adapter; setChecked from the selectedAll observer below
            // leaves isPressed false, so it cannot trigger selectAll.
            if (buttonView.isPressed()) {
                ((AchievementsTabClassroomLearningAdapter) mBinding.rvList.getAdapter()).selectAll(isChecked);
            }
        });
        mViewModel.selectedAll.observe(this, aBoolean -> mBinding.cbSelectAll.setChecked(aBoolean));
    }


    @Override
    protected void setUpData() {
        // The arguments must exist and hold a TypeBean list under "data2" and a CourseBean under
        // "data"; the unchecked casts fail at run time otherwise.
        mViewModel.statusBeans.setValue((List<TypeBean>) getArguments().getSerializable("data2"));
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.requestList();
    }
}
