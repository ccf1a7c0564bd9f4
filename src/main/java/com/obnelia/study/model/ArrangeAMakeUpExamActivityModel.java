/*
 * Loads, one page at a time, the exams that can serve as a make-up for the exam held in
 * homeworkBean, and saves the teacher's choice as that make-up. refresh, search and loadMore all
 * go through requestList, which builds the query from the original exam and the current keyword
 * and hands each page to isItToLoadMore together with scheduleExamBeans. requestConfirmSave then
 * posts the pairing of homeworkBean with selectHomeworkBean. isQuickCourse switches both calls
 * between two sets of endpoints, and homeworkBean must be set before either call runs.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArrangeAMakeUpExamActivityModel extends BaseViewModel {
    //列表
    public MyLiveData<List<HomeworkBean>> scheduleExamBeans = new MyLiveData<>(new ArrayList<>());
    //选择试卷
    public MyLiveData<HomeworkBean> selectHomeworkBean = new MyLiveData<>(new HomeworkBean());
    //原试卷实体
    public HomeworkBean homeworkBean;
    public int MakeUpExamTotal;
    public boolean isQuickCourse = false;

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // loadMore asks for the page after mCurrentPageNum, while refresh and search request
        // mCurrentPageNum itself, at whatever value the base class has left it.
        requestList(mCurrentPageNum + 1);
    }

    @Override
    public void search() {
        super.search();
        requestList();
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams map = new HttpParams();
        map.put("classId", homeworkBean.getClassId());
        map.put("courseId", homeworkBean.getCourseId());
        map.put("courseInfoId", homeworkBean.getCourseInfoId());
        map.put("oldExamId", homeworkBean.getExamId());
        map.put("typeId", homeworkBean.getTypeId());
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            map.put("examName", mKeyWord.getValue());
        }
        // The file-exam filter is added only when the original exam's question setting method is
        // exactly the string "3"; for any other value, including null, it is left out.
        if ("3".equals(homeworkBean.getQuestionSettingMethod())) {
            map.put("isFileExam", "1");
        }
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", "10");
        get(isQuickCourse ? "spoc/fast/course/exam/list/for/resit" : "spoc/examResit/selectExamForResitExam", map, true, new CustomCallBack<List<HomeworkBean>>() {
            @Override
            public void success(List<HomeworkBean> list) {
                // isItToLoadMore receives the requested page number, so that call decides whether
                // this page is appended to scheduleExamBeans or replaces it.
                isItToLoadMore(pageNum, scheduleExamBeans, list);
            }
        });
    }

    public void requestConfirmSave(final Callback callback) {
        // Nothing is sent until the chosen exam has a name; otherwise the toast says the make-up
        // name cannot be empty.
        if (StringUtils.isEmpty(selectHomeworkBean.value().getExamName())) {
            ToastUtils.show("补考名称不能为空");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", homeworkBean.getClassId());
        jsonObject.put("courseId", homeworkBean.getCourseId());
        jsonObject.put("courseInfoId", homeworkBean.getCourseInfoId());
        // The new ids and names come from the chosen exam and the old ones from homeworkBean, so
        // the server gets both sides of the pairing.
        jsonObject.put("newExamId", selectHomeworkBean.value().getId());
        jsonObject.put("newExamName", selectHomeworkBean.value().getExamName());
        jsonObject.put("oldExamId", homeworkBean.getExamId());
        jsonObject.put("oldExamName", homeworkBean.getExamName());
        post(isQuickCourse ? "spoc/fast/course/exam/resit/add" : "spoc/examResit/addResitExam", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                // callback is called without a null check; after it, the ARRANGE_A_MAKE_UP_EXAM_OK
                // event goes out on the default EventBus so subscribers elsewhere can react.
                callback.success();
                ToastUtils.show("操作成功");
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.ARRANGE_A_MAKE_UP_EXAM_OK;
                    }
                });
            }
        });
    }

}
