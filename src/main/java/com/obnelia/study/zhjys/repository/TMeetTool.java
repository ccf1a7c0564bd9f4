/*
 * Static helpers around the meeting SDK, meant to be called in order: initialize, log in, then
 * join. Init builds parameters from fixed enterprise settings and a per-user SDK token. Login
 * builds a single-sign-on URL from an id token and reports the result through a callback. Join
 * opens a meeting with camera, microphone, speaker and face beauty all off. Each class field is
 * package-level static configuration read by init and login.
 */
package com.obnelia.study.zhjys.repository;

import com.hjq.toast.ToastUtils;
import com.tencent.wemeet.tmsdk.TMSDK;
import com.tencent.wemeet.tmsdk.api.AccountService;
import com.tencent.wemeet.tmsdk.callback.AuthenticationCallback;
import com.tencent.wemeet.tmsdk.callback.SDKCallback;
import com.tencent.wemeet.tmsdk.data.InitParams;
import com.tencent.wemeet.tmsdk.data.JoinParams;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

public class TMeetTool {
    static String enterpriseName = "智慧教研室";
    static String sdkKey = "YOUR_SDK_KEY";
    /**
     * Ends with the id_token query key, so login appends the raw id token directly to form the
     * full sign-on URL.
     */
    static String ssoUrl = "https://idp.example/cidp/custom/YOUR_IDP_ID/YOUR_APP_ID?id_token=";


    /**
     * Receives the SDK's result code and message; callers treat errorCode 0 as success.
     */
    public interface TMeetInitCallback {
        void result(int errorCode, String errorMessage);
    }

    public static void initSDK(String sdkToken, TMeetInitCallback callback) {

        // If the SDK is already initializing or initialized, nothing is started and the callback
        // is never called, so callers must check this state themselves, as MeetRepository does.
        if (!TMSDK.INSTANCE.isInitializing() && !TMSDK.INSTANCE.isInitialized()) {
            //初始化参数
            InitParams params = new InitParams.Builder(enterpriseName).setSaasParams(sdkKey, sdkToken).build();
            //开始初始化
            TMSDK.INSTANCE.initialize(params, new SDKCallback() {
                //初始化结果
                @Override
                public void onSDKInitializeResult(int errorCode, String errorMessage) {
                    UiUtils.log(errorCode + "-------" + errorMessage);
                    // The same callback is also invoked from onSDKError and onShowLogsResult, so a
                    // caller may receive it more than once for one init.
                    callback.result(errorCode, errorMessage);
                }

                @Override
                public void onSDKError(int error, String message) {
                    UiUtils.log("onSDKError:" + error + "msg:" + message);
                    callback.result(error, message);
                }

                @Override
                public void onSDKUninitialize(int error, String message) {

                }

                @Override
                public void onResetSDKState(int error, String message) {
                    UiUtils.log("onResetSDKState:" + error + "msg:" + message);
                }

                @Override
                public void onHandleSchemaResult(int error, String message) {

                }

                @Override
                public void onHandleWemeetAction(int errorCode, String errorMessage) {

                }

                @Override
                public void onShowLogsResult(int errorCode, String errorMessage) {
                    UiUtils.log("onShowLogsResult:" + errorCode + "msg:" + errorMessage);
                    callback.result(errorCode, errorMessage);
                }

                @Override
                public void onParseMeetingInfoUrl(int errorCode, String errorMessage) {

                }

                @Override
                public void onSetProxyResult(int errorCode, String errorMessage) {

                }

            });
        }
    }

    /**
     * Returns false and shows a toast when no account is logged in; true only means the join
     * request was handed to the SDK, not that the join succeeded.
     */
    public static boolean joinMeeting(String meetingCode, String password) {
        if (!TMSDK.getAccountService().isLoggedIn()) {
            ToastUtils.show("会议服务正在加载中，请稍后");

            return false;
        }

        UiUtils.log("加入会议" + meetingCode);

        //入会选项
        JoinParams param = new JoinParams.Builder(meetingCode)
                .setPassword(password == null ? "" : password)
                .setCameraOn(false)
                .setMicOn(false)
                .setSpeakerOn(false)
                .setFaceBeautyOn(false)
                .build();
        //发起入会
        TMSDK.getPreMeetingService().joinMeeting(param);

        return true;
    }

    public static void logout() {
        AccountService accountService = TMSDK.getAccountService();
        // Logs out only when logged in, unlike login(), which logs out unconditionally.
        if (accountService.isLoggedIn()) {
            accountService.logout();
        }
    }

    public static void login(String idToken, Callback callback) {
        AccountService accountService = TMSDK.getAccountService();
        // Logs out before every login, whatever the current state, so the new id token always
        // starts a fresh session.
        accountService.logout();
        //设置登录回调
        accountService.setCallback(new AuthenticationCallback() {
            @Override
            public void onLogin(int errorCode, String errorMessage) {
                // Code 0 runs the caller's next step, which is the join in MeetRepository; any
                // other code shows a toast, and the caller's callback is not run.
                if (errorCode == 0) {
                    callback.success();
                } else {
                    ToastUtils.show("载入会议错误，请重试");
                }
            }

            @Override
            public void onLogout(int errorCode, int logoutReason, String errorMessage) {
                UiUtils.log("accountService onLogout，", errorCode + errorMessage);
            }

            @Override
            public void onJumpUrlWithLoginStatus(int i, String s) {
                UiUtils.log("accountService onJumpUrlWithLoginStatus，", i + s);
            }
        });
        UiUtils.log(ssoUrl);
        // For an id token "abc" the SDK receives ssoUrl followed directly by "abc", with no
        // encoding.
        accountService.login(ssoUrl + idToken);
    }
}
