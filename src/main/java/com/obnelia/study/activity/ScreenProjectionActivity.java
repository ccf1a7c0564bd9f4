/*
 * Hub screen for casting to a large screen. It links to full-screen casting, the blackboard,
 * courseware and the classroom list, and shows today's classrooms from the view model, refreshed
 * on resume and on pull. Half-screen casting starts with a QR scan. initConnection checks the JSON
 * payload and asks the view model for MQTT details. When mqttEntity emits, MqttManagement is
 * started, and EventBus events update the status text. The loading dialog opened for a scan stays
 * up until a "confirmLogin" MQTT action or a QR error closes it.
 */
package com.obnelia.study.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ScreenClassRoomAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.MqttMsgBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityScreenProjectionBinding;
import com.obnelia.study.model.ScreenProjectionActivityModel;
import com.obnelia.study.teacher.mqtt.MqttManagement;
import com.obnelia.study.tools.UiUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreenProjectionActivity extends BaseActivity<ActivityScreenProjectionBinding, ScreenProjectionActivityModel> {

    /**
     * Registered in setUpData; the half-cast button launches it with UiUtils' scan options.
     */
    public ActivityResultLauncher<ScanOptions> scanOptionsActivityResultLauncher;

    @Override
    protected ScreenProjectionActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ScreenProjectionActivityModel.class);
    }

    @Override
    protected ActivityScreenProjectionBinding setViewBinding() {
        return ActivityScreenProjectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"投屏",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.tvAllScreen.setOnClickListener(view -> {
            startActivity(ConnectLargeScreenActivity.class);
        });
        mBinding.btBlackboard.setOnClickListener(view -> startActivity(BlackboardActivity.class));
        mBinding.tvHalfCastScreen.setOnClickListener(view -> {
            scanOptionsActivityResultLauncher.launch(UiUtils.getScanOptions());
        });
        // Every emission of connection details shows the loading dialog again and initialises MQTT
        // with those details.
        mViewModel.mqttEntity.observe(this, mqttEntity -> {
            mDialog.show();
            MqttManagement.initMqtt(this, mqttEntity);
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        ScreenClassRoomAdapterT adapter = new ScreenClassRoomAdapterT(mViewModel);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.classRoomBeans.observe(this, classRoomBeans -> {
            // A list of three gives "今日课堂教学(3)". An empty list hides the RecyclerView and shows
            // the empty-state image in its place.
            mBinding.tvTodayNum.setText(String.format(Locale.CHINA,"今日课堂教学(%d)",classRoomBeans.size()));
            mBinding.ivNoData.setVisibility(classRoomBeans.size()==0?View.VISIBLE:View.GONE);
            mBinding.rvList.setVisibility(classRoomBeans.size()==0?View.GONE:View.VISIBLE);
        });
        // Physical booth and remote input only show a "not yet open" toast.
        mBinding.tvPhysicalBooth.setOnClickListener(v -> ToastUtils.show("功能暂未开放，敬请期待"));
        mBinding.tvRemoteInput.setOnClickListener(v -> ToastUtils.show("功能暂未开放，敬请期待"));
        mBinding.tvPicture.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Same target as the blackboard button, but with "isSelect" set to true.
            bundle.putBoolean("isSelect",true);
            startActivity(BlackboardActivity.class, bundle);
        });
        mBinding.tvCourseware.setOnClickListener(v -> startActivity(CoursewareExplanationActivityT.class));

        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.requestToday());

        mBinding.tvMore.setOnClickListener(v -> startActivity(ClassroomActivityT.class));
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // Needed before the sticky @Subscribe method below can receive anything; the scan launcher
        // is registered in the same setup step.
        registerEventBus();
        //注册扫码结果回调
        scanOptionsActivityResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            // process qr code
            initConnection(result);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads today's classrooms each time the screen returns to the foreground, as well as on
        // pull-to-refresh.
        mViewModel.requestToday();
    }

    private void initConnection(ScanIntentResult result) {
        String contents = result.getContents();
        UiUtils.log(contents);
        // A cancelled scan has null contents and returns before any dialog is shown.
        if (contents == null) { return; }
        // The loading dialog stays open until a confirmLogin action dismisses it; a QR code error
        // closes it at once.
        mDialog.show();
        try {
            JSONObject jsonObject = JSONObject.parseObject(contents);
            // Only a payload such as {"type":"0","id":"abc"} goes on, calling
            // requestMqttInfo("abc"). Any other type, or text that is not JSON, lands in the
            // catch.
            if ("0".equals(jsonObject.getString("type"))) {
                mViewModel.requestMqttInfo(jsonObject.getString("id"));
            } else {
                throw new RuntimeException();
            }
        } catch (Exception e) {
            mDialog.dismiss();
            ToastUtils.show("二维码错误");
            e.printStackTrace();
        }
    }

    /**
     * Sticky, so the most recent sticky event of this type is delivered as soon as registration
     * happens, on the main thread.
     */
    @Subscribe(sticky= true,threadMode= ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
        if (baseEvent.flag== EventContract.MQTT_MSG){
            JSONObject jsonObject = ((MqttMsgBean) baseEvent.data).getAction();
            switch (jsonObject.getString("actionType")) {
                // "connected" changes only the text, while "confirmLogin" also recolours it and
                // ends the loading dialog. "exited" resets to grey and tears MQTT down. Any other
                // action type is ignored.
                case "connected"://已连接
                    mBinding.tvConnectionStatus.setText("半投屏已连接");
                    break;
                case "confirmLogin"://确认登录
                    mDialog.dismiss();
                    mBinding.tvConnectionStatus.setText("半投屏已连接");
                    mBinding.tvConnectionStatus.setTextColor(getResources().getColor(R.color.res_app_main));
                    break;
                case "exited"://退出
                    ToastUtils.show("已退出半投屏");
                    mBinding.tvConnectionStatus.setText("投屏未连接");
                    mBinding.tvConnectionStatus.setTextColor(Color.parseColor("#999999"));
                    MqttManagement.destroy();
                    break;
            }
        } else if (baseEvent.flag == EventContract.MQTT_CONNECTION_SUCCESSFUL) {//连接成功
            mBinding.tvConnectionStatus.setText("半投屏已连接");
            mBinding.tvConnectionStatus.setTextColor(getResources().getColor(R.color.res_app_main));
        } else if (baseEvent.flag == EventContract.MQTT_CONNECTION_SEND) {//发起连接
            // Lets another screen hand over a scan result; removing the sticky event stops it from
            // being replayed on the next registration.
            initConnection((ScanIntentResult) baseEvent.data);
            EventBus.getDefault().removeStickyEvent(baseEvent);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
