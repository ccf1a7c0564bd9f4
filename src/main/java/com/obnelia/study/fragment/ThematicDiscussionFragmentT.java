/*
 * Lists notes for the class passed in the arguments under "data", with pull-to-refresh, load-more,
 * a type drop-down and a search button. The fragment only wires views to NotesModelT: gestures and
 * clicks call into the model, and the model holds the list, the chosen type and the class.
 * setUpData stores the class, binds the model and then starts the first refresh.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.NotesAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.FragmentThematicDiscussionTBinding;
import com.obnelia.study.model.NotesModelT;
import com.obnelia.study.tools.UiUtils;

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
        // Pull-down and pull-up both go to the view model; the fragment keeps no paging state of
        // its own.
        mBinding.refresh.setOnRefreshListener(layout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(layout -> mViewModel.loadMore());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.setAdapter(new NotesAdapterT(mViewModel));

        //无数据时显示空状态
        UiUtils.setNoData(this, mViewModel.notesBeans, mBinding.ivNoData);

        mBinding.tvDropDown.setOnClickListener(v -> {
            // Picking an entry changes only the label and mViewModel.type, and no request is made
            // here.
            UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.typeBeans, typeBean -> {
                mBinding.tvDropDown.setText(typeBean.name);
                mViewModel.type = typeBean.getId();
            });
        });

        mBinding.search.setOnClickListener(v -> {
            mViewModel.search();
        });
    }

    @Override
    protected void setUpData() {
        //接收传递过来的SpocClassBeanT实体类
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");

        // With the lifecycle owner set, LiveData used in the layout updates the views while this
        // fragment is active.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Runs after spocClassBeanT is stored, so the first load has the class available.
        mViewModel.refresh();

    }
}
