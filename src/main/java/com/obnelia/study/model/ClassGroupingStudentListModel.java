/*
 * Shows the students of one group as table rows, lets the current user join that group and reads
 * the class's grouping rule. mCourseBean holds the group, with its courseInfoId, classId and id,
 * and must be set before any request. requestList pages through students ten at a time, optionally
 * filtered by name. getClassGroupingStudentsListBeans turns the loaded list into rows whose cells
 * follow the column order of topTabs. joinCurrentGroup posts the current user into the group, and
 * getClassGroupingRule stores the rule as an Integer in rule.
 */
package com.obnelia.study.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassGroupIngCountInfoBean;
import com.obnelia.study.bean.ClassGroupingStudentsListBean;
import com.obnelia.study.bean.Entity;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassGroupingStudentListModel extends BaseViewModel {
    /**
     * Column headers; the cells built in getClassGroupingStudentsListBeans follow the same
     * seven-column order.
     */
    public List<String> topTabs = new ArrayList<>();
    /**
     * Selected group; its id is sent as groupId, and its class and course-info ids are sent with
     * it.
     */
    public MutableLiveData<ClassGroupIngCountInfoBean> mCourseBean = new MutableLiveData<>();
    public MutableLiveData<List<ClassGroupingStudentsListBean>> classGroupingStudentsListBeans = new MutableLiveData<>();

    /**
     * Grouping rule from the server; it stays unset until getClassGroupingRule succeeds.
     */
    public MyLiveData<Integer> rule = new MyLiveData<>();

    public void initTopTabData() {
        // Each call appends all seven headers again, so it should run once.
        topTabs.add("序号");
        topTabs.add("姓名");
        topTabs.add("学号");
        topTabs.add("院系");
        topTabs.add("专业");
        topTabs.add("行政班");
        topTabs.add("邮箱");
    }

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after mCurrentPageNum; whether the result is appended is decided in
        // the callback.
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        // Pages hold 10 students each.
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        // The name filter is added only when the keyword is non-empty.
        if (!TextUtils.isEmpty(mKeyWord.value())) params.put("studentName", mKeyWord.value());
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        params.put("classId", mCourseBean.getValue().getClassId());
        params.put("groupId", mCourseBean.getValue().getId());

        get("spoc/courseInfoStudent/list", params,false, new CustomCallBack<List<ClassGroupingStudentsListBean>>() {
            @Override
            public void success(List<ClassGroupingStudentsListBean> groupingBeanList) {
                if (isItToLoadMore(pageNum, groupingBeanList)) {
                    // An empty continuation page leaves the list unchanged and notifies no
                    // observer.
                    if (groupingBeanList.size() == 0) return;
                    List<ClassGroupingStudentsListBean> value = classGroupingStudentsListBeans.getValue();
                    // Items are appended to the current list in place, so a first page must
                    // already have been set or the value is null here.
                    value.addAll(groupingBeanList);
                    classGroupingStudentsListBeans.setValue(value);
                } else {
                    // Otherwise the response replaces the list, which includes the refresh case.
                    classGroupingStudentsListBeans.setValue(groupingBeanList);
                }
            }
        });
    }

    public List<Entity> getClassGroupingStudentsListBeans() {
        List<ClassGroupingStudentsListBean> groupingBeanList = classGroupingStudentsListBeans.getValue();
        // A null or empty list yields a new empty list.
        if (groupingBeanList != null && groupingBeanList.size() > 0) {
            List<Entity> entities = new ArrayList<>();
            for (int i = 0; i < groupingBeanList.size(); i++) {
                ClassGroupingStudentsListBean groupingBean = groupingBeanList.get(i);
                Entity entity = new Entity();
                List<String> rightList = new ArrayList<>();
                // The first cell is a 1-based running number across all loaded pages; for example,
                // the 12th loaded student gets "12".
                rightList.add(String.valueOf(i + 1));
                rightList.add(groupingBean.getStudentName());
                rightList.add(groupingBean.getStudentNo());
                rightList.add(groupingBean.getFacultyName());
                rightList.add(groupingBean.getMajorName());
                rightList.add(groupingBean.getClassesName());
                rightList.add(groupingBean.getEmail());
                entity.setRightDatas(rightList);
                entities.add(entity);
            }
            return entities;
        }
        return new ArrayList<>();
    }


    /**
     * 加入当前小组
     */
    public void joinCurrentGroup(Callback callback) {
        JSONObject object = new JSONObject();
        // The joining student is the user read from SpUtils, not a member of the listed group.
        object.put("studentId", SpUtils.SpUser.getUserInfo().getUserId());
        object.put("name", "");
        object.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        object.put("classId", mCourseBean.getValue().getClassId());
        object.put("groupId", mCourseBean.getValue().getId());

        post("spoc/courseInfoStudent/stuJoinGroup", object, true, new CustomCallBack<String>() {
            @Override
            public void success(String baseBean) {
                ToastUtils.show("加入成功");
                // The callback is optional and runs after the success toast.
                if (callback != null) callback.success();
            }
        });
    }

    /**
     * 当前课程设置的分组选人规则
     */
    public void getClassGroupingRule() {
        HttpParams params = new HttpParams();
        // The rule is looked up by classId only.
        params.put("classId", mCourseBean.getValue().getClassId());

        get("spoc/class/selectGroupRule", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object baseBean) {
                Log.d("YYDS", "success: " + baseBean.toString());
                // The response is cast to Integer, so a body of any other type throws
                // ClassCastException here.
                rule.setValue((Integer) baseBean);
            }
        });
    }

}
