/*
 * Builds the fill-in-the-blanks list screen. It gets a plain BaseViewModel, inflates
 * FragmentFillInTheBlanksBinding and gives its list a vertical LinearLayoutManager and a
 * FillInTheBlanksAdapter.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.FillInTheBlanksAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.FragmentFillInTheBlanksBinding;

import java.util.ArrayList;

/**
 * Description: <填空><br>
 */
public class FillInTheBlanksFragment extends BaseFragment<FragmentFillInTheBlanksBinding, BaseViewModel> {

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider provider) {
        return provider.get(BaseViewModel.class);
    }

    @Override
    protected FragmentFillInTheBlanksBinding setViewBinding() {
        return FragmentFillInTheBlanksBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is built around a new empty ArrayList, and setUpData loads nothing, so
        // nothing in this class puts rows into the list.
        mBinding.list.setAdapter(new FillInTheBlanksAdapter(new ArrayList<>()));
    }

    @Override
    protected void setUpData() {
    }
}
