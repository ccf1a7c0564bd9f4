/*
 * Inflates the true-or-false layout and binds it to a plain BaseViewModel. Both setup hooks are
 * empty, so the screen shows only what the layout itself defines.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.FragmentTrueOrFalseBinding;

public class TrueOrFalseFragment extends BaseFragment<FragmentTrueOrFalseBinding, BaseViewModel> {

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider provider) {
        // Repeated get calls on the same provider return the same BaseViewModel instance.
        return provider.get(BaseViewModel.class);
    }

    @Override
    protected FragmentTrueOrFalseBinding setViewBinding() {
        return FragmentTrueOrFalseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }
}
