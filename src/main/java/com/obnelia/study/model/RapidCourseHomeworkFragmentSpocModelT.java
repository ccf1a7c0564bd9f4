/*
 * Holds the homework or exam list of one rapid course class, plus the option lists for its filter
 * pickers. courseBean and type must be set first: requestStatus calls type.intValue() and throws
 * on a null type, while requestList shows a toast and returns when courseBean is null.
 * requestStatus builds the option lists from type (1 means homework, anything else exam), and
 * requestList pages through the server list using the selected status, status2, flag and keyword.
 * The export methods read courseBean without a null check and hand a form body to downloadPost.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.DownLoadRecordResultInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.dictionary.ExamType;
import com.obnelia.study.dictionary.HoweWorkType;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class RapidCourseHomeworkFragmentSpocModelT extends BaseViewModel {

    public MutableLiveData<List<HomeworkBean>> homeworkBeans = new MutableLiveData<>();
    public CourseBean courseBean;
    /**
     * Sent as "categoryId" through String.valueOf, and selects homework (1) or exam (other values)
     * option labels in requestStatus.
     */
    public Integer type;
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeans2 = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeans3 = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeans4 = new MutableLiveData<>();
    /**
     * status is sent as "typeId" and status2 as "searchValue"; null or empty values are left out
     * of the request.
     */
    public String status;
    public String status2;
    public String status3 = "0";
    public String mKeyword;
    /**
     * Sent only when non-empty; the default "1" keeps the fast list request flagged.
     */
    public String flag="1";//1是快速考试/作业

    /**
     * Fills statusBeans3 with the two download choices, ids "0" and "1".
     */
    public void downLoadStatus() {
        List<TypeBean> dataBeans = new ArrayList<>();
        dataBeans.add(new TypeBean("0", "下载成绩"));
        dataBeans.add(new TypeBean("1", "下载成绩记录"));
        this.statusBeans3.setValue(dataBeans);
    }

    public void requestStatus() {

        // Clears the current list before the options are rebuilt, so stale rows do not show under
        // new filters.
        this.homeworkBeans.setValue(new ArrayList<>());
        ArrayList<TypeBean> dataBeans = new ArrayList<>();
        // The "all" entries carry a null id, so choosing one leaves the filter null and
        // requestList omits it.
        dataBeans.add(new TypeBean(null, "全部"));
        dataBeans.add(new TypeBean("1", "未开始"));
        dataBeans.add(new TypeBean("2", "进行中"));
        dataBeans.add(new TypeBean("3", "已结束"));
        this.statusBeans.setValue(dataBeans);
        List<TypeBean> dataBeans2 = new ArrayList<>();
        dataBeans2.add(new TypeBean(null, "全部"));

        List<TypeBean> dataBeans4 = new ArrayList<>();
        dataBeans4.add(new TypeBean("0", "我创建的"));
        // Type 1 takes labels from HoweWorkType and any other type from ExamType; both use the
        // same fixed id order 1, 3, 2, 4.
        if (this.type.intValue() == 1) {
            dataBeans4.add(new TypeBean("1", "全部作业"));
            dataBeans2.add(new TypeBean("1", HoweWorkType.newInstance().value2name("1")));
            dataBeans2.add(new TypeBean("3", HoweWorkType.newInstance().value2name("3")));
            dataBeans2.add(new TypeBean("2", HoweWorkType.newInstance().value2name("2")));
            dataBeans2.add(new TypeBean("4", HoweWorkType.newInstance().value2name("4")));
        } else {
            dataBeans4.add(new TypeBean("1", "全部考试"));
            dataBeans2.add(new TypeBean("1", ExamType.newInstance().value2name("1")));
            dataBeans2.add(new TypeBean("3", ExamType.newInstance().value2name("3")));
            dataBeans2.add(new TypeBean("2", ExamType.newInstance().value2name("2")));
            dataBeans2.add(new TypeBean("4", ExamType.newInstance().value2name("4")));
        }
        this.statusBeans2.setValue(dataBeans2);
        this.statusBeans4.setValue(dataBeans4);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Refresh drops both filters and the keyword before reloading, so it always returns to the
        // unfiltered list.
        this.status = null;
        this.status2 = null;
        this.mKeyWord.setValue(null);
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * Builds the query from courseBean with a fixed page size of 10; for example page 2 asks for
     * rows 11 to 20.
     */
    public void requestList(int pageNum) {
        if (courseBean == null) {
            ToastUtils.show("获取课程信息错误");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(pageNum));
        httpParams.put("pageSize", String.valueOf(10));
        httpParams.put("courseInfoId", courseBean.getCourseInfoId());
        httpParams.put("courseId", courseBean.getCourseId());
        httpParams.put("categoryId", String.valueOf(type));
        httpParams.put("classId", courseBean.getClassId());
        if (StringUtils.isNotEmpty(flag)) {
            httpParams.put("flag", flag);
        }
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            httpParams.put("examName", mKeyWord.value());
        }
        if (StringUtils.isNotEmpty(this.status)) {
            httpParams.put("typeId", this.status);
        }
        if (StringUtils.isNotEmpty(this.status2)) {
            httpParams.put("searchValue", this.status2);
        }
        get("spoc/classExam/fast/list", httpParams, true, new CustomCallBack<List<HomeworkBean>>() {
            @Override
            public void success(List<HomeworkBean> homeworkBeans) {
                // An empty later page returns early, leaving the list unchanged; otherwise the
                // page is appended, or the list is replaced.
                if (isItToLoadMore(pageNum, homeworkBeans)) {
                    if (homeworkBeans.size() == 0) {
                        return;
                    }
                    List<HomeworkBean> fileBeans1 = RapidCourseHomeworkFragmentSpocModelT.this.homeworkBeans.getValue();
                    fileBeans1.addAll(homeworkBeans);
                    RapidCourseHomeworkFragmentSpocModelT.this.homeworkBeans.setValue(fileBeans1);
                } else
                {
                    RapidCourseHomeworkFragmentSpocModelT.this.homeworkBeans.setValue(homeworkBeans);
                }
                // Runs over the whole published list, including earlier pages, marking each item
                // as SPOC and stamping the class id from courseBean.
                for (HomeworkBean homeworkBean : RapidCourseHomeworkFragmentSpocModelT.this.homeworkBeans.getValue()) {//快速开课的spoc课程
                    homeworkBean.isSpoc = true;
                    homeworkBean.setClassId(courseBean.getClassId());
                }
            }
        });
    }

    /**
     * The file name joins course name, class name and a fixed suffix; with "Math" and "A" it
     * becomes "Math_A_" plus that suffix.
     */
    public void requestExportExaminationResults(String faceExamInfoId, ProgressDialog progressDialog) {
        FormBody.Builder params = new FormBody.Builder();
        params.add("classId", courseBean.getClassId());
        params.add("courseId", courseBean.getCourseId());
        params.add("courseInfoId", courseBean.getCourseInfoId());
        params.add("examId", faceExamInfoId);
        String fileName = courseBean.getCourseName() + "_" + courseBean.getName() + "_考试成绩详情表.xlsx";
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/exam/record/examGradesExport", fileName, params.build(), progressDialog);
    }

    /**
     * The download is named from transverseExamName plus a fixed suffix, and uses the same class
     * and course fields as the exam export.
     */
    public void requestHomeWorkResult(String faceExamInfoId,String transverseExamName, ProgressDialog progressDialog) {
        FormBody.Builder params = new FormBody.Builder();
        params.add("classId", courseBean.getClassId());
        params.add("courseId", courseBean.getCourseId());
        params.add("courseInfoId", courseBean.getCourseInfoId());
        params.add("examId", faceExamInfoId);
        String fileName = transverseExamName + "_作业成绩.xlsx";
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/homeWork/homeWorkAllStudentsScore?", fileName, params.build(), progressDialog);
    }

    /**
     * The parameters are joined onto the path through string conversion of HttpParams, and no body
     * is posted.
     */
    public void requestResultRecord(String examId, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("examId", examId);
        params.put("classId", courseBean.getClassId());
        params.put("courseId", courseBean.getCourseId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        post("spoc/homeWork/selectExamScoreExportExcelRecord?" + params, null, false, new CustomCallBack<List<DownLoadRecordResultInfoBean>>() {
            @Override
            public void success(List<DownLoadRecordResultInfoBean> downLoadRecordResultInfoBeans) {

            }
        });
    }

    /**
     * 查询数字教材是否需要提示，返回码为200时回调空字符串，否则回调提示信息
     *
     * @param bookName
     * @param back
     */
    public void requestSZJCAuth(String bookName, CallbackByT<String> back) {
        // type and userType are always "2"; a null result or a failed request never invokes back.
        HttpParams params = new HttpParams();
        params.put("bookName", bookName);
        params.put("type", "2");
        params.put("userType", "2");
        get("spoc/course/digital/book/isShowTip", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                if (result != null) {
                    String code = result.getString("code");
                    String message = result.getString("msg");
                    if ("200".equals(code)) {
                        back.success("");
                    } else {
                        back.success(message);
                    }
                }
            }

            @Override
            public void fail(Exception e) {
            }
        });
    }
}
