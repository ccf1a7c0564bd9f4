/*
 * Builds the result view of a single-choice question by filling the binding's RadioGroup with ten
 * generated radio buttons, using the same SingleTopicFragmentModel type as the question view.
 * setUpData has no body.
 */
package com.obnelia.study.fragment;

import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentSingleTopicResBinding;
import com.obnelia.study.model.SingleTopicFragmentModel;

public class SingleTopicResFragment extends BaseFragment<FragmentSingleTopicResBinding, SingleTopicFragmentModel> {
    @Override
    protected SingleTopicFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SingleTopicFragmentModel.class);
    }

    @Override
    protected FragmentSingleTopicResBinding setViewBinding() {
        return FragmentSingleTopicResBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        RadioGroup rgOptions = mBinding.rgOptions;
        // Loop indexes 0 to 9 make ten options, each labelled with the text prefix followed by its
        // index, e.g. the last ends in 9.
        for (int i = 0; i < 10; i++) {
            RadioButton radioButton = new RadioButton(mActivity);
            // Padding is cleared so each option's text sits flush against its own button.
            radioButton.setPadding(0, 0, 0, 0);
            radioButton.setText("按钮 " + i);
            // Each button fills the group's width, takes its text height, and joins the group's
            // single-choice selection.
            rgOptions.addView(radioButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void setUpData() {

    }
}
