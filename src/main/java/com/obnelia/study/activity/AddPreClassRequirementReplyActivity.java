/*
 * Lets a user write a reply to one pre-class requirement, with an upload component bound to the
 * view model's images, and returns RESULT_OK once the view model reports the reply saved.
 * setUpData copies the classroom and requirement ids from the intent into the view model's request
 * bean. setUpView wires the title, status bar, buttons, character counter and upload component.
 * The save button hands the request itself to PreClassPreViewModelT.requestAddReply.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.databinding.ActivityAddPreClassRequirementReplyBinding;
import com.obnelia.study.model.PreClassPreViewModelT;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.UploadComponents;

/**
 * 课前预习页—》对该课程添加一条反馈意见
 */
public class AddPreClassRequirementReplyActivity extends BaseActivity<ActivityAddPreClassRequirementReplyBinding, PreClassPreViewModelT> {

    @Override
    protected PreClassPreViewModelT setViewModel(ViewModelProvider modelProvider) {
        return modelProvider.get(PreClassPreViewModelT.class);
    }

    @Override
    protected ActivityAddPreClassRequirementReplyBinding setViewBinding() {
        return ActivityAddPreClassRequirementReplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        //标题
        setTitle(mBinding.title, "添加回复", true);
        //设置状态栏
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        //设置点击监听
        setListener();
        //初始化图片上传组件
        new UploadComponents(this, mViewModel.images, mBinding.includeUpload, 1);
    }

    private void setListener() {
        //取消
        mBinding.tvCancle.setOnClickListener(v -> finish());
        //保存
        mBinding.tvSave.setOnClickListener(v -> {
            // The activity finishes only from the success callback, so the result is set only
            // after the model reports success.
            mViewModel.requestAddReply(new Callback() {
                @Override
                public void success() {
                    // The intent carries no data, and the caller learns only from RESULT_OK that a
                    // reply was added.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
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
            public void afterTextChanged(Editable s) {
                // Shows the current length against 1000; for example, 12 typed characters display
                // "12/1000". The counter itself does not block longer text.
                mBinding.tvNum.setText(s.toString().length() + "/1000");
            }
        });
    }

    @Override
    protected void setUpData() {
        // Binding the model with this activity as lifecycle owner lets the layout observe the view
        // model's live values.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Both extras must be present, because the copies below dereference the two beans without
        // a null check.
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.preClassRequirementBean = (PreClassRequirementBean) getIntent().getSerializableExtra("data2");
        //传递参数
        PreClassRequirementBean preClassRequirementBean = mViewModel.preClassRequirementBean;
        ClassRoomBean classRoomBean = mViewModel.classRoomBean;
        // Fills the request bean that the save button sends: the classroom's own id becomes
        // teachId, the requirement's id becomes requireId, and its creation time becomes
        // teachDate.
        mViewModel.addPreClassRequirementReplyParamsBean.setClassId(classRoomBean.getClassId());
        mViewModel.addPreClassRequirementReplyParamsBean.setCourseId(classRoomBean.getCourseId());
        mViewModel.addPreClassRequirementReplyParamsBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        mViewModel.addPreClassRequirementReplyParamsBean.setTeachId(classRoomBean.getId());
        mViewModel.addPreClassRequirementReplyParamsBean.setRequireId(preClassRequirementBean.getId());
        mViewModel.addPreClassRequirementReplyParamsBean.setTeachDate(preClassRequirementBean.getCreateTime());
        mViewModel.addPreClassRequirementReplyParamsBean.setTeachStatess("2");
    }

}
