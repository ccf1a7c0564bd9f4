/*
 * Sets up the same list as AudioVisualQuestionsFragment but on its own layout binding: a vertical
 * RecyclerView with AudioVisualQuestionsAdapter over a new empty list, backed by a BaseViewModel
 * from the provider. setUpData is empty, so nothing fills the list here.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.AudioVisualQuestionsAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.FragmentAudioVisualQuestionsResBinding;

import java.util.ArrayList;

public class AudioVisualQuestionsResFragment extends BaseFragment<FragmentAudioVisualQuestionsResBinding, BaseViewModel> {


    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        // The provider returns the BaseViewModel already held for this owner, or creates one on
        // first use.
        return viewModelProvider.get(BaseViewModel.class);
    }

    @Override
    protected FragmentAudioVisualQuestionsResBinding setViewBinding() {
        return FragmentAudioVisualQuestionsResBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        mBinding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.list.setAdapter(new AudioVisualQuestionsAdapter(new ArrayList<>()));



    }

    @Override
    protected void setUpData() {

    }
}
