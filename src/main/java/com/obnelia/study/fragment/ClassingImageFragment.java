/*
 * Shows a single courseware image during a class. setUpData reads the CoursewareBean from the
 * arguments and parses its file-url JSON into a FileUrlBean on the shared view model, and
 * loadImage then reads both beans. setUpView hides the paging buttons and loading view, has Glide
 * draw the image, and reports the resource as opened.
 */
package com.obnelia.study.fragment;

import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.FragmentClassingImagBinding;
import com.obnelia.study.model.ClassingOfficeFragmentModel;
import com.obnelia.study.view.MyGlideUrl;

/**
 * des: 上课图片fragment
 */
public class ClassingImageFragment extends BaseFragment<FragmentClassingImagBinding, ClassingOfficeFragmentModel> {

    @Override
    protected ClassingOfficeFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassingOfficeFragmentModel.class);
    }

    @Override
    protected FragmentClassingImagBinding setViewBinding() {
        return FragmentClassingImagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.last.setVisibility(View.GONE);
        mBinding.next.setVisibility(View.GONE);
        mBinding.load.load.setVisibility(View.GONE);
        loadImage();
    }


    private void loadImage() {
        // A lone image has a fixed page of 0 and a fixed 1/1 counter, and the open call gets
        // curPage + 1, the one-based page 1.
        mViewModel.curPage = 0;
        mBinding.tvTotal.setText("1/1");
        MyGlideUrl mUrl = new MyGlideUrl(mViewModel.fileUrlBean.getOssOriUrl());
        // Clears any earlier drawable so it is not shown while Glide loads.
        mBinding.content.setImageDrawable(null);
        Glide.with(mActivity)
                .load(mUrl)
                .into(mBinding.content);
        // The screen size is passed with the cell id, with the width sent twice.
        WindowManager wm = getActivity().getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();
        mViewModel.openResourceByCellId(mViewModel.coursewareBean.getId(), width, height, width, mViewModel.curPage + 1, false, false, false);
    }

    @Override
    protected void setUpData() {
        mViewModel.coursewareBean = (CoursewareBean) getArguments().getSerializable("data");
        mViewModel.fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        // Falls back to an empty bean when the JSON parses to null, so loadImage can still read
        // its URL.
        mViewModel.fileUrlBean = mViewModel.fileUrlBean == null ? new FileUrlBean() : mViewModel.fileUrlBean;
    }
}
