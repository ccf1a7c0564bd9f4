/*
 * Shows the homework items held by HomeworkMoocFragmentModel in a vertical RecyclerView. The
 * adapter starts with the current value of homeworkBeans, and each later update is pushed into it
 * through setList.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.QuizAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentQuizBinding;
import com.obnelia.study.model.HomeworkMoocFragmentModel;

/**
 * 考试列表fragment
 */
public class QuizFragment extends BaseFragment<FragmentQuizBinding, HomeworkMoocFragmentModel> {
    @Override
    protected HomeworkMoocFragmentModel setViewModel(ViewModelProvider provider) {
        return provider.get(HomeworkMoocFragmentModel.class);
    }

    @Override
    protected FragmentQuizBinding setViewBinding() {
        return FragmentQuizBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        QuizAdapter adapter = new QuizAdapter(mViewModel.homeworkBeans.getValue());
        mBinding.rvList.setAdapter(adapter);
        // Observing with the view lifecycle owner ends delivery when the view is destroyed, so
        // updates never reach an adapter whose RecyclerView is gone.
        mViewModel.homeworkBeans.observe(getViewLifecycleOwner(), adapter::setList);
    }

    @Override
    protected void setUpData() {

    }
}
