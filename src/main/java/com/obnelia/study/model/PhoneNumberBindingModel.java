/*
 * Binds a phone number to an account and picks one of several existing accounts by user name.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BToken;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;

import java.util.List;
import java.util.Objects;

public class PhoneNumberBindingModel extends BaseViewModel {
    public BToken.ExistAccountInfo selectAccountInfo;

    /**
     * Posts token, phone number and userId as JSON. The optional callback runs only after the
     * toast on success.
     */
    public void requestBindAuthAccount(String phoneNumber, String userId, String token, Callback callback) {
        JSONObject object = new JSONObject();
        object.put("token", token);
        object.put("phoneNumber", phoneNumber);
        object.put("userId", userId);
        post("auth/bindPhone", object, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("操作成功");
                if (callback != null) callback.success();
            }

            @Override
            public void fail(Exception result) {
                // The failure path only defers to the base callback, so the caller's callback is
                // not told about failures.
                super.fail(result);
            }
        });
    }

    /**
     * Nothing is returned; the match is stored in selectAccountInfo. The loop never breaks, so the
     * last entry with a matching name wins. With no match the previous value stays. Objects.equals
     * makes a null userName match an entry whose name is null.
     */
    public void getSelectedAccountInfo(String userName, List<BToken.ExistAccountInfo> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BToken.ExistAccountInfo info = list.get(i);
                if (Objects.equals(userName, info.getUserName())) {
                    selectAccountInfo = info;
                }
            }
        }
    }

}
