/*
 * Inflates the true-or-false result layout against a plain BaseViewModel. setUpView and setUpData
 * do nothing, so no listeners or data are attached.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.FragmentTrueOrFalseResBinding;

public class TrueOrFalseResFragment extends BaseFragment<FragmentTrueOrFalseResBinding, BaseViewModel> {

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider provider) {
        // The provider returns the same BaseViewModel instance for every request within its scope.
        return provider.get(BaseViewModel.class);
    }

    @Override
    protected FragmentTrueOrFalseResBinding setViewBinding() {
        return FragmentTrueOrFalseResBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }
}
