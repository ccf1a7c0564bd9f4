/*
 * Backs a course grouping screen: it pages through a class's groups, counts the students not yet
 * grouped, loads the class's grouping summary and posts new groups. courseBean must be set before
 * any request except group creation, because each reads its class id. refresh reloads the page
 * held in mCurrentPageNum and loadMore requests the next one, with the success handler choosing
 * between appending and replacing.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CreateClassGroupBean;
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.bean.GroupQuickLessonPersonalInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class GroupingQuickBuildingCoursesFragmentSpocModel extends SelectAllViewModel {

    public String mKeyword;
    public MutableLiveData<List<HomeworkBean>> homeworkBeans = new MutableLiveData<>();
    public CourseBean courseBean;
    public Integer type;
    /**
     * Starts as an empty list so an appended page always has a list to add to.
     */
    public MyLiveData<List<GroupQuickLessonBean>> groupQuickLessonBeans = new MyLiveData<>(new ArrayList<>());
    public MutableLiveData<GroupQuickLessonPersonalInfoBean> groupQuickLessonPersonalInfoBean = new MutableLiveData<>();
    public MutableLiveData<String> notGroupStudentsCount = new MutableLiveData<>();
    public String flag = "-1";

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }
    @Override
    public void loadMore() {
        super.loadMore();
        requestGroupList(mCurrentPageNum + 1);
    }

    public void requestList(){
        requestGroupList(mCurrentPageNum);
    }
    public void requestGroupList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum",String.valueOf(pageNum));
        // Pages hold 10 groups.
        params.put("pageSize",String.valueOf("10"));
        params.put("classId", courseBean.getClassId());
        get("spoc/classGroup", params, true, new CustomCallBack<List<GroupQuickLessonBean>>() {

            @Override
            public void success(List<GroupQuickLessonBean> data) {
                // Continuation pages are added to the current list and set again; otherwise the
                // response replaces it.
                if (isItToLoadMore(pageNum,data)) {
                    List<GroupQuickLessonBean> beans = groupQuickLessonBeans.getValue();
                    beans.addAll(data);
                    groupQuickLessonBeans.setValue(beans);
                }else{
                    groupQuickLessonBeans.setValue(data);
                }
            }
        });
    }

    /**
     * 获取待分组学生
     *
     */
    public void requestNotGroupList() {
        // Only the total is kept: total() stores it as a string in notGroupStudentsCount, and the
        // returned rows are ignored, so a single page of 10 is enough.
        HttpParams params = new HttpParams();
        params.put("searchValue", "3");
        params.put("classId", courseBean.getClassId());
        params.put("courseId", courseBean.getCourseId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("pageNum", String.valueOf(1));
        params.put("pageSize", String.valueOf("10"));
        get("spoc/courseInfoStudent/list", params, new CustomCallBack<List<StudentInSmallGroupInfoBean>>() {

            @Override
            public void total(int total) {
                super.total(total);
                notGroupStudentsCount.setValue(String.valueOf(total));
            }

            @Override
            public void success(List<StudentInSmallGroupInfoBean> data) {
            }
        });
    }

    public void requestGroupInfo() {
        HttpParams params = new HttpParams();
        params.put("classId", courseBean.getClassId());
        get("spoc/classGroup/getGroupInfo", params, true, new CustomCallBack<GroupQuickLessonPersonalInfoBean>() {
            @Override
            public void success(GroupQuickLessonPersonalInfoBean data) {
                groupQuickLessonPersonalInfoBean.setValue(data);
            }
        });
    }

    public void requestCreateClassGroup(List<CreateClassGroupBean> createClassGroupBean, Callback callback) {
        // The list is serialized to a JSON array string and posted as the request body; the
        // callback runs only on success.
        post("spoc/classGroup", JSONObject.toJSONString(createClassGroupBean), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

}
