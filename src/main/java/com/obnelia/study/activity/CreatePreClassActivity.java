/*
 * Handles a screen that creates or edits a pre-class requirement, with body text and attached
 * files kept in a shared view model. setUpData reads the intent extras into the view model. For a
 * new requirement it fills the request params from the passed classroom bean; for an existing one
 * it asks for the saved detail. The detail comes back through LiveData observed in setUpView,
 * which fills the editor and the image list that the upload component also holds. Save sends a
 * create or an edit request depending on workId, and the screen closes only when that request
 * succeeds.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONArray;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.EditPreClassRequirementDetailBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ActivityEditPreClassBinding;
import com.obnelia.study.model.EditPreClassRequirementActivityModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.UploadComponents;

import java.util.List;

public class CreatePreClassActivity extends BaseActivity<ActivityEditPreClassBinding, EditPreClassRequirementActivityModel> {
    @Override
    protected EditPreClassRequirementActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(EditPreClassRequirementActivityModel.class);
    }

    @Override
    protected ActivityEditPreClassBinding setViewBinding() {
        return ActivityEditPreClassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        setTitle(mBinding.title, "编辑课前要求", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // The component is given mViewModel.images itself, so the observer below changes that list
        // in place and then refreshes the component's adapter.
        UploadComponents uploadComponents = new UploadComponents(CreatePreClassActivity.this, mViewModel.images, mBinding.includeUpload, 6);
        setListener();
        mViewModel.editPreClassRequirementDetailBeanMyLiveData.observe(this, new Observer<EditPreClassRequirementDetailBean>() {
            @Override
            public void onChanged(EditPreClassRequirementDetailBean editPreClassRequirementDetailBean) {
                // Text is only overwritten when the detail has content, and it goes to three
                // places: the editor, the content field and mKeyWord.
                if (!StringUtils.isEmpty(editPreClassRequirementDetailBean.getContent())) {
                    mBinding.etBodyValue.setText(editPreClassRequirementDetailBean.getContent());
                    mViewModel.content = editPreClassRequirementDetailBean.getContent();
                    mViewModel.mKeyWord.setValue(editPreClassRequirementDetailBean.getContent());
                }

                // The stored fileUrl is either a JSON array of file objects or one plain URL. The
                // list is cleared first so that repeated detail emissions do not add the same
                // files twice.
                if (!StringUtils.isEmpty(editPreClassRequirementDetailBean.getFileUrl())) {
                    mViewModel.images.clear();
                    //多个文件
                    try {
                        // If the text is not a JSON array, parsing throws and control falls to the
                        // single-file branch below.
                        JSONArray strings = JSONArray.parseArray(editPreClassRequirementDetailBean.getFileUrl());
                        List<FileUrlBean> fileUrlBeans = strings.toJavaList(FileUrlBean.class);
                        mViewModel.images.addAll(fileUrlBeans);
                    } catch (Exception e) {
                        //单个文件
                        try {
                            FileUrlBean fileUrlBean = new FileUrlBean();
                            fileUrlBean.setOssOriUrl(editPreClassRequirementDetailBean.getFileUrl());
                            fileUrlBean.setOssGenUrl(editPreClassRequirementDetailBean.getFileUrl());
                            // The file name is the last path segment, so "a/b/c.pdf" gives
                            // "c.pdf". A string of only "/" splits to an empty array, the index
                            // throws, and the inner catch skips adding any file.
                            String[] split = editPreClassRequirementDetailBean.getFileUrl().split("/");
                            fileUrlBean.setFileName(split[split.length - 1]);
                            mViewModel.images.add(fileUrlBean);
                        } catch (Exception ex) {
                        }
                    }
                    // The list was changed directly rather than replaced, so the adapter must be
                    // told to redraw.
                    uploadComponents.getImageAddAdapter().notifyDataSetChanged();
                }

            }
        });
    }

    private void setListener() {
        //取消
        mBinding.tvCancle.setOnClickListener(v -> finish());
        //保存
        mBinding.tvSave.setOnClickListener(v -> {
            // An empty workId means the requirement is new and needs a create request; otherwise
            // the edit request is used.
            if (StringUtils.isEmpty(mViewModel.workId)) {
                mViewModel.requestEditPreClassRequirement(new Callback() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
            } else {
                mViewModel.requestAfterEditPreClassRequirement(new Callback() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
            }

        });

        //必读说明
        mBinding.includeUpload.tvTips2.setOnClickListener(v -> {
            // The dialog's button callback is empty, so the dialog only displays the must-read
            // text.
            UiUtils.showTipsDialog(this, getString(R.string.upload_must_know), (vieww, dialog) -> {

            });
        });


        mBinding.etBodyValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 1000, so 12 characters display
                // "12/1000". This listener only displays the count and does not stop input.
                mBinding.tvNum.setText(editable.toString().length() + "/1000");
            }
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // These three extras decide the mode: "id" present means edit, and "data" must carry the
        // classroom for create.
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("id");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");

        if (StringUtils.isEmpty(mViewModel.workId)) {
            //这里是新建 生成data数据
            mViewModel.editPreClassRequirementParamsBean.setClassId(mViewModel.classRoomBean.getClassId());
            mViewModel.editPreClassRequirementParamsBean.setCourseId(mViewModel.classRoomBean.getCourseId());
            mViewModel.editPreClassRequirementParamsBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
            mViewModel.editPreClassRequirementParamsBean.setRequireType(mViewModel.curType);
            // The current tab is requireType minus one, so "2" gives "1". A requireType that is
            // not a number throws NumberFormatException here.
            mViewModel.editPreClassRequirementParamsBean.setCurTab(String.valueOf(Integer.parseInt(mViewModel.curType) - 1));
            mViewModel.editPreClassRequirementParamsBean.setTeachId(mViewModel.classRoomBean.getId());
            mViewModel.editPreClassRequirementParamsBean.setTeachStatess("1");
        } else {
            //这里是编辑
            mViewModel.requestEditPreClassRequirementDetail();
        }

    }
}
