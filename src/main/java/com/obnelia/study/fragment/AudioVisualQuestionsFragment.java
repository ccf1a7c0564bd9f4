/*
 * Shows a vertical list of audio-visual questions through AudioVisualQuestionsAdapter, using the
 * plain BaseViewModel and the generated view binding for its layout. The adapter gets a new empty
 * list and setUpData loads nothing, so the list starts with no rows.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.AudioVisualQuestionsAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.FragmentAudioVisualQuestionsBinding;

import java.util.ArrayList;

public class AudioVisualQuestionsFragment extends BaseFragment<FragmentAudioVisualQuestionsBinding, BaseViewModel> {


    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BaseViewModel.class);
    }

    @Override
    protected FragmentAudioVisualQuestionsBinding setViewBinding() {
        return FragmentAudioVisualQuestionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        // A RecyclerView lays out no rows until it has a layout manager, so this is set before the
        // adapter.
        mBinding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.list.setAdapter(new AudioVisualQuestionsAdapter(new ArrayList<>()));



    }

    @Override
    protected void setUpData() {

    }
}
