/*
 * Shows all classes in a searchable list fed by the view model's spocCourseBeans LiveData, with
 * pull-to-refresh, load-more and a search button. Refresh clears the search box before reloading,
 * while search restarts from page 1 and requests the list again; here the view model itself is the
 * binding model.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.StudyClassAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityClassRoomAllBinding;
import com.obnelia.study.model.ClassAllModel;

public class ClassRoomAllActivity extends BaseActivity<ActivityClassRoomAllBinding, ClassAllModel> {
    @Override
    protected ClassAllModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassAllModel.class);
    }

    @Override
    protected ActivityClassRoomAllBinding setViewBinding() {
        return ActivityClassRoomAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "全部班级", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        StudyClassAdapter studyClassAdapter = new StudyClassAdapter(mViewModel.spocCourseBeans.getValue());
        mBinding.rvListCourse.setAdapter(studyClassAdapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Only the empty-state image is toggled; the list stays visible and its rows are replaced
        // on each emission.
        mViewModel.spocCourseBeans.observe(this, courseRoomBeans -> {
            mBinding.ivNoData.setVisibility(courseRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
            studyClassAdapter.setList(courseRoomBeans);
        });
        setSearch();
    }

    private void refresh() {
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    private void setSearch() {
        mBinding.search.setOnClickListener(view -> {
            // The page number is reset to 1 so a new search starts from the first page, not from
            // where load-more left off.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestCourseList();
    }
}
