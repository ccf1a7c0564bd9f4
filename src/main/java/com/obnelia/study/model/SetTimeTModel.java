/*
 * Backs the screen that sets the start, end and release times of a homework or exam, either for
 * every class of a course in a chosen term or for picked classes. homeworkBean feeds the term
 * path: requestTermList, requestTermInClassRoomList and requestTermSetTime. classRoomHomeworkBean
 * feeds the class path: requestClassRoomList, the selection helpers and requestClassRoomSetTime.
 * Both paths copy their bean into the shared assignmentTImeInfoBean and post it to the same
 * endpoint. The observer set in the constructor rebuilds selectClassRoomInfoList from the
 * isCheckedView flags of allClassRoomInfoList.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.AssignmentTImeInfoBean;
import com.obnelia.study.bean.ClassRoomInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TermInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置作业/考试时间的界面
 */
public class SetTimeTModel extends SelectAllViewModel {

    public MyLiveData<List<TermInfoBean>> termInfoList = new MyLiveData<>(new ArrayList<>());

    public MyLiveData<List<ClassRoomInfoBean>> selectClassRoomInfoList = new MyLiveData<>(new ArrayList<>());//选中的返回信息
    public MyLiveData<List<ClassRoomInfoBean>> allClassRoomInfoList = new MyLiveData<>(new ArrayList<>());//返回所有的
    public MyLiveData<AssignmentTImeInfoBean> assignmentTImeInfoBean = new MyLiveData<>(new AssignmentTImeInfoBean());

    /**
     * Holds comma-joined class ids such as "3,7,9", which requestTermSetTime sends as classId.
     */
    public String termInClassStr = "";
    public String selectTermId = "";//选中的学期id
    /**
     * homeworkBean drives the term-wide path and classRoomHomeworkBean the per-class path. Each
     * must be set before its path's methods are called, since they read it without null checks.
     */
    public HomeworkBean homeworkBean;
    public HomeworkBean classRoomHomeworkBean;
    /**
     * Copied unchanged into both requests as isOverwriteGroup; nothing here changes it from "1".
     */
    public String isOverwriteGroup = "1";

    /**
     * Returns a fixed label chosen by category, with "1" meaning homework and anything else
     * meaning exam; the termInClassStr field is not read. homeworkBean must be set and have a
     * category.
     */
    public String getTermInClassStr() {
        if (homeworkBean.getCategoryId().equals("1")) {
            //作业
            return "（设置课程下所有班级的作业时间）";
        } else {
            //考试
            return "（设置课程下所有班级的考试时间）";

        }
    }

    public SetTimeTModel() {
        // Runs whenever allClassRoomInfoList dispatches a value and refills the selection list
        // from the checked flags. It is registered with observeForever, so it needs no lifecycle
        // owner.
        allClassRoomInfoList.observeForever(new Observer<List<ClassRoomInfoBean>>() {
            @Override
            public void onChanged(List<ClassRoomInfoBean> classRoomInfoBeans) {
                //班级选择状态改变时，更新选中的
                selectClassRoomInfoList.value().clear();
                List<ClassRoomInfoBean> all = allClassRoomInfoList.value();
                for (ClassRoomInfoBean item : all) {
                    if (item.isCheckedView) {
                        selectClassRoomInfoList.value().add(item);
                    }
                }
                // The selection list is changed in place rather than replaced, and then update()
                // is called on its holder.
                selectClassRoomInfoList.update();
            }
        });

    }

