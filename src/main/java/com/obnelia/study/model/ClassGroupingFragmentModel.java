/*
 * Fetches the groups of one course class and publishes them to classGroupingCountInfoBeans.
 * courseInfoId and classId are read from mCourseBean, which must hold a value before
 * getClassGroupingCount is called, or the request throws.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassGroupIngCountInfoBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class ClassGroupingFragmentModel extends BaseViewModel {

    /**
     * 课程数据 提供 courseInfoId 和 classId
     */
    public MutableLiveData<CourseBean> mCourseBean = new MutableLiveData<>();

    /**
     * 小组数据列表
     */
    public MyLiveData<List<ClassGroupIngCountInfoBean>> classGroupingCountInfoBeans = new MyLiveData<>();


    public ClassGroupingFragmentModel() {
    }


    /**
     * 根据 courseInfoId 和 classId 查询小组列表
     */
    public void getClassGroupingCount() {
        HttpParams params = new HttpParams();
        // Only page 1 is requested, with page size 999, so groups beyond that count are not
        // fetched.
        params.put("pageNum", "1");
        params.put("pageSize", "999");
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        params.put("classId", mCourseBean.getValue().getClassId());

        get("spoc/classGroup", params,true, new CustomCallBack<List<ClassGroupIngCountInfoBean>>() {
            @Override
            public void success(List<ClassGroupIngCountInfoBean> groupingBeanList) {
                // The response replaces the whole list; nothing is merged.
                classGroupingCountInfoBeans.setValue(groupingBeanList);
            }
        });
    }

}
