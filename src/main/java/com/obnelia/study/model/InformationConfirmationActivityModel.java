/*
 * Fetches answer records for the homework, exam or test described by homeworkBean and publishes
 * them in generalAnswerRecordBeans, with their count in total. It also runs two side lookups: a
 * digital-record id for the same bean and a book check. homeworkBean must be set before the record
 * and record-id requests, because they read it to build their parameters. The record requests ask
 * for one large page, so the list never pages. Results reach callers either through the two live
 * data fields or through callbacks passed in.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TaskDigitalRecordIdInfo;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.repository.HomeWorkRepository;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InformationConfirmationActivityModel extends BaseViewModel {

    public final HomeWorkRepository homeWorkRepository = new HomeWorkRepository(this);
    public HomeworkBean homeworkBean;
    //总数
    public MyLiveData<Integer> total = new MyLiveData<>();

    /**
     * Starts as an empty list so observers see a non-null list before the first response arrives.
     */
    public MyLiveData<List<GeneralAnswerRecordBean>> generalAnswerRecordBeans = new MyLiveData<>(new ArrayList<>());


    public InformationConfirmationActivityModel() {
        // total starts at 0, so the count reads zero until a response sets it.
        total.setValue(0);
    }

    /**
     * Asks for up to 9999 records on page 1, so this screen does not page. When typeId is "3" and
     * fileExamTypeId is "2", getExamId is sent as examId to spoc/exam/record/list only; otherwise
     * getId is sent and the endpoint used depends on getType.
     */
    public void requestRecordDetailSpoc() {
        HttpParams params = new HttpParams();
        // resitId is sent only when present, so regular records and resit records share one
        // request path.
        if (homeworkBean.getResitId() != null) {
            params.put("resitId", homeworkBean.getResitId()+"");
        }
        params.put("classId", homeworkBean.getClassId());
        params.put("pageSize", "9999");
        params.put("pageNum", "1");
        if("3".equals(homeworkBean.getTypeId()) && "2".equals(homeworkBean.getFileExamTypeId())){
            params.put("examId", homeworkBean.getExamId());
            get("spoc/exam/record/list", params, new CustomCallBack<List<GeneralAnswerRecordBean>>() {
                @Override
                public void success(List<GeneralAnswerRecordBean> beans) {
                    generalAnswerRecordBeans.setValue(beans);
                }
                @Override
                public void total(int total) {
                    InformationConfirmationActivityModel.this.total.setValue(total);
                }
            });
            // Returning here keeps the type switch below from running, so each call sends exactly
            // one request.
            return;
        }else{
            params.put("examId", homeworkBean.getId());
        }
        // Types other than 1, 2 and 3 send no request and leave both live data values unchanged.
        switch (homeworkBean.getType()) {
            case 1:
            case 2:
                get("spoc/exam/record/list", params, new CustomCallBack<List<GeneralAnswerRecordBean>>() {
                    @Override
                    public void success(List<GeneralAnswerRecordBean> beans) {
                        generalAnswerRecordBeans.setValue(beans);
                    }

                    @Override
                    public void total(int total) {
                        InformationConfirmationActivityModel.this.total.setValue(total);
                    }
                });
                break;
            case 3:
                get("spoc/test/list", params, new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject bean) {
                        // The test endpoint's data may be a single record or an array. An object
                        // becomes a one-item list with total 1. An array of, say, 4 records gives
                        // total 4 and a 4-item list. Anything else, including null, only shows a
                        // toast saying the answer records could not be loaded.
                        Object data = bean.get("data");
                        if(data instanceof JSONObject){
                            total.setValue(1);
                            JSONObject beanT = (JSONObject) data;
                            GeneralAnswerRecordBean recordBean = beanT.toJavaObject(GeneralAnswerRecordBean.class);
                            generalAnswerRecordBeans.setValue(Collections.singletonList(recordBean));
                        } else if (data instanceof JSONArray) {
                            JSONArray array = (JSONArray) data;
                            total.setValue(array.size());
                            generalAnswerRecordBeans.setValue(array.toJavaList(GeneralAnswerRecordBean.class));
                        }else {
                            ToastUtils.show("获取作答记录失败，请联系管理员");
                        }
                    }

                });
                break;
        }
    }

    /**
     * Fetches file-homework records for the bean's class, exam and course info in one page of up
     * to 10000 rows, and publishes them the same way as the record request above.
     */
    public void requestAnneHomeworkAnswerRecordList() {
        HttpParams params = new HttpParams();
        if (homeworkBean.getResitId() != null) {
            params.put("resitId", homeworkBean.getResitId()+"");
        }
        params.put("classId", homeworkBean.getClassId());
        params.put("examId", homeworkBean.getExamId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("pageSize", "10000");
        params.put("pageNum", "1");
        get("spoc/classGroupFileHomeWork/classGroupFileList", params, new CustomCallBack<List<GeneralAnswerRecordBean>>() {
            @Override
            public void success(List<GeneralAnswerRecordBean> beans) {
                generalAnswerRecordBeans.setValue(beans);
            }

            @Override
            public void total(int total) {
                InformationConfirmationActivityModel.this.total.setValue(total);
            }
        });
    }

    /**
     * Looks up the digital record id for the bean's class, course, course info and exam, and
     * passes it to callback. A null callback drops the response, and only success is forwarded
     * from here.
     */
    public void requestGetTaskDigitalRecordId(CustomCallBack<TaskDigitalRecordIdInfo> callback) {
        HttpParams params = new HttpParams();
        params.put("classId", homeworkBean.getClassId());
        params.put("courseId", homeworkBean.getCourseId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("examId", homeworkBean.getExamId());
        get("spoc/exam/record/getTaskDigitalRecordId", params, new CustomCallBack<TaskDigitalRecordIdInfo>() {
            @Override
            public void success(TaskDigitalRecordIdInfo bean) {
                if (callback != null) {
                    callback.success(bean);
                }
            }
        });
    }

    //数字教材图书包及题库关联校验
    public void requestSZJCAuth(String bookNumber, CallbackByT<String> callback){
        // Checks the given book number against the digital-book tip endpoint, sending type 2 and
        // userType 1.
        HttpParams params = new HttpParams();
        params.put("bookName", bookNumber);
        params.put("type", "2");
        params.put("userType", "1");
        get("spoc/course/digital/book/isShowTip", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                // callback receives an empty string when code is "200" and the server's msg
                // otherwise, so callers can treat an empty result as passed and a non-empty one as
                // text to show. A null response calls nothing.
                if (object != null) {
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    if ("200".equals(code)) {
                        callback.success("");
                    } else {
                        callback.success(msg);
                    }
                }
            }

            @Override
            public void fail(Exception e) {
            }
        });
    }
}
