/*
 * Renders the book introduction as HTML into tvBody once the shared DigitalModel delivers it after
 * setUpData requests it.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentBookIntroductionBinding;
import com.obnelia.study.model.DigitalModel;
import com.obnelia.study.tools.HtmlTools;

public class BookIntroductionFragment extends BaseFragment<FragmentBookIntroductionBinding, DigitalModel> {
    @Override
    protected DigitalModel setViewModel(ViewModelProvider viewModelProvider) {
        return getACModel(DigitalModel.class);
    }

    @Override
    protected FragmentBookIntroductionBinding setViewBinding() {
        return FragmentBookIntroductionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mViewModel.bookIntroductionBean.observe(this, bookIntroductionBean -> {
            // Each emission replaces the text with the newly loaded HTML content.
            HtmlTools.loadHtml(mBinding.tvBody, bookIntroductionBean.getContent());
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.requestDetailIntroduction();
    }
}
