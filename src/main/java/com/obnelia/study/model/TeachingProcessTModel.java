/*
 * Holds the selected classroom and class-body beans, posts a request for teaching-process details
 * and publishes the returned list through live data. It also builds a lookup from integer event
 * codes to display labels. classRoomBean must be assigned before a request is made, because the
 * request body is read from it.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.TeachingProcessDetaileInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeachingProcessTModel extends BaseViewModel {

    /**
     * 选中的课堂消息
     */
    public ClassRoomBean classRoomBean;
    /**
     * 课堂列表
     */
    public ClassBodyBeanT classBodyBean;

    /**
     * 学习过程数据
     */
    public MyLiveData<List<TeachingProcessDetaileInfoBean>> teachingProcessDetaileInfoList = new MyLiveData<>(new ArrayList<>());

    /**
     * 事件集合
     */
    public Map<Integer, String> addEventMap = new HashMap<>();

    /**
     * 获取学习过程详情
     */
    public void requestTeachingProcessDetaileList(String requireType) {
        // The body takes id, courseId and classId from the selected classroom, plus the caller's
        // requireType. A null classRoomBean throws a NullPointerException here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", classRoomBean.getId());
        jsonObject.put("courseId", classRoomBean.getCourseId());
        jsonObject.put("classId", classRoomBean.getClassId());
        jsonObject.put("requireType", requireType);
        post("spoc/app/after/class/teach/teaching/process?", jsonObject, true, new CustomCallBack<List<TeachingProcessDetaileInfoBean>>() {
            @Override
            public void success(List<TeachingProcessDetaileInfoBean> data) {
                // The server list replaces the whole observed value, so observers receive the new
                // list rather than an appended one.
                teachingProcessDetaileInfoList.setValue(data);
            }
        });
    }

    public void initAddEventMap() {
        // The map is filled only once. Any existing entry makes later calls return without
        // re-inserting.
        if (addEventMap.size() > 0) {
            return;
        }
        addEventMap.put(0, "课前要求");
        addEventMap.put(1, "课件");
        addEventMap.put(2, "签到");
        addEventMap.put(3, "提问");
        addEventMap.put(4, "讨论");
        addEventMap.put(5, "作业");
        addEventMap.put(6, "考试");
        addEventMap.put(7, "测验");
        addEventMap.put(8, "问卷调查");
        addEventMap.put(9, "头脑风暴");
        addEventMap.put(10, "小组PK");
        addEventMap.put(11, "投票");
        // Codes jump from 11 to 101, so lookups for 12 through 100 return null.
        addEventMap.put(101, "课堂评价");
        addEventMap.put(102, "自我评价");
        addEventMap.put(103, "学习过程");
    }

}
