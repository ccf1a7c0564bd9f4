/*
 * Lists a class's notes through NotesModelT, with pull-to-refresh, load-more, a type filter
 * drop-down and search. setUpData reads the class and discuss type from the arguments, binds the
 * model and triggers the first refresh.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.NotesAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.FragmentNotesTBinding;
import com.obnelia.study.model.NotesModelT;
import com.obnelia.study.tools.UiUtils;

public class NotesFragmentT extends BaseFragment<FragmentNotesTBinding, NotesModelT> {

    @Override
    protected NotesModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(NotesModelT.class);
    }

    @Override
    protected FragmentNotesTBinding setViewBinding() {
        return FragmentNotesTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.setAdapter(new NotesAdapterT(mViewModel));
        UiUtils.setNoData(this, mViewModel.notesBeans, mBinding.ivNoData);

        // Until a type is chosen the label reads 按类型, so 全部笔记 is passed as the current selection;
        // after a choice, the label text itself is passed.
        mBinding.tvDropDown.setOnClickListener(view -> UiUtils.showShape(
                mBinding.tvDropDown,
                getLayoutInflater(),
                mViewModel.typeBeans,
                mBinding.tvDropDown.getText().toString().equals("按类型") ? "全部笔记" : mBinding.tvDropDown.getText().toString(),
                bean -> {
                    // A chosen type updates both the label and the model's type id before
                    // refreshing, so the reload uses the new filter.
                    mBinding.tvDropDown.setText(bean.name);
                    mViewModel.type = bean.getId();
                    mViewModel.refresh();
                }
        ));
        mBinding.search.setOnClickListener(v -> {
            mViewModel.search();
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");
        // discussType is stored exactly as given under "data2", or as null if it is absent.
        mViewModel.discussType = getArguments().getString("data2");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.refresh();
    }
}
