package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ClassRoomAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ActivityClassDetailBinding;
import com.obnelia.study.model.ClassDetailModel;
import com.obnelia.study.tools.UiUtils;

/**
 * Class study screen for one course: course detail plus a class list with pull to refresh and load
 * more.
 */
@Deprecated
public class ClassMoocDetailActivity extends BaseActivity<ActivityClassDetailBinding, ClassDetailModel> {
    @Override
    protected ClassDetailModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassDetailModel.class);
    }

    @Override
    protected ActivityClassDetailBinding setViewBinding() {
        return ActivityClassDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mInflater.title, "班级学习", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initClassRv();
        UiUtils.setPhotoRadius(mInflater.goCourseDetail);
    }

    private void initClassRv() {
        mInflater.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.refresh();
            }
        });
        mInflater.rvClassList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the current list value; later emissions are passed in through
        // setList in the observer.
        ClassRoomAdapter classRoomAdapter = new ClassRoomAdapter(mViewModel.classRoomBeans.getValue());
        mInflater.rvClassList.setAdapter(classRoomAdapter);
        mViewModel.classRoomBeans.observe(this, classRoomBeans -> {
            // An empty list shows the no-data image and hides the list; a non-empty list does the
            // reverse.
            mInflater.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mInflater.rvClassList.setVisibility(classRoomBeans.size() == 0 ? View.GONE : View.VISIBLE);
            classRoomAdapter.setList(classRoomBeans);
        });
    }

    @Override
    protected void setUpData() {
        // The course bean must be stored on the model before both requests below read it.
        mViewModel.spocCourseBean = (SpocCourseBean) getIntent().getSerializableExtra("data");
        mInflater.setModel(mViewModel.spocCourseBean);
        mInflater.setLifecycleOwner(this);
        mViewModel.requestClassRoomList();
        mViewModel.requestCLassDetail();
    }
}
