/*
 * Loads, one page at a time, the students that can be added to a group, and posts the ones the
 * teacher checked. classRoomBean and classBodyBean must be set before any request, since both are
 * read for the class id and the activity id. refresh clears the search keyword and reloads,
 * loadMore asks for the next page, and results land in groupStudentInfoBeans.
 * requestGroupAddStudents turns the checked entries into add records and reports success through
 * its callback.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.AddGroupStudentsInfoBean;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GroupCanBeSelectStudentInfoBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AddPeopleTModel extends SelectAllViewModel {

    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;

    public MyLiveData<List<GroupCanBeSelectStudentInfoBeanT>> groupStudentInfoBeans = new MyLiveData<>(new ArrayList<>());

    @Override
    public void refresh() {
        super.refresh();
        // The keyword is cleared before the request, so a refresh lists students without the
        // search filter.
        mKeyWord.setValue(null);
        requestCanBeAddStudentS(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        // Requests the page after mCurrentPageNum without calling the base loadMore first.
        requestCanBeAddStudentS(mCurrentPageNum + 1);
    }

    /**
     * 获取可以添加为该组的学生集合
     */
    public void requestCanBeAddStudentS(int page) {
        // Pages hold 12 students. The keyword is sent as option only when it is non-empty.
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", classRoomBean.getClassId());
        httpParams.put("id", classBodyBean.getActivityId());
        httpParams.put("pageSize", "12");
        httpParams.put("pageNum", page + "");
        if (!StringUtils.isEmpty(mKeyWord.value()))
            httpParams.put("option",mKeyWord.value());
        get("spoc/app/teach/pk/studentInfo?", httpParams, true, new CustomCallBack<List<GroupCanBeSelectStudentInfoBeanT>>() {
            @Override
            public void success(List<GroupCanBeSelectStudentInfoBeanT> students) {
                // Appends to the held list when isItToLoadMore accepts the page and result;
                // otherwise the list is replaced.
                if (isItToLoadMore(page, students)) {
                    List<GroupCanBeSelectStudentInfoBeanT> studentInfoBtToShowS = groupStudentInfoBeans.value();
                    studentInfoBtToShowS.addAll(students);
                    groupStudentInfoBeans.setValue(studentInfoBtToShowS);
                } else {
                    groupStudentInfoBeans.setValue(students);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
            }
        });
    }

    /**
     * 请求将选中的学生添加到小组
     */
    public void requestGroupAddStudents(String grouppkId, String grouppkName, List<GroupCanBeSelectStudentInfoBeanT> groupCanBeSelectStudentInfo, Callback callback) {
        // Only entries that are checked and have a non-empty student number become add records.
        // For example, with three students where one is unchecked and one has no number, one
        // record is sent.
        List<AddGroupStudentsInfoBean> studentsInfoBeans = new ArrayList<>();
        for (int i = 0; i < groupCanBeSelectStudentInfo.size(); i++) {
            GroupCanBeSelectStudentInfoBeanT studentInfoBean = groupCanBeSelectStudentInfo.get(i);
            if (!StringUtils.isEmpty(studentInfoBean.getStudentNo()) && studentInfoBean.isCheckedView) {
                // grouppkId from the caller becomes the record's group id, while its grouppk id
                // comes from classBodyBean's activity id. The class, course and course info ids
                // come from classRoomBean.
                AddGroupStudentsInfoBean infoBean = new AddGroupStudentsInfoBean()
                        .setClassId(classRoomBean.getClassId())
                        .setCourseId(classRoomBean.getCourseId())
                        .setGroupId(grouppkId)
                        .setGrouppkId(classBodyBean.getActivityId())
                        .setGrouppkName(grouppkName)
                        .setStudentAvatar(studentInfoBean.getStudentAvatar())
                        .setStudentId(studentInfoBean.getStudentId())
                        .setStudentName(studentInfoBean.getStudentName())
                        .setStudentNo(studentInfoBean.getStudentNo())
                        .setTeachId(classBodyBean.getTeachId())
                        .setCourseInfoId(classRoomBean.getCourseInfoId());
                studentsInfoBeans.add(infoBean);
            }
        }

        // The post goes out even when no entry qualified, carrying an empty JSON array. callback
        // is called without a null check, so the caller must pass one.
        post("spoc/app/teach/pk/group/student/add", JSON.toJSONString(studentsInfoBeans), new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("添加成功");
                callback.success();
            }
        });

    }
}
