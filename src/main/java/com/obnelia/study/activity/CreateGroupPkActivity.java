/*
 * Drives a screen that creates or edits a group PK. setUpData copies the requireType, workId and
 * data extras into the view model, then either builds a fresh GroupPKParamsBean when there is no
 * workId or asks the model for the existing details. setUpView observes those details to fill the
 * title, duration and group count, and checks the typed duration as it changes. The minus and plus
 * buttons step the group count from the model's defaultCount. Save uses the same workId test to
 * pick create or edit, and closes the screen only when the request's callback reports success.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GroupPKParamsBean;
import com.obnelia.study.databinding.ActivityGroupPkCreatBinding;
import com.obnelia.study.model.CreateGroupPKActivityModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

public class CreateGroupPkActivity extends BaseActivity<ActivityGroupPkCreatBinding, CreateGroupPKActivityModel> {
    @Override
    protected CreateGroupPKActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(CreateGroupPKActivityModel.class);
    }

    @Override
    protected ActivityGroupPkCreatBinding setViewBinding() {
        return ActivityGroupPkCreatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // The title chosen here relies on workId already holding the intent extra; in edit mode
        // the details observer below replaces it once details with a non-empty title arrive.
        if (StringUtils.isEmpty(mViewModel.workId)) {
            setTitle(mBinding.title, "新建小组PK", true);
        } else {
            setTitle(mBinding.title, "编辑小组PK", true);
        }
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        setListener();
        mViewModel.groupPKDetailsBeanMyLiveData.observe(this, detailsBean -> {
            if (!StringUtils.isEmpty(detailsBean.getTitle())) {
                setTitle(mBinding.title, "编辑" + detailsBean.getTitle(), true);
                mViewModel.title.setValue(detailsBean.getTitle());
            }
            // An empty duration clears the field rather than leaving earlier text in place.
            if (!TextUtils.isEmpty(detailsBean.getDuration())) {
                mBinding.etGroupPKSetTime.setText(detailsBean.getDuration());
            } else {
                mBinding.etGroupPKSetTime.setText("");
            }
            // A group count below 1 is skipped, so both the field and defaultCount keep their
            // previous values.
            if (detailsBean.getGroupNum() >= 1) {
                mBinding.etInputNum.setText(String.valueOf(detailsBean.getGroupNum()));
                mViewModel.defaultCount = String.valueOf(detailsBean.getGroupNum());
            }

        });
        // Accepts whole numbers from 1 to 120: "150" or "0" shows the range toast and clears the
        // field, "abc" fails isInteger and gets the same treatment, and empty input is not checked
        // at all.
        mViewModel.groupPKSetTime.observe(this, it -> {
            if (!TextUtils.isEmpty(it)) {
                if (UiUtils.isInteger(it)) {
                    int num = Integer.parseInt(it);
                    if (num > 120 || num <= 0) {
                        ToastUtils.show("请输入1-120的数字");
                        mBinding.etGroupPKSetTime.setText("");
                    }
                } else {
                    mBinding.etGroupPKSetTime.setText("");
                    ToastUtils.show("请输入1-120的数字");
                }
            }

        });
    }

    private void setListener() {
        mBinding.tvSave.setOnClickListener(v -> {
            //workid为空 新建 不为空编辑
            if (StringUtils.isEmpty(mViewModel.workId)) {
                // Creating and editing both finish the activity only from the success callback, so
                // a failed request leaves the form open for another try.
                mViewModel.requestCreateGroupPK(new Callback() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
            } else {
                mViewModel.requestEditorGroupPK(new Callback() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
            }

        });
        mBinding.tvCancle.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvReduce.setOnClickListener(v -> {
            // The step is computed from defaultCount, not from the field text, and defaultCount
            // must parse as an int or Integer.parseInt throws; for example "3" writes "2", while
            // "1" only shows the toast.
            if (Integer.parseInt(mViewModel.defaultCount) > 1) {
                mBinding.etInputNum.setText(String.valueOf(Integer.parseInt(mViewModel.defaultCount) - 1));
            } else {
                ToastUtils.show("小组数量不能少于1");
            }
        });
        mBinding.tvAdd.setOnClickListener(v -> {
            // No upper bound is applied: "3" writes "4".
            mBinding.etInputNum.setText(String.valueOf(Integer.parseInt(mViewModel.defaultCount) + 1));
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // Without a workId the request body is built here from the classroom bean, so the data
        // extra must be present; content and id start empty and state starts at "0".
        if (StringUtils.isEmpty(mViewModel.workId)) {
            mViewModel.groupPKParamsBean = new GroupPKParamsBean();
            mViewModel.groupPKParamsBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
            mViewModel.groupPKParamsBean.setCourseId(mViewModel.classRoomBean.getCourseId());
            mViewModel.groupPKParamsBean.setClassId(mViewModel.classRoomBean.getClassId());
            mViewModel.groupPKParamsBean.setTeachId(mViewModel.classRoomBean.getId());
            mViewModel.groupPKParamsBean.setContent("");
            mViewModel.groupPKParamsBean.setRequireType(mViewModel.curType);
            mViewModel.groupPKParamsBean.setId("");
            mViewModel.groupPKParamsBean.setState("0");
        } else {
            // In edit mode the details come from the model, and the observer in setUpView copies
            // them into the form.
            mViewModel.requestGetGroupPKDetails();
        }
    }

}
