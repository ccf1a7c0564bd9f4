/*
 * Drives a screen that lists the students of one small group, or the students with no group, and
 * moves students into groups. mCourseBean must be set before any request. mGroupQuickLessonBean is
 * read when listing a group's students and by requestJoinGroup. requestAllGroupList fills the
 * group list plus a matching id-and-name list, and getSelectGroupBean then searches the group list
 * by id. Students are paged into studentInSmallGroupInfoBeans with the reported total in
 * totalCount.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AddStudentsIntoSmallGroupModelT extends SelectAllViewModel {

    public MyLiveData<List<StudentInSmallGroupInfoBean>> studentInSmallGroupInfoBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<GroupQuickLessonBean>> mGroupQuickLessonBeanLiveData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TypeBean>> statuesList = new MyLiveData<>(new ArrayList<>());

    public MyLiveData<Integer> totalCount = new MyLiveData<>();

    public CourseBean mCourseBean;
    public GroupQuickLessonBean mGroupQuickLessonBean; //当前选中的小组

    public boolean whetherItIsNotGrouped = false; //是否是未分组的情况
    public MyLiveData<String> selectGroupRule = new MyLiveData<>();
    public String selectGroupId = "";
    public String currentlyInGroupId;

    @Override
    public void refresh() {
        super.refresh();
        // Clears the search keyword first, so a refresh lists students without a name filter. It
        // passes false as the isLoding flag.
        mKeyWord.setValue(null);
        getStudentList(mCurrentPageNum, false);
    }

    @Override
    public void loadMore() {
        getStudentList(mCurrentPageNum + 1, false);
    }

    /**
     * 获取当前小组或没有分组的学生的集合数据
     */
    public void getStudentList(int page, boolean isLoding) {
        HttpParams httpParams = new HttpParams();
        // Filters by the current group's id, or sends searchValue "3" instead when
        // whetherItIsNotGrouped is true. Class, course and course info ids always come from
        // mCourseBean.
        if (!whetherItIsNotGrouped) {
            httpParams.put("groupId", mGroupQuickLessonBean.getId()); //小组id
        } else {
            httpParams.put("searchValue", "3");
        }
        httpParams.put("classId", mCourseBean.getClassId());  //班级id
        httpParams.put("courseId", mCourseBean.getCourseId()); //课程id
        httpParams.put("courseInfoId", mCourseBean.getCourseInfoId());
        if (!TextUtils.isEmpty(mKeyWord.value()))
            httpParams.put("studentName", mKeyWord.value());
        // Pages hold 10 students. studentName is sent only when a keyword is typed, and isLoding
        // is passed straight through to get.
        httpParams.put("pageNum", String.valueOf(page));
        httpParams.put("pageSize", "10");

        get("spoc/courseInfoStudent/list", httpParams, isLoding, new CustomCallBack<List<StudentInSmallGroupInfoBean>>() {
            @Override
            public void success(List<StudentInSmallGroupInfoBean> list) {
                // Appends to the held list when isItToLoadMore accepts the page and result;
                // otherwise the list is replaced.
                if (isItToLoadMore(page, list)) {
                    List<StudentInSmallGroupInfoBean> studentInSmallGroupInfoBeansS = studentInSmallGroupInfoBeans.value();
                    studentInSmallGroupInfoBeansS.addAll(list);
                    studentInSmallGroupInfoBeans.setValue(studentInSmallGroupInfoBeansS);
                } else {
                    studentInSmallGroupInfoBeans.setValue(list);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // Besides the base handling, publishes the total reported for this query.
                totalCount.setValue(total);
            }
        });
    }


    /**
     * 获取当前班级所有的分组信息进行展示
     */
    public void requestAllGroupList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", mCourseBean.getClassId());
        get("spoc/classGroup/groupAll", httpParams, true, new CustomCallBack<List<GroupQuickLessonBean>>() {
            @Override
            public void success(List<GroupQuickLessonBean> data) {
                // statuesList gets one TypeBean per group, built from its id and name in server
                // order. On a null or empty result statuesList keeps its old value, while the
                // group list below is still replaced.
                if (data != null && data.size() > 0) {
                    List<TypeBean> types = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        GroupQuickLessonBean bean = data.get(i);
                        types.add(new TypeBean(bean.getId(), bean.getGroupName()));
                    }
                    statuesList.setValue(types);
                }
                mGroupQuickLessonBeanLiveData.setValue(data);
            }
        });
    }

    /**
     * 请求让入无分组学生进入小组
     *
     * @param StudentIds 学生id 集合
     */
    public void requestStudentInGroup(List<String> StudentIds, String grouppkId, Callback callback) {
        // Sends one PUT whose JSON body carries the target group id and the whole list of student
        // ids.
        JSONObject params = new JSONObject();
        params.put("groupId", grouppkId);
        params.put("studentIds", StudentIds);
        put("spoc/classGroup/groupStudentsToOne", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) callback.success();
            }
        });
    }

    /**
     * 请求分组的规则
     */
    public void requestSelectGroupRule() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", mCourseBean.getClassId());
        get("spoc/class/app/selectGroupRule", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                // The response object is turned back into text and parsed, and its "data" field is
                // published as a string. A null response or a null parse result publishes nothing.
                if (o != null) {
                    JSONObject json = JSONObject.parseObject(o.toString());
                    if (json == null) return;
                    String code = json.getString("data");
                    selectGroupRule.setValue(code);
                }
            }
        });
    }

    /**
     * 获取客户端自己选择的bean
     */
    public GroupQuickLessonBean getSelectGroupBean(String nowSelectGroup) {
        // Searches the last loaded group list by id, skipping null entries. It returns null when
        // the list is null or empty, or when no id matches. nowSelectGroup must be non-null, since
        // equals is called on it.
        List<GroupQuickLessonBean> list = mGroupQuickLessonBeanLiveData.value();
        if (list == null || list.size() <= 0) return null;
        for (int i = 0; i < list.size(); i++) {
            GroupQuickLessonBean bean = list.get(i);
            if (bean == null) continue;
            if (nowSelectGroup.equals(bean.getId())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 请求加入小组
     */
    public void requestJoinGroup(Callback callback) {
        // Joins the logged-in user, taken from stored user info, to the current group of this
        // class and course info.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", mCourseBean.getClassId());
        jsonObject.put("courseInfoId", mCourseBean.getCourseInfoId());
        jsonObject.put("groupId", mGroupQuickLessonBean.getId());
        jsonObject.put("studentId", SpUtils.SpUser.getUserInfo().getUserId());
        post("spoc/courseInfoStudent/stuJoinGroup", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                JSONObject json = JSONObject.parseObject(data.toString());
                // callback runs only when the parsed response has code 200. Any other code returns
                // without calling it.
                if (json != null && json.getIntValue("code") == 200) {
                    if (callback != null) callback.success();
                }
            }
        });
    }
}
