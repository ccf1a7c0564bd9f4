/*
 * Lists the score-export download records of one homework or exam page by page, optionally limited
 * by a start and end date, and deletes single records. Results go to downLoadRecordResultLiveData,
 * which refresh replaces and loadMore extends. homeworkBean must be set first, since every listing
 * request reads it.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.DownLoadRecordResultInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 作业下载记录
 **/

public class HomeWorkDownLoadRecordActivityModel extends BaseViewModel {
    public HomeworkBean homeworkBean;

    /**
     * Appending in requestResultRecord adds to the list it holds and sets it again.
     */
    public MutableLiveData<List<DownLoadRecordResultInfoBean>> downLoadRecordResultLiveData = new MyLiveData<>(new ArrayList<>());//查询导出成绩详情记录

    public DateViewModel dateViewModel = new DateViewModel();

    public String startDate = "";//开始时间
    public String endDate = "";//结束时间


    @Override
    public void refresh() {
        super.refresh();
        // refresh clears both dates, so a reload after a date-filtered search lists all records
        // again.
        startDate = "";
        endDate = "";
        requestResultRecord(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestResultRecord(mCurrentPageNum + 1);
    }


    //查询导出成绩记录
    public void requestResultRecord(int pageNum) {
        // The filters travel as a JSON body, not query parameters, and each date is added only
        // when non-empty.
        JSONObject httpParams = new JSONObject();
        httpParams.put("examId", homeworkBean.getExamId());//作业考试id
        httpParams.put("classId", homeworkBean.getClassId());//班级id
        httpParams.put("courseId", homeworkBean.getCourseId());//课程Id
        httpParams.put("courseInfoId", homeworkBean.getCourseInfoId());//章节id
        httpParams.put("type", "1");
        if (!TextUtils.isEmpty(startDate)) {
            httpParams.put("beginTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            httpParams.put("endTime", endDate);

        }

        // With both dates set, the request is dropped unless start is strictly before end; equal
        // values are rejected too, because before() is false for the same instant, and the list
        // stays as it was.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {

            Date startTime = DateUtils.strToDate(startDate);
            Date endTime = DateUtils.strToDate(endDate);

            if (!startTime.before(endTime)) {
                ToastUtils.show("开始时间不能在结束时间之后");
                return;
            }
        }
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");

        post("spoc/exam/queryExamDownloadList", httpParams, false, new CustomCallBack<List<DownLoadRecordResultInfoBean>>() {
            @Override
            public void success(List<DownLoadRecordResultInfoBean> s) {
                // Unlike the other list models, isItToLoadMore is asked here with the page number
                // only.
                if (isItToLoadMore(pageNum)) {
                    List<DownLoadRecordResultInfoBean> lessonBeans = downLoadRecordResultLiveData.getValue();
                    lessonBeans.addAll(s);
                    downLoadRecordResultLiveData.setValue(lessonBeans);
                } else {
                    downLoadRecordResultLiveData.setValue(s);
                }
            }
        });
    }

    //删除下载成绩记录
    public void requestDeleteHWDownLoadRecord(String id, Callback callback) {
        // The id is put into HttpParams and the params' string form is appended to the URL, so the
        // DELETE goes out with a null body; a toast and the optional callback follow success.
        HttpParams httpParams = new HttpParams();

        httpParams.put("id", id);
        delete("spoc/exam/deleteYpExamDownloadInfo?" + httpParams, null, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object s) {
                ToastUtils.show("删除成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
}
