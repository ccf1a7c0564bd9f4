/*
 * Application entry point that sets up process-wide services in onCreate. These are the toast
 * helper, the HTTP client with timeouts, retries, common device headers, base URL and a login
 * interceptor, an activity lifecycle tracker, a default uncaught exception handler, the
 * crash-reporting pre-start and refresh layout defaults. SDK work that needs privacy consent waits
 * for realInitSDK, which a caller runs later. Static state exposes the application instance, the
 * most recently created, started or resumed activity, and a map of live activities used to tell
 * whether only one remains.
 */
package com.obnelia.study.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.wemeet.tmsdk.TMSDK;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.wxapi.WeChatManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import java.util.HashMap;
import java.util.Map;

public class BaseApplication extends Application {
    /**
     * Assigned in attachBaseContext, which runs before onCreate, so getInstance already returns it
     * when activities are created.
     */
    private static BaseApplication mContext;
    /**
     * Updated on create, start and resume; it is not cleared on pause, stop or destroy.
     */
    private static Activity mTopOfStackActivity;
    /**
     * Keyed by class name and instance identity, so each live activity instance counts once, and
     * destroying one removes only its own key.
     */
    private static Map<String, Activity> tempMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Early initialization only; notifyPrivacyGranted in realInitSDK completes it once the
        // user has agreed.
        TMSDK.initOnApplicationCreate(this,true);
        initToast();
        initEasyHttp();
        initGlobeActivity();
        //初始化 自定义的错误拦截
        initCustomCrashHandler();
        // Only pre-starts the crash reporter; startHa in realInitSDK does the full start.
        AliHaAdapter.getInstance().preStart(this);
        setDefaultHeader();

    }
    /**
     * 真正初始化SDK
     *
     */
    public void realInitSDK(){
        // Meant to run once the user has agreed to the privacy policy; WeChat setup, the full
        // crash-reporting start and the privacy notice all happen here.
        WeChatManager.init(this);
        //初始化阿里的SDK
        startHa();
        //通知SDK隐私协议符合合规检查，仅允许SDK在符合要求的情况下访问运营商信息、网络信息、应用列表信息
        //TMS 获取到用户同意隐私政策协议状态后，必须做下面的隐私协议同意接口调用
        TMSDK.notifyPrivacyGranted(this);

    }
    private void startHa() {
        // 创建 AliHaConfig 实例
        AliHaConfig config = new AliHaConfig();

        // 应用标识
        config.appKey = "YOUR_APP_KEY";

        // 应用自己的版本信息。
        config.appVersion = "1.5.4";

        // 密钥
        config.appSecret = "YOUR_APP_SECRET";

        // 渠道标识,自己定义。如：AppStore、wandoujia
        config.channel = "publish";


        // 设置用户昵称(非必填项)
        if(StringUtils.isNotEmpty(SpUtils.SpUser.getUserInfo().getUserName())){
            config.userNick = SpUtils.SpUser.getUserInfo().getUserName();
        }else{
            config.userNick = "未登录设备";
        }

        /**
         * 【重要】初始化 SDK
         *
         * 方式一：Application
         */
        config.application = this;

        // 方式二：Context
        config.context = getApplicationContext();

        // 非阿里云OS
        config.isAliyunos = false;

        // 使用 CrashReporter 插件
        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter);

        // 启动服务
        AliHaAdapter.getInstance().start(config);




    }


    private void initEasyHttp() {

        // init must come before the settings below; the 15 s connect and read timeouts, two
        // retries and the common headers describing the device, brand, model and API level apply
        // to every request.
        EasyHttp.init(this);//默认初始化,使用前必须调用
        EasyHttp.getInstance()
                .setConnectTimeout(15000L)
                .setRetryCount(2)
                .setReadTimeOut(15000L)
                .addCommonHeaders(new HttpHeaders("log-equipment-app-version", "1.5.4"))
                .addCommonHeaders(new HttpHeaders("log-equipment-model", Build.BRAND+" "+Build.MODEL))
                .addCommonHeaders(new HttpHeaders("log-equipment-api-version", Build.VERSION.SDK_INT+""))
                .addCommonHeaders(new HttpHeaders("log-equipment","1"))
                .addCommonHeaders(new HttpHeaders("platform-type","android"))
                .setBaseUrl(BaseApi.JAVA_DOMAIN);
        // Added after the base setup, so it sees requests that already carry the common headers.
        EasyHttp.getInstance().addInterceptor(new UnLoginInterceptor());
        EasyHttp.getInstance().debug("EasyHttp:",true);
    }
    //设置刷新控件的默认配置和默认头部
    private  void setDefaultHeader(){
        // Static defaults apply to every SmartRefreshLayout created afterwards, so this must run
        // before any such layout is inflated.
        SmartRefreshLayout.setDefaultRefreshInitializer((Context context, RefreshLayout layout) -> {
            layout.setEnableOverScrollDrag(true);
            layout.setEnableOverScrollBounce(true);
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((Context context, RefreshLayout layout) -> {
            // The footer follows the content once there is no more data, which pairs with the
            // setNoMoreData calls made on the NO_MORE status.
            layout.setEnableFooterFollowWhenNoMoreData(true);
            return new ClassicsHeader(context);
        });
    }
    private void initToast() {
        ToastUtils.init(this);
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mContext = this;
    }

    public static BaseApplication getInstance() {
        return mContext;
    }

    /**
     * 记录栈顶页面
     */
    private void initGlobeActivity(){
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mTopOfStackActivity=activity;
                // Class name plus identity hash keeps two instances of the same class apart;
                // onActivityDestroyed removes the same key.
                tempMap.put(activity.getClass().getName()+"@"+System.identityHashCode(activity),activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mTopOfStackActivity=activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mTopOfStackActivity=activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                tempMap.remove(activity.getClass().getName()+"@"+System.identityHashCode(activity));
            }
        });
    };

    public static Activity getTopOfStackActivity() {
        return mTopOfStackActivity;
    }
    public static boolean isLastActivity() {
        // True when exactly one activity instance is recorded.
        return tempMap.size()==1;
    }

    /**
     * 初始化 自定义的错误拦截
     */
    private void initCustomCrashHandler() {
        // Becomes the handler for any thread that has no handler of its own.
        Thread.UncaughtExceptionHandler handler = new MyCrashHandler();
        Thread.setDefaultUncaughtExceptionHandler(handler);

    }
}
