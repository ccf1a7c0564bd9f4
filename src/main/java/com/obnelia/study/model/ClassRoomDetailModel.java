/*
 * Holds the state one classroom detail screen shares: the selected classroom, sign-in ids,
 * activity type and quick-classroom data. Its single request asks the server for the classroom id
 * matching a course, class and teach date.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

public class ClassRoomDetailModel extends BaseViewModel {

    public ClassBodyBeanT classBodyBean;
    public String signId = "";
    public String signIdTs ="";
    public String activityType = "0";
    public boolean mIsSign;
    public QuickClassroomDateBean quickClassroomDateBean;
    public ClassRoomBean classRoomBean;
    public String actionType;

    /**
     * The course, course-info and class ids come from the classRoomBean field, which must be set
     * first or this throws a NullPointerException; the bean argument supplies only the teach date.
     * A true type is sent as "0" and false as "1". One teach date is used as both start and end,
     * limiting the query to that day. The "data" string is passed to callbackByT, which is called
     * without a null check.
     */
    public void requestClassroomIdByClassId(ClassRoomBean bean, boolean type, CallbackByT<String> callbackByT) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseId", classRoomBean.getCourseId());
        httpParams.put("courseInfoId", classRoomBean.getCourseInfoId());
        httpParams.put("classId", classRoomBean.getClassId());
        if (type) {
            httpParams.put("type", "0");
        } else {
            httpParams.put("type", "1");
        }
        if(bean.getTeachDate()!=null ) {
            httpParams.put("startDate", bean.getTeachDate());
            httpParams.put("endDate", bean.getTeachDate());
        }
        get("spoc/courseFaceTeachActivity/getClassroomId", httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject courseBeans) {
                callbackByT.success(courseBeans.getString("data"));
            }
        });
    }

}
