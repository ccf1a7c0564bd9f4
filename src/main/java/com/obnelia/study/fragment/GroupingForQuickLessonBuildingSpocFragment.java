/*
 * Manages the groups of one course: a paged list of groups with pull-to-refresh and load-more, a
 * count of students not yet in a group, and a button that opens those students. setUpData stores
 * the course and an int type from the arguments and binds the view model to the layout. onResume
 * requests group info and the ungrouped list. Changes to the view model's LiveData update the
 * adapter, the no-data image and the count text.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.activity.StudentsNotInSmallGroupActivity;
import com.obnelia.study.adapter.GroupingForQuickLessonBuildingAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentRapidCoursesGroupingQuickBuildingSpocBinding;
import com.obnelia.study.model.GroupingQuickBuildingCoursesFragmentSpocModel;
import com.obnelia.study.tools.BundleTool;

public class GroupingForQuickLessonBuildingSpocFragment extends BaseFragment<FragmentRapidCoursesGroupingQuickBuildingSpocBinding, GroupingQuickBuildingCoursesFragmentSpocModel> {
    @Override
    protected GroupingQuickBuildingCoursesFragmentSpocModel setViewModel(ViewModelProvider provider) {
        return provider.get(GroupingQuickBuildingCoursesFragmentSpocModel.class);
    }

    @Override
    protected FragmentRapidCoursesGroupingQuickBuildingSpocBinding setViewBinding() {
        return FragmentRapidCoursesGroupingQuickBuildingSpocBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets the list's current value along with the view model.
        GroupingForQuickLessonBuildingAdapter baseRecyclerViewAdapter = new GroupingForQuickLessonBuildingAdapter(mViewModel.groupQuickLessonBeans.getValue(), mViewModel);
        mBinding.rvList.setAdapter(baseRecyclerViewAdapter);
        // Pull-to-refresh makes three calls through refresh(), one more than onResume, which skips
        // mViewModel.refresh().
        mBinding.refresh.setOnRefreshListener(refreshLayout2 -> {refresh();});
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Each update replaces the adapter list, and an empty list shows the no-data image.
        mViewModel.groupQuickLessonBeans.observe(this, groupQuickLessonBeans -> {
            mBinding.ivNoData.setVisibility(groupQuickLessonBeans.size() == 0 ? View.VISIBLE : View.GONE);
            baseRecyclerViewAdapter.setList(groupQuickLessonBeans);
        });
        mViewModel.notGroupStudentsCount.observe(this, s -> {
            // The count arrives already as text and is shown unchanged.
            mBinding.tvGroupNumber.setText(s);
        });
        mBinding.btnGroupStudents.setOnClickListener(v -> startActivity(StudentsNotInSmallGroupActivity.class, new BundleTool(mViewModel.courseBean).build()));
        // Any new value triggers a refresh of the list; the value itself is not read.
        mViewModel.groupQuickLessonPersonalInfoBean.observe(this,groupQuickLessonPersonalInfoBean ->{
           mViewModel.refresh();
        });
    }

    private void refresh() {
        mViewModel.refresh();
        mViewModel.requestGroupInfo();
        mViewModel.requestNotGroupList();
    }

    @Override
    protected void setUpData() {
        // Gives the layout's data-binding expressions access to the view model.
        mBinding.setModel(mViewModel);
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        // Bundle.getInt returns 0 when "data2" is missing, so type falls back to 0.
        mViewModel.type = getArguments().getInt("data2");
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.requestGroupInfo();
        mViewModel.requestNotGroupList();
    }
}
