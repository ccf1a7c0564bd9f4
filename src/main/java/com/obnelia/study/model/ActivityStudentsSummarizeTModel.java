/*
 * Shows students' after-class summaries for one classroom session and lets the teacher score the
 * selected students. requestStudentSummarizeDetaileList pages summaries into
 * studentSummarizeDetaileInfoBeanList, using the ids from classRoomBean. The String overload of
 * requestTeacherScoreForStudents filters that same list by each row's isCheckedView flag and star
 * count, then passes the entries to the list overload, which posts them as one JSON array.
 * classRoomBean must be set before refresh or loadMore.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.bean.SelectStudentInfoBean;
import com.obnelia.study.bean.StudentSummarizeDetaileInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ActivityStudentsSummarizeTModel extends SelectAllViewModel {


    public ClassroomEvaluationBean classroomEvaluationBean;
    public ClassBodyBeanT classBodyBeanT;
    public ClassRoomBean classRoomBean;

    /**
     * Backs both the displayed list and the scoring selection, since each row's isCheckedView
     * records whether the teacher ticked it.
     */
    public MyLiveData<List<StudentSummarizeDetaileInfoBean>> studentSummarizeDetaileInfoBeanList = new MyLiveData<>(new ArrayList<>());

    /**
     * Builds one score entry for each selected student whose star count is above zero. Every entry
     * gets the same score. price must parse as a float, or Float.parseFloat throws
     * NumberFormatException. Null rows are skipped.
     */
    public void requestTeacherScoreForStudents(String price, Callback callback) {
        List<SelectStudentInfoBean> selectStudentInfoBeans = new ArrayList<>();

        List<StudentSummarizeDetaileInfoBean> value = studentSummarizeDetaileInfoBeanList.value();
        for (int i = 0; i < value.size(); i++) {
            StudentSummarizeDetaileInfoBean studentSummarizeDetaileInfoBean = value.get(i);
            if (studentSummarizeDetaileInfoBean != null) {
                if (studentSummarizeDetaileInfoBean.isCheckedView && studentSummarizeDetaileInfoBean.getStar() > 0) {
                    selectStudentInfoBeans.add(new SelectStudentInfoBean().setId(studentSummarizeDetaileInfoBean.getId()).setScore(Float.parseFloat(price)));
                }
            }
        }
        // When no row qualifies, a toast says that none of the selected students took part in the
        // summary and no score is needed, and no request is sent. For example, three ticked rows
        // that all have star 0 end here.
        if (selectStudentInfoBeans.size() == 0) {
            ToastUtils.show("所选学生都未参与总结，暂不需评分");
            return;
        }
        requestTeacherScoreForStudents(selectStudentInfoBeans, callback);
    }

    /**
     * Serializes the entries with fastjson into a JSON array body and shows the loading dialog. On
     * success it shows a success toast and calls callback.success, so callback must not be null.
     */
    public void requestTeacherScoreForStudents(List<SelectStudentInfoBean> stringList, Callback callback) {

        post("spoc/app/after/class/teach/evaluation/mark/score", JSON.toJSONString(stringList), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject value) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads starting from the current page number after the base refresh has run.
        requestStudentSummarizeDetaileList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        // Asks for the page after mCurrentPageNum; the callback decides through isItToLoadMore
        // whether that page is appended.
        requestStudentSummarizeDetaileList(mCurrentPageNum + 1);
    }

    public void requestStudentSummarizeDetaileList(int pagenum) {
        HttpParams httpParams = new HttpParams();
        // All four ids come from classRoomBean, with teachId taken from the session bean's own id.
        httpParams.put("courseId", classRoomBean.getCourseId());
        httpParams.put("courseInfoId", classRoomBean.getCourseInfoId());
        httpParams.put("teachId", classRoomBean.getId());
        httpParams.put("classId", classRoomBean.getClassId());
        httpParams.put("pageSize", "10");
        httpParams.put("pageNum", String.valueOf(pagenum));
        get("spoc/app/after/class/teach/conclusion/list", httpParams, false, new CustomCallBack<List<StudentSummarizeDetaileInfoBean>>() {
            @Override
            public void success(List<StudentSummarizeDetaileInfoBean> value) {
                // A page that counts as load-more is appended to the existing list and set again;
                // otherwise it replaces the list.
                if (isItToLoadMore(pagenum, value)) {
                    List<StudentSummarizeDetaileInfoBean> allList = studentSummarizeDetaileInfoBeanList.value();
                    allList.addAll(value);
                    studentSummarizeDetaileInfoBeanList.setValue(allList);
                } else {
                    studentSummarizeDetaileInfoBeanList.setValue(value);
                }
            }
        });
    }
}
