/*
 * Static holder for the shared IWXAPI and for the latest WeChat response, which is fanned out to
 * subscribers. init creates and registers the API, registers a receiver that registers the app
 * again on each refresh broadcast, and attaches a permanent observer that passes every new
 * response to each non-null subscriber. get runs init with the application instance when the API
 * is still null, and updateMsg sets the value that the observer forwards.
 */
package com.obnelia.study.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class WeChatManager {
    private final static String appId = "YOUR_WECHAT_APP_ID";
    private static IWXAPI wxApi;
    private final static MyLiveData<BaseResp> msg = new MyLiveData<>();
    /**
     * A plain list, so adding the same callback twice delivers each response twice, and
     * unSubscribe removes one occurrence per call.
     */
    private final static List<CallbackByT<BaseResp>> observer = new ArrayList<>();
    public static void updateMsg(BaseResp baseResp){
        msg.setValue(baseResp);
    }

    public static void init(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
        wxApi.registerApp(appId);

        // The RECEIVER_EXPORTED flag exists only from API 33; the receiver is exported so the
        // broadcast sent by the WeChat app can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    wxApi.registerApp(appId);
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    wxApi.registerApp(appId);
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }

        // Each call to init adds another receiver and another observer, so each extra call makes
        // every response reach the subscribers one more time.
        msg.observeForever(value -> {
            // Iterates over a copy so a subscriber can unsubscribe inside its callback without a
            // ConcurrentModificationException.
            for (CallbackByT<BaseResp> t:new ArrayList<>(observer)){
                if (t != null){
                    t.success(value);
                }
            }
        });

    }

    public static IWXAPI get(){
        // Initialises lazily on first use; this check is not synchronised.
        if (wxApi == null){
            init(BaseApplication.getInstance());
        }
        return wxApi;
    }

    public static void subscribe(CallbackByT<BaseResp> t){
        observer.add(t);
    }

    public static void unSubscribe(CallbackByT<BaseResp> t){
        observer.remove(t);
    }

}
