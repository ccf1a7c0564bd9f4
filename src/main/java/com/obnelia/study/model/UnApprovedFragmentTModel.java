/*
 * Loads a paged list of students who have not passed or not finished one piece of homework or
 * exam, and sends them reminders. Before refresh or loadMore the owner must set classId,
 * homeworkBean and activityModel, and may set oldExamId and sortConfig. Both calls go through
 * requestUnApprovedStudentList, which picks an exam or homework endpoint from the homework's
 * category, merges each page into resitApprovedStudentList and writes the server total into
 * activityModel.notDoNum. requestGroupReminder sends a reminder for the same homework and picks
 * its endpoint by category.
 */
package com.obnelia.study.model;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UnApprovedFragmentTModel extends BaseViewModel {
    public StudentsListActivityTModel activityModel;
    /**
     * Starts as an empty ArrayList, so the append path in the success handlers always has a list
     * to add to.
     */
    public MyLiveData<List<ResitApprovedStudentBean>> resitApprovedStudentList = new MyLiveData<>(new ArrayList());

    public String classId;
    public HomeworkBean homeworkBean;
    public String oldExamId;

    public HashMap<String, ImageView> sortImages;
    /**
     * Extra query fields for the list request, each copied in as a string parameter; null means no
     * sort parameters are sent.
     */
    public JSONObject sortConfig;

    @Override
    public void refresh() {
        super.refresh();
        // Requests the page number held in mCurrentPageNum once the base refresh has run.
        requestUnApprovedStudentList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum; the success handler decides whether that page
        // is appended.
        requestUnApprovedStudentList(mCurrentPageNum + 1);
    }

    public void requestUnApprovedStudentList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        params.put("classId", classId);
        params.put("courseId", homeworkBean.getCourseId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("examId", homeworkBean.getExamId());
        // By default both exam id fields carry the homework's own exam id; the resit branch below
        // replaces them.
        params.put("oldExamId", homeworkBean.getExamId());

        // Sort entries are added after the fixed fields, read with getString so every value goes
        // in as text.
        if(sortConfig!= null){
            Set<String> keySet = sortConfig.keySet();
            for(String key:keySet){
                params.put(key,sortConfig.getString(key));
            }
        }

        // Category "2" uses the exam record endpoints; any other category, null included, uses the
        // homework list endpoint.
        if ("2".equals(homeworkBean.getCategoryId())) {
            //在线考试
            String url;
            // A non-empty oldExamId selects the resit list. For example, oldExamId "A" and
            // homework exam "B" send examId=A, oldExamId=A and newExamId=B.
            if (StringUtils.isNotEmpty(oldExamId)) {
                //补考未通过

                params.put("examId", oldExamId);
                params.put("oldExamId", oldExamId);
                params.put("newExamId", homeworkBean.getExamId());
                url = "spoc/exam/record/resitExamUnpaidList";
            } else {
                //自考未通过

                url = "spoc/exam/record/examUnpaidList";
            }

            get(url, params, false, new CustomCallBack<List<ResitApprovedStudentBean>>() {
                @Override
                public void success(List<ResitApprovedStudentBean> list) {
                    // When isItToLoadMore treats this page as an append, it is added in place to
                    // the current list and republished; otherwise it replaces the list.
                    if (isItToLoadMore(pageNum, list)) {
                        List<ResitApprovedStudentBean> kernelList = resitApprovedStudentList.value();
                        kernelList.addAll(list);
                        resitApprovedStudentList.setValue(kernelList);
                    } else {
                        resitApprovedStudentList.setValue(list);
                    }
                }

                @Override
                public void total(int total) {
                    super.total(total);
                    // The server's total, not the number of rows loaded so far, becomes the
                    // activity's count, so activityModel must already be set.
                    activityModel.notDoNum.setValue(total);
                }
            });
        } else {
            //学生学习历史作业未完成
            post("spoc/homeWork/homeWorkStudentWyList?", params, false, new CustomCallBack<List<ResitApprovedStudentBean>>() {
                @Override
                public void success(List<ResitApprovedStudentBean> list) {
                    if (isItToLoadMore(pageNum, list)) {
                        List<ResitApprovedStudentBean> kernelList = resitApprovedStudentList.value();
                        kernelList.addAll(list);
                        resitApprovedStudentList.setValue(kernelList);
                    } else {
                        resitApprovedStudentList.setValue(list);
                    }
                }

                @Override
                public void total(int total) {
                    super.total(total);
                    activityModel.notDoNum.setValue(total);
                }
            });
        }
    }



    /**
     * Merges the entries of object into the parameters after the homework ids. Category "1" goes
     * to the homework message endpoint and anything else to the exam endpoint; only success shows
     * a toast. A null categoryId throws here.
     */
    public void requestGroupReminder(JSONObject object) {
        HttpParams params = new HttpParams();
        params.put("examId", homeworkBean.getExamId());
        params.put("courseId", homeworkBean.getCourseId());
        params.put("classId", homeworkBean.getClassId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put(object.toJavaObject(Map.class));

        if (homeworkBean.getCategoryId().equals("1")) {
            // The params object is joined into the URL string after "?", and null is passed where
            // other calls pass parameters.
            post("spoc/homeWork/homeWorkStudentWyMessage?" + params, null, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject data) {
                    ToastUtils.show("发送成功");
                }
            });
        } else {
            get("spoc/exam/record/examUnpaidMessage?" + params,null, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject data) {
                    ToastUtils.show("发送成功");
                }
            });
        }

    }
}
