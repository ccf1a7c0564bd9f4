/*
 * Builds the fill-in-the-blanks analysis screen in the same way as FillInTheBlanksFragment, but
 * with FragmentFillInTheBlanksResBinding. It gets a plain BaseViewModel and puts a vertical list
 * with a FillInTheBlanksAdapter in place.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.FillInTheBlanksAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.FragmentFillInTheBlanksResBinding;

import java.util.ArrayList;

/**
 * Description: <填空解析><br>
 */
public class FillInTheBlanksResFragment extends BaseFragment<FragmentFillInTheBlanksResBinding, BaseViewModel> {

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider provider) {
        return provider.get(BaseViewModel.class);
    }

    @Override
    protected FragmentFillInTheBlanksResBinding setViewBinding() {
        return FragmentFillInTheBlanksResBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        // This class never fills the adapter's empty backing list, and setUpData is empty, so the
        // list starts with no items.
        mBinding.list.setAdapter(new FillInTheBlanksAdapter(new ArrayList<>()));
    }

    @Override
    protected void setUpData() {
    }
}
