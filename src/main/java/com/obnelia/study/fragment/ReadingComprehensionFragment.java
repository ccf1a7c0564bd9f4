/*
 * Shows reading-comprehension questions in a vertical list. The fragment hands its view model and
 * inflated binding to the base fragment, then gives the list a linear layout and an adapter that
 * starts empty.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.ReadingComprehensionAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentReadingComprehensionQuestionsBinding;
import com.obnelia.study.model.ReadingComprehensionFragmentModel;

import java.util.ArrayList;

public class ReadingComprehensionFragment extends BaseFragment<FragmentReadingComprehensionQuestionsBinding, ReadingComprehensionFragmentModel> {

    @Override
    protected ReadingComprehensionFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        // The provider returns the same model instance for this scope on later calls instead of
        // creating a new one.
        return viewModelProvider.get(ReadingComprehensionFragmentModel.class);
    }

    @Override
    protected FragmentReadingComprehensionQuestionsBinding setViewBinding() {
        return FragmentReadingComprehensionQuestionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        // With an empty backing list, nothing is shown until items reach the adapter.
        mBinding.list.setAdapter(new ReadingComprehensionAdapter(new ArrayList<>()));
    }

    @Override
    protected void setUpData() {

    }
}
