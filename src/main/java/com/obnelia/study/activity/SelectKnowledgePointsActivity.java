/*
 * Lets the user pick knowledge points for a question-bank course and returns the chosen ids to the
 * caller. The course and any ids already chosen arrive as extras. setUpData starts the request,
 * and pull-to-refresh repeats it. Each emitted list first goes through setSelectKnowledgeBean and
 * is then shown by the adapter. The result is set in finish, so leaving the screen by any path
 * returns mViewModel.selectKnowledgePointsIds.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.SelectKnowledgePointAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.databinding.ActivitySelectKnowledgePointsBinding;
import com.obnelia.study.model.SelectKnowledgePointsActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

/**
 * 选择知识点
 */
public class SelectKnowledgePointsActivity extends BaseActivity<ActivitySelectKnowledgePointsBinding, SelectKnowledgePointsActivityModel> {

    @Override
    protected SelectKnowledgePointsActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SelectKnowledgePointsActivityModel.class);
    }

    @Override
    protected ActivitySelectKnowledgePointsBinding setViewBinding() {
        return ActivitySelectKnowledgePointsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,"选择知识点",true);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.requestMyCourseWithKnowledgePointsList();
            }
        });
        mBinding.rvKnowledgePoints.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the view model too, so item clicks can change the selection it holds.
        SelectKnowledgePointAdapter knowledgePointsAdapter = new SelectKnowledgePointAdapter(mViewModel.questionBankWithKnowledgePointsInfoBeanList.value(), mViewModel);
        mBinding.rvKnowledgePoints.setAdapter(knowledgePointsAdapter);
        mViewModel.questionBankWithKnowledgePointsInfoBeanList.observe(this, questionBankInfoBeans -> {
            // Called before the adapter gets the new list, on every emission including refreshes.
            mViewModel.setSelectKnowledgeBean();
            mBinding.ivNoData.setVisibility(questionBankInfoBeans.size()==0? View.VISIBLE:View.GONE);
            knowledgePointsAdapter.setList(questionBankInfoBeans);
        });
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtras(new BundleTool("knowledgeIds", mViewModel.selectKnowledgePointsIds).build());
        setResult(9528, intent);
        super.finish();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.mCourseInQuestionBankInfoBean =
                (CourseInQuestionBankInfoBean) getIntent().getSerializableExtra("data");
        // Ids chosen earlier come in as the "data2" string. The view model updates them, and
        // finish sends back whatever they hold at that point.
        mViewModel.selectKnowledgePointsIds = getIntent().getStringExtra("data2");
        // The first load is started here; pull-to-refresh repeats the same request.
        mViewModel.requestMyCourseWithKnowledgePointsList();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
