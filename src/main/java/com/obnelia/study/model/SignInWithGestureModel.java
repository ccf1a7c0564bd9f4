/*
 * Gesture sign-in view model: requestDetail loads the sign-in detail for the current activity into
 * signInDetailBean, requestSignIn posts the entered gesture with class, course, sign and teach
 * identifiers, and recordError logs a wrong attempt and updates the remaining-chance count.
 * classRoomBean and classBodyBean must be set before these requests, since they read them, and
 * recordError also needs a detail value from requestDetail already delivered.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.SignInDetailBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.Locale;

/**
 * 手势签到
 */
public class SignInWithGestureModel extends BaseViewModel {
    /**
     * Observers receive the detail fetched by requestDetail and are notified again after each
     * recorded error.
     */
    public MutableLiveData<SignInDetailBean> signInDetailBean = new MyLiveData<>();
    public ClassRoomBean classRoomBean;
    public ClassBodyBean classBodyBean;

    public void requestDetail() {
        get("spoc/courseFaceTeachSign/" + classBodyBean.getActivityId(), null, new CustomCallBack<SignInDetailBean>() {
            @Override
            public void success(SignInDetailBean bean) {
                signInDetailBean.setValue(bean);
            }
        });
    }

    /**
     * 手势签到
     *
     * @param gesture  签到指令
     */
    public void requestSignIn(String gesture, Callback callback) {
        JSONObject object = new JSONObject();
        object.put("classId", classRoomBean.getClassId());
        object.put("courseId", classRoomBean.getCourseId());
        object.put("courseInfoId", classRoomBean.getCourseInfoId());
        object.put("signId", classBodyBean.getActivityId());
        // The result type is always sent as the constant 1.
        object.put("signResultType", 1);
        object.put("teachId", classBodyBean.getTeachId());
        object.put("gesture", gesture);
        post("spoc/courseFaceTeachSignStudent", object, true, new CustomCallBack<CoursewareBean>() {
            @Override
            public void success(CoursewareBean bean) {
               callback.success();
            }

            @Override
            public void fail(Exception e) {
                callback.fail();
            }
        });
    }

    public void recordError(Callback callback) {
        post("spoc/courseFaceTeachSignErrorLog", new JSONObject()
                .fluentPut("signId", classBodyBean.getActivityId()), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                callback.success();
                // The local error count rises only after the server accepts the log, so a failed
                // post leaves it unchanged.
                classBodyBean.setSignErrorCount(classBodyBean.getSignErrorCount() + 1);
                // Example: errorNumber 3 and a count now at 1 gives 2 remaining; at 0 or below no
                // toast appears.
                int remainingTimes = signInDetailBean.getValue().getErrorNumber() - classBodyBean.getSignErrorCount();
                if (remainingTimes > 0) {
                    ToastUtils.show(String.format(Locale.CHINA, "签到密码错误,剩余%s次机会", remainingTimes));
                }
                // Setting the same object again notifies observers so they see the updated error
                // count.
                signInDetailBean.setValue(signInDetailBean.getValue());

            }
        });
    }
}
