/*
 * View model for a teacher's class list: it fetches one fixed page of classes in state 0, filtered
 * by name. It also looks up course details by invitation code, and it deletes or archives a quick
 * course. Delete and archive each call refresh on success, which clears the keyword and reloads
 * the list.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseDetailsBean;
import com.obnelia.study.bean.GetAuthorityInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TeacherPrivilegesInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class StudyClassModelT extends BaseViewModel {

    public MutableLiveData<List<SpocClassBeanT>> spocCourseBean = new MutableLiveData<>();

    public MutableLiveData<CourseDetailsBean> courseDetailBeans = new MutableLiveData<>();

    /**
     * Defaults to the string 0.
     */
    public String openSchoolType = "0";

    public String mKeyword;

    public MyLiveData<GetAuthorityInfoBean> getAuthorityInfoBeanMyLiveData  = new MyLiveData<>();

    public MyLiveData<List<TeacherPrivilegesInfoBean>> teacherPrivilegesInfoList  = new MyLiveData<>();

    @Override
    public void refresh() {
        super.refresh();
        mKeyword = null;
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Only a first page of 4 classes is ever requested, so paging is reported as finished at
        // once.
        mRequestStatus.setValue(RequestStatus.NO_MORE);
    }

    public StudyClassModelT() {
        spocCourseBean.setValue(new ArrayList<>());
    }

    public void requestCourseList() {
        HttpParams params = new HttpParams();
        params.put("pageNum", 1 + "");
        params.put("pageSize", 4 + "");
        params.put("state", "0");
        // The name parameter is always sent, as an empty string when no keyword is set.
        params.put("name", mKeyword == null ? "" : mKeyword);
        get("spoc/app/class/page/list", params, true, new CustomCallBack<List<SpocClassBeanT>>() {
            @Override
            public void success(List<SpocClassBeanT> data) {
                spocCourseBean.setValue(data);
            }
        });
    }

    public void requestCourseInfo(String invitationCode) {
        get("spoc/courseInfo/invitationCode/" + invitationCode, null, new CustomCallBack<CourseDetailsBean>() {
            @Override
            public void success(CourseDetailsBean data) {
                courseDetailBeans.setValue(data);
            }
        });
    }

    /**
     * Returns a new list of the two fixed options each time.
     */
    public List<TypeBean> getTypes() {
        ArrayList<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean("MOOC", "MOOC"));
        typeBeans.add(new TypeBean("SPOC", "SPOC"));
        return typeBeans;
    }

    /**
     * 删除快速课程
     */
    public void deleteRapidCourse(String courseId, String courseInfoId) {
        // Both ids go in the request body; on success the list reloads without the name filter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", courseId);
        jsonObject.put("courseInfoId", courseInfoId);
        post("spoc/course/recovery/delCourse", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                refresh();
            }
        });
    }

    /**
     * 归档快速课程
     */
    public void archiveRapidCourse(String courseId) {
        // The single course id is wrapped in an idList, and value 1 marks the state change.
        List<String> objects = new ArrayList<>();
        objects.add(courseId);
        JSONObject params = new JSONObject();
        params.put("idList", objects);
        params.put("value", 1);
        post("spoc/course/updateState", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                // A success toast is shown before the list reloads.
                ToastUtils.show("归档成功");
                refresh();
            }
        });
    }
}
