package com.obnelia.study.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obnelia.study.adapter.InteractiveAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentSearchListBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.InteractionModelT;
import com.obnelia.study.tools.UiUtils;

import java.util.Arrays;
import java.util.Objects;

public class EvaluationListFragmentT extends BaseFragment<FragmentSearchListBinding, InteractionModelT> {

    @Override
    protected InteractionModelT setViewModel(ViewModelProvider provider) {
        return provider.get(InteractionModelT.class);
    }

    @Override
    protected FragmentSearchListBinding setViewBinding() {
        return FragmentSearchListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the view model itself rather than a list.
        mBinding.list.rvList.setAdapter(new InteractiveAdapterT(mViewModel));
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
        // Hands discussionBeans and the empty-state image to UiUtils.setNoData.
        UiUtils.setNoData(this, mViewModel.discussionBeans, mBinding.list.ivNoData);
        mBinding.search.setOnClickListener(view -> {
            mViewModel.search();
        });
        initQA();
    }

    private void initQA() {
        // type is assigned in setUpData, so this block only runs if that assignment has happened
        // before setUpView calls initQA.
        if (Objects.equals(mViewModel.type, "2")) {
            mBinding.viewSearchDividingLine.setVisibility(View.VISIBLE);
            mBinding.tvDropDown.setVisibility(View.VISIBLE);
            mBinding.tvDropDown.setOnClickListener(view -> {
                UiUtils.showShape(view, getLayoutInflater(), Arrays.asList(new TypeBean("todo", "未处理"), new TypeBean("done", "已处理")), mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
                    @Override
                    public void select(TypeBean typeBean) {
                        mViewModel.qaFlag = typeBean.id;
                        mBinding.tvDropDown.setText(typeBean.name);
                        mViewModel.refresh();
                    }
                });
            });

        }
    }

    @Override
    protected void setUpData() {
        mBinding.setBaseModel(mViewModel);
        // A lifecycle owner lets LiveData used in the layout's bindings update the views.
        mBinding.setLifecycleOwner(this);
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");

        // "data2" holds the type string that initQA compares with "2".
        mViewModel.type = getArguments().getString("data2");

        mViewModel.requestList();
    }
}