    /**
     * The callback may be null here.
     */
    public void requestTermList(Callback callback) {
        get("system/termInfo/listAll", null, false, new CustomCallBack<List<TermInfoBean>>() {
            @Override
            public void success(List<TermInfoBean> termInfoBeans) {
                termInfoList.setValue(termInfoBeans);
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * State "1" skips the time checks, so start and end may both be null then. Otherwise both must
     * be set, and start may equal end but not come after it. The callback is called without a null
     * check.
     */
    public void requestTermSetTime(Callback callback) {
        if (!"1".equals(homeworkBean.getState())) {
            if (homeworkBean.getStartTime() == null) {
                ToastUtils.show("请选择开始时间");
                return;
            }
            if (homeworkBean.getEndTime() == null) {
                ToastUtils.show("请选择结束时间");
                return;
            }
            if (homeworkBean.getStartTime().after(homeworkBean.getEndTime())) {
                ToastUtils.show("结束时间不得早于开始时间");
                return;
            }

        }
        // termInClassStr is only filled by requestTermInClassRoomList. A term with no classes
        // clears it.
        if (StringUtils.isEmpty(termInClassStr)) {
            ToastUtils.show("请选择学期");
            return;
        }
        // The holder's bean is edited in place, so any field not written below keeps its earlier
        // value.
        AssignmentTImeInfoBean assignmentParams = assignmentTImeInfoBean.value();
        assignmentParams.setAnswerReleaseTime(homeworkBean.getAnswerReleaseTime());
        assignmentParams.setScoreReleaseTime(homeworkBean.getScoreReleaseTime());
        assignmentParams.setStartTime(homeworkBean.getStartTime());
        assignmentParams.setEndTime(homeworkBean.getEndTime());
        assignmentParams.setCategoryId(homeworkBean.getCategoryId());
        assignmentParams.setContent(homeworkBean.getContent());
        assignmentParams.setClassId(termInClassStr);
        assignmentParams.setCourseInfoId(homeworkBean.getCourseInfoId());
        assignmentParams.setCourseId(homeworkBean.getCourseId());
        assignmentParams.setState(homeworkBean.getState());
        // The homework's id is sent as both termId and examId, and its name as termName.
        assignmentParams.setTermId(homeworkBean.getId());
        assignmentParams.setTermName(homeworkBean.getName());
        assignmentParams.setTypeId(homeworkBean.getTypeId());
        assignmentParams.setExamId(homeworkBean.getId());
        assignmentParams.setExamName(homeworkBean.getExamName());
        assignmentParams.setState(homeworkBean.getState());
        assignmentParams.setIsOverwriteGroup(isOverwriteGroup);
        assignmentParams.setIsEvaluation(homeworkBean.getIsEvaluation());
        // A missing evaluation end time is sent as an empty string.
        if (!TextUtils.isEmpty(homeworkBean.getEvaluationEndTime())) {
            assignmentParams.setEvaluationEndTime(homeworkBean.getEvaluationEndTime());
        } else {
            assignmentParams.setEvaluationEndTime("");
        }
        // Only this term-wide request sets type to "1"; requestClassRoomSetTime does not write
        // type.
        assignmentParams.setType("1");//就是设置课程设置时间

        post("spoc/classExam", JSONObject.toJSONString(assignmentParams), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("修改时间成功");
                callback.success();

            }
        });
    }

    public void requestClassRoomSetTime(Callback callback) {
        // Applies the same time checks as the term path, this time to classRoomHomeworkBean.
        if (!"1".equals(classRoomHomeworkBean.getState())) {
            if (classRoomHomeworkBean.getStartTime() == null) {
                ToastUtils.show("请选择开始时间");
                return;
            }
            if (classRoomHomeworkBean.getEndTime() == null) {
                ToastUtils.show("请选择结束时间");
                return;
            }
            if (classRoomHomeworkBean.getStartTime().after(classRoomHomeworkBean.getEndTime())) {
                ToastUtils.show("结束时间不得早于开始时间");
                return;
            }
        }
        // Joins the ids of the selection with commas and no trailing comma, so ids 12 and 15 give
        // "12,15". With no selected class the buffer stays empty and the method stops with a
        // toast.
        StringBuffer classIds = new StringBuffer();
        for (int i = 0; i < selectClassRoomInfoList.value().size(); i++) {
            ClassRoomInfoBean item = selectClassRoomInfoList.value().get(i);
            if (i == selectClassRoomInfoList.value().size() - 1) {
                classIds.append(item.getId());
            } else {
                classIds.append(item.getId()).append(",");
            }
        }
        if (StringUtils.isEmpty(classIds)) {
            ToastUtils.show("还未选择班级");
            return;
        }

        AssignmentTImeInfoBean assignmentParams = assignmentTImeInfoBean.value();
        assignmentParams.setAnswerReleaseTime(classRoomHomeworkBean.getAnswerReleaseTime());
        assignmentParams.setScoreReleaseTime(classRoomHomeworkBean.getScoreReleaseTime());
        assignmentParams.setStartTime(classRoomHomeworkBean.getStartTime());
        assignmentParams.setEndTime(classRoomHomeworkBean.getEndTime());
        assignmentParams.setCategoryId(classRoomHomeworkBean.getCategoryId());
        assignmentParams.setContent(classRoomHomeworkBean.getContent());
        assignmentParams.setIsOverwriteGroup(isOverwriteGroup);
        assignmentParams.setClassId(classIds.toString());
        assignmentParams.setCourseInfoId(classRoomHomeworkBean.getCourseInfoId());
        assignmentParams.setCourseId(classRoomHomeworkBean.getCourseId());
        assignmentParams.setState(classRoomHomeworkBean.getState());
        assignmentParams.setTermId(classRoomHomeworkBean.getId());
        assignmentParams.setTermName(classRoomHomeworkBean.getName());
        assignmentParams.setTypeId(classRoomHomeworkBean.getTypeId());
        assignmentParams.setExamName(classRoomHomeworkBean.getExamName());
        assignmentParams.setExamId(classRoomHomeworkBean.getId());
        assignmentParams.setState(classRoomHomeworkBean.getState());
        assignmentParams.setIsEvaluation(classRoomHomeworkBean.getIsEvaluation());
        if (!TextUtils.isEmpty(classRoomHomeworkBean.getEvaluationEndTime())) {
            assignmentParams.setEvaluationEndTime(classRoomHomeworkBean.getEvaluationEndTime());
        } else {
            assignmentParams.setEvaluationEndTime("");
        }
        post("spoc/classExam", JSONObject.toJSONString(assignmentParams), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("修改时间成功");
                callback.success();
            }
        });
    }



