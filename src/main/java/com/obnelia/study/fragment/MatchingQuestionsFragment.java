/*
 * Fragment screen that shows two vertical lists, a matching-questions list and an answer list,
 * each attached to an adapter over a new empty list; its view model and view binding come from the
 * overridden factory methods, and its data step does nothing.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.MatchingQuestionsAdapter;
import com.obnelia.study.adapter.QuestionStemAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentMatchingQuestionsBinding;
import com.obnelia.study.model.MatchingQuestionsFragmentModel;

import java.util.ArrayList;

public class MatchingQuestionsFragment extends BaseFragment<FragmentMatchingQuestionsBinding, MatchingQuestionsFragmentModel> {
    @Override
    protected MatchingQuestionsFragmentModel setViewModel(ViewModelProvider provider) {
        // ViewModelProvider returns the instance already held for this class by the provider's
        // owner, or creates one.
        return provider.get(MatchingQuestionsFragmentModel.class);
    }

    @Override
    protected FragmentMatchingQuestionsBinding setViewBinding() {
        return FragmentMatchingQuestionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Both adapters start empty, so neither list shows rows until items are supplied.
        mBinding.list.setAdapter(new MatchingQuestionsAdapter(new ArrayList<>()));
        mBinding.listAnswer.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.listAnswer.setAdapter(new QuestionStemAdapter(new ArrayList<>()));
    }

    /**
     * Left empty, so nothing here fills either list.
     */
    @Override
    protected void setUpData() {
    }
}
