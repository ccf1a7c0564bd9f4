/*
 * Shows one quiz's details for a class as a list with pull-to-refresh, load-more, select-all and
 * batch export. setUpData reads the quiz and the class from the "data" and "data2" intent extras
 * into the view model, copies the class's ids across, then calls refresh for the first load.
 * setUpView wires refresh, load-more, the adapter, select-all and export to that same view model,
 * and shows or hides the empty-data image as its list changes.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.TestDetaileInfoTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AchievementQuizBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityTestDetaileTBinding;
import com.obnelia.study.model.ActivityTestDetailsTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

public class TestDetailsActivityT extends BaseActivity<ActivityTestDetaileTBinding, ActivityTestDetailsTModel> {
    @Override
    protected ActivityTestDetailsTModel setViewModel(ViewModelProvider provider) {
        return provider.get(ActivityTestDetailsTModel.class);
    }

    @Override
    protected ActivityTestDetaileTBinding setViewBinding() {
        return ActivityTestDetaileTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "测验详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Both gestures only delegate to the view model; this activity keeps no paging state of
        // its own.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        TestDetaileInfoTAdapter adapter = new TestDetaileInfoTAdapter(mViewModel);
        mBinding.rvList.setAdapter(adapter);
        // Ties the select-all checkbox to the view model and to the same LiveData list that the
        // empty-view observer below watches.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.testDetailsInfoList);

        UiUtils.setSlideConflictSolve(mBinding.rvList);

        // Each click builds a new ProgressDialog and hands it to the export request.
        mBinding.tvExportBatch.setOnClickListener(v -> mViewModel.requestTestDetailsExport(new ProgressDialog(this)));

        // For example, an empty list shows the no-data image and a list of three hides it; size()
        // is called directly, so a null value posted to the list would throw.
        mViewModel.testDetailsInfoList.observe(this, testDetailsInfoBeans -> mBinding.ivNoData.setVisibility(testDetailsInfoBeans.size() == 0 ? View.VISIBLE : View.GONE));
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        mViewModel.achievementQuizBean = (AchievementQuizBean) getIntent().getSerializableExtra("data");
        mViewModel.spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data2");
        // Throws NullPointerException if the "data2" extra is absent, since its getters are called
        // without a check.
        mViewModel.classId = mViewModel.spocClassBeanT.getId();
        mViewModel.courseInfoId = mViewModel.spocClassBeanT.getCourseInfoId();
        mViewModel.courseId = mViewModel.spocClassBeanT.getCourseId();
        // Runs only after all three ids are copied, so the first load sees classId, courseInfoId
        // and courseId set.
        mViewModel.refresh();
    }
}
