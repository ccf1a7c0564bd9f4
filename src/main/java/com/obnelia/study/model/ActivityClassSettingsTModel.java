/*
 * Serialises the whole class bean to JSON, sends it through the inherited put helper to the class
 * endpoint, and in the success handler shows a confirmation toast and then tells the caller.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;

public class ActivityClassSettingsTModel extends SelectAllViewModel {

    public void modifyClassName(SpocClassBeanT bean, Callback callback) {
        // Every field of the bean goes into the body, not only the name.
        put("spoc/class/", JSONObject.toJSONString(bean), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                ToastUtils.show("修改成功");
                // Runs after the toast, inside the success handler.
                callback.success();
            }
        });
    }
}
