/*
 * Creates a notice, or edits one when an AnnouncementBean arrives as the intent extra data, using
 * AddNoticeActivityModel. setUpData stores the SpocClassBeanT from extra data2 on the view model
 * and loads the notice detail by its id; for a new notice it marks the request status as
 * successful instead. When announcementBean is published, its file URL is pushed into the upload
 * component, which shares mViewModel.images. Save calls requestSave and, on success, returns
 * result code 1009 to the caller.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityAddAnnouncementBinding;
import com.obnelia.study.model.AddNoticeActivityModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.UploadComponents;

import java.io.Serializable;

/**
 * 新增/编辑公告页面
 */
public class AddNoticeActivity extends BaseActivity<ActivityAddAnnouncementBinding, AddNoticeActivityModel> {
    private UploadComponents mUploadComponents;

    @Override
    protected AddNoticeActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddNoticeActivityModel.class);
    }

    @Override
    protected ActivityAddAnnouncementBinding setViewBinding() {
        return ActivityAddAnnouncementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // A notice handed in as "data" is being edited; its detail (and id) loads later.
        setTitle(mBinding.title, getIntent().getSerializableExtra("data") == null ? "新增公告" : "编辑公告", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initUpload();
        mBinding.tvSave.setOnClickListener(view -> mViewModel.requestSave(new Callback() {
            @Override
            public void success() {
                // Result code 1009 is set before finish so that the launching screen receives it
                // as this activity's result.
                setResult(1009);
                finish();
            }
        }));
        mBinding.tvCancel.setOnClickListener(view -> finish());
        // Runs each time the loaded detail is published and replaces the upload component's images
        // with the notice's file URL.
        mViewModel.announcementBean.observe(this, really -> {
            mUploadComponents.updateImages(really.getFileUrl());
        });
    }

    private void initUpload() {
        // The component receives the list object held in mViewModel.images, together with the
        // notice-specific tip text.
        mUploadComponents = new UploadComponents(this, mViewModel.images, mBinding.includeUpload, 1, R.string.res_upload_cover_tips_reset_notice);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        Serializable dataSer = getIntent().getSerializableExtra("data");
        mViewModel.spocClassBean = (SpocClassBeanT) getIntent().getSerializableExtra("data2");
        if (dataSer != null) {
            AnnouncementBean data = (AnnouncementBean) dataSer;
            mViewModel.requestDetail(data.getId());
        } else {
            // A new notice has nothing to fetch, so the request status is set to SUCCESS directly.
            mViewModel.mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
        }
        // Binding the model with this activity as the lifecycle owner lets the layout follow the
        // view model's LiveData.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }
}
