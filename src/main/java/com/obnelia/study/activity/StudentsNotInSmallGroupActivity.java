/*
 * Lists a course's students who are not in any small group, in a paged list backed by
 * StudentsSmallGroupModel, which the adapter shares. setUpData sets the model's ungrouped flag and
 * stores the course from the intent, then starts the first refresh. Pull-to-refresh, load-more and
 * the search button all call back into the same model.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.StudentSmallGroupInfoAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.ActivityStudentNotInsmallGroupBinding;
import com.obnelia.study.model.StudentsSmallGroupModel;
import com.obnelia.study.tools.UiUtils;

/**
 * 未分组学生
 */
public class StudentsNotInSmallGroupActivity extends BaseActivity<ActivityStudentNotInsmallGroupBinding, StudentsSmallGroupModel> {

    private StudentSmallGroupInfoAdapter studentReviewInfoTAdapter;

    @Override
    protected StudentsSmallGroupModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StudentsSmallGroupModel.class);
    }

    @Override
    protected ActivityStudentNotInsmallGroupBinding setViewBinding() {
        return ActivityStudentNotInsmallGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "未分组学生", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Pulling down calls refresh and pulling up calls loadMore; search asks getStudentList for
        // page 1 with true as its second argument.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.search.setOnClickListener(v -> mViewModel.getStudentList(1, true));
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        studentReviewInfoTAdapter = new StudentSmallGroupInfoAdapter(mViewModel);
        mBinding.rvList.setAdapter(studentReviewInfoTAdapter);
        // An empty list shows the no-data image, and any non-empty list hides it.
        mViewModel.studentInSmallGroupInfoBeans.observe(this, list -> mBinding.ivNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE));
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // These are set before the first refresh() so that request already sees the ungrouped flag
        // and the course.
        mViewModel.whetherItIsNotGrouped = true;
        mViewModel.mCourseBean = (CourseBean) getIntent().getSerializableExtra("data");
        mViewModel.refresh();
    }
}
