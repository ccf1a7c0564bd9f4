/*
 * Shows the question types of a question-bank course and returns the chosen type ids to the
 * caller. setUpData binds the ViewModel to the layout, stores the preselected ids and the course,
 * and requests the types. Each new list is marked against the current selection, then handed to
 * the adapter, and it toggles the empty-state image. Pull-to-refresh requests the list again.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.SelectQuestionTypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.databinding.ActivitySelectQuestionTypeBinding;
import com.obnelia.study.model.SelectQuestionTypeActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

/**
 * 选择题型
 */
public class SelectQuestionTypeActivity extends BaseActivity<ActivitySelectQuestionTypeBinding, SelectQuestionTypeActivityModel> {

    @Override
    protected ActivitySelectQuestionTypeBinding setViewBinding() {
        return ActivitySelectQuestionTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SelectQuestionTypeActivityModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(SelectQuestionTypeActivityModel.class);
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "选择题型", true);

        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.requestQuestionType();
            }
        });
        mBinding.rvSelectDifficult.setLayoutManager(new LinearLayoutManager(this));
        // Created with the list value held at this point; later lists reach it only through
        // setList in the observer.
        SelectQuestionTypeAdapter mSelectQuestionTypeAdapter = new SelectQuestionTypeAdapter(mViewModel.questionTypeBeans.value());
        mBinding.rvSelectDifficult.setAdapter(mSelectQuestionTypeAdapter);
        mViewModel.questionTypeBeans.observe(this, questionTypeBeans -> {
            // Runs before setList, so whatever it sets on the beans is already in place when the
            // adapter redraws.
            mViewModel.setSelectQuestionTypeBean();
            // An empty list shows ivNoData and a non-empty one hides it.
            mBinding.ivNoData.setVisibility(questionTypeBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mSelectQuestionTypeAdapter.setList(questionTypeBeans);
        });
    }

    @Override
    public void finish() {
        // Putting the result in finish means any call to finish returns selectQuestionTypeIds
        // under "questionTypeIds" with result code 9530.
        Intent mIntent = new Intent();
        mIntent.putExtras(new BundleTool("questionTypeIds",mViewModel.selectQuestionTypeIds).build());
        setResult(9530, mIntent);
        super.finish();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // A lifecycle owner lets the bound ViewModel's observable values update the layout.
        mBinding.setLifecycleOwner(this);
        mViewModel.selectQuestionTypeIds = getIntent().getStringExtra("data2");
        mViewModel.selectCourseInfo = (CourseInQuestionBankInfoBean) getIntent().getSerializableExtra("data");
        mViewModel.requestQuestionType();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
