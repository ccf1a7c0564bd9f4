/*
 * Inflates a question-and-answer layout bound to SingleTopicFragmentModel; both setup hooks are
 * empty, so no listeners, data loading or binding model are set here.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentQuestionAndAnswerBinding;
import com.obnelia.study.model.SingleTopicFragmentModel;

public class QuestionAndAnswerFragment extends BaseFragment<FragmentQuestionAndAnswerBinding, SingleTopicFragmentModel> {

    @Override
    protected SingleTopicFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SingleTopicFragmentModel.class);
    }

    @Override
    protected FragmentQuestionAndAnswerBinding setViewBinding() {
        return FragmentQuestionAndAnswerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }
}
