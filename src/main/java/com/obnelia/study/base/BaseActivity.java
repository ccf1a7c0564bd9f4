/*
 * Base screen that subclasses fill in through four hooks. onCreate builds the binding and picks a
 * view model. It then ties the view model's request status and message to a loading dialog, an
 * optional load view, an optional refresh layout and an optional skeleton screen. Last it runs
 * setUpData and then setUpView inside one try block that closes the screen on any exception. It
 * also pins the font scale to 1 and the orientation to portrait, and shares one result launcher
 * whose outcome goes to the current callback. Class-based navigation is throttled to one start per
 * 1000 ms, and the soft keyboard is hidden when a touch lands outside the focused EditText.
 */
package com.obnelia.study.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.interfaces.KeyboardStateObserver;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VB is the view binding whose root becomes the content view; VM is the subclass view model, and
 * mViewModel holds a plain BaseViewModel when setViewModel returns null.
 */
public abstract class BaseActivity<VB extends ViewBinding,VM extends BaseViewModel> extends AppCompatActivity implements OnTitleBarListener, KeyboardStateObserver.OnKeyboardVisibilityListener{
    protected Context mContext;
    /**
     * Set by setViewBinding before setContentView; runRunnable, the keyboard listener and the
     * touch handling all use its root.
     */
    public VB mBinding;
    public VM mViewModel;
    /**
     * Optional view found by R.id.load; when the layout has it, it takes the place of the dialog
     * as the START indicator.
     */
    public View load;
    //避免连点
    public long timeMillis=0;
    /**
     * Created in setDataListener, so it stays null until onCreate reaches that step.
     */
    public BottomSheetDialog mDialog;
    //骨架屏
    public ViewSkeletonScreen mSkeletonScreen;
    /**
     * 适用于模块级别的刷新
     */
    public SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded here and again in onResume, and cleared in onPause, so it names the screen
        // currently in front.
        AntiShakeInterceptor.topClass = this.getClass().getName();
        //禁止横屏  (设置界面要改为横屏，要先注释掉下面这行代码)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Result launchers have to be registered before the activity is started, so this runs in
        // onCreate rather than at launch time.
        initPreloadLauncher();

        // The application context, not this activity; it is used for colors, drawables and
        // building intents.
        mContext = BaseApplication.getInstance();
        mBinding = setViewBinding();
        // Resets fontScale to 1 on this activity's Resources; getResources repeats the check on
        // every lookup.
        initFontScale();
        setContentView(mBinding.getRoot());

        //vm
        ViewModelProvider provider = new ViewModelProvider(this);
        // Subclasses fetch their own view model from this provider; returning null picks the
        // fallback below.
        mViewModel = setViewModel(provider);
        if(mViewModel==null)
            mViewModel=(VM) provider.get(BaseViewModel.class);
        // Needs mBinding and mViewModel to be set already. It also creates the loading dialog
        // that START statuses show.
        setDataListener();

