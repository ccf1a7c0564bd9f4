/*
 * Lists the classes under one SPOC course, taken from the intent extra "data", with
 * pull-to-refresh, paging and a search button, all backed by ClassAllBySpocModel. The adapter is
 * fed by observing mViewModel.spocCourseBeans.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.StudyClassAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ActivityClassRoomAllByClassBinding;
import com.obnelia.study.model.ClassAllBySpocModel;

public class ClassRoomBySpocActivity extends BaseActivity<ActivityClassRoomAllByClassBinding, ClassAllBySpocModel> {

    @Override
    protected ClassAllBySpocModel setViewModel( ViewModelProvider viewModelProvider ) {
        return viewModelProvider.get( ClassAllBySpocModel.class );
    }

    @Override
    protected ActivityClassRoomAllByClassBinding setViewBinding() {
        return ActivityClassRoomAllByClassBinding.inflate( getLayoutInflater() );
    }

    @Override
    protected void setUpView( Bundle savedInstanceState ) {
        setTitle( mBinding.title, "全部班级", true );
        setStatusBar( R.color.res_app_main );
        setStatusBarFontColor( false );
        mBinding.rvListCourse.setLayoutManager( new LinearLayoutManager( this ) );
        // The adapter starts with whatever list the model holds now; the observer below swaps in
        // each later list through setList.
        StudyClassAdapter adapter = new StudyClassAdapter( mViewModel.spocCourseBeans.getValue() );
        mBinding.rvListCourse.setAdapter( adapter );
        mBinding.refresh.setOnRefreshListener( refreshLayout -> {
            refresh();
        } );
        mBinding.refresh.setOnLoadMoreListener( refreshLayout -> {
            mViewModel.loadMore();
        } );

        mViewModel.spocCourseBeans.observe( this, spocCourseBeans -> {
            // An empty list shows the no-data image and a non-empty list hides it, before the
            // adapter gets the new list.
            mBinding.ivNoData.setVisibility( spocCourseBeans.size() == 0 ? View.VISIBLE : View.GONE );
            adapter.setList( spocCourseBeans );
        } );
        setSearch();
    }

    private void refresh() {
        // Pull-to-refresh empties the search field before reloading, unlike the search button,
        // which keeps the text.
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    private void setSearch() {
        mBinding.search.setOnClickListener( v -> {
            // The page number goes back to 1 first, so a search restarts from the first page
            // whatever page loadMore had reached.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        } );
    }

    @Override
    protected void setUpData() {
        // The course is stored on the model before requestCourseList runs below; if the extra is
        // absent, the cast leaves null.
        mViewModel.spocCourseBean = ( SpocCourseBean ) getIntent().getSerializableExtra( "data" );
        mBinding.setModel( mViewModel );
        mBinding.setLifecycleOwner( this );
        mViewModel.requestCourseList();
    }
}
