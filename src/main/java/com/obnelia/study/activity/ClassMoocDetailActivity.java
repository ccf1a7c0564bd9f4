/*
 * Lists the classrooms of one course, passed in as "data", with pull-to-refresh and load-more,
 * each gesture handed to the view model. The view model's classRoomBeans LiveData feeds the list:
 * the adapter starts with its current value, and each emission replaces the adapter's list and
 * switches between the list and the empty-state image. The course bean is bound to the layout, and
 * the classroom list and class detail are requested once in setUpData.
 */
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
        setTitle(mBinding.title, "班级学习", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initClassRv();
        UiUtils.setPhotoRadius(mBinding.goCourseDetail);
    }

    private void initClassRv() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.refresh();
            }
        });
        mBinding.rvClassList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from the value present now; later changes reach it only through the
        // observer below.
        ClassRoomAdapter classRoomAdapter = new ClassRoomAdapter(mViewModel.classRoomBeans.getValue());
        mBinding.rvClassList.setAdapter(classRoomAdapter);
        mViewModel.classRoomBeans.observe(this, classRoomBeans -> {
            // An empty list shows the no-data image and hides the list; any rows do the opposite.
            mBinding.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.rvClassList.setVisibility(classRoomBeans.size() == 0 ? View.GONE : View.VISIBLE);
            classRoomAdapter.setList(classRoomBeans);
        });
    }

    @Override
    protected void setUpData() {
        // Stored on the view model before the two requests below are made.
        mViewModel.spocCourseBean = (SpocCourseBean) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel.spocCourseBean);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestClassRoomList();
        mViewModel.requestCLassDetail();
    }
}
