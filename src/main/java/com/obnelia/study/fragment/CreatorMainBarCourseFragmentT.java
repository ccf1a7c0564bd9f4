/*
 * Shows the creator center's course list as a two-column grid with pull-to-refresh and paging.
 * setUpData tells the model whether to list all courses and refreshes it at once. After that, the
 * parent can change keyword and type through setSearchWord or setTypeSelect, which each post a
 * delayed search. An EventBus event with EVENT_UPDATE_STANDARD_LIST also triggers a refresh. Rows
 * reach the adapter through the model, so this fragment only toggles the no-data image.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.activity.NewClassRoomAllFragment;
import com.obnelia.study.adapter.CourseSpocAdapterT2;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentCreatorMainCourseTBinding;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.tools.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创作中心，课程列表
 */
public class CreatorMainBarCourseFragmentT extends BaseFragment<FragmentCreatorMainCourseTBinding, CourseSpocModelT> {

    private CourseSpocAdapterT2 courseSpocAdapter2;

    // 是否是首次进入
    private boolean isFirstTimeVisible = true;

    /**
     * Set by setSearchWord and called on each pull-to-refresh before the model reloads. It is null
     * until a search call gets past the first-visit check.
     */
    private NewClassRoomAllFragment.UpdateListener updateListener;

    @Override
    protected CourseSpocModelT setViewModel(ViewModelProvider provider) {
        return provider.get(CourseSpocModelT.class);
    }

    @Override
    protected FragmentCreatorMainCourseTBinding setViewBinding() {
        return FragmentCreatorMainCourseTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        setCourseList();
        setRefresh();
        dataObserve();
    }

    // 设置课程列表
    private void setCourseList() {
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The adapter is built from the model alone, not from a list, so no observer here passes
        // rows to it.
        courseSpocAdapter2 = new CourseSpocAdapterT2(mViewModel);
        mBinding.rvList.setAdapter(courseSpocAdapter2);
    }

    private void dataObserve() {
        mViewModel.spocCourseBean.observe(this, spocCourseBeans -> {
            // 没有数据，则显示无数据图片
            mBinding.ivNoData.setVisibility(spocCourseBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    private void setRefresh() {
        mBinding.refresh.setOnRefreshListener(i -> {
            // 通知监听者刷新
            if (updateListener != null) {
                updateListener.update();
            }

            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(i -> mViewModel.loadMore());
    }

    private void refresh() {
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Read before the first refresh, so the first request already uses it. It defaults to
        // false when the argument is missing.
        mViewModel.isAllCourse = getArguments().getBoolean("isAllCourse", false);

        // 请求数据
        mViewModel.refresh();

        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();

        isFirstTimeVisible = false;
    }

    public void setSearchWord(String mKeyword, String type, NewClassRoomAllFragment.UpdateListener updateListener) {
        // 第一次不加载数据
        if (isFirstTimeVisible) {
            return;
        }

        this.updateListener = updateListener;

        // With no model yet, keyword and type are not stored and no search is posted, though the
        // listener is already kept.
        if (mViewModel != null) {
            mViewModel.type = type;
            mViewModel.mKeyword = mKeyword;

            // 延迟执行搜索
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.search();
                }
            }, 500);
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    //事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if (event.flag == EventContract.EVENT_UPDATE_STANDARD_LIST) {
            // 更新标准列表
            mViewModel.refresh();
        }
    }

    // 设置课程类型
    public void setTypeSelect(String value) {
        if (mViewModel != null) {
            // Only the type changes here; the keyword from the last setSearchWord stays. No
            // first-visit check applies, and the search runs after 100 ms.
            mViewModel.type = value;

            // 延迟执行搜索
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.search();
                }
            }, 100);
        }
    }
}
