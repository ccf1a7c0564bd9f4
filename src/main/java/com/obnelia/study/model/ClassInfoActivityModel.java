/*
 * Loads, shows and saves a class's details, and fetches a QR code string for the class's
 * face-to-face sign-in. The screen must assign courseBean and spocClassBeanT before calling the
 * request methods, because the URLs read the class id from courseBean. The save step reads
 * spocClassBeanT too. classInfoBean starts as an empty bean and is replaced by the loaded one. The
 * screen edits that bean, and requestEditCLassInfo sends it back.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassInfoBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;

import org.greenrobot.eventbus.EventBus;

public class ClassInfoActivityModel extends BaseViewModel {
    public CourseBean courseBean;
    public SpocClassBeanT spocClassBeanT;

    public MyLiveData<ClassInfoBean> classInfoBean;


    public ClassInfoActivityModel() {
        // Seeded with an empty bean so observers and the edit screen have a non-null value before
        // the request returns.
        classInfoBean = new MyLiveData<>();
        classInfoBean.setValue(new ClassInfoBean());
    }

    public void requestClassInfo() {
        get("spoc/class/classInfo/"+courseBean.getClassId(), null,false,new CustomCallBack<ClassInfoBean>() {
            @Override
            public void success(ClassInfoBean t) {
                // Replaces the whole bean, dropping any edits made to the placeholder before the
                // response arrived.
                classInfoBean.setValue(t);
            }
        });
    }

    public void requestClassQrCode(CallbackByT<String> callback) {
        get("spoc/courseFaceTeachSign/generateQrCode/"+courseBean.getClassId(), null,new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject t) {
                // The QR content comes back in the response's "msg" field, and only that string
                // reaches the caller.
                callback.success(t.getString("msg"));
            }
        });
    }

    public void requestEditCLassInfo() {
        // Sends the current, possibly edited bean as the request body.
        put("spoc/class/", classInfoBean.getValue(), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject t) {
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        // The name copy and setData run inside getFlag, so they happen only when
                        // the posted event's flag is read.
                        spocClassBeanT.setName(classInfoBean.value().getName());
                        setData(spocClassBeanT);
                        return EventContract.UPDATA_CLASSINFO;
                    }
                });
                // Shows a save-success message after the event is posted.
                ToastUtils.show("保存成功");
            }
        });
    }
}
