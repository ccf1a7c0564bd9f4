/*
 * Hosts the teacher's brainstorm screen. setUpData reads the course body bean ("data") and the
 * classroom bean ("data2") from the intent, and setUpView uses them, so setUpData must run first.
 * The screen adds either the end fragment or the start fragment, depending on isFinish, and hands
 * both beans to it. Countdown display comes from EventBus events, and finishing the screen also
 * closes the model's MQTT resources.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityBrainStormTBinding;
import com.obnelia.study.model.BrainStormingTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrainStormingActivityT extends BaseActivity<ActivityBrainStormTBinding, BrainStormingTModel> {

    @Override
    protected BrainStormingTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BrainStormingTModel.class);
    }

    @Override
    protected ActivityBrainStormTBinding setViewBinding() {
        return ActivityBrainStormTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "头脑风暴", true);
        mBinding.tvTitle.setText(mViewModel.classBodyBean.getTitle());//课堂活动题目
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // 添加fragment
        if (savedInstanceState != null) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mViewModel.classBodyBean.isFinish()) {
            //课堂活动结束界面
            fragmentTransaction.add(R.id.flBrainStorm, BrainStormIngEndFragmentT.class,
                    new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean)
                            .build());
        } else {
            //课堂活动开始界面
            fragmentTransaction.add(R.id.flBrainStorm, BrainStormIngStartFragmentT.class,
                    new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean)
                            .build());
        }
        fragmentTransaction.commit();
    }


    @Override
    protected void setUpData() {
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");//取出保存课程主体实体对象
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");//取出保存课程实体对象
        // Registration is what lets setEvent below receive the timer events.
        registerEventBus();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so the MQTT resources are released on every route that closes
        // the screen through finish.
        mViewModel.mqttViewModel.closeResource();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(BaseEvent event) {
        // For UPDATE_TIME, the event data is taken as the remaining time in a long, formatted with
        // DateUtils and shown; STOP_TIME only hides the label.
        if (event.flag == EventContract.UPDATE_TIME) {
            mBinding.tvTime.setVisibility(View.VISIBLE);
            String dateTime = DateUtils.getDateTime((long) event.getData());
            // 显示倒数
            mBinding.tvTime.setText(dateTime);
        } else if (event.flag == EventContract.STOP_TIME) {
            mBinding.tvTime.setVisibility(View.GONE);
        }
    }
}
