/*
 * Drives the wrong-question drill screens for one course. It loads a summary of all wrong
 * questions of the current type, a summary of high-frequency wrong questions, the parameters
 * needed to start either kind of drill, and a paged record list filtered by keyword and date
 * range. Every request except requestHighFrequencyWrongQuestion(String, Callback) reads
 * spocCourseBean, so that field must be set first. curWrongQuestionType is shared by the summary,
 * drill-detail and record requests. Each result is published to its own MyLiveData field, and the
 * two drill requests then call the supplied callback.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AllWrongQuestionInfoBean;
import com.obnelia.study.bean.ErrorQuestionInfoBean;
import com.obnelia.study.bean.HighErrorQuestionBean;
import com.obnelia.study.bean.HighFrequencyWrongQuestionResponseBean;
import com.obnelia.study.bean.RehearseIncorrectQuestionParamsBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 演练改错
 *
 */
public class RehearseIncorrectQuestionsModel extends BaseViewModel {
    public SpocCourseBean spocCourseBean;
    /**
     * Keyword for the record list. When empty, no name filter is sent.
     */
    public MyLiveData<String> mKeyStr = new MyLiveData<>("");
    public MyLiveData<AllWrongQuestionInfoBean> allWrongQuestionInfo = new MyLiveData<>(new AllWrongQuestionInfoBean());
    public MyLiveData<List<ErrorQuestionInfoBean>> errorQuestionInfoBeanList = new MyLiveData<>(new ArrayList<>());
    /**
     * Together with startDate, this is the optional date range for the record list. refresh resets
     * both to null.
     */
    public Date endDate;
    public Date startDate;
    public MyLiveData<HighErrorQuestionBean> highErrorQuestionBeanMyLiveData = new MyLiveData<>(new HighErrorQuestionBean());
    public MyLiveData<RehearseIncorrectQuestionParamsBean> rehearseIncorrectQuestionParamsBeanMyLiveData = new MyLiveData<>(new RehearseIncorrectQuestionParamsBean());
    public MyLiveData<HighFrequencyWrongQuestionResponseBean> highFrequencyWrongQuestionResponseBeanMyLiveData = new MyLiveData<>(new HighFrequencyWrongQuestionResponseBean());

    /**
     * 当前错题类型
     */
    public String curWrongQuestionType = "";
    public DateViewModel dateViewModel = new DateViewModel();

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        super.refresh();
        // Only the date range is reset here; mKeyStr is left as it is, so a refresh keeps any
        // keyword search.
        startDate = endDate = null;
        requestTrainErrorRecordList(mCurrentPageNum, false);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after the current one, and the callback appends it.
        requestTrainErrorRecordList(mCurrentPageNum + 1, false);
    }

    /**
     * 所有错题信息
     */
    public void requestErrorQuestionList() {

        HttpParams params = new HttpParams();

        //课程id
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        params.put("courseId", spocCourseBean.getCourseId());
        //错题类型
        params.put("errorQuestionType", curWrongQuestionType);

        get("spoc/student/train/getErrorQuestion", params, false, new CustomCallBack<AllWrongQuestionInfoBean>() {
            @Override
            public void success(AllWrongQuestionInfoBean allWrongQuestionInfoBean) {
                RehearseIncorrectQuestionsModel.this.allWrongQuestionInfo.setValue(allWrongQuestionInfoBean);
            }
        });

    }

    /**
     * 高频错题信息
     */
    public void requestHighFrequencyWrongQuestion() {
        HttpParams params = new HttpParams();
        //课程id
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());

        get("spoc/student/train/getHighErrorQuestion", params, false, new CustomCallBack<HighErrorQuestionBean>() {
            @Override
            public void success(HighErrorQuestionBean highErrorQuestionBean) {
                RehearseIncorrectQuestionsModel.this.highErrorQuestionBeanMyLiveData.setValue(highErrorQuestionBean);
            }
        });

    }

    /**
     * 错题演练参数
     */
    public void requestRecombinationErrorQuestion(String name, String id, final Callback callback) {

        // courseInfoId is taken from the name argument, while courseId still comes from
        // spocCourseBean.
        HttpParams params = new HttpParams();
        //课程id
        params.put("courseInfoId", name);
        params.put("courseId", spocCourseBean.getCourseId());
        //错题类型
        params.put("errorType", curWrongQuestionType);

        get("spoc/student/train/getErrorQuestionDetail", params, true, new CustomCallBack<RehearseIncorrectQuestionParamsBean>() {
            @Override
            public void success(RehearseIncorrectQuestionParamsBean rehearseIncorrectQuestionParamsBean) {

                // The parameters are stored before the callback runs, so code in the callback can
                // already read them from the live data.
                RehearseIncorrectQuestionsModel.this.rehearseIncorrectQuestionParamsBeanMyLiveData.setValue(rehearseIncorrectQuestionParamsBean);

                if (callback != null) {
                    //重组成功
                    callback.success();
                }
            }
        });

    }

    /**
     * 高频错题演练参数
     */
    public void requestHighFrequencyWrongQuestion(String id, final Callback callback) {


        HttpParams params = new HttpParams();
        // Only the id is sent, so this overload does not read spocCourseBean. It shares its name
        // with the no-argument summary request.
        params.put("id", id);

        get("spoc/student/train/doHighErrorQuestion", params, true, new CustomCallBack<HighFrequencyWrongQuestionResponseBean>() {
            @Override
            public void success(HighFrequencyWrongQuestionResponseBean highFrequencyWrongQuestionResponseBean) {

                RehearseIncorrectQuestionsModel.this.highFrequencyWrongQuestionResponseBeanMyLiveData.setValue(highFrequencyWrongQuestionResponseBean);

                if (callback != null) {
                    callback.success();
                }
            }
        });


    }

    /**
     * 错题记录
     *
     * @param pageNum      第pageNum页
     * @param isShowDialog 是否显示对话框
     */
    public void requestTrainErrorRecordList(final int pageNum, boolean isShowDialog) {

        HttpParams params = new HttpParams();

        //课程id
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        //错题类型
        params.put("errorType", curWrongQuestionType);

        //筛选关键字
        if (!TextUtils.isEmpty(mKeyStr.value())) {
            params.put("name", mKeyStr.value());
        }
        //开始时间
        if (startDate != null) {
            // A set date is formatted with the yyyy-MM-dd pattern, and a null date is sent as an
            // empty string. As a result, the startDate and endDate keys are always present.
            params.put("startDate", DateUtils.parseDateToStr(startDate, "yyyy-MM-dd"));
        } else {
            params.put("startDate", "");
        }
        //结束时间
        if (endDate != null) {
            params.put("endDate", DateUtils.parseDateToStr(endDate, "yyyy-MM-dd"));
        } else {
            params.put("endDate", "");
        }

        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");

        get("spoc/student/train/trainErrorRecord", params, isShowDialog, new CustomCallBack<List<ErrorQuestionInfoBean>>() {
            @Override
            public void success(List<ErrorQuestionInfoBean> errorQuestionInfoBeans) {

                // A later page is appended to the existing list; the first page replaces it.
                if (isItToLoadMore(pageNum)) {
                    List<ErrorQuestionInfoBean> questionInfoBeans = errorQuestionInfoBeanList.value();
                    questionInfoBeans.addAll(errorQuestionInfoBeans);
                    errorQuestionInfoBeanList.setValue(questionInfoBeans);
                } else {
                    errorQuestionInfoBeanList.setValue(errorQuestionInfoBeans);
                }

            }
        });

    }

}
