/*
 * Backs a paged list of one course class's classrooms, filtered by keyword and an optional date
 * range, and supports deleting classrooms and loading one classroom's detail. courseBean must be
 * set before listing. A delete triggers refresh, which resets to page 1 and clears the keyword.
 * requestClassroomDetail stores its result in classRoomBean before calling back.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomQuickModelT extends SelectAllViewModel {

    public MyLiveData<List<ClassRoomBean>> classRoomBeans = new MyLiveData<>();
    public ClassRoomBean classRoomBean;
    public CourseBean courseBean;
    public String startDate;
    public String endDate;
    public DateViewModel dateViewModel = new DateViewModel();
    public ClassRoomQuickModelT() {
        classRoomBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // The page is reset so the reload after a delete or pull-to-refresh starts at the first
        // page.
        mCurrentPageNum = 1;
        mKeyWord.setValue(null);
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestCourseList(mCurrentPageNum + 1);
    }

    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    public void requestCourseList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");
        // courseBean supplies these three ids, so it must be set before any list request.
        httpParams.put("courseId", courseBean.getCourseId());
        httpParams.put("courseInfoId", courseBean.getCourseInfoId());
        httpParams.put("classId", courseBean.getClassId());
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            httpParams.put("title", mKeyWord.value());
        }
        // The dates are sent as a pair and only when the two-argument isNotEmpty check passes for
        // them.
        if (StringUtils.isNotEmpty(startDate ,endDate)) {
            httpParams.put("startTime", startDate);
            httpParams.put("endTime", endDate);
        }
        get("spoc/courseFaceTeachInfo/list", httpParams, false, new CustomCallBack<List<ClassRoomBean>>() {
            @Override
            public void success(List<ClassRoomBean> list) {
                if (isItToLoadMore(pageNum, list)) {
                    List<ClassRoomBean> all = classRoomBeans.getValue();
                    all.addAll(list);
                    classRoomBeans.setValue(all);
                } else {
                    classRoomBeans.setValue(list);
                }
            }
        });
    }

    public void requestDelete(List<String> ids) {
        // The ids are sent as a JSON array string. On success a toast is shown and the list
        // reloads from page 1 without the keyword.
        post("spoc/courseFaceTeachActivity/del/classroom", JSONObject.toJSONString(ids), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                refresh();
            }
        });
    }

    public void requestClassroomDetail(String id, Callback callback) {
        get("spoc/courseFaceTeachInfo/" + id, null, true, new CustomCallBack<ClassRoomBean>() {
            @Override
            public void success(ClassRoomBean classBodyBean) {
                // The field is set before the callback runs, so the callback can read the new
                // detail from classRoomBean. callback is called without a null check.
                classRoomBean = classBodyBean;
                callback.success();
            }
        });
    }



}
