/*
 * Shows a screen listing courses to join, with a view model whose observable course list feeds a
 * vertical list adapter. Both the first request and pull-to-refresh go through the view model, and
 * every list it publishes replaces the adapter's contents and switches the empty-state image on or
 * off.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.CourseAddAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityAddCoursesBinding;
import com.obnelia.study.model.AddCoursesActivityModel;

public class AddCoursesActivity extends BaseActivity<ActivityAddCoursesBinding, AddCoursesActivityModel> {

    @Override
    protected AddCoursesActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddCoursesActivityModel.class);
    }

    @Override
    protected ActivityAddCoursesBinding setViewBinding() {
        return ActivityAddCoursesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "加入课程", true);
        // Pull-to-refresh only asks the view model to reload; new data arrives through the courses
        // observer below.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        // Seeds the adapter with whatever list the live data holds now; later lists reach it
        // through setList in the observer.
        CourseAddAdapter adapter = new CourseAddAdapter(mViewModel.courses.getValue());
        mBinding.list.setAdapter(adapter);
        mViewModel.courses.observe(this, data -> {
            // An empty list shows the no-data image, so size 0 gives VISIBLE while size 3 gives
            // GONE.
            mBinding.ivNoData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(data);
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.requestCourses();
    }
}