        // Null by default; when a subclass supplies one, the SUCCESS, NO_MORE and default status
        // branches hide it.
        mSkeletonScreen = setSkeletonScreen();
        initKeyListener();
        // Data setup and view setup share one try, so an exception in either shows a toast,
        // finishes the screen and reports the error instead of crashing the app.
        try {
            setUpData();
            //防止finish后页面还生成
            if(isFinishing()){
                return;
            }
            setUpView(savedInstanceState);
        }catch (Exception e){
            ToastUtils.show("系统未知错误，请联系管理员");
            //异常只在debug模式下弹出。
            ToastUtils.debugShow("debug:页面崩了，去看log吧");
            finish();

            e.printStackTrace();

            //上报
            AliHaAdapter.getInstance().reportCustomError(e);

        }



    }

    /**
     * Watches keyboard visibility on the binding root, so mBinding must already be set when this
     * runs.
     */
    private void initKeyListener() {
        KeyboardStateObserver.getKeyboardStateObserver(mBinding.getRoot()).setKeyboardVisibilityListener(this);
    }

    @Override
    public void onKeyboardShow() {

    }

    /**
     * When the keyboard closes, input is also hidden for the view that still has focus;
     * onKeyboardShow does nothing by default.
     */
    @Override
    public void onKeyboardHide() {
        //修复点击非EditText外部，键盘不隐藏问题。
        View view = BaseActivity.this.getCurrentFocus();
        if (view != null) {
            UiUtils.hideInput(view);
        }

    }

    /**
     * Sets fontScale to 1 and writes the configuration back so text sizes ignore the system font
     * setting, then logs the display metrics.
     */
    public void initFontScale() {
        Resources res = getResources();
        Configuration configuration = res.getConfiguration();
        float scale = configuration.fontScale;
        configuration.fontScale = 1f;
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        Log.d("DisplayMetrics ", "======" + res.getDisplayMetrics().toString() +"\t,fontScale:"+configuration.fontScale);
    }

    /**
     * 以固定字体大小，不随系统设置改变
     */
    @Override
    public Resources getResources() {
        // Runs on every resource lookup, but only updates when the scale differs from 1; for
        // example, a system setting of 1.3 is reset to 1 once, and later calls skip the update.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        //非默认值
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 注册启动
     */
    public ActivityResultLauncher<Intent> launcher;
    /**
     * Set by the caller before using launcher; it is read only when a result arrives, so the value
     * set last wins.
     */
    public ActivityResultCallback<ActivityResult> callback;

    /**
     * 解决每次startForResult时都需要注册
     */
    private void initPreloadLauncher() {
        // The lambda forwards to whatever callback holds when the result arrives, and shows a
        // toast when none is set.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
            if(callback!=null){
                callback.onActivityResult(o);
            }else{
                ToastUtils.show("回调事件未设置");
            }
        });
    }

    /**
     * Overrides only the persistable variant, which is used just by activities in persistable
     * mode; the body only prints a line.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        System.out.println("onSaveInstanceState");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    protected void onResume() {
        // Set again on resume, because the previous screen's onPause cleared it.
        AntiShakeInterceptor.topClass = this.getClass().getName();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Cleared before super, so no class is marked as in front between one screen pausing and
        // the next resuming.
        AntiShakeInterceptor.topClass = "";
        super.onPause();
    }

    //设置模块数据
    protected abstract void setUpData();

    //View的调用
    protected abstract void setUpView(Bundle savedInstanceState);

    //绑定ViewBinding
    protected abstract VB setViewBinding();

    //绑定ViewModel，返回null时使用BaseViewModel
    protected abstract VM setViewModel(ViewModelProvider provider);

    //设置骨架屏
    protected ViewSkeletonScreen setSkeletonScreen(){
        return null;
    };


    public void initFloat() {
    }

    /**
     * 默认state数据响应处理
     */
    protected void setDataListener(){
        // findViewById returns null when the layout lacks R.id.refresh or R.id.load, which is why
        // the status handler checks these views before using them.
        refreshLayout = mBinding.getRoot().findViewById(R.id.refresh);
        load = mBinding.getRoot().findViewById(R.id.load);
        // One dialog per activity, reused for every START; touching outside it does not cancel it.
        mDialog =UiUtils.showLoading(this,"正在加载请稍候...",false);
        mDialog.setCanceledOnTouchOutside(false);
        // Each message is shown in the dialog's tvInfo view; the dismiss listener below resets
        // that text so the next show starts with the default wording.
        mViewModel.mRequestMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(mDialog!=null){
                    TextView tv=mDialog.findViewById(R.id.tvInfo);
                    tv.setText(s);
                    tv.setVisibility(View.VISIBLE);
                }
            }
        });
                mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(null!=mDialog){
                    TextView tv=mDialog.findViewById(R.id.tvInfo);
                    tv.setText("正在加载，请稍候...");
                }
            }
    });
        // isRefresh is worked out for each status: it is true only when the refresh layout exists
        // and a pull refresh or load-more is running, and it chooses between the layout's own
        // indicator and the load view or dialog.
        mViewModel.mRequestStatus.observe(this,
                status ->{
                    boolean isRefresh=(refreshLayout!=null&&(refreshLayout.isRefreshing()||refreshLayout.isLoading()));
                    switch (status){
                        // During a pull refresh nothing extra is shown; otherwise the load view,
                        // made clickable and focusable so it takes touches, is preferred over the
                        // dialog.
                        case START:
                            //下拉刷新情况下的加载框
                            if(!isRefresh){
                                if(load!=null){
                                    load.setClickable(true);
                                    load.setFocusable(true);
                                    load.setVisibility(View.VISIBLE);
                                }else{
                                    //普通情况下的加载框
                                    if(mDialog!=null){
                                        mDialog.show();
                                    }
                                }
                            }
                            break;
                        // resetNoMoreData runs whether or not a refresh is active, so a list that
                        // earlier reached its end can load more again after a successful request.
                        case SUCCESS:
                            //骨架屏
                            if(null!=mSkeletonScreen){
                                mSkeletonScreen.hide();
                            }
                            mDialog.dismiss();
                            //load加载特殊情况下的加载框
                            if(load!=null){
                                load.setVisibility(View.GONE);
                            }
                              //下拉刷新情况下的加载框
                            if(isRefresh){
                                refreshLayout.finishRefresh(true);
                                refreshLayout.finishLoadMore(true);

                            }
                            if(refreshLayout!=null){
                                refreshLayout.resetNoMoreData();
                            }
                            break;
                        // finishRefresh(false) and finishLoadMore(false) mark the refresh or load
                        // as failed; the skeleton screen stays as it is in this branch.
                        case FAIL:
                            //骨架屏未处理
                            if(mDialog!=null){
                                mDialog.dismiss();
                            }
                            //load加载特殊情况下的加载框
                            if(load!=null){
                                load.setVisibility(View.GONE);
                            }
                            //下拉刷新情况下的加载框
                            if(isRefresh){
                                refreshLayout.finishRefresh(false);
                                refreshLayout.finishLoadMore(false);
                            }
                            break;
                        // After finishing the refresh and setting the no-more flag, control falls
                        // through into default, which hides the skeleton and closes the refresh,
                        // dialog or load view a second time.
                        case NO_MORE:
                            //骨架屏
                            if(null!=mSkeletonScreen){
                                mSkeletonScreen.hide();
                            }
                            mDialog.dismiss();
                              //load加载特殊情况下的加载框
                               if(load==null){
                                   if(mDialog!=null){
                                       mDialog.dismiss();
                                   }
                               }else{
                                   load.setVisibility(View.GONE);
                               }
                               //下拉刷新情况下的加载框
                                if(isRefresh){
                                    refreshLayout.finishRefresh(true);
                                    refreshLayout.finishLoadMore(true);
                                    refreshLayout.setNoMoreData(true);
                                }
                                if(refreshLayout!=null){
                                    refreshLayout.setNoMoreData(true);
                                }
                               //继续执行default的处理
                        default:
                            //骨架屏
                            if(null!=mSkeletonScreen){
                                mSkeletonScreen.hide();
                            }
                            //下拉刷新情况下的加载框
                            if(isRefresh){
                                // Statuses other than the four named ones finish without changing
                                // the no-more flag.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();

                            }else{
                                //load加载特殊情况下的加载框
                                if(load==null){
                                   if(mDialog!=null){
                                       mDialog.dismiss();
                                   }
                                }else{
                                   load.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }
                });
    }
    /**
     * Posts to the root view's message queue, so the runnable runs on the UI thread after messages
     * already queued; in the overload below, time is a delay in milliseconds.
     */
    public void runRunnable(Runnable runnable) {
        mBinding.getRoot().post(runnable);
    }
    public void runRunnable(Runnable runnable,int time) {
        mBinding.getRoot().postDelayed(runnable,time);
    }

    public String getToken(){
        return  SpUtils.SpUser.getToken();
    }
    /**
     * Any token other than the empty string counts as a login; isSsoLogin applies the same test to
     * the SSO token.
     */
    public boolean is2pLogin(){
        return !"".equals(getToken());
    }
    public boolean isSsoLogin(){
        return !"".equals(SpUtils.SpUser.getSSOToken());
    }
    /**
     * 设置状态栏颜色
     *
     * @param color
     */
    protected void setStatusBar(int color) {
        // color is a color resource id resolved through ContextCompat, not a packed ARGB value.
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(mContext, color));
    }

    /**
     * 设置状态栏透明
     */
    protected void setStatusBarTran() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    /**
     * 状态栏字体颜色 true 黑色；false 白色
     *
     * @param b
     */
    protected void setStatusBarFontColor(Boolean b) {
        if (b) {
            // true sets the light status bar flag for dark icons; false sets only the light
            // navigation bar flag on API 26 and later, and setSystemUiVisibility replaces every
            // flag, so the light status bar flag is cleared too; below API 26 false changes
            // nothing.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * 设置标题栏
     *
     * @param titleBar 标题
     * @param backBtn 返回图标
     */
    public void setTitle(TitleBar titleBar,String title,boolean backBtn){
        // 修改标题栏的样式
        titleBar.setBackgroundColor(getResources().getColor(R.color.res_app_main));
        // 更改 TitleBar 内部左边 ImageView 的颜色
        titleBar.setLeftTint(mContext.getColor(R.color.white));
        // 设置标题栏的标题
        titleBar.setTitle(title);

        titleBar.setLineVisible(false);

        // 文字及图标颜色
        titleBar.getTitleView().setTextColor(mContext.getColor(R.color.white));
        titleBar.getLeftView().setTextColor(mContext.getColor(R.color.white));
        // Without a back button the left icon is removed; the listener set below still routes left
        // clicks to onLeftClick.
        if(!backBtn){
            titleBar.setLeftIcon(null);
        }
        titleBar.setOnTitleBarListener(this);
    };
    /**
     * Same setup as setTitle with a white bar and black text, and it also colors the right view.
     */
    public void setZHJYSTitle(TitleBar titleBar,String title,boolean backBtn){
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        titleBar.setLeftTint(mContext.getColor(R.color.black));
        titleBar.setTitle(title);
        titleBar.setLineVisible(false);
        titleBar.getTitleView().setTextColor(mContext.getColor(R.color.black));
        titleBar.getLeftView().setTextColor(mContext.getColor(R.color.black));
        titleBar.getRightView().setTextColor(mContext.getColor(R.color.black));
        if(!backBtn){
            titleBar.setLeftIcon(null);
        }

        titleBar.setOnTitleBarListener(this);
    }
    @Override
    public void onTitleClick(View titleBar) {

    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left view acts as the back button.
        onBackPressed();
    }

    @Override
    public void onRightClick(View view) {

    }

    protected void setScreenRoate(Boolean lands) {

        //允许自由旋转
        if (lands) {
            // true allows any orientation; false pins landscape, replacing the portrait lock set
            // in onCreate.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            //固定横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    //Activity跳转
    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // The first call (timeMillis 0) always starts; a later call starts only if more than 1000
        // ms have passed since the last accepted one. For example, taps at 5000 and 5600 start
        // once, and a tap at 6100 starts again because 1100 > 1000. Rejected taps leave timeMillis
        // unchanged.
        if(timeMillis==0 ||(System.currentTimeMillis() - timeMillis) > 1000){
            if(timeMillis==0){
                timeMillis=System.currentTimeMillis();
                startActivityManger(bundle, cls);
            }else{
                UiUtils.log(System.currentTimeMillis()  + "间隔大于1000启动" + timeMillis);
                timeMillis=System.currentTimeMillis();
                startActivityManger(bundle, cls);
            }

        }else {
            UiUtils.log(System.currentTimeMillis()  + "间隔小于1000不启动" + timeMillis);
        }

    }

    /**
     * Builds an explicit intent from the application context, copies the bundle's extras only when
     * the bundle is non-null, and launches it with this activity's startActivity.
     */
    private void startActivityManger(Bundle bundle,Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    //设置Drawable
    public Drawable getDrawableNew(int res) {
        return ContextCompat.getDrawable(mContext, res);
    }



    /**
     * 注册EventBus
     */
    public void registerEventBus() {
        // The check makes repeated calls register this object only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 解注EventBus
     */
    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {

    }
    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity;
        // EventBus is unregistered after.
        if(mDialog!=null){
            mDialog.dismiss();
        }
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * 关于键盘的事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed to super so the touched view
        // still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isHideInput(view, ev)) {
                HideSoftInput(view.getWindowToken());
                view.clearFocus();
                // 请求根布局的焦点
                mBinding.getRoot().setFocusableInTouchMode(true);
                mBinding.getRoot().requestFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hit test in window coordinates, and touches exactly on an edge count as outside. For
     * example, an EditText at left 100, top 200, width 300, height 50 spans 100..400 by 200..250:
     * a touch at (150, 220) returns false, while (150, 260) returns true. Focus on a view that is
     * not an EditText, or no focus at all, returns false.
     */
    private boolean isHideInput(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0],top = l[1],bottom = top + view.getHeight(),right = left + view.getWidth();
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    private void HideSoftInput(IBinder token) {
        // A null token skips the call, as with a view that is not attached to a window.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
