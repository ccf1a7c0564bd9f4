/*
 * Hosts the main screen as a four-tab bottom navigation bar and reacts to app-wide EventBus
 * events. setUpView registers a result launcher and builds the tabs, picking the fragments from
 * the SSO login state and the SpUtils no2p flag. setUpData registers a second launcher, reads the
 * start tab into mCurPosition for the tab-load listener, subscribes to the event bus and asks the
 * view model for an update. Tab index 1 is gated by checkPermissions, which can query the server,
 * refresh the stored flag, restart the main activity or open the apply screen, whose result codes
 * pick a tip dialog.
 */
package com.obnelia.study;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.obnelia.study.activity.ApplyForEnterVECAndClassRoomActivity;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityMainBinding;
import com.obnelia.study.dialog.NewAccountOccupancyDialog;
import com.obnelia.study.dialog.ToastDialog;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.event.UpdateAppEvent;
import com.obnelia.study.fragment.MainBarApplicationFragmentT;
import com.obnelia.study.fragment.MainBarHomeFragmentT;
import com.obnelia.study.fragment.MainBarMeFragment;
import com.obnelia.study.fragment.MainBarMeFragmentNo2p;
import com.obnelia.study.fragment.NewMainBarClassFragment;
import com.obnelia.study.model.LoginActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * Set to true when a BaseEvent carrying APPROVED_FLAG arrives.
     */
    private boolean approved_flag;

    public EasyNavigationBar nav;

    /**
     * Tab index selected once the bar finishes loading; 0 unless the starting intent has a
     * "targetPosition" extra.
     */
    private int mCurPosition = 0;
    public long timeMillis2 = 0;

    /**
     * Launches ApplyForEnterVECAndClassRoomActivity from checkPermissions; its result code chooses
     * the tip dialog.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BaseViewModel.class);
    }

    @Override
    protected ActivityMainBinding setViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Results are forwarded to whatever callback the latest SelectFolderEvent stored; if none
        // has arrived yet, the result is dropped.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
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

        // For example, a value of 1 makes the tab-load listener run checkPermissions before
        // selecting the tab at index 1.
        mCurPosition = getIntent().getIntExtra("targetPosition", 0);

        registerEventBus();
        mViewModel.requestUpdate();
    }

    private void registerActivity() {
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Result codes 1001, 1002 and 1003 each show a different tip; any other code,
                    // including a cancel, shows nothing.
                    if (result.getResultCode() == 1001) {
                        ToastDialog.show(this, getResources().getString(R.string.apply_in_tip), new Callback() {
                            @Override
                            public void success() {

                            }
                        });
                        dismissDialog();
                    } else if (result.getResultCode() == 1002) {
                        ToastDialog.show(this, getResources().getString(R.string.teacher_apply_in_tip), new Callback() {
                            @Override
                            public void success() {

                            }
                        });
                        dismissDialog();
                    } else if (result.getResultCode() == 1003) {
                        ToastDialog.show(this, getResources().getString(R.string.apply_join_class_tip), new Callback() {
                            @Override
                            public void success() {

                            }
                        });
                        dismissDialog();
                    }
                });
    }

    /**
     * Posts to a Handler on the calling thread's looper and clears ToastDialog 10 * 1000 = 10000
     * ms later; each call schedules its own clear.
     */
    private void dismissDialog() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastDialog.clearDialog();
            }
        }, 10 * 1000);
    }

    /**
     * 初始化底部导航栏
     */
    private void initTabBar() {
        //首页，教学（课程），应用，我的
        String[] tabItems = new String[] {"首页", "教学", "应用", "我的"};
        // The icon arrays run parallel to tabItems and to the fragment list, so index i of each
        // describes the same tab; keep all four the same length and order.
        int[] normalIcon = new int[] {R.mipmap.icon_home, R.mipmap.icon_teaching_unselect, R.mipmap.icon_application, R.mipmap.icon_my};

        int[] selectIcon = new int[] {R.mipmap.icon_home_cur, R.mipmap.icon_teaching_cur_new, R.mipmap.icon_application_cur, R.mipmap.icon_my_cur};

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BundleTool(false).bindBundle(new MainBarHomeFragmentT()));

        // A fragment is added at index 1 in every branch, so tab positions stay the same whatever
        // the login state.
        if (isSsoLogin()) {//判断登录体系
            if (SpUtils.SpUser.no2p()) {//未开通2p

                // A plain Fragment fills the teaching slot; while no2p is true, checkPermissions
                // returns true and a click on tab 1 is blocked, so the click listener never
                // switches to it.
                fragments.add(new Fragment());//教学占位的fg
                fragments.add(new MainBarApplicationFragmentT());
                fragments.add(new MainBarMeFragmentNo2p());//没有开通2p的 我的

            } else {//如果已开通2p就加载教学界面
                fragments.add(new NewMainBarClassFragment());
                fragments.add(new MainBarApplicationFragmentT());
                fragments.add(new MainBarMeFragment());
            }
        } else {
            fragments.add(new Fragment());//教学占位的fg
            fragments.add(new MainBarApplicationFragmentT());
            fragments.add(new MainBarMeFragment());
        }


        nav = mBinding.nav;
        nav.titleItems(tabItems)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .selectTextColor(getResources().getColor(R.color.res_app_main))
                .normalTextColor(Color.parseColor("#777777"))
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .build();

        //设置默认位置
        nav.setOnTabLoadListener(new EasyNavigationBar.OnTabLoadListener() {
            @Override
            public void onTabLoadCompleteEvent() {
                // If the requested start tab is 1 and checkPermissions blocks it, nothing is
                // selected here and the bar keeps its default tab.
                if (mCurPosition == 1) {
                    if (checkPermissions()) {
                        return;
                    }
                }
                mBinding.nav.selectTab(mCurPosition, false);
            }
        });

        //设置BottomBar点击切换
        nav.setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            @Override
            public boolean onTabSelectEvent(View view, int position) {
                if (position == 1) {//位置1为教学
                    // Returning true stops the switch; false lets the bar show the fragment at
                    // index 1.
                    return checkPermissions();//未登录时会弹窗，如果已登录，会判断是否有权限进入2p界面（返回true即拦截这个事件）
                }
                return false;//点击是否拦截点击事件
            }

            @Override
            public boolean onTabReSelectEvent(View view, int position) {
                return false;
            }
        });
    }

    /**
     * Returns true to block tab 1: a logged-out user gets a login prompt, and a user with no2p set
     * gets an asynchronous server check. It returns false only for an SSO-logged-in user whose
     * no2p flag is false.
     */
    private boolean checkPermissions() {
        if (!isSsoLogin()) {//判断登录体系
            //未登录
            UiUtils.showAckDialog(this, "请先登录", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog fragment) {
                    startActivity(LoginActivity.class);
                }
            });
            return true;
        }

        if (SpUtils.SpUser.no2p()) {//如果未开通2p > true，否则为false
            // The LoginActivityModel is scoped to this activity and kept on the view model so both
            // callbacks below reach it.
            mViewModel.loginActivityModel = new ViewModelProvider(this).get(LoginActivityModel.class);

            mViewModel.loginActivityModel.is2P(SpUtils.SpUser.getUserInfo().getUserId(), value -> {
                // is2P reports whether 2p is open, so the stored flag is its inverse; for example,
                // value true stores no2p false.
                SpUtils.SpUser.no2p(!value);//value为已开通，与no2p反着来

                // The is2P result is passed on, so the success branch below branches on the same
                // value.
                mViewModel.loginActivityModel.getBToken(SpUtils.SpUser.getSSOToken(), value, new Callback() {
                    @Override
                    public void success() {

                        mDialog.dismiss();
                        // The main activity is restarted as the teacher or student class and this
                        // instance is finished, which rebuilds the tabs from the updated flag.
                        if(value){
                            ToastUtils.show("审核通过，已刷新界面");
                            startActivity(SpUtils.SpUser.isTeacher() ?
                                    com.obnelia.study.teacher.MainActivity.class :
                                    MainActivity.class);
                            finish();
                        }else{

                            // The toast only warns; the apply screen is launched either way.
                            if(!SpUtils.SpUser.canJoin2p()){
                                ToastUtils.show(getResources().getString(R.string.not_allowed_to_enter));
                            }

                            //跳转到申请入学页面
                            Intent  intent = new Intent(MainActivity.this, ApplyForEnterVECAndClassRoomActivity.class);
                            intentActivityResultLauncher.launch(intent);

                        }

                    }

                    @Override
                    public void fail() {
                        mDialog.dismiss();
                        NewAccountOccupancyDialog.show(MainActivity.this, SpUtils.SpUser.getBToken());
                    }

                    @Override
                    public void complete() {
                        mDialog.dismiss();
                    }
                });

            });

            // Shown right after the request starts, while each of success, fail and complete
            // dismisses it.
            mDialog.show();

            // Returns before the server answers, so the click is blocked whatever the result; any
            // later tab change comes from the restart.
            return true;
        }

        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(BaseEvent event) {
        // Both loginEvent and setBEvent subscribe to BaseEvent, so every BaseEvent reaches both
        // methods and each checks only its own flags.
        if (event.flag == EventContract.LOGIN_EXPIRED) {
            SpUtils.SpUser.loginOut();
            startActivity(LoginActivity.class, new BundleTool(true).build());
        }

        // The four audit flags map to four tip texts, and each tip dialog is cleared 10 seconds
        // later via dismissDialog.
        if (event.flag == EventContract.WAIT_AUDIT) {
            ToastDialog.show(this, getResources().getString(R.string.apply_in_tip), new Callback() {
                @Override
                public void success() {

                }
            });
            dismissDialog();
        } else if (event.flag == EventContract.WAIT_AUDIT_KF) {
            ToastDialog.show(this, getResources().getString(R.string.teacher_apply_in_tip_kf), new Callback() {
                @Override
                public void success() {

                }
            });
            dismissDialog();
        } else if (event.flag == EventContract.ALREADY_SUBMIT_AUDIT) {
            ToastDialog.show(this, getResources().getString(R.string.teacher_apply_in_tip), new Callback() {
                @Override
                public void success() {

                }
            });
            dismissDialog();
        } else if (event.flag == EventContract.ALREADY_SUBMIT_CLASSROOM_AUDIT) {
            ToastDialog.show(this, getResources().getString(R.string.apply_join_class_tip), new Callback() {
                @Override
                public void success() {

                }
            });
            dismissDialog();
        }

        if (event.flag == EventContract.APPROVED_FLAG) {
            approved_flag = true;
        }
    }

    private ActivityResultCallback<ActivityResult> callback;

    private ActivityResultLauncher<Intent> launcher;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(SelectFolderEvent event) {
        // The callback is stored before launching, so the launcher registered in setUpView hands
        // this intent's result to it; a later event replaces the callback.
        callback = event.callback;
        launcher.launch(event.intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void setEvent(UpdateAppEvent event) {
        // MAIN_ORDERED queues the dialog on the main thread rather than showing it inside the
        // posting call.
        UiUtils.showUpdateDialog(this, event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBEvent(BaseEvent data) {
        if (data.flag == EventContract.HAVE_UNREAD_MESSAGES) {
            // Posted to the bar's view queue so it runs after the bar is laid out; index 3 is the
            // last tab, and the event data is cast to Boolean to show or hide its dot.
            mBinding.nav.post(() -> {
                mBinding.nav.setHintPoint(3, (Boolean) data.getData());
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so returning to the app
        // keeps this activity and its tabs.
        moveTaskToBack(true); //后台
    }

    /**
     * Switches tabs by index for other callers; it does not call checkPermissions itself.
     */
    public void selectTab(int position) {
        mBinding.nav.selectTab(position, false);
    }

}
