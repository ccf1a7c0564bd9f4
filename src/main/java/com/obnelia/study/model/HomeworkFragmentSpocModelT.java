/*
 * Backs a course's homework or exam list. It builds the filter choices, fetches filtered pages
 * from the class exam list, exports score sheets as xlsx downloads, queries export records and
 * checks digital-textbook authorization. type picks the homework wording (1) or the exam wording
 * in requestStatus and is sent as categoryId. The status fields hold the chosen filter codes,
 * which requestList turns into query parameters. requestStatus also resets homeworkBeans to an
 * empty list, which loadMore appends to, so it must have run before pages are appended.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;
import android.text.TextUtils;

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
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 作业
 **/

public class HomeworkFragmentSpocModelT extends BaseViewModel {
    public CourseBean courseBean;
    public MutableLiveData<List<HomeworkBean>> homeworkBeans = new MutableLiveData<>();

    public String mKeyword;
    public Integer type;
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();//作业状态
    public MutableLiveData<List<TypeBean>> statusBeans2 = new MutableLiveData<>();//作业类型
    public MutableLiveData<List<TypeBean>> statusBeans3 = new MutableLiveData<>();//下载成绩
    public MutableLiveData<List<TypeBean>> statusBeans4 = new MutableLiveData<>();//是否我创建的
    /**
     * Chosen state filter code, sent as searchValue; null, the all entry, leaves it out.
     */
    public String status;
    /**
     * Chosen type filter code, sent as typeId; null leaves it out.
     */
    public String status2;
    public String status3 = "";//是否我创建的
    /**
     * Sent as flag whenever non-empty.
     */
    public String flag = "1";

    /**
     * Publishes the two download choices, score sheet (0) and download record (1).
     */
    public void downLoadStatus() {
        List<TypeBean> typeBeans3 = new ArrayList<>();
        typeBeans3.add(new TypeBean("0", "下载成绩"));
        typeBeans3.add(new TypeBean("1", "下载成绩记录"));
        statusBeans3.setValue(typeBeans3);

    }

    /**
     * type must be non-null here, because comparing the Integer with 1 unboxes it. Each all entry
     * has a null code, so picking it clears the matching filter in requestList. When type is 1 the
     * type labels come from HoweWorkType, otherwise from ExamType, in code order 1, 3, 2, 4.
     */
    public void requestStatus() {
        homeworkBeans.setValue(new ArrayList<>());

        List<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean(null, "全部"));
        typeBeans.add(new TypeBean("0", "未发布"));
        typeBeans.add(new TypeBean("4", "已启用"));
        typeBeans.add(new TypeBean("2", "进行中"));
        typeBeans.add(new TypeBean("3", "已结束"));
        statusBeans.setValue(typeBeans);

        List<TypeBean> typeBeans2 = new ArrayList<>();
        typeBeans2.add(new TypeBean(null, "全部"));


        if (type == 1) {
            typeBeans2.add(new TypeBean("1", HoweWorkType.newInstance().value2name("1")));
            typeBeans2.add(new TypeBean("3", HoweWorkType.newInstance().value2name("3")));
            typeBeans2.add(new TypeBean("2", HoweWorkType.newInstance().value2name("2")));
            typeBeans2.add(new TypeBean("4", HoweWorkType.newInstance().value2name("4")));
        } else {
            typeBeans2.add(new TypeBean("1", ExamType.newInstance().value2name("1")));
            typeBeans2.add(new TypeBean("3", ExamType.newInstance().value2name("3")));
            typeBeans2.add(new TypeBean("2", ExamType.newInstance().value2name("2")));
            typeBeans2.add(new TypeBean("4", ExamType.newInstance().value2name("4")));
        }
        statusBeans2.setValue(typeBeans2);

