/*
 * View model for a teacher's student-review list: it loads paged pending-review records,
 * optionally filtered by a selected course and a student-name keyword, and submits an
 * approve-or-reject decision for the checked records. requestMyAllCourseList fills both the raw
 * course list and a TypeBean list of the same courses, which can serve as filter options whose id
 * goes into selectCourseId. refresh and loadMore both go through requestStudentReviewList, and
 * each page either replaces or extends studentsReviewInfoBeans. requestStudentReview reads the
 * isCheckedView flags from that same list, so a list must already be loaded before a decision can
 * be sent.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.MyCreateCourseBean;
import com.obnelia.study.bean.StudentReviewParamBean;
import com.obnelia.study.bean.StudentSReviewInfoBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class StudentsReviewTModel extends SelectAllViewModel {

    /**
     * Current review rows; appended pages are added in place to this same list instance.
     */
    public MyLiveData<List<StudentSReviewInfoBeanT>> studentsReviewInfoBeans = new MyLiveData<>(new ArrayList<>());

    public MyLiveData<List<MyCreateCourseBean>> myCreateCourseBeanList = new MyLiveData<>(new ArrayList<>());

    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>(new ArrayList<>());

    /**
     * Empty string means no course filter, so no courseId parameter is sent.
     */
    public String selectCourseId = "";

    /**
     * Holds the result and content the user picks; requestStudentReview fills in typeId and idList
     * before sending.
     */
    public MyLiveData<StudentReviewParamBean> studentReviewParamBean = new MyLiveData<>(new StudentReviewParamBean());

    public ClassRoomBean classRoomBean;

    public ClassBodyBeanT classBodyBean;

    public String openSchoolType;

    public StudentsReviewTModel() {
        statusBeans = new MutableLiveData<>(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // Clearing the keyword before the request means a refresh always lists every pending
        // student, dropping any name search.
        mKeyWord.setValue(null);
        requestStudentReviewList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        requestStudentReviewList(mCurrentPageNum + 1);
    }

    /**
     * Sends typeId 1 and state 0 with a fixed page size of 10; for example, loadMore after page 2
     * asks for pageNum 3.
     */
    public void requestStudentReviewList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("typeId", "1");

        if (StringUtils.isNotEmpty(selectCourseId)) {
            params.put("courseId", selectCourseId);
        }
        params.put("state", "0");
        params.put("pageSize", "10");
        params.put("pageNum", pageNum + "");
        if (!StringUtils.isEmpty(mKeyWord.value())) params.put("studentName", mKeyWord.value());
        get("spoc/courseInfoStudentAudit/list", params, false, new CustomCallBack<List<StudentSReviewInfoBeanT>>() {
            @Override
            public void success(List<StudentSReviewInfoBeanT> data) {
                // When isItToLoadMore accepts the page number, the new rows are appended to the
                // existing list; otherwise the list is replaced with this page.
                if (isItToLoadMore(pageNum)) {
                    List<StudentSReviewInfoBeanT> value = studentsReviewInfoBeans.value();
                    value.addAll(data);
                    studentsReviewInfoBeans.setValue(value);
                } else {
                    studentsReviewInfoBeans.setValue(data);
                    studentsReviewInfoBeans.update();
                }
            }

            @Override
            public void total(int count) {
                super.total(count);
            }
        });
    }

    /**
     * Called with no query parameters; the success handler maps each course to a TypeBean with its
     * id and name, in server order.
     */
    public void requestMyAllCourseList() {
        get("spoc/course/myCourseListAll", null, false, new CustomCallBack<List<MyCreateCourseBean>>() {
            @Override
            public void success(List<MyCreateCourseBean> data) {
                myCreateCourseBeanList.setValue(data);
                List<TypeBean> typeBeans = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    MyCreateCourseBean myCreateCourseBean = data.get(i);
                    TypeBean typeBean = new TypeBean();
                    typeBean.setId(myCreateCourseBean.getId());
                    typeBean.setName(myCreateCourseBean.getName());
                    typeBeans.add(typeBean);
                }
                statusBeans.setValue(typeBeans);
            }
        });
    }

    /**
     * Collects the id of every row whose isCheckedView flag is set. If none is checked, it shows a
     * toast asking the user to select students and returns without a request.
     */
    public void requestStudentReview(Callback callback) {
        studentReviewParamBean.value().setTypeId("1");
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < studentsReviewInfoBeans.value().size(); i++) {
            StudentSReviewInfoBeanT studentSReviewInfoBean = studentsReviewInfoBeans.value().get(i);
            if (studentSReviewInfoBean.isCheckedView) {
                idList.add(studentSReviewInfoBean.getId());
            }
        }
        if (idList.size() == 0) {
            ToastUtils.show("请选择审核的学生");
            return;
        }
        studentReviewParamBean.value().setIdList(idList);
        JSONObject params = new JSONObject();
        params.put("result", studentReviewParamBean.value().getResult());
        // A null content is sent as an empty string, so the request body always carries the key.
        params.put("content", studentReviewParamBean.value().getContent() == null ? "" : studentReviewParamBean.value().getContent());
        params.put("idList", idList);
        params.put("typeId", "1");
        // This runs after params is built, so it changes only the stored bean, not the body
        // already prepared.
        if (studentReviewParamBean.value().getContent() == null) {
            studentReviewParamBean.value().setContent("");
        }
        // The callback may be null; it is invoked only on a successful response.
        put("spoc/courseInfoStudentAudit/audit", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
}
