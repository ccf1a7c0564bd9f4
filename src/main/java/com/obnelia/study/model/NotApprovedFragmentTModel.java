/*
 * Backs a list of students who have not yet been approved for one homework or exam, and lets the
 * teacher send selected students back to redo it. requestNotApprovedStudentList builds paged query
 * params and adds any sort keys from sortConfig. It calls an exam endpoint by GET when categoryId
 * is "2", and a homework endpoint by POST otherwise. Rows replace or extend
 * resitApprovedStudentList, and the server total goes to activityModel.notApprovedNum.
 * requestReturnRedo drops students with status -1, posts either an exam-resit or a homework-redo
 * body, and on success broadcasts an EventBus refresh event. homeworkBean, classId and
 * activityModel must be set before any request.
 */
package com.obnelia.study.model;

import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class NotApprovedFragmentTModel extends BaseViewModel {
    public HomeworkBean homeworkBean;
    /**
     * Seeded with an empty list so that the append path in success() always has a list to extend.
     */
    public MyLiveData<List<ResitApprovedStudentBean>> resitApprovedStudentList = new MyLiveData<>(new ArrayList<ResitApprovedStudentBean>());
    public HashMap<String, ImageView> sortImages;
    /**
     * Each key in this object is sent as an extra request param, using its string value. When it
     * is null, no sort params are added.
     */
    public JSONObject sortConfig;
    public StudentsListActivityTModel activityModel;

    public ActivityResultLauncher<Intent> intentActivityResultLauncher;
    public String classId;
    public String oldExamId;

    @Override
    public void refresh() {
        super.refresh();
        // refresh re-requests mCurrentPageNum, while loadMore asks for the page after it. Both run
        // the base-class step first.
        requestNotApprovedStudentList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestNotApprovedStudentList(mCurrentPageNum + 1);
    }

    public void requestNotApprovedStudentList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        params.put("classId", classId);
        params.put("courseId", homeworkBean.getCourseId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("examId", homeworkBean.getExamId());
        // The sort keys are added after the fixed params, so they travel with every page request.
        if (sortConfig != null) {
            Set<String> set = sortConfig.keySet();
            for (String key : set) {
                params.put(key, sortConfig.getString(key));
            }
        }
        // The default path is the homework endpoint, which is sent by POST. Category "2" swaps in
        // the exam endpoint below.
        String url = "spoc/homeWork/homeWorkStudentDyList?";
        CustomCallBack<List<ResitApprovedStudentBean>> customCallBack = new CustomCallBack<List<ResitApprovedStudentBean>>() {
            @Override
            public void success(List<ResitApprovedStudentBean> data) {
                if (isItToLoadMore(pageNum, data)) {
                    List<ResitApprovedStudentBean> list = resitApprovedStudentList.value();
                    list.addAll(data);
                    resitApprovedStudentList.setValue(list);
                } else {
                    resitApprovedStudentList.setValue(data);
                }
            }

            // The server total drives the not-approved counter on the owning activity model, not
            // the size of the loaded list.
            @Override
            public void total(int total) {
                super.total(total);
                activityModel.notApprovedNum.setValue(total);
            }
        };
        // The constant is compared first, so a null categoryId falls through to the homework POST.
        if ("2".equals(homeworkBean.getCategoryId())) {
            url = "spoc/exam/record/examUnApprovedList";
            get(url, params, false, customCallBack);
        } else {
            post(url, params, false, customCallBack);
        }
    }

    public void requestReturnRedo(List<ResitApprovedStudentBean> students, String content) {
        // With no selection, no request is sent. mRequestStatus is set to SUCCESS and a toast asks
        // the user to pick students.
        if (students.size() == 0) {
            mRequestStatus.setValue(RequestStatus.SUCCESS);
            ToastUtils.show("请选择学生");

            return;
        }
        JSONObject params = new JSONObject();
        params.put("classId", homeworkBean.getClassId());
        params.put("content", content);
        params.put("courseId", homeworkBean.getCourseId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        String s;
        // Exam resit body. categoryId, state and typeId are fixed at 2, and startTime, newExamId
        // and endTime are sent empty. Each student entry carries only id, name, number and taskId,
        // where taskId is the student row's id.
        if (Objects.equals(homeworkBean.getCategoryId(), "2")) {
            s = "spoc/examResit/resit";
            params.put("categoryId", 2);
            params.put("oldExamId", homeworkBean.getExamId());
            params.put("oldExamName", homeworkBean.getExamName());
            params.put("state", 2);
            params.put("typeId", 2);
            params.put("startTime", "");
            params.put("newExamId", "");
            params.put("endTime", "");
            List<JSONObject> list = new ArrayList<>();
            for (ResitApprovedStudentBean student : students) {
                // The status is compared as a string, so a null status becomes "null" and is kept.
                // Only a status of -1 is skipped.
                if (("" + student.getStatus()).equals("-1")) continue;
                JSONObject object = new JSONObject();
                object.put("studentId", student.getUserId());
                object.put("studentName", student.getStudentName());
                object.put("studentNo", student.getStudentNo());
                object.put("taskId", student.getId());
                list.add(object);
            }
            params.put("studentList", list);
        } else {
            // The homework redo body sends the full student beans, minus those with status -1,
            // along with examId.
            List<ResitApprovedStudentBean> list = new ArrayList<>();
            for (ResitApprovedStudentBean student : students) {
                if (("" + student.getStatus()).equals("-1")) continue;
                list.add(student);
            }
            params.put("studentList", list);
            s = "spoc/homeWork/homeWorkRedo";
            params.put("examId", homeworkBean.getExamId());
        }
        // If every selected student had status -1, the filtered list is empty. In that case no
        // request is sent, and a toast warns against returning the same students again.
        if (params.getJSONArray("studentList").size() == 0) {
            mRequestStatus.setValue(RequestStatus.SUCCESS);
            ToastUtils.show("请勿重复退回");

            return;
        }
        post(s, params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                ToastUtils.show("操作成功");
                // On success no list is reloaded here. The refresh is left to subscribers of
                // EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST;
                    }
                });

            }
        });
    }


}
