/*
 * Creates or updates a quiz for a classroom session and, for a new quiz, then links the created
 * exam to that session. The caller must fill classRoomBean, createNewQuizParamsBean, curType and
 * isEdit before calling requestAddNewQuiz. That method copies the class, course and session ids
 * into the parameter bean and posts it. An edit finishes after one request. An add chains a second
 * request through requestCourseFaceTeachExam, using the id the first one returns, and the caller's
 * callback runs only after the last request succeeds.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseFaceTeachExamInfo;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class QuizSetTimeActivityModel extends BaseViewModel {

    public ClassRoomBean classRoomBean;

    /**
     * Passed on unchanged as the requireType of the session link record.
     */
    public String curType;

    public boolean isEdit;   //是否是编辑

    public CreateNewQuizParamsBean createNewQuizParamsBean;


    public QuizSetTimeActivityModel() {

    }

    public void requestAddNewQuiz(Callback callback) {
        createNewQuizParamsBean.setClassId(classRoomBean.getClassId());
        createNewQuizParamsBean.setCourseId(classRoomBean.getCourseId());
        createNewQuizParamsBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        createNewQuizParamsBean.setTeachId(classRoomBean.getId());
        // The category is fixed at "3" here, and requestCourseFaceTeachExam later copies it from
        // this bean, so both requests carry the same value.
        createNewQuizParamsBean.setCategoryId("3");

        if (isEdit) {
            // The bean is turned into JSON by fastjson, URL-encoded, and then passed through
            // StringUtils.encodeString before it is posted; the add request below builds its body
            // the same way.
            post("spoc/test/update", StringUtils.encodeString(URLEncoder.encode(JSONObject.toJSONString(createNewQuizParamsBean))), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object object) {
                    ToastUtils.show("操作成功");
                    callback.success();
                }
            });
        } else {
            post("spoc/test/add", StringUtils.encodeString(URLEncoder.encode(JSONObject.toJSONString(createNewQuizParamsBean))), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object object) {
                    try {
                        // The add response is parsed as a JSON object to read its "id". If parsing
                        // throws, the stack trace is printed and neither the link request nor the
                        // callback runs.
                        String examId = JSONObject.parseObject(object.toString()).getString("id");
                        requestCourseFaceTeachExam(examId, callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Builds a one-element list that takes the ids from classRoomBean and the name, times,
     * category and release option from createNewQuizParamsBean, so both fields must be set first.
     * The list is posted as it is, without the encoding that requestAddNewQuiz uses.
     */
    public void requestCourseFaceTeachExam(String examId, Callback callback) {
        List<CourseFaceTeachExamInfo> courseFaceTeachExamBeans = new ArrayList<>();
        CourseFaceTeachExamInfo courseFaceTeachExamBean = new CourseFaceTeachExamInfo();
        courseFaceTeachExamBean.setExamId(examId);
        courseFaceTeachExamBean.setTeachId(classRoomBean.getId());
        courseFaceTeachExamBean.setCourseId(classRoomBean.getCourseId());
        courseFaceTeachExamBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        courseFaceTeachExamBean.setClassId(classRoomBean.getClassId());
        courseFaceTeachExamBean.setAutoEnd(createNewQuizParamsBean.getSetType() == 1 ? 1 : 0);//setType 为 1 时自动结束
        courseFaceTeachExamBean.setExamName(createNewQuizParamsBean.getName());
        courseFaceTeachExamBean.setRequireType(curType);
        courseFaceTeachExamBean.setEndTime(createNewQuizParamsBean.getEndTime());
        courseFaceTeachExamBean.setStartTime(createNewQuizParamsBean.getStartTime());
        courseFaceTeachExamBean.setCategoryId(createNewQuizParamsBean.getCategoryId());
        courseFaceTeachExamBean.setTestEndTime(createNewQuizParamsBean.getTestEndTime());
        courseFaceTeachExamBean.setAnswerReleaseOption(createNewQuizParamsBean.getAnswerReleaseOption());
        courseFaceTeachExamBean.setSetNumber("1");
        courseFaceTeachExamBeans.add(courseFaceTeachExamBean);
        post("spoc/courseFaceTeachExam", courseFaceTeachExamBeans, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object object) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });
    }


}
