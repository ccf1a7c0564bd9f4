/*
 * Holds the state of a homework or exam form and loads an existing item for editing.
 * requestExamOrHomeWorkData fetches the item named by mHomeworkBean, either from the fast-course
 * detail endpoint with the id as a query parameter or from the regular exam endpoint with the id
 * in the path. Both paths publish into createNewExamParamsBeanMyLiveData. getHwTypeString and
 * getExamTypeString map the type codes "1" to "3" to display labels.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

public class AddHomeworkActivityModel extends BaseViewModel {

    public SpocCourseBeanT spocCourseBean;

    public MyLiveData<String> sortValue = new MyLiveData<>("");
    public MyLiveData<String> theNameJob = new MyLiveData<>("");

    /**
     * Starts with an empty bean so bindings have a non-null value before the item loads.
     */
    public MyLiveData<CreateNewExamParamsBean> createNewExamParamsBeanMyLiveData = new MyLiveData<>(new CreateNewExamParamsBean());

    public HomeworkBean mHomeworkBean;
    /**
     * 课堂绑定状态
     */
    public int isClassUsed;

    /**
     * Defaults to code "1", which both label methods map to the question-bank type.
     */
    public String currentType = "1";


    public boolean isQuick = false;

    public void requestExamOrHomeWorkData() {
        // mHomeworkBean must be set before this call, because both paths read its id.
        if (isQuick) {
            HttpParams params = new HttpParams();
            params.put("id", mHomeworkBean.getId());
            get("spoc/fast/course/exam/detail", params, false, new CustomCallBack<CreateNewExamParamsBean>() {
                @Override
                public void success(CreateNewExamParamsBean value) {
                    createNewExamParamsBeanMyLiveData.setValue(value);
                }
            });
        } else {
            get("spoc/exam/" + mHomeworkBean.getId(), null, false, new CustomCallBack<CreateNewExamParamsBean>() {
                @Override
                public void success(CreateNewExamParamsBean value) {
                    createNewExamParamsBeanMyLiveData.setValue(value);
                }
            });
        }

    }

    /**
     * "1" is question-bank homework, "2" score-entry homework and "3" attachment homework; any
     * other code gives an empty string. A null value throws NullPointerException, since Java's
     * switch on a String dereferences it.
     */
    public String getHwTypeString(String value) {
        switch (value) {
            case "1":
                return "题库作业";
            case "2":
                return "登分作业";
            case "3":
                return "附件作业";
            default:
                return "";
        }
    }

    /**
     * Uses the same three codes as getHwTypeString but returns the exam labels, and an unknown
     * code again gives an empty string.
     */
    public String getExamTypeString(String value) {
        switch (value) {
            case "1":
                return "题库考试";
            case "2":
                return "登分考试";
            case "3":
                return "附件考试";
            default:
                return "";
        }
    }
}
