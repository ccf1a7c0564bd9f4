/*
 * Shows a teacher one class's settings and saves a new class name. setUpData reads the class
 * record from the "data" intent extra, and setUpView fills the course title, class name, term and
 * cover image from it. Tapping confirm first asks the view model whether teachers may change
 * classes, then checks the name, saves it through modifyClassName, posts an UPDATA_CLASSINFO event
 * carrying the record and closes. setUpView reads courseBean, which only setUpData assigns, so
 * setUpData must already have run.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.Editable;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityClassSettingsTBinding;
import com.obnelia.study.model.ActivityClassSettingsTModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyGlideUrl;

import org.greenrobot.eventbus.EventBus;

/**
 * 班级设置
 */
public class ClassSettingsActivityT extends BaseActivity<ActivityClassSettingsTBinding, ActivityClassSettingsTModel> {
    /**
     * Record passed in by the caller. Its name is overwritten on save, and this same object is
     * sent in the update event.
     */
    private SpocClassBeanT courseBean;

    @Override
    protected ActivityClassSettingsTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ActivityClassSettingsTModel.class);
    }

    @Override
    protected ActivityClassSettingsTBinding setViewBinding() {
        return ActivityClassSettingsTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "班级设置", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.tvTitle.setText(courseBean.getCourseName());
        mBinding.etBody.setText(courseBean.getName());
        mBinding.etBody2.setText(courseBean.getTermName());
        // With an empty URL no image is loaded, so the view keeps whatever the layout gives it.
        if (StringUtils.isNotEmpty(courseBean.getCourseImageUrl())) {
            Glide.with(mBinding.ivCourseBg).load(new MyGlideUrl(courseBean.getCourseImageUrl())).into(mBinding.ivCourseBg);
        }

        mBinding.tvSure.setOnClickListener(view -> {
            // The permission check runs on every tap before the name is validated, so a refused
            // teacher sees the administrator message even when the field is empty.
            mViewModel.requestCanAddCourse(baseBean -> {
                if (!baseBean.getClassX()) {
                    ToastUtils.show("学校管理员对班级权限进行了设置，不允许教师自主修改！");
                    return;
                }

                Editable etBody = mBinding.etBody.getText();
                if (StringUtils.isEmpty(etBody)) {
                    ToastUtils.show("请输入班级名称");
                    return;
                }
                // The new name is written into the bean before the request, so the bean holds it
                // whether or not the success callback below ever runs.
                courseBean.setName(etBody.toString());
                mViewModel.modifyClassName(courseBean, () -> {
                    // getFlag attaches the bean as the event's data when it is called, so
                    // subscribers receive the renamed record together with the flag.
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            setData(courseBean);
                            return EventContract.UPDATA_CLASSINFO;
                        }
                    });
                    finish();
                });
            });
        });
    }

    @Override
    protected void setUpData() {
        // If the extra is missing, this is null and setUpView fails on getCourseName.
        courseBean = (SpocClassBeanT) getIntent().getSerializableExtra("data");
    }
}
