/*
 * Shows the courses the teacher created in a two-column grid, with pull-to-refresh, load-more,
 * search and an add button. The view model holds the list and paging state; the fragment wires the
 * widgets to it. Each resume clears the search text and reloads, which also brings in courses
 * added on the create screen. Adding a course needs a local teacher check and then a server
 * permission check.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddNewCourseTActivity;
import com.obnelia.study.adapter.CourseSpocAdapterT2;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentMainCourseTBinding;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

public class MainBarCourseFragmentT extends BaseFragment<FragmentMainCourseTBinding, CourseSpocModelT> {

    private CourseSpocAdapterT2 courseSpocAdapter2;

    @Override
    protected CourseSpocModelT setViewModel(ViewModelProvider mFactory) {
        return mFactory.get(CourseSpocModelT.class);
    }

    @Override
    protected FragmentMainCourseTBinding setViewBinding() {
        return FragmentMainCourseTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        setTitle(mBinding.title, "我创建的课程", true);
        setStatusBar(R.color.res_app_main);
        //设置状态栏文字颜色
        setStatusBarFontColor(false);
        setCourseList();
        setRefresh();
        setSearch();
        dataObserve();


        mBinding.cvAdd.setOnClickListener(v -> {
            // The create screen opens with eventType 99 only if the user is a teacher and the
            // server reply's getCourse() is true; each failing check shows its own toast instead.
            if (SpUtils.SpUser.isTeacher()) {
                mViewModel.requestCanAddCourse(bean -> {
                    if (bean.getCourse()) {
                        startActivity(AddNewCourseTActivity.class, new BundleTool("eventType", 99).build());
                    } else {
                        ToastUtils.show("学校管理员对课程权限进行了设置，不允许教师自主建课！");
                    }
                });
            } else {
                ToastUtils.show("当前的用户无权限操作");
            }
        });


    }

    //课程列表
    private void setCourseList() {
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        courseSpocAdapter2 = new CourseSpocAdapterT2(mViewModel);
        mBinding.rvList.setAdapter(courseSpocAdapter2);
    }

    //加载布局
    private void dataObserve() {
        mViewModel.spocCourseBean.observe(MainBarCourseFragmentT.this, spocCourseBeans -> {
            // An empty list shows the no-data image.
            mBinding.ivNoData.setVisibility(spocCourseBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    //刷新与加载更多
    private void setRefresh() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
    }

    //搜索
    private void setSearch() {
        mBinding.search.setOnClickListener(v -> {
            // Restarts at page 1 and keeps the typed search text, unlike refresh(), which clears
            // it.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        });

    }

    private void refresh() {
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the search text first so the reload after returning from another screen is not
        // limited to an old search.
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }


    /**
     * 骨架屏
     */
    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
