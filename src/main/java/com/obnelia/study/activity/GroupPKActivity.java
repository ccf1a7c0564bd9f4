/*
 * Hosts a group PK session and shows its running clock in the title area. setUpData reads the
 * class body bean, class room bean and PK name from the intent and registers for EventBus.
 * setUpView then needs classBodyBean already set, because isFinish picks the end fragment or the
 * start fragment for R.id.flGroup, and both fragments receive the beans as arguments. UPDATE_TIME
 * and STOP_TIME events show or hide the clock. Finishing the activity also closes the view model's
 * MQTT resources.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityGroupPkTBinding;
import com.obnelia.study.model.GroupPKModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小组pk
 */
public class GroupPKActivity extends BaseActivity<ActivityGroupPkTBinding,GroupPKModelT> {

 /**
  * Starts as an empty string, but the intent value replaces it and is null when the extra is
  * missing. It is passed only to the start fragment.
  */
 private String groupPKName="";
    @Override
    protected GroupPKModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(GroupPKModelT.class);
    }

    @Override
    protected ActivityGroupPkTBinding setViewBinding() {
        return ActivityGroupPkTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"小组PK",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second one in flGroup.
        if (savedInstanceState != null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        // A finished PK gets the end fragment without the PK name. An unfinished one gets the
        // start fragment with "grouppkName" added.
        if (mViewModel.classBodyBean.isFinish()){
            beginTransaction.add(R.id.flGroup, GroupPKEndFragmentT.class,new BundleTool(mViewModel.classBodyBean)
                    .put("data2",mViewModel.classRoomBean).build());

        }else {
            beginTransaction.add(R.id.flGroup, GroupPKStartFragmentT.class,new BundleTool(mViewModel.classBodyBean)
            .put("grouppkName",groupPKName)
                    .put("data2",mViewModel.classRoomBean).build());

        }

        beginTransaction.commit();
    }

    @Override
    protected void setUpData() {
        mViewModel.classBodyBean=(ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean=(ClassRoomBean) getIntent().getSerializableExtra("data2");
        groupPKName= getIntent().getStringExtra("grouppkName");

       // Without this registration setEvent receives no events and the clock never appears.
       registerEventBus();
    }

    @Override
    public void finish() {
        super.finish();
        // The MQTT resources are closed right after super.finish, on every path that finishes this
        // activity.
        mViewModel.mqttViewModel.closeResource();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(BaseEvent event){
        // UPDATE_TIME carries a Long that DateUtils formats into the clock text, and STOP_TIME
        // hides the clock. Any other flag is ignored.
        if (event.flag== EventContract.UPDATE_TIME){
            mBinding.tvTime.setVisibility(View.VISIBLE);
            String times = DateUtils.getDateTime((Long) event.getData());
            mBinding.tvTime.setText(times);
        }else if (event.flag==EventContract.STOP_TIME){
            mBinding.tvTime.setVisibility(View.GONE);
        }
    }

}