    /**
     * 课堂设置时间界面，获取班级列表
     *
     * @param callback 成功回调
     */
    public void requestClassRoomList(Callback callback) {
        HttpParams params = new HttpParams();
        params.put("courseId", classRoomHomeworkBean.getCourseId());
        params.put("courseInfoId", classRoomHomeworkBean.getCourseInfoId());
        params.put("state", "0");
        get("spoc/class/listAll", params, false, new CustomCallBack<List<ClassRoomInfoBean>>() {
            @Override
            public void success(List<ClassRoomInfoBean> classRoomInfoBeans) {
                // Setting allClassRoomInfoList also runs the constructor's observer, which
                // rebuilds the selection from the checked flags of the classes just loaded.
                allClassRoomInfoList.setValue(classRoomInfoBeans);
                if (callback != null) {
                    callback.success();
                }
            }
        });

    }

    /**
     * 从学期中选择更新
     */
    public void requestTermInClassRoomList(String termId) {
        // Loads the state "0" classes of one term for homeworkBean's course and keeps only their
        // comma-joined ids in termInClassStr, so ids 3, 7 and 9 give "3,7,9". Neither class list
        // is touched.
        HttpParams params = new HttpParams();
        params.put("courseId", homeworkBean.getCourseId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("state", "0");
        params.put("termId", termId);
        get("spoc/class/listAll", params, true, new CustomCallBack<List<ClassRoomInfoBean>>() {
            @Override
            public void success(List<ClassRoomInfoBean> classRoomInfoBeans) {
                if (classRoomInfoBeans.size() == 0) {
                    termInClassStr = "";
                    ToastUtils.show("当前学期下没班级");
                } else {
                    StringBuffer classIds = new StringBuffer();
                    for (int i = 0; i < classRoomInfoBeans.size(); i++) {
                        ClassRoomInfoBean item = classRoomInfoBeans.get(i);
                        if (i == classRoomInfoBeans.size() - 1) {
                            classIds.append(item.getId());
                        } else {
                            classIds.append(item.getId()).append(",");
                        }
                    }
                    termInClassStr = classIds.toString();

                }
            }
        });

    }

    /**
     * 主动触发
     */
    public void getSelectClassRoomList() {
        // Performs the same rebuild as the constructor's observer, but runs it directly without a
        // new value on allClassRoomInfoList.
        List<ClassRoomInfoBean> all = allClassRoomInfoList.value();
        selectClassRoomInfoList.value().clear();
        for (int i = 0; i < all.size(); i++) {
            ClassRoomInfoBean item = all.get(i);
            if (item.isCheckedView) {
                selectClassRoomInfoList.value().add(item);
            }
        }
        selectClassRoomInfoList.update();
    }

    /**
     * 设置全部班级为选择状态
     */
    public void setSelectAllClassRoomList(boolean isAll) {
        // Fills the selection without changing any isCheckedView flag, so a later dispatch of
        // allClassRoomInfoList rebuilds it from the flags and can undo this. Passing false simply
        // empties the selection.
        List<ClassRoomInfoBean> all = allClassRoomInfoList.value();
        selectClassRoomInfoList.value().clear();
        if (isAll) {
            for (int i = 0; i < all.size(); i++) {
                ClassRoomInfoBean item = all.get(i);
                selectClassRoomInfoList.value().add(item);
            }
        }
        selectClassRoomInfoList.update();
    }

    /**
     * 在全部班级列表中取消该班级的选中状态
     */
    public void modifyClass(ClassRoomInfoBean classRoomInfoBean) {
        // Unchecks only the first class with the same id. Then update() is called on
        // allClassRoomInfoList, whose observer in the constructor rebuilds the selection from the
        // flags.
        List<ClassRoomInfoBean> all = allClassRoomInfoList.value();
        for (int i = 0; i < all.size(); i++) {
            ClassRoomInfoBean item = all.get(i);
            if (item.getId().equals(classRoomInfoBean.getId())) {
                item.isCheckedView = false;
                break;
            }
        }
        allClassRoomInfoList.update();
    }

}
