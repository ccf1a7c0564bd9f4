/*
 * Binds a WeChat identity to an existing account and then logs in. requestBindingNow checks the
 * inputs and posts the bind request; on code 200 it stores the returned token and hands it to
 * setUserInfo. setUserInfo either publishes a local BToken or calls getBToken, which stores the
 * server's BToken and publishes it only when login is allowed. getUserInfoSPOC is a separate step
 * that stores the user profile and then publishes the token it was given.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BToken;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.bean.WeXinLoginBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class AccountBindingModel extends BaseViewModel {

    /**
     * Both are read via value() in requestBindingNow; if either is empty, a toast is shown and no
     * request is sent.
     */
    public MyLiveData<String> account = new MyLiveData<>(), password = new MyLiveData<>();
    /**
     * Must be assigned before requestBindingNow, which reads its nickname and union id without a
     * null check.
     */
    public WeXinLoginBean weXinLoginBean;

    /**
     * Observers get either a bare BToken with is2p false, or the server's BToken once login is
     * allowed or the profile is stored.
     */
    public MutableLiveData<BToken> bToken = new MutableLiveData<>();


    public void requestBindingNow(Callback callback) {

        if (StringUtils.isEmpty(account.value())) {
            ToastUtils.show("请输入账号");
            return;
        }

        if (StringUtils.isEmpty(password.value())) {
            ToastUtils.show("请输入密码");
            return;
        }

        JSONObject object = new JSONObject();
        object.put("dataSource", "15");
        object.put("password", password.value());
        object.put("userName", account.value());
        object.put("wechatName", weXinLoginBean.getNickName());
        object.put("wechatUnionId", weXinLoginBean.getUnionId());


        post("https://sso.platform.example/prod-api/data/wechatBindUser", object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {


                int code = object.getIntValue("code");
                String data = object.getString("data");

                // On 200 the data string is treated as the token: it is saved as the SSO token and
                // passed on to setUserInfo.
                if (code == 200) {
                    SpUtils.SpUser.setSSOToken(data);
                    mRequestMsg.setValue("账号绑定成功，正在登录中...");

                    setUserInfo(data, callback);
                } else {
                    ToastUtils.show("账号绑定失败");
                    fail(new RuntimeException());
                }
            }
        });
    }


    public void setUserInfo(String token, Callback callback) {
        // When no2p is true, no request is made and a fresh BToken with is2p false is published.
        if (SpUtils.SpUser.no2p()) {
            BToken bToken1 = new BToken();
            bToken1.is2p = false;
            bToken.setValue(bToken1);
        } else {
            getBToken(token, callback);
        }
    }

    public void getBToken(String token, Callback callback) {
        get("auth/passLogin", new HttpParams("token", token), false, new CustomCallBack<BToken>() {
            @Override
            public void success(BToken token) {

                // Marks the server token so observers can tell it apart from the local one built
                // in setUserInfo.
                token.is2p = true;
                mRequestMsg.setValue("正在获取个人信息...");
                SpUtils.SpUser.setBToken(token);

                // The access token is saved before bToken is published.
                if (token.isAllowLogin()) {            //可以登录
                    SpUtils.SpUser.setToken(token.getAccess_token());
                    bToken.setValue(token);
                } else {                                  // 不可以登录

                    List<String> userNames = token.getUserNames();

                    // A non-empty userNames list only reports failure to the callback, with no
                    // logout. A null or empty list shows the refusal message and calls the
                    // overridden fail below, which logs out.
                    if (userNames != null && userNames.size() > 0) {           //有身份
                        if (callback != null) {
                            callback.fail();
                        }
                    } else {                                      //没身份
                        ToastUtils.show(token.getNotAllowLoginMsg());
                        fail(new RuntimeException(token.getNotAllowLoginMsg()));
                    }
                }
            }

            // Any failure, including the one raised from success, clears the session through
            // loginOut; callback may be null.
            @Override
            public void fail(Exception e) {
                super.fail(e);
                SpUtils.SpUser.loginOut();
                if (callback != null) {
                    callback.fail();
                }
            }
        });
    }

    /**
     * The "user" object is converted to UserInfoBean and serialized again, so only the fields that
     * the bean maps are stored. The token is published after that.
     */
    public void getUserInfoSPOC(BToken token) {

        get("system/user/getInfo", new HttpParams("token", token.getAccess_token()), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                SpUtils.SpUser.setUserInfo(JSONObject.toJSONString(object.getJSONObject("user").toJavaObject(UserInfoBean.class)));
                bToken.setValue(token);
            }
        });
    }
}
