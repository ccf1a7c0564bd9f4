/*
 * Lets the user pick which of seven parts of a class to copy before creating a new one. Each
 * checkbox reports its code, "1" to "7", to the view model, which keeps the selected set, and a
 * master checkbox selects or clears them all. setUpData reads the course bean from "data" and the
 * class bean from "data2", then subscribes to the event bus. Next passes both beans and the
 * selection, with eventType 184, to AddNewGradesTActivity. A FINISH_BACK_PAGE event closes this
 * page and passes the close on.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivitySelectClassroomDuplicationContentBinding;
import com.obnelia.study.model.ConfigureClassRoomDuplicationActivityModel;
import com.obnelia.study.tools.BundleTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfigureClassReplicationContentActivity extends BaseActivity<ActivitySelectClassroomDuplicationContentBinding, ConfigureClassRoomDuplicationActivityModel> {
    @Override
    protected ConfigureClassRoomDuplicationActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ConfigureClassRoomDuplicationActivityModel.class);
    }

    @Override
    protected ActivitySelectClassroomDuplicationContentBinding setViewBinding() {
        return ActivitySelectClassroomDuplicationContentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,"配置班级复制内容",true);
        // Keeps the master box in step with the set: all seven selected ticks it, while any fewer
        // unticks only the master and leaves the individual boxes as they are.
        mViewModel.selectedClassRoomDuplication.observe(this, s -> {
            if (s != null && s.size() == 7){
                mBinding.checkAll.setChecked(true);
                selectCheckAll(true);
            }else{
                mBinding.checkAll.setChecked(false);
            }
        });
        // Listeners are installed before everything is ticked, so each box that changes state
        // reports its code to the view model; ticked first, the set would stay empty and Next
        // would refuse.
        initViewClick();
        mBinding.checkAll.setChecked(true);
        selectCheckAll(true);
    }

    private void initViewClick() {
        // A click listener rather than a checked-change one, so the observer's setChecked(false)
        // on the master box does not clear every other box.
        mBinding.checkAll.setOnClickListener(v -> {
            if (mBinding.checkAll.isChecked()) {
                selectCheckAll(true);
            }else {
                selectCheckAll(false);
            }
        });
        mBinding.ckStudentJoinMethod.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.selectClassRoomDuplication("1",isChecked));
        mBinding.ckSpecifiesWhetherToEnableTheModerationFeature.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.selectClassRoomDuplication("2",isChecked));
        mBinding.ckFacultyTeam.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.selectClassRoomDuplication("3",isChecked));
        mBinding.ckCoursewareSettings.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.selectClassRoomDuplication("4",isChecked));
        mBinding.ckClassroomInstructionalDataSettings.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.selectClassRoomDuplication("5",isChecked));
        mBinding.ckGradesSettings.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.selectClassRoomDuplication("6",isChecked));
        mBinding.ckOnlineInteractionSettings.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.selectClassRoomDuplication("7",isChecked));
        mBinding.tvLast.setOnClickListener(v -> finish());
        mBinding.tvNext.setOnClickListener(v -> {
            // With nothing selected, the user is asked to choose content and no navigation
            // happens.
            if (mViewModel.selectedClassRoomDuplication.value().size() == 0){
                ToastUtils.show("请选择复制内容");
                return;
            }
            Bundle bundle = new BundleTool("eventType", 184)
                    .put("data2", mViewModel.spocClassBeanT)
                    .put("data3",mViewModel.spocCourseBean)
                    .put("data4",mViewModel.selectedClassRoomDuplication.value())
                    .build();
            startActivity(AddNewGradesTActivity.class, bundle);
        });
    }

    /**
     * setChecked fires a box's listener only when its state changes, so ticking a box that is
     * already ticked sends no second report to the view model.
     */
    private void selectCheckAll(boolean select){
        mBinding.ckStudentJoinMethod.setChecked(select);
        mBinding.ckSpecifiesWhetherToEnableTheModerationFeature.setChecked(select);
        mBinding.ckFacultyTeam.setChecked(select);
        mBinding.ckCoursewareSettings.setChecked(select);
        mBinding.ckClassroomInstructionalDataSettings.setChecked(select);
        mBinding.ckGradesSettings.setChecked(select);
        mBinding.ckOnlineInteractionSettings.setChecked(select);
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mViewModel.spocCourseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
        mViewModel.spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data2");
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Finishes this page, then posts FINISH_BACK_PAGE_NEXT so the next subscriber in the chain
        // can react in turn.
        if (event.flag == EventContract.FINISH_BACK_PAGE) {
            this.finish();
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.FINISH_BACK_PAGE_NEXT;
                }
            });
        }
    }
}
