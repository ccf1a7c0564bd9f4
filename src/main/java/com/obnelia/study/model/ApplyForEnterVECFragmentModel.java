/*
 * Submits an application for the current user by merging the profile stored in SpUser with a phone
 * number typed into mContactInformationKey, then posting it. The phone is validated first. The
 * user type decides whether the stored profile or this model's schoolStatus field supplies the
 * status sent. Callers must set schoolStatus before calling for users whose type is not "5".
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.HttpUtils;
import com.obnelia.study.tools.SpUtils.SpUser;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

public class ApplyForEnterVECFragmentModel extends BaseViewModel {
    public MyLiveData<String> mContactInformationKey = new MyLiveData<>();

    public boolean isSchoolManager;
    public String schoolStatus;

    public void requestApplyForVEC(Callback callback){
        JSONObject object = new JSONObject();
        object.put("name", SpUser.getUserInfo().getNickName());
        // An invalid phone shows a toast and returns before posting, so the callback never runs.
        if(HttpUtils.FormUtils.isPhone(mContactInformationKey.value()) == false){
            ToastUtils.show("请输入合法的手机号");
            return;
        }
        // Type "5" users are sent as type "2" with status "1", ignoring the schoolStatus field.
        if("5".equals(SpUser.getUserInfo().getUserType())){
            object.put("schoolStatus","1");
            object.put("userType","2");
        }else{
            object.put("schoolStatus",schoolStatus);
            object.put("userType",SpUser.getUserInfo().getUserType());
        }
        object.put("phoneNumber",mContactInformationKey.value());
        object.put("schoolId",SpUser.getUserInfo().getSchoolId());
        object.put("schoolName",SpUser.getUserInfo().getSchoolName());
        object.put("userName",SpUser.getUserInfo().getUserName());


        String url = "system/user/apply/submit?";
        post(url, object, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("操作成功,请等待审核");
                // The callback runs only on a successful post.
                callback.success();
            }
        });
    }
}
