/*
 * Shows the courseware-learning results of one course as a paged, searchable, selectable list.
 * Pull-to-refresh and load-more call the view model, and search resets paging to page 1. The
 * drop-down switches the page of a `ViewPager2` inside the parent's current page. `setUpData`
 * stores the arguments in the view model and makes the first request, and the `dataBeans` observer
 * keeps the adapter and the empty view in step.
 */
package com.obnelia.study.fragment;

import android.app.ProgressDialog;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.adapter.AchievementsTabClassroomLearningAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentAchievementsTabCoursewareLearningBinding;
import com.obnelia.study.model.AchievementTabClassroomLearningFragmentModel;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

public class RapidCourseAchievementTabCoursewareLearningFragment extends BaseFragment<FragmentAchievementsTabCoursewareLearningBinding, AchievementTabClassroomLearningFragmentModel> {


    @Override
    protected AchievementTabClassroomLearningFragmentModel setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(AchievementTabClassroomLearningFragmentModel.class);
    }

    @Override
    protected FragmentAchievementsTabCoursewareLearningBinding setViewBinding() {
        return FragmentAchievementsTabCoursewareLearningBinding.inflate(getLayoutInflater());
    }

    /**
     * Set in `setUpData` and read in `setUpView`, so the drop-down is hidden only if the arguments
     * were read before the view was set up.
     */
    private boolean isQuick = false;

    @Override
    protected void setUpView() {
        if (isQuick) {
            mBinding.tvDropDown.setVisibility(View.GONE);
        }
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Clears the search text so the refresh is not filtered by an old search.
            mBinding.etSearch.setText("");
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets the view model too and is shared with the select-all handler, which
        // casts the list's adapter back to this type.
        AchievementsTabClassroomLearningAdapter adapter = new AchievementsTabClassroomLearningAdapter(mViewModel.dataBeans.value(),
                mViewModel);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.dataBeans.observe(this, studentCoursePerformanceBeans -> {
            mBinding.ivNoData.setVisibility(studentCoursePerformanceBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(studentCoursePerformanceBeans);
        });
        mBinding.tvDropDown.setOnClickListener(v -> {
            UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
                // Finds the activity's pager, takes the fragment for its current page, then moves
                // that fragment's own inner pager to the status id. For example, id "2" jumps to
                // page index 2 without animation; an id that is not a number throws from
                // `parseInt`.
                ViewPager2 vp2Parent = requireActivity().findViewById(R.id.vp2);
                ((BaseVp2Adapter) Objects.requireNonNull(vp2Parent.getAdapter())).getFragment(vp2Parent.getCurrentItem())
                        .requireView().<ViewPager2>findViewById(R.id.vp2).setCurrentItem(Integer.parseInt(bean.getId()), false);
            });
        });
        mBinding.search.setOnClickListener(view -> {
            // Stores the keyword and restarts at page 1 so results are not appended to an older
            // page.
            mViewModel.mKeyword = mBinding.etSearch.getText().toString();
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
            UiUtils.hideInput(mBinding.viewSearch);
        });
        initSelectAll();
        mBinding.tvExport.setOnClickListener(v -> mViewModel.requestExporCourse(new ProgressDialog(mActivity)));
        UiUtils.setSlideConflictSolve(mBinding.rvList);
    }

    private void initSelectAll() {
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a user press forwards to the adapter; the `setChecked` call from the
            // `selectedAll` observer does not, so the two do not trigger each other.
            if (buttonView.isPressed()) {
                ((AchievementsTabClassroomLearningAdapter) mBinding.rvList.getAdapter()).selectAll(isChecked);
            }
        });
        mViewModel.selectedAll.observe(this, selected -> {
            mBinding.cbSelectAll.setChecked(selected);
        });
    }

    @Override
    protected void setUpData() {
        // "data2" holds the status list used by the drop-down, and "data" the course bean.
        mViewModel.statusBeans.setValue((List) getArguments().getSerializable("data2"));
        mViewModel.mCourseBean.setValue(((CourseBean) getArguments().getSerializable("data")));
        isQuick = getArguments().getBoolean("isQuick");
        mViewModel.requestList();
    }

}
