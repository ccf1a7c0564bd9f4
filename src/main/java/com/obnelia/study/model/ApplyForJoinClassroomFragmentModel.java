/*
 * Runs a two-step join flow. First, requestClassInfoByCode looks up a class by invite code and
 * stores the result in spocClassBean. Then requestJoinClass builds the join request from that
 * stored class plus the user profile kept in SpUser. On success, a class that needs no review also
 * updates the saved profile, and the toast text depends on whether review is required.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SpocClassBean;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils.SpUser;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

public class ApplyForJoinClassroomFragmentModel extends BaseViewModel {
    public MyLiveData<String> mKey = new MyLiveData<>();
    public MutableLiveData<SpocClassBean> spocClassBean = new MutableLiveData<>();

    public boolean isSchoolManager;
    public String schoolStatus;

    public void requestJoinClass(Callback callback){
        JSONObject object = new JSONObject();
        // Precondition: spocClassBean must already hold a class from requestClassInfoByCode,
        // because getValue() is dereferenced here and again in success.
        object.put("inviteCode", spocClassBean.getValue().getInviteCode());
        object.put("typeId", 1);
        object.put("isExamine", spocClassBean.getValue().getIsExamine());
        object.put("name", SpUser.getUserInfo().getNickName());
        object.put("phoneNumber",SpUser.getUserInfo().getPhonenumber());
        object.put("schoolId",SpUser.getUserInfo().getSchoolId());
        object.put("schoolName",SpUser.getUserInfo().getSchoolName());
        object.put("userName",SpUser.getUserInfo().getUserName());
        object.put("userType",SpUser.getUserInfo().getUserType());
        object.put("schoolStatus",schoolStatus);

        String url = "system/user/apply/student/submit";
        post(url, object, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                // Only an isExamine of exactly "0" skips review; any other value, including null,
                // takes the audit branch.
                boolean isNotExamine = "0".equals(spocClassBean.getValue().getIsExamine());
                if(isNotExamine){
                    //免审核
                    UserInfoBean userInfo = SpUser.getUserInfo();
                    // The edited profile is serialized back to JSON and saved, so later
                    // SpUser.getUserInfo reads see isRegister 0.
                    userInfo.setIsRegister(0);
                    SpUser.setUserInfo(JSONObject.toJSONString(userInfo));
                }

                // The callback fires before the toast is shown.
                callback.success();
                ToastUtils.show(BaseApplication.getInstance().getString(isNotExamine?R.string.join_class_tips:R.string.join_class_tips_audit));
            }
        });
    }

    public void requestClassInfoByCode(String invitCode) {
        // An empty code shows a toast and sends no request.
        if (StringUtils.isEmpty(invitCode)) {
            ToastUtils.show("班级邀请码不能为空");
            return;
        } else {
            // The code is appended directly as a path segment, so "AB12" requests
            // spoc/class/code/AB12.
            String url = "spoc/class/code/" + invitCode;
            get(url, null, new CustomCallBack<SpocClassBean>() {
                @Override
                public void success(SpocClassBean response) {
                    // setValue notifies active observers, which is how the fetched class reaches
                    // the view before a join.
                    spocClassBean.setValue(response);
                }
            });
        }
    }
}
