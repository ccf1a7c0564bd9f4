/*
 * Shows a quick analysis for one classroom. setUpData takes the ClassRoomBean from extra "data"
 * and starts two requests on the view model. setUpView titles the page with that bean and lists
 * results through an adapter built on the view model itself, so the title line relies on setUpData
 * having run first.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.QuickClassRoomAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityClassroomAnalysisQuickBinding;
import com.obnelia.study.model.ClassBodyModelTQuick;

public class ClassroomAnalysisQuickActivity extends BaseActivity<ActivityClassroomAnalysisQuickBinding, ClassBodyModelTQuick> {
    @Override
    protected ClassBodyModelTQuick setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModelTQuick.class);
    }

    @Override
    protected ActivityClassroomAnalysisQuickBinding setViewBinding() {
        return ActivityClassroomAnalysisQuickBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,mViewModel.classRoomBean.getTitle(),true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.include.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the view model rather than a list, so it reads whatever the two
        // requests in setUpData put there.
        mBinding.include.rvList.setAdapter(new QuickClassRoomAdapterT(mViewModel));
        // The loading indicator and the empty-data image of the included list layout both start
        // hidden.
        mBinding.include.load.load.setVisibility(View.GONE);
        mBinding.include.ivNoData.setVisibility(View.GONE);
    }

    @Override
    protected void setUpData() {
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // Both requests start here, one after the other; their results reach the list only through
        // the shared view model.
        mViewModel.requestAfterAnalysis();
        mViewModel.requestStudentEvaluate();
    }
}
