/*
 * A view model for the screen that applies to enter; both requests take their ids from the user
 * info stored in SpUtils.SpUser. One fetches the current user's application record into value. The
 * other joins the school administrators' names into schoolAdministratorName. Each reports success
 * through a Callback.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

public class ApplyForEnterVECAndClassRoomActivityModel extends BaseViewModel {
    /**
     * Starts as an empty string, so the screen has text to show if no administrators are returned.
     */
    public String schoolAdministratorName = "";
    public Object value;

    /**
     * Stores the raw response object in value without parsing it, and leaves interpretation to the
     * caller after callback.success.
     */
    @Override
    public void requestCurrentLoginApplyRecord(Callback callback) {//获取当前登录用户的申请记录
        HttpParams params = new HttpParams();
        params.put("userId", SpUtils.SpUser.getUserInfo().getUserId());
        get("system/user/apply/get/record?", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object t) {
                value = t;
                callback.success();
            }
        });
    }


    public void requestGetSchoolAdministratorInfo(Callback callback) {
        HttpParams params = new HttpParams();
        params.put("schoolId", SpUtils.SpUser.getUserInfo().getSchoolId());
        get("system/user/select/school/admin?", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object t) {
                // The response is turned into a string and parsed, and is expected to carry a
                // "data" array of objects with a "name" field.
                JSONObject object = JSONObject.parseObject(t.toString());
                JSONArray data = object.getJSONArray("data");
                if (data != null && data.size() > 0) {
                    // Names are joined with a '.' between them and none after the last, so names
                    // "A" and "B" give "A.B", and a single name stays as it is.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < data.size(); i++) {
                        JSONObject admin = data.getJSONObject(i);
                        String name = admin.getString("name");
                        if (i != data.size() - 1) {
                            stringBuffer.append(name).append('.');
                        } else {
                            stringBuffer.append(name);
                        }
                    }
                    schoolAdministratorName = stringBuffer.toString();
                }
                // Runs even when "data" is missing or empty, in which case schoolAdministratorName
                // keeps its previous value.
                callback.success();
            }
        });
    }
}
