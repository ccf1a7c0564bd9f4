/*
 * Shows a course list for one course type read from the "data" argument (default 1), with
 * pull-to-refresh, load-more and an empty-list image. Network work goes through
 * CourseFragmentModel. The fragment observes the model's courseBeans and pushes each new list into
 * the adapter. It also listens on EventBus and reloads when a design or class update event
 * arrives.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CourseMoocAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentMainCourseByTypeBinding;
import com.obnelia.study.model.CourseFragmentModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按类型展示的课程列表
 */
@Deprecated
public class CourseMoocFragment extends BaseFragment<FragmentMainCourseByTypeBinding, CourseFragmentModel> {
    @Override
    protected CourseFragmentModel setViewModel(ViewModelProvider provider) {
        return provider.get(CourseFragmentModel.class);
    }

    @Override
    protected FragmentMainCourseByTypeBinding setViewBinding() {
        return FragmentMainCourseByTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpView() {
        //课程
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // Takes the model's current list as the starting data; later lists arrive through the
        // observer below.
        CourseMoocAdapter courseMoocAdapter = new CourseMoocAdapter(mViewModel.courseBeans.getValue(), false);
        mBinding.rvListCourse.setAdapter(courseMoocAdapter);

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
        mBinding.ivScan.setOnClickListener(view -> {
            // Resets paging to the first page before asking for the list again. Unlike refresh(),
            // this keeps the search text.
            mViewModel.mCurrentPageNum=1;
            mViewModel.requestCourseList(mViewModel.type);
        });

        mViewModel.courseBeans.observe(this, courseBeans -> {
            // An empty list shows the no-data image; any other size hides it.
            mBinding.ivNoData.setVisibility(courseBeans.size() == 0 ? View.VISIBLE : View.GONE);
            courseMoocAdapter.setList(courseBeans);
        });
    }

    private void refresh() {
        // Clears the search box first, so the reload is not narrowed by old input.
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        // The type is stored on the model so later loads can reuse it.
        mViewModel.type = getArguments().getInt("data", 1);
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestCourseList(mViewModel.type);
        // Needed so that event() below receives BaseEvent posts.
        registerEventBus();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        //课程设计更新后刷新
        if (event.flag == EventContract.UPDATE_DESIGN) {
            refresh();
        }
        //班级更新后刷新
        if (event.flag == EventContract.UPDATE_CLASS) {
            refresh();
        }
    }
}
