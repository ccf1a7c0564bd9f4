/*
 * Lists MOOC courses from the view model. The adapter and the empty-state observer both read the
 * same moocCourseListLivedata, and setUpData starts the load by calling refresh.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.MoocMyAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityMoocTBinding;
import com.obnelia.study.model.MoocCourseModelT;

public class MoocActivityT extends BaseActivity<ActivityMoocTBinding, MoocCourseModelT> {


    @Override
    protected MoocCourseModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MoocCourseModelT.class);
    }

    @Override
    protected ActivityMoocTBinding setViewBinding() {
        return ActivityMoocTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "MOOC课程", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives the LiveData itself rather than a list snapshot, so it shares the
        // source observed below.
        MoocMyAdapter adapter = new MoocMyAdapter(mViewModel.moocCourseListLivedata);
        mBinding.rvList.setAdapter(adapter);

        mViewModel.moocCourseListLivedata.observe(this, moocCourseBeans -> {
            // The no-data image is visible only when the list has zero items; a null list would
            // throw on size().
            mBinding.ivNoData.setVisibility(moocCourseBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });

    }

    @Override
    protected void setUpData() {
        // Starts loading; results reach the screen only through moocCourseListLivedata.
        mViewModel.refresh();
    }
}
