/*
 * Joins a video meeting through three asynchronous steps chained by success callbacks. First the
 * backend confirms that the current user is a meeting member. Then the SDK tokens for the given id
 * are fetched, and the meeting SDK is initialized if needed and logged in. Last, the meeting is
 * joined. A negative answer at any step shows a toast and does not call the next step, so the join
 * is skipped.
 */
package com.obnelia.study.zhjys.repository;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.tencent.wemeet.tmsdk.TMSDK;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.TMToken;

public class MeetRepository {
    private final ZHJYSViewModel mViewModel;

    public MeetRepository(ZHJYSViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    private void requestIsMeetingMembers(Callback callback) {
        mViewModel.get("system/meetingUser/checkMeetingUser", null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                // Only a true "exist" flag continues the chain; any other answer stops here after
                // the toast.
                if (o.getBoolean("exist")) {
                    callback.success();
                } else {
                    ToastUtils.show("您不是会议成员，无法加入该会议");
                }
            }
        });
    }

    private void requestTMToken(String sdkInfoId, Callback callback) {
        mViewModel.get("sdk/getSdkInfo/" + sdkInfoId, null, false, new CustomCallBack<TMToken>() {
            @Override
            public void success(TMToken tmToken) {
                // When the SDK is already initialized or still initializing, init is skipped and
                // login starts at once with the id token.
                if (!TMSDK.INSTANCE.isInitialized() && !TMSDK.INSTANCE.isInitializing()) {
                    TMeetTool.initSDK(tmToken.getSdkToken(), (errorCode, errorMessage) -> {
                        // An error code of 0 is taken as a successful init; any other code ends
                        // the chain with a toast.
                        if (errorCode == 0) {
                            TMeetTool.login(tmToken.getIdToken(), callback);
                        } else {
                            ToastUtils.show("载入会议错误，请重试");
                        }
                    });
                } else {
                    TMeetTool.login(tmToken.getIdToken(), callback);
                }
            }
        });
    }

    public void joinMeet(String sdkInfoId, String meetingCode, String password) {
        // Order matters: the member check runs first, then token fetch and login; joinMeeting
        // refuses to run unless the account is logged in.
        requestIsMeetingMembers(() -> {
            requestTMToken(sdkInfoId, () -> {
                TMeetTool.joinMeeting(meetingCode, password);
            });
        });
    }
}
