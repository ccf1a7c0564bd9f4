/*
 * Builds a screen's CourseBean from a class record and supplies the two add options the screen
 * offers.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class ClassManagementActivityModel extends BaseViewModel {
    public MyLiveData<CourseBean> courseBean = new MyLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();

    public void requestDetail(SpocClassBeanT spocClassBeanT) {
        // Round-trips through JSON so that fields whose names match are copied; the lines below
        // fill the fields whose names differ.
        CourseBean courseBean = JSONObject.parseObject(JSONObject.toJSONString(spocClassBeanT),CourseBean.class);
        courseBean.setImageUrl(spocClassBeanT.getCourseImageUrl());
        courseBean.setClassName(spocClassBeanT.getName());
        courseBean.setClassId(spocClassBeanT.getId());
        courseBean.setTermId(spocClassBeanT.getTermId());
        this.courseBean.setValue(courseBean);
    }

    /**
     * Publishes a fixed list: code "0" adds a class session and "1" adds an announcement.
     */
    public void AddModelT(){
        List<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("0","添加课堂"));
        list.add(new TypeBean("1","添加公告"));

        statusBeans.setValue(list);
    }
}
