/*
 * Hosts the teacher home screen: a four-tab bottom bar (home, teaching, applications, me) backed
 * by fragments, plus reactions to app-wide EventBus events. setUpView registers the folder-pick
 * launcher and builds the tabs, which also starts MQTT when a saved config exists. setUpData then
 * registers the class-application launcher, reads the starting tab, subscribes to events and
 * requests an app update check. Entering the teaching tab is gated by login, registration or
 * approval, and 2p access. Audit results show a tip dialog that is cleared ten seconds later.
 */
package com.obnelia.study.teacher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.next.easynavigation.view.EasyNavigationBar;
import com.obnelia.study.R;
import com.obnelia.study.activity.AnnualSummaryActivityNew;
import com.obnelia.study.activity.ApplyForEnterVECAndClassRoomActivity;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.MqttEntity;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityMainBinding;
import com.obnelia.study.databinding.DialogAnnualReportBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.dialog.ToastDialog;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.event.UpdateAppEvent;
import com.obnelia.study.fragment.MainBarApplicationFragmentT;
import com.obnelia.study.fragment.MainBarHomeFragmentT;
import com.obnelia.study.fragment.MainBarMeFragment;
import com.obnelia.study.fragment.VocationalEducationCloudFragmentT;
import com.obnelia.study.teacher.mqtt.MqttManagement;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.FileUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.SpUtils.SpUser;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * 当前位置
     */
    public int mCurPosition = 0;
    /**
     * Callback from the latest SelectFolderEvent; launcher hands every result to it, so a newer
     * event replaces the earlier receiver.
     */
    private ActivityResultCallback<ActivityResult> callback;
    private ActivityResultLauncher<Intent> launcher;
    //添加班级申请
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Set by an APPROVED_FLAG event; once true, the teaching tab no longer checks the stored
     * isRegister value.
     */
    private boolean approved_flag;
    /**
     * Kept so the teaching tab can call onResume on it; it is placed in the bar only if
     * is2pLogin() held when the tabs were built.
     */
    private VocationalEducationCloudFragmentT vocationalEducationCloudFragmentT;
    public EasyNavigationBar nav;

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(BaseViewModel.class);
    }

    @Override
    protected ActivityMainBinding setViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // The lambda forwards to whatever callback is current, so one launcher serves every
        // folder-pick request; a result arriving with no callback set is dropped.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (callback != null) {
                callback.onActivityResult(result);
            }
        });
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        initTabBar();
    }

    @Override
    protected void setUpData() {
        registerActivity();
        // Defaults to tab 0; the tab-load listener reads this value to pick the first selected
        // tab.
        mCurPosition = getIntent().getIntExtra("targetPosition", 0);
        registerEventBus();
        mViewModel.requestUpdate();
        Log.d("signatureMD5", "signatureMD5: "+ FileUtils.getSignatureMD5(this));
    }




    /**
     * Result codes 1001, 1002 and 1003 from the application screen each show a different tip text
     * (apply_in_tip, teacher_apply_in_tip, apply_join_class_tip); any other code shows nothing.
     */
    private void registerActivity(){
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                   if (result.getResultCode()==1001){
                       ToastDialog.show(MainActivity.this, getResources().getString(R.string.apply_in_tip),
                                       new Callback() {
                                           @Override
                                           public void success() {
                                           }
                                       });

                       dismissDialog();
                   }else if (result.getResultCode()==1002){
                       ToastDialog.show(MainActivity.this, getResources().getString(R.string.teacher_apply_in_tip),
                               new Callback() {
                                   @Override
                                   public void success() {
                                   }
                               });

                       dismissDialog();
                   }else if (result.getResultCode()==1003){
                       ToastDialog.show(MainActivity.this, getResources().getString(R.string.apply_join_class_tip),
                               new Callback() {
                                   @Override
                                   public void success() {
                                   }
                               });

                       dismissDialog();
                   }
                });
    }

    /**
     * Schedules ToastDialog.clearDialog 10000 ms later on the looper of the calling thread, which
     * is the main thread for every caller here.
     */
    private void dismissDialog(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastDialog.clearDialog();
            }
        },10000);
    }

    private void initTabBar() {
        // MQTT is set up before the tabs, and only when a saved config exists.
        initMqtt();
        // Titles, both icon arrays and the fragment list are matched by index, so all four must
        // keep the same length and order.
        String[] tabText = {"首页", "教学", "应用", "我的"};

        int[] normalIcon = {R.mipmap.icon_home, R.mipmap.icon_teaching_un, R.mipmap.icon_application, R.mipmap.icon_my};
        int[] selectIcon = {R.mipmap.icon_home_cur, R.mipmap.icon_teaching_cur_2, R.mipmap.icon_application_cur, R.mipmap.icon_my_cur};
        List<Fragment> arrayList = new ArrayList<>();
        arrayList.add(new MainBarHomeFragmentT());
        vocationalEducationCloudFragmentT = new VocationalEducationCloudFragmentT();
        // Index 1 always holds a fragment so later tabs keep their positions; without a 2p login a
        // blank Fragment fills the slot.
        if (is2pLogin()){
            arrayList.add(vocationalEducationCloudFragmentT);
        }else {
            arrayList.add(new Fragment());
        }
        arrayList.add(new MainBarApplicationFragmentT());
        arrayList.add(new MainBarMeFragment());

        nav = mBinding.nav;
        nav
                .titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .selectTextColor(getResources().getColor(R.color.res_app_main))//选中文字颜色
                .normalTextColor(Color.parseColor("#777777"))//正常文字颜色 777777
                .fragmentList(arrayList)
                .fragmentManager(getSupportFragmentManager())
                .build();
        nav.setOnTabLoadListener(new EasyNavigationBar.OnTabLoadListener() {
            @Override
            public void onTabLoadCompleteEvent() {
                // Selection waits for the load event so that the targetPosition tab, not tab 0,
                // ends up selected.
                mBinding.nav.selectTab(mCurPosition,false);
            }
        });
        nav.setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            // Returning true blocks the switch and false lets it proceed; only tab 1 is checked.
            // Its gates run in order: no 2p login prompts for login, not approved with isRegister
            // 0 or -1 opens the application screen, and no2p shows a refusal toast. Only when all
            // pass is the fragment refreshed and the yearly report offered.
            @Override
            public boolean onTabSelectEvent(View view, int position) {
                //教学页签
                if (position == 1){
                    if(!is2pLogin()){
                        UiUtils.showAckDialog(MainActivity.this, "请先登录",new LDialog.DialogOnClickListener(){
                            @Override
                            public void onClick(View v, LDialog dialog) {
                                startActivity(LoginActivity.class);
                            }
                        });
                        return true;
                    }
                    // Example: isRegister is 0 and no APPROVED_FLAG event has come, so the
                    // application screen opens and the current tab stays selected.
                    if (!approved_flag && (SpUser.getUserInfo().getIsRegister()==0 || SpUser.getUserInfo().getIsRegister() == -1)){
                        Intent intent = new Intent(MainActivity.this, ApplyForEnterVECAndClassRoomActivity.class);
                        intentActivityResultLauncher.launch(intent);
                        return true;
                    }

                    if (SpUser.no2p()){
                        ToastUtils.show(getResources().getString(R.string.not_allowed_to_enter));
                        return true;
                    }

                    // Calls the fragment's onResume directly on each accepted entry to the tab.
                    vocationalEducationCloudFragmentT.onResume();
                    showAnnualReport();
                }
                return false;
            }

            @Override
            public boolean onTabReSelectEvent(View view, int position) {
                return false;
            }
        });
    }

    /**
     * 初始化mqtt
     */
    private void  initMqtt(){
        // No stored "mqtt" model means no MQTT connection is set up.
        MqttEntity mqttEntity = SpUtils.SpUser.getModel("mqtt", MqttEntity.class);
        if(mqttEntity==null){
            return;
        }
        MqttManagement.initMqtt(this,mqttEntity);
    }
    /**
     * Login expiry is checked on its own, audit flags go through one chain that picks the tip
     * text, and approval is checked last; more than one can act on the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(BaseEvent event) {
        if (event.flag == EventContract.LOGIN_EXPIRED) {
            SpUser.loginOut();
            // On expiry the stored user is logged out before the login screen opens, with
            // BundleTool(true) passed through as is.
            startActivity(LoginActivity.class, new BundleTool(true).build());
        }
        if (event.flag == EventContract.WAIT_AUDIT){
            ToastDialog.show(MainActivity.this, getResources().getString(R.string.apply_in_tip),
                    new Callback() {
                        @Override
                        public void success() {
                        }
                    });

            dismissDialog();
        }else if (event.flag == EventContract.ALREADY_SUBMIT_AUDIT) {
            ToastDialog.show(MainActivity.this, getResources().getString(R.string.teacher_apply_in_tip),
                    new Callback() {
                        @Override
                        public void success() {
                        }
                    });

            dismissDialog();
        } else if (event.flag == EventContract.WAIT_AUDIT_KF){
            ToastDialog.show(MainActivity.this, getResources().getString(R.string.teacher_apply_in_tip_kf),
                    new Callback() {
                        @Override
                        public void success() {
                        }
                    });

            dismissDialog();
        }else if (event.flag == EventContract.ALREADY_SUBMIT_CLASSROOM_AUDIT) {
            ToastDialog.show(MainActivity.this, getResources().getString(R.string.apply_join_class_tip),
                    new Callback() {
                        @Override
                        public void success() {
                        }
                    });

            dismissDialog();
        }

        // Approval unlocks the teaching tab and switches straight to it.
        if (event.flag == EventContract.APPROVED_FLAG){
            approved_flag = true;
            nav.selectTab(1,false);
        }
    }

    /**
     * Any component can start an activity for a result by posting this event; its callback then
     * receives the result through launcher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(SelectFolderEvent event) {
        callback = event.callback;
        launcher.launch(event.intent);
    }

    /**
     * MAIN_ORDERED always queues delivery on the main thread, even when posted from it, so the
     * update dialog never opens inside the poster's call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void setEvent(UpdateAppEvent event) {
        UiUtils.showUpdateDialog(MainActivity.this, event.getData());
    }

    /**
     * This method and loginEvent both receive every BaseEvent, and each ignores flags it does not
     * handle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBEvent(BaseEvent event) {
        if (event.flag == EventContract.HAVE_UNREAD_MESSAGES) {
            // The data must be a Boolean or the cast throws; tab 3 is the me tab, and posting to
            // the view runs the change on a later main-loop turn.
            mBinding.nav.post(() -> mBinding.nav.setHintPoint(3, (boolean) event.getData()));
        }
    }

    /**
     * Lets code outside this activity switch tabs, passing the same false flag as the other
     * selectTab calls.
     */
    public void selectTab(int position) {
        mBinding.nav.selectTab(position, false);
    }

    /**
     * 按返回键时将应用移至后台
     */
    @Override
    public void onBackPressed() {
        // Back never finishes this activity; the whole task moves behind others and keeps its
        // state.
        moveTaskToBack(true);
    }

    public long timeMillis2 = 0;

    /**
     * Returns at once after the fixed cutoff moment; before it, the dialog shows only while the
     * stored seen flag is unset. Every dismissal (image tap, close button or otherwise) sets the
     * flag, so the dialog appears at most once.
     */
    private void showAnnualReport() {
        if (System.currentTimeMillis() > DateUtils.getDateInMilliseconds("2025-02-05 00:00:00")) {
            return;
        }
        if (!SpUser.getLookAnnualReport()) {
            DialogAnnualReportBinding binding = DialogAnnualReportBinding.inflate(getLayoutInflater());
            BaseDialog dialog = BaseDialog.newInstance(this, binding.getRoot());
            // Tapping the image opens the summary and dismisses the dialog, which also records the
            // report as seen.
            binding.ivImage.setOnClickListener(v -> {
                startActivity(AnnualSummaryActivityNew.class);
                dialog.dismiss();
            });
            dialog.setCancelBtn(new int[]{R.id.close});
            dialog.setOnDismissListener(dialog1 -> SpUser.setLookAnnualReport());
            dialog.show();
        }
    }
}
