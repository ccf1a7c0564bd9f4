/*
 * View model for a teacher's view of class groups. It lists the students of one group, or of the
 * ungrouped students when whetherItIsNotGrouped is set, with paging and a name search. It also
 * loads all groups of the class, reads the grouping rule, joins the current user to a group and
 * moves chosen students into a group. mCourseBean must be set before any request, and
 * mGroupQuickLessonBean before listing a group or joining one. statuesList, filled by
 * requestAllGroupList, feeds getMoveGroupInfo, so the move-target choices exist only after the
 * groups have loaded.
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
import java.util.Objects;

public class StudentsSmallGroupModelT extends SelectAllViewModel {

    /**
     * Rows of the group being shown; later pages are appended to this same list instance.
     */
    public MyLiveData<List<StudentInSmallGroupInfoBean>> studentInSmallGroupInfoBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<GroupQuickLessonBean>> mGroupQuickLessonBeanLiveData = new MyLiveData<>(new ArrayList<>());

    /**
     * Group options as id and name pairs, built from the loaded group list and used to offer move
     * targets.
     */
    public MyLiveData<List<TypeBean>> statuesList = new MyLiveData<>(new ArrayList<>());

    /**
     * Total row count reported by the list request.
     */
    public MyLiveData<Integer> totalCount = new MyLiveData<>();

    public CourseBean mCourseBean;

    public GroupQuickLessonBean mGroupQuickLessonBean;

    /**
     * 小组规则
     */
    public MyLiveData<String> selectGroupRule = new MyLiveData<>();

    /**
     * 是否学生在未分组
     */
    public boolean whetherItIsNotGrouped = false;

    public String selectGroupId = "";

    /**
     * 当前在哪个组
     */
    public String currentlyInGroupId;

    public StudentsSmallGroupModelT() {

    }

    @Override
    public void refresh() {
        super.refresh();
        mKeyWord.setValue(null);
        // The keyword is cleared first, so a refresh always lists the whole group without a name
        // filter.
        getStudentList(mCurrentPageNum, false);
    }

    @Override
    public void loadMore() {
        getStudentList(mCurrentPageNum + 1,false);
    }

    /**
     * In the ungrouped mode searchValue 3 replaces groupId, so mGroupQuickLessonBean is not read
     * then. Pages hold 10 rows. For example, loadMore after page 1 asks for pageNum 2.
     */
    public void getStudentList(int pageNum,boolean showLoading){
        HttpParams params = new HttpParams();
        if (!whetherItIsNotGrouped) {
            params.put("groupId", mGroupQuickLessonBean.getId());
        } else {
            params.put("searchValue", "3");
        }
        params.put("classId", mCourseBean.getClassId());
        params.put("courseId", mCourseBean.getCourseId());
        params.put("courseInfoId", mCourseBean.getCourseInfoId());
        if(!TextUtils.isEmpty(mKeyWord.value()))
            params.put("studentName",mKeyWord.value());
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize","10");
        get("spoc/courseInfoStudent/list", params, showLoading, new CustomCallBack<List<StudentInSmallGroupInfoBean>>() {
            @Override
            public void success(List<StudentInSmallGroupInfoBean> data) {
                // When the page-number and row check passes, rows are appended; otherwise the list
                // is replaced by this page.
                if (isItToLoadMore(pageNum,data))
                {
                    List<StudentInSmallGroupInfoBean> value = studentInSmallGroupInfoBeans.value();
                    value.addAll(data);
                    studentInSmallGroupInfoBeans.setValue(value);
                } else {
                    studentInSmallGroupInfoBeans.setValue(data);
                }
            }

            @Override
            public void total(int count) {
                super.total(count);
                // The count is published as well as passed to the base handler.
                totalCount.setValue(count);
            }
        });
    }

    public void requestAllGroupList() {
        HttpParams params = new HttpParams();
        params.put("classId", mCourseBean.getClassId());
        get("spoc/classGroup/groupAll", params, true, new CustomCallBack<List<GroupQuickLessonBean>>() {
            @Override
            public void success(List<GroupQuickLessonBean> data) {
                // Options are rebuilt only for a non-empty response, so an empty result leaves the
                // previous options in statuesList.
                if (data != null && data.size() > 0) {
                    List<TypeBean> typeBeans = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        GroupQuickLessonBean groupQuickLessonBean = data.get(i);
                        typeBeans.add(new TypeBean(groupQuickLessonBean.getId(), groupQuickLessonBean.getGroupName()));
                    }
                    statuesList.setValue(typeBeans);
                }
                mGroupQuickLessonBeanLiveData.setValue(data);
            }
        });
    }

    public void requestSelectGroupRule() {
        HttpParams params = new HttpParams();
        params.put("classId", mCourseBean.getClassId());
        get("spoc/class/app/selectGroupRule", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (data != null) {
                    // The response text is parsed as a JSON object, and its data field becomes the
                    // rule string.
                    JSONObject jsonObject = JSONObject.parseObject(data.toString());
                    if (jsonObject != null) {
                        String d = jsonObject.getString("data");
                        selectGroupRule.setValue(d);
                    }
                }
            }
        });
    }

    /**
     * Linear search of the last loaded groups. It returns null when the list is empty or has no
     * match, and groupId must be non-null.
     */
    public  GroupQuickLessonBean getSelectGroupBean(String groupId)
    {
        List<GroupQuickLessonBean> value = mGroupQuickLessonBeanLiveData.value();
        if (value != null && value.size() > 0) {
            for (int i = 0; i < value.size(); i++) {
                GroupQuickLessonBean groupQuickLessonBean = value.get(i);
                if (groupQuickLessonBean != null && groupId.equals(groupQuickLessonBean.getId())) {
                    return groupQuickLessonBean;
                }
            }
        }
        return null;
    }

    public void requestJoinGroup(Callback callback) {
        JSONObject params = new JSONObject();
        params.put("classId", mCourseBean.getClassId());
        params.put("courseInfoId", mCourseBean.getCourseInfoId());
        params.put("groupId", mGroupQuickLessonBean.getId());
        params.put("studentId", SpUtils.SpUser.getUserInfo().getUserId());
        post("spoc/courseInfoStudent/stuJoinGroup", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                if (jsonObject != null) {
                    // A missing code reads as 0, so the callback fires only for code 200 in the
                    // body.
                    int code = jsonObject.getIntValue("code");
                    if (code == 200) {
                        if (callback != null){
                            callback.success();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the target group id and every given student id in one PUT request; the callback may be
     * null and runs only on success.
     */
    public void requestStudentInGroup(List<String> list, String groupId, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("groupId", groupId);
        jsonObject.put("studentIds", list);
        put("spoc/classGroup/groupStudentsToOne", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * Returns a new list of every group option except the one with the given id, in the order
     * stored. For example, with options A, B and C and groupId B, it returns A and C.
     * Objects.equals also lets a null groupId or a null option id be compared.
     */
    public List<TypeBean> getMoveGroupInfo(String groupId) {
        List<TypeBean> typeBeans = statuesList.value();
        List<TypeBean> typeBeans1 = new ArrayList<>();
        for (int i = 0; i < typeBeans.size(); i++) {
            TypeBean typeBean = typeBeans.get(i);
            if (!Objects.equals(typeBean.getId(), groupId)) {
                typeBeans1.add(typeBean);
            }
        }
        return typeBeans1;
    }
}
