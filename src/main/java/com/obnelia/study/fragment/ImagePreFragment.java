/*
 * Shows one image from a set, loaded with Glide and scaled to fit, with a counter such as 3/10
 * giving its place.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.FragmentImagePreBinding;

import java.util.Locale;

public class ImagePreFragment extends BaseFragment<FragmentImagePreBinding, BaseViewModel> {
    private String image;
    private int cur;
    private int total;

    /**
     * cur is the zero-based position of this image in the set, and total is the number of images.
     */
    public ImagePreFragment(String image, int cur, int total) {
        this.image = image;
        this.cur = cur;
        this.total = total;
    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        // No view model is supplied for this page.
        return null;
    }

    @Override
    protected FragmentImagePreBinding setViewBinding() {
        return FragmentImagePreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        Glide.with(mActivity).load(image).fitCenter().into(mBinding.bg);
        mBinding.bg.enable();

        // Adds one to make the position one-based, so cur 0 with total 5 shows 1/5.
        mBinding.tvTips.setText(String.format(Locale.CHINA, "%d/%d", cur + 1, total));

    }

    @Override
    protected void setUpData() {

    }
}