        List<TypeBean> typeBeans4 = new ArrayList<>();
        if (type == 1) {
            typeBeans4.add(new TypeBean("0", "全部作业"));
        } else {
            typeBeans4.add(new TypeBean("0", "全部考试"));
        }
        typeBeans4.add(new TypeBean("1", "我创建的"));
        statusBeans4.setValue(typeBeans4);
    }

    @Override
    public void refresh() {
        // Only the state and type filters are cleared; status3, flag and mKeyword keep their
        // values.
        super.refresh();
        status = null;
        status2 = null;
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

    public void requestList(int pageNum) {
        if (courseBean == null) {
            ToastUtils.show("获取课程信息错误");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(pageNum));
        httpParams.put("pageSize", String.valueOf(10));
        httpParams.put("courseInfoId", courseBean.getCourseInfoId());//课程章节ID
        httpParams.put("categoryId", String.valueOf(type));
        httpParams.put("courseId", courseBean.getCourseId());//课程id
        httpParams.put("classId", courseBean.getClassId());//班级id

        if (StringUtils.isNotEmpty(flag)) {
            httpParams.put("flag", flag);
        }
        //资源名称
        if (StringUtils.isNotEmpty(mKeyword)) {
            httpParams.put("name", mKeyword);
        }

        if (StringUtils.isNotEmpty(status)) {
            httpParams.put("searchValue", status);
        }
        if (StringUtils.isNotEmpty(status2)) {
            httpParams.put("typeId", status2);
        }

        // Any non-empty status3 adds the stored user's id as userId.
        if (!TextUtils.isEmpty(status3)) {
            httpParams.put("userId", SpUtils.SpUser.getUserInfo().getUserId());
        }
        get("spoc/classExam/list", httpParams, true, new CustomCallBack<List<HomeworkBean>>() {
            @Override
            public void success(List<HomeworkBean> list) {
                if (isItToLoadMore(pageNum, list)) {
                    // An empty extra page returns before the tagging loop.
                    if (list.size() == 0) {
                        return;
                    }
                    List<HomeworkBean> allList = homeworkBeans.getValue();
                    allList.addAll(list);
                    homeworkBeans.setValue(allList);
                } else {
                    homeworkBeans.setValue(list);
                }
                // Each item in the accumulated list is marked as SPOC and given courseBean's class
                // id.
                for (HomeworkBean homeworkBean : homeworkBeans.getValue()) {
                    homeworkBean.isSpoc = true;
                    homeworkBean.setClassId(courseBean.getClassId());
                }
            }
        });
    }

    //导出考试成绩
    public void requestExportExaminationResults(String examId, ProgressDialog progressDialog) {

        // Posts the course identifiers and examId as a form and hands downloadPost the full URL, a
        // file name and progressDialog. With course name Math and getName() A, the file is Math_A_
        // followed by the fixed report label and .xlsx.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("classId", courseBean.getClassId());//班级id
        builder.add("courseId", courseBean.getCourseId());//课程Id
        builder.add("courseInfoId", courseBean.getCourseInfoId());//章节id

        builder.add("examId", examId);

        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/exam/record/examGradesExport",
                courseBean.getCourseName() + "_" + courseBean.getName() + "_" + "考试成绩详情表" + ".xlsx",
                builder.build(),
                progressDialog);

    }


    //作业成绩
    public void requestHomeWorkResult(String examId, String name, ProgressDialog progressDialog) {

        // Sends the same form as the exam export, but the file name starts with the caller's name
        // instead of the course fields.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("classId", courseBean.getClassId());//班级id
        builder.add("courseId", courseBean.getCourseId());//课程Id
        builder.add("courseInfoId", courseBean.getCourseInfoId());//章节id

        builder.add("examId", examId);

        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/homeWork/homeWorkAllStudentsScore?",
                name + "_" + "作业成绩" + ".xlsx",
                builder.build(),
                progressDialog);
    }

    //查询导出成绩记录
    public void requestResultRecord(String examId, int pageNum) {
        // The parameters reach the server through the URL, built from the params' string form,
        // with a null body.
        HttpParams httpParams = new HttpParams();
        httpParams.put("examId", examId);//作业考试id
        httpParams.put("classId", courseBean.getClassId());//班级id
        httpParams.put("courseId", courseBean.getCourseId());//课程Id
        httpParams.put("courseInfoId", courseBean.getCourseInfoId());//章节id
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");

        post("spoc/homeWork/selectExamScoreExportExcelRecord?" + httpParams, null, false, new CustomCallBack<List<DownLoadRecordResultInfoBean>>() {
            @Override
            public void success(List<DownLoadRecordResultInfoBean> list) {
            }
        });
    }

    //数字教材授权接口
    public void requestSZJCAuth(String bookName, CallbackByT<String> callback) {
        // Asks whether a tip applies to the named digital textbook; callback must be non-null when
        // a response arrives.
        HttpParams httpParams = new HttpParams();
        httpParams.put("bookName", bookName);//数字教材名称
        httpParams.put("type", "2");
        httpParams.put("userType", "2");


        get("spoc/course/digital/book/isShowTip", httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject s) {
                if (s != null) {
                    String code = s.getString("code");
                    String msg = s.getString("msg");

                    // Code 200 is reported as an empty string and any other code as the server
                    // message; a null response calls nothing.
                    if ("200".equals(code)) {
                        callback.success("");
                    } else {
                        callback.success(msg);
                    }
                }
            }

            // Failures are absorbed here, so the callback is not called at all.
            @Override
            public void fail(Exception e) {

            }
        });
    }
}
