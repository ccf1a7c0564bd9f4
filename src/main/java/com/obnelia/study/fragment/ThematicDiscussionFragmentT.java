package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.NotesAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.FragmentThematicDiscussionTBinding;
import com.obnelia.study.model.NotesModelT;
import com.obnelia.study.tools.UiUtils;

/**
 * Note list with a type drop-down and a search; it uses NotesModelT.
 */
public class ThematicDiscussionFragmentT extends BaseFragment<FragmentThematicDiscussionTBinding, NotesModelT> {


    @Override
    protected NotesModelT setViewModel(ViewModelProvider provider) {
        return provider.get(NotesModelT.class);
    }

    @Override
    protected FragmentThematicDiscussionTBinding setViewBinding() {
        return FragmentThematicDiscussionTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mInflater.refresh.setOnRefreshListener(layout -> mViewModel.refresh());
        mInflater.refresh.setOnLoadMoreListener(layout -> mViewModel.loadMore());
        mInflater.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mInflater.rvList.setAdapter(new NotesAdapterT(mViewModel));

        //无数据时显示空状态
        UiUtils.setNoData(this, mViewModel.notesBeans, mInflater.ivNoData);

        mInflater.tvDropDown.setOnClickListener(v -> {
            UiUtils.showShape(mInflater.tvDropDown, getLayoutInflater(), mViewModel.typeBeans, typeBean -> {
                mInflater.tvDropDown.setText(typeBean.name);
                // Choosing a type only stores it. The list reloads when search is tapped.
                mViewModel.type = typeBean.getId();
            });
        });

        mInflater.search.setOnClickListener(v -> {
            mViewModel.search();
        });
    }

    @Override
    protected void setUpData() {
        //接收传递过来的SpocClassBeanT实体类
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");

        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);

        mViewModel.refresh();

    }
}
