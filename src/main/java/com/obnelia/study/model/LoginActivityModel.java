/*
 * Drives the login sequence and publishes its end result through the bToken LiveData. getUserInfo
 * posts the SSO token to the SSO user-info endpoint, stores the identity and merges school name
 * and user id into the stored profile, then calls is2P. A true answer from is2P chains into
 * getBToken, which exchanges the SSO token for a BToken and, when login is allowed, goes on to
 * getUserInfoSPOC and then getRoleGrade, which sets bToken on success and on failure. Each step
 * reads values an earlier step stored in SpUtils.SpUser, so the steps must run in this order.
 */
package com.obnelia.study.model;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BToken;
import com.obnelia.study.bean.CoursePermissionsBean;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.bean.WeXinLoginBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class LoginActivityModel extends BaseViewModel {
    /**
     * Final login result observed by the UI: set by getRoleGrade on both outcomes, by
     * uploadDeviceInformation on success, and by getUserInfo with a BToken whose is2p is false
     * when is2P returns false.
     */
    public MutableLiveData<BToken> bToken = new MutableLiveData<>();

    public LoginActivityModel() {
    }

    public void getBToken(String ssoToken, Callback callback) {
        getBToken(ssoToken, true, callback);

    }

    public void getBToken(String ssoToken, boolean no2p, Callback callback) {
        // The SSO token is sent as the token query parameter; the returned BToken is stored before
        // isAllowLogin is checked, so it is saved even when login is refused.
        HttpParams httpParams = new HttpParams("token", ssoToken);
        get("auth/passLogin", httpParams, false, new CustomCallBack<BToken>() {
            @Override
            public void success(BToken bToken) {
                // Marks the token as obtained through this exchange; getUserInfo publishes a
                // BToken with is2p false for the other branch.
                bToken.is2p = true;
                SpUtils.SpUser.setBToken(bToken);
                if(bToken.isAllowLogin()) {
                    // Stores the access token for later requests, then fetches the SPOC profile
                    // with the same BToken.
                    SpUtils.SpUser.setToken(bToken.getAccess_token());
                    getUserInfoSPOC(bToken, callback);
                }else {
                    // A refused login with a non-empty userNames list takes the multi-account
                    // branch and fails without a toast; a null or empty list shows the server's
                    // refusal message first.
                    List<String> userNames = bToken.getUserNames();
                    if(userNames!=null &&userNames.size()>0) {
                        //多账号登录
                        if(callback!=null) callback.fail();
                    }else {
                        ToastUtils.show(bToken.getNotAllowLoginMsg());
                        if (callback!=null) callback.fail();
                    }
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                // A request failure clears the stored login through loginOut before the caller
                // hears of it.
                SpUtils.SpUser.loginOut();
                callback.fail();
            }
        });
    }

    public void is2P(String id, CallbackByT<Boolean> callback) {
        get("system/tyyhzx/checkUser",new HttpParams("id",id), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultBody) {
                // fastjson getBooleanValue yields false when data is absent, so a missing field is
                // treated like a false answer.
                boolean no2p = resultBody.getBooleanValue("data");
                // The stored no2p flag is the inverse of the value passed on: data true stores
                // no2p false and the callback gets true, which getUserInfo takes as the cue to
                // fetch a BToken.
                SpUtils.SpUser.no2p(!no2p);
                callback.success(no2p);
            }
            @Override
            public void fail(Exception e) {
                super.fail(e);
                if(callback!=null) callback.fail();
            }
        });
    }

    public void getUserInfo(final String ssoToken, Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token",ssoToken);
        post(BaseApi.ssoUserInfo,httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultBody) {
                // A response without a data object is treated as an expired SSO session:
                // LOGIN_EXPIRED goes out on the default EventBus and the callback is never called.
                if(resultBody.getJSONObject("data")==null) {
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        public EventContract getFlag() {
                            return EventContract.LOGIN_EXPIRED;
                        }
                    });
                    return;
                }

                UserInfoBean userInfoBean = resultBody.getJSONObject("data").toJavaObject(UserInfoBean.class);
                // The SSO token is saved only once the response has proved it valid.
                SpUtils.SpUser.setSSOToken(ssoToken);
                SpUtils.SpUser.setString("Identity",userInfoBean.getUserType());
                // Only school name and user id are merged into the stored profile; getUserInfoSPOC
                // later replaces the profile but keeps this school name.
                UserInfoBean u = SpUtils.SpUser.getUserInfo();
                u.setSchoolName(userInfoBean.getSchoolName());
                u.setUserId(userInfoBean.getUserId());
                SpUtils.SpUser.setUserInfo(JSONObject.toJSONString(u));
                is2P(userInfoBean.getUserId(), new CallbackByT<Boolean>() {
                    @Override
                    public void success(Boolean no2p) {
                        // True continues through getBToken with the caller's callback; false
                        // publishes a placeholder BToken with is2p false and leaves the callback
                        // uncalled.
                        if(no2p) {
                            getBToken(ssoToken,callback);
                        }else {
                            BToken bToken = new BToken();
                            bToken.is2p = false;
                            LoginActivityModel.this.bToken.setValue(bToken);
                        }
                    }

                });


            }
        });
    }

    /**
     * Reports the platform API level and device model to spoc/app/record and republishes the given
     * BToken only when that post succeeds.
     */
    public void uploadDeviceInformation(BToken bToken) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("equipment","1" );
        jsonObject.put("equipmentApiVersion", Build.VERSION.SDK_INT);
        jsonObject.put("equipmentAppVersion","1.5.4" );
        jsonObject.put("equipmentModel",Build.MODEL);
        jsonObject.put("ip","" );
        post("spoc/app/record", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultBody) {
                LoginActivityModel.this.bToken.setValue(bToken);
            }
        });
    }

    /**
     * Uses the access token to fetch the SPOC user object, which replaces the stored profile.
     */
    public void getUserInfoSPOC(BToken bToken, Callback callback) {
     get("system/user/getInfo",new HttpParams("token", bToken.getAccess_token()), false, new CustomCallBack<JSONObject>() {
         @Override
         public void success(JSONObject resultBody) {
             UserInfoBean userInfoBean = resultBody.getJSONObject("user").toJavaObject(UserInfoBean.class);
             // The school name comes from the profile that getUserInfo wrote, not from the SPOC
             // response.
             userInfoBean.setSchoolName(SpUtils.SpUser.getUserInfo().getSchoolName());
             SpUtils.SpUser.setUserInfo(JSONObject.toJSONString(userInfoBean));

             // Reports the stored user name to AliHaAdapter as the user nick.
             AliHaAdapter.getInstance().updateUserNick(SpUtils.SpUser.getUserInfo().getUserName());
             // getRoleGrade is asynchronous, so callback.success below runs before bToken is
             // published.
             getRoleGrade(bToken);

             callback.success();
         }

         @Override
         public void fail(Exception e) {
             super.fail(e);
             // Both failure branches end with complete, not fail; the only difference is that this
             // expiry message is not shown as a toast, while any other non-empty message is.
             if(Objects.equals(e.getMessage(), "登录状态已过期")) {
                 if (callback!=null) callback.complete();
             } else {
                 if(e!=null && !TextUtils.isEmpty(e.getMessage())) {
                     ToastUtils.show(e.getMessage());
                 }
                 if(callback!=null) callback.complete();
             }
         }
     });
    }

    @Override
    public void requestCanAddCourse(CallbackByT<CoursePermissionsBean> canAddCoursePermission) {
        get("system/school/getCourseAuth", null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultBody) {
                try{
                    JSONObject data = resultBody.getJSONObject("data");
                    CoursePermissionsBean coursePermissionsBean;
                    // A null data object grants both course and class permission by default.
                    if (data==null) {
                        coursePermissionsBean =new CoursePermissionsBean();
                        coursePermissionsBean.setCourse(true);
                        coursePermissionsBean.setClassX(true);
                    }else {
                        coursePermissionsBean = data.toJavaObject(CoursePermissionsBean.class);
                    }
                    canAddCoursePermission.success(coursePermissionsBean);
                }catch (Exception e){
                    // A conversion or callback error reports fail, shows a toast and sends
                    // AliHaAdapter a RuntimeException that carries the cause as a suppressed
                    // exception.
                    canAddCoursePermission.fail();
                    ToastUtils.show("获取课程权限配置失败");
                    RuntimeException runtimeException = new RuntimeException("获取课程权限配置失败");
                    runtimeException.addSuppressed(e);
                    AliHaAdapter.getInstance().reportCustomError(runtimeException);
                }
            }
        });
    }

    public void getRoleGrade(BToken bToken) {
        get("system/school/getManages", null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultBody) {
                // The role grade is stored as a string only when data holds an integer.
                if(resultBody.getInteger("data")!=null )
                    SpUtils.SpUser.setRoleGrade(String.valueOf(resultBody.getInteger("data")));
                // bToken is published on both success and failure, so a failed role lookup does
                // not stop the login flow.
                LoginActivityModel.this.bToken.setValue(bToken);
            }
            @Override
            public void fail(Exception e) {
                super.fail(e);
                LoginActivityModel.this.bToken.setValue(bToken);
            }

        });
    }

    public void getCode2Session(String code, CallbackByT<WeXinLoginBean> callback) {
        // The code is posted as extra with type 1, and the parsed bean is passed to the callback
        // unchanged.
        JSONObject postJson = new JSONObject();
        postJson.put("type",1);
        postJson.put("extra",code);
        post("https://gateway.study-platform.example/user-center-login/login/info",postJson,false, new CustomCallBack<WeXinLoginBean>() {
            @Override
            public void success(WeXinLoginBean wxBean) {
                callback.success(wxBean);
            }

            @Override
            public void fail(Exception e) {
                // Failure goes straight to callback.fail without calling the base class handler.
                callback.fail();
            }
        });
    }

}
