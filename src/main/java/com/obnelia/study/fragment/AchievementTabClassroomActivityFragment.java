/*
 * Shows a course's classroom-activity achievement list with pull-to-refresh, paged loading,
 * keyword search, select-all, export and a drop-down that switches sibling tabs, all backed by
 * AchievementTabClassroomActivityFragmentModel. setUpData copies the serialized course ("data"),
 * the status list ("data2") and the isQuick flag from the arguments into the model, binds the
 * layout to it and starts the first requests. setUpView wires every listener and observer:
 * dataBeans feeds the adapter and the no-data image. Each teaching-info update decides which of
 * eleven activity-type labels are visible and then reloads the list.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.adapter.AchievementsTabClassroomActivityAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentAchievementsTabClassroomActivitieBinding;
import com.obnelia.study.dialog.ClassRoomAchievementDetailDialog;
import com.obnelia.study.model.AchievementTabClassroomActivityFragmentModel;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

public class AchievementTabClassroomActivityFragment extends BaseFragment<FragmentAchievementsTabClassroomActivitieBinding, AchievementTabClassroomActivityFragmentModel> {

    @Override
    protected AchievementTabClassroomActivityFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AchievementTabClassroomActivityFragmentModel.class);
    }

    @Override
    protected FragmentAchievementsTabClassroomActivitieBinding setViewBinding() {
        return FragmentAchievementsTabClassroomActivitieBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // In quick mode the drop-down and the pre-course and after-class labels are hidden up
        // front, and the teaching-info observer below keeps those two labels hidden as well;
        // isQuick is the value setUpData copies from the arguments.
        if (mViewModel.isQuick) {
            mBinding.tvDropDown.setVisibility(View.GONE);
            mBinding.tvPreCourseRequirements.setVisibility(View.GONE);
            mBinding.tvAfterClassArrangement.setVisibility(View.GONE);
        }
        // Pull-to-refresh empties the visible search box and calls requestAchievementTabA again,
        // the same call setUpData makes at start.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.etSearch.setText("");
            mViewModel.requestAchievementTabA();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is built once from the list's current value and the model; later lists reach
        // it only through setList in the observer below.
        AchievementsTabClassroomActivityAdapter achievementsTabClassroomActivityAdapter = new AchievementsTabClassroomActivityAdapter(mViewModel.dataBeans.value(), mViewModel);
        mBinding.rvList.setAdapter(achievementsTabClassroomActivityAdapter);
        mViewModel.dataBeans.observe(this, dataBeans -> {
            // An empty list shows the no-data image; the observer calls size() on the emitted
            // list, so it expects a non-null list.
            mBinding.ivNoData.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
            achievementsTabClassroomActivityAdapter.setList(dataBeans);
        });
        mViewModel.classRoomTeachingInfoMyLiveData.observe(this, classRoomTeachingInfoData -> {
            // With usable teaching info, each label's visibility follows isShowView with a fixed
            // index from 0 to 10, for example index 3 decides brainstorming; with null info, or
            // info that isDataNull flags, every label is shown instead.
            if (classRoomTeachingInfoData != null && !mViewModel.isDataNull(classRoomTeachingInfoData)) {
                mBinding.tvQuestions.setVisibility(mViewModel.isShowView(0) ? View.VISIBLE : View.GONE);
                mBinding.tvDiscuss.setVisibility(mViewModel.isShowView(1) ? View.VISIBLE : View.GONE);
                mBinding.tvTest.setVisibility(mViewModel.isShowView(2) ? View.VISIBLE : View.GONE);
                mBinding.tvBrainstorming.setVisibility(mViewModel.isShowView(3) ? View.VISIBLE : View.GONE);
                mBinding.tvGroupPK.setVisibility(mViewModel.isShowView(4) ? View.VISIBLE : View.GONE);
                mBinding.tvQuestionnaires.setVisibility(mViewModel.isShowView(5) ? View.VISIBLE : View.GONE);
                mBinding.tvVote.setVisibility(mViewModel.isShowView(6) ? View.VISIBLE : View.GONE);
                // These two labels need both non-quick mode and their flag, so quick mode hides
                // them even when isShowView(7) or isShowView(8) is true.
                mBinding.tvPreCourseRequirements.setVisibility(!mViewModel.isQuick && mViewModel.isShowView(7) ? View.VISIBLE : View.GONE);
                mBinding.tvAfterClassArrangement.setVisibility(!mViewModel.isQuick && mViewModel.isShowView(8) ? View.VISIBLE : View.GONE);
                mBinding.tvTeachingEvaluation.setVisibility(mViewModel.isShowView(9) ? View.VISIBLE : View.GONE);
                mBinding.tvSelfSummary.setVisibility(mViewModel.isShowView(10) ? View.VISIBLE : View.GONE);
            } else {
                mBinding.tvQuestions.setVisibility(View.VISIBLE);
                mBinding.tvDiscuss.setVisibility(View.VISIBLE);
                mBinding.tvTest.setVisibility(View.VISIBLE);
                mBinding.tvBrainstorming.setVisibility(View.VISIBLE);
                mBinding.tvGroupPK.setVisibility(View.VISIBLE);
                mBinding.tvQuestionnaires.setVisibility(View.VISIBLE);
                mBinding.tvVote.setVisibility(View.VISIBLE);
                // Quick mode leaves these two labels untouched here, so they keep the GONE state
                // set at the top of setUpView.
                if (!mViewModel.isQuick) {
                    mBinding.tvPreCourseRequirements.setVisibility(View.VISIBLE);
                    mBinding.tvAfterClassArrangement.setVisibility(View.VISIBLE);
                }
                mBinding.tvTeachingEvaluation.setVisibility(View.VISIBLE);
                mBinding.tvSelfSummary.setVisibility(View.VISIBLE);
            }
            // Every emission of teaching info, whatever its content, triggers a list request.
            mViewModel.requestList();
        });

        // The drop-down lists statusBeans; picking one finds the activity's outer vp2, takes the
        // fragment on its current page from BaseVp2Adapter, and moves that fragment's own inner
        // vp2 to the page whose index is the bean id, without animation. An id of "2" selects page
        // 2; an id that is not a decimal integer makes parseInt throw NumberFormatException.
        mBinding.tvDropDown.setOnClickListener(view -> UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
            ViewPager2 viewPager2Course = requireActivity().findViewById(R.id.vp2);
            Fragment fragment = ((BaseVp2Adapter) Objects.requireNonNull(viewPager2Course.getAdapter())).getFragment(viewPager2Course.getCurrentItem());
            ViewPager2 viewPager2 = fragment.requireView().findViewById(R.id.vp2);
            viewPager2.setCurrentItem(Integer.parseInt(bean.getId()), false);
        }));
        mBinding.search.setOnClickListener(view -> {
            // Search copies the typed keyword into the model and resets the page number to 1 so
            // the new results start from their first page, then hides the keyboard.
            mViewModel.mKeyword = mBinding.etSearch.getText().toString();
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
            UiUtils.hideInput(mBinding.viewSearch);
        });
        initSelectAll();
        mBinding.tvExport.setOnClickListener(v -> ClassRoomAchievementDetailDialog.show(mActivity,mViewModel));
        UiUtils.setSlideConflictSolve(mBinding.rvList);
    }

    private void initSelectAll() {
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only presses by the user reach the adapter; when the selectedAll observer below
            // calls setChecked, isPressed is false, so model-driven updates do not rewrite every
            // row's selection.
            if (buttonView.isPressed()) {
                ((AchievementsTabClassroomActivityAdapter) mBinding.rvList.getAdapter()).selectAll(isChecked);
            }
        });
        mViewModel.selectedAll.observe(this, aBoolean -> mBinding.cbSelectAll.setChecked(aBoolean));
    }

    @Override
    protected void setUpData() {
        // The arguments must exist and hold a TypeBean list under "data2" and a CourseBean under
        // "data"; the unchecked casts fail at run time if other types are stored. A missing
        // isQuick key reads as false.
        mViewModel.statusBeans.setValue((List<TypeBean>) getArguments().getSerializable("data2"));
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.isQuick = getArguments().getBoolean("isQuick");
        // Setting the lifecycle owner lets the layout's binding expressions observe the model's
        // LiveData.
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        mViewModel.requestAchievementTabA();
        mViewModel.initClassRoomType();
    }


}
