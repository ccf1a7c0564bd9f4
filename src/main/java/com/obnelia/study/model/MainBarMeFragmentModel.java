/*
 * Backs the profile tab. getUserInfo starts three independent requests: a SPOC profile refresh, an
 * unread-message count and a role-grade lookup. Their results go to SpUtils.SpUser or to the
 * userInfoBean and unRead LiveData. The profile and role requests are skipped when the stored no2p
 * flag is set, and the unread count is skipped when there is no stored user id. getSSOUserInfo
 * reloads the SSO profile and posts LOGIN_EXPIRED when the response has no data.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.MsgBean;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainBarMeFragmentModel extends BaseViewModel {
    public MutableLiveData<UserInfoBean> userInfoBean = new MutableLiveData<>();
    public MutableLiveData<Integer> unRead = new MutableLiveData<>();

    public String selfJoinCourse = "SPOC";

    public MainBarMeFragmentModel() {
        // Starts with an empty UserInfoBean, so observers get a non-null value before any
        // response.
        userInfoBean.setValue(new UserInfoBean());
    }

    public void getUserInfo() {
        // The stored profile is read before the asynchronous SPOC refresh, so getUnread uses the
        // user id already saved.
        UserInfoBean value = SpUtils.SpUser.getUserInfo();
        getUserInfoSPOC();
        getUnread(value);
        getRoleGrade();//获取当前用户角色
    }

    public void getUserInfoSPOC() {
        boolean b = SpUtils.SpUser.no2p();
        if(b) return;
        HttpParams httpParams = new HttpParams("token", SpUtils.SpUser.getToken());
         get("system/user/getInfo",httpParams,false, new CustomCallBack<JSONObject>() {

             @Override
             public void success(JSONObject resultBody) {
                 // A response with no user object is ignored and leaves the stored profile and
                 // LiveData unchanged.
                 if(resultBody.getJSONObject("user")==null) return;
                 UserInfoBean userInfoBean = resultBody.getJSONObject("user").toJavaObject(UserInfoBean.class);
                 // An empty school name is replaced with a fixed default label before saving.
                 if(StringUtils.isEmpty(userInfoBean.getSchoolName())) {
                     userInfoBean.setSchoolName("其他");
                 }
                 // openSchoolType and isRegister are copied from the stored profile, so saving the
                 // SPOC response keeps them.
                 UserInfoBean u =  SpUtils.SpUser.getUserInfo();
                 userInfoBean.setOpenSchoolType(u.getOpenSchoolType());
                 userInfoBean.setIsRegister(u.getIsRegister());
                 SpUtils.SpUser.setUserInfo(JSONObject.toJSONString(userInfoBean));
                 MainBarMeFragmentModel.this.userInfoBean.setValue(userInfoBean);
             }

             @Override
             public void fail(Exception e) {
                 super.fail(e);
             }
         });
    }

    public void getUnread(UserInfoBean userInfoBean) {
        // Without a user id no request is made and unRead keeps its value.
        if(StringUtils.isEmpty(userInfoBean.getUserId())) return;
        HttpParams httpParams = new HttpParams();
        // Only unread notices addressed to this user are counted.
        httpParams.put("isRead", "0");
        httpParams.put("toId",userInfoBean.getUserId());
        get("spoc/message/notice/list",httpParams, new CustomCallBack<List<MsgBean>>() {

            @Override
            public void success(List<MsgBean> list) {

            }

            @Override
            public void total(int total) {
                // The unread count comes from the response total; the list items themselves are
                // ignored in success.
                MainBarMeFragmentModel.this.unRead.setValue(total);
            }
        });
    }


    public void getRoleGrade() {
        if(SpUtils.SpUser.no2p()) return;
        get("system/school/getManages", null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultBody) {
                if(resultBody.getInteger("data")!=null )
                    SpUtils.SpUser.setRoleGrade(String.valueOf(resultBody.getInteger("data")));
            }
            @Override
            public void fail(Exception e) {
                super.fail(e);

            }
        });
    }

    public void getSSOUserInfo(CallbackByT<UserInfoBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token",SpUtils.SpUser.getSSOToken());
        post(BaseApi.ssoUserInfo,httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultBody) {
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
                SpUtils.SpUser.setString("Identity",userInfoBean.getUserType());
                // Unlike the SPOC refresh, this replaces the whole stored profile with the SSO
                // data and does not keep earlier fields.
                SpUtils.SpUser.setUserInfo(JSONObject.toJSONString(userInfoBean));
                callback.success(userInfoBean);
            }
        });
    }
}
