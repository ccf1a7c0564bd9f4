/*
 * A view model for the homework (task) score tab. It pages through per-student task scores for a
 * class and course info, and turns them into table rows plus a header whose middle columns are
 * named after each task. Both the request and the export read mCourseBean.value(), so the course
 * must be set first. A page is either appended to dataBeans or replaces it; a replacement also
 * clears the selection. The header is taken from the first student's score list, and each row
 * follows the same score order.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AchievementOperationBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.Entity;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class AchievementTabOperationFragmentModel extends BaseViewModel {
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    /**
     * Seeded with an empty list in the constructor so the first appended page has a list to
     * extend.
     */
    public MyLiveData<List<AchievementOperationBean>> dataBeans = new MyLiveData<>();
    /**
     * Added as studentName only when non-empty; refresh resets it to null before reloading.
     */
    public String mKeyword;
    public MyLiveData<CourseBean> mCourseBean = new MyLiveData<>();
    public MyLiveData<Boolean> selectedAll = new MyLiveData<>();
    /**
     * Emptied, with selectedAll set to false, each time a response replaces the list instead of
     * extending it.
     */
    public ArrayList<AchievementOperationBean> selectedItems = new ArrayList<>();
    /**
     * initTopData fills it with seven fixed labels; getStudentAchievementTopData clears and
     * refills it once per-task names are known.
     */
    public List<String> topTabs = new ArrayList<>();
    public AchievementTabOperationFragmentModel() {
        super();
        dataBeans.setValue(new ArrayList<>());
    }

    public void initTopData(){
        topTabs.add("序号");
        topTabs.add("学号");
        topTabs.add("姓名");
        topTabs.add("作业提交总数");
        topTabs.add("总作业数");
        topTabs.add("作业总分");
        topTabs.add("最终分数");
    }
    @Override
    public void refresh() {
        super.refresh();
        mKeyword = null;
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after mCurrentPageNum; the pageNum captured by the callback lets
        // isItToLoadMore choose between appending and replacing.
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * Queries ten rows per page filtered by course info and class; all values are sent as strings.
     */
    public void requestList(final int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("courseInfoId", mCourseBean.value().getCourseInfoId());
        params.put("classId", mCourseBean.value().getClassId());
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("studentName", mKeyword);
        }
        get("spoc/courseInfoStudent/score/task", params, true, new CustomCallBack<List<AchievementOperationBean>>() {
            @Override
            public void success(List<AchievementOperationBean> list) {
                // When the response extends the list, the held list is mutated and set again so
                // observers fire. Otherwise the old selection is dropped, because it refers to
                // rows that are being replaced.
                if (isItToLoadMore(pageNum, list)) {
                    List<AchievementOperationBean> allList = dataBeans.value();
                    allList.addAll(list);
                    dataBeans.setValue(allList);
                } else {
                    selectedAll.setValue(false);
                    selectedItems.clear();
                    dataBeans.setValue(list);
                }
            }
        });
    }

    /**
     * Sends class, course and course-info ids as a form body to the task export endpoint. The file
     * name is "<course name>_<name>_" plus the fixed workbook suffix, and the progress dialog goes
     * to downloadPost.
     */
    public void requestExportAssignment(ProgressDialog dialog) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("classId", mCourseBean.value().getClassId());
        builder.add("courseId", mCourseBean.value().getCourseId());
        builder.add("courseInfoId", mCourseBean.value().getCourseInfoId());
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/courseInfoStudent/score/task/export", mCourseBean.value().getCourseName()+"_" + mCourseBean.value().getName()+ "_学生作业详情表.xlsx", builder.build(),dialog);
    }

    /**
     * Produces one Entity per student, with cells in this order: 1-based position, student number,
     * name, each task score ("--" when empty), then task count, total task count, total task score
     * and actual score. A student with two tasks scored "" and "75" at index 2 gives "3", no,
     * name, "--", "75", then the four figures. No loaded data gives an empty list.
     */
    public List<Entity> getStudentAchievementData() {
        List<AchievementOperationBean> currentArrayList = dataBeans.getValue();
        if(currentArrayList!=null&&currentArrayList.size()>0){
            List<Entity> entities = new ArrayList<>();
            for (int i = 0; i < currentArrayList.size(); i++) {
                AchievementOperationBean studentAchievementBean = currentArrayList.get(i);
                Entity entity = new Entity();
                List<String> stringList = new ArrayList<>();
                stringList.add(i+1+"");
                stringList.add(studentAchievementBean.getStudentNo());
                stringList.add(studentAchievementBean.getStudentName());
                List<AchievementOperationBean.ExamScoreInfo> taskScores = studentAchievementBean.getExamScores();
                if(taskScores!=null&&taskScores.size()>0) {
                    for (int j = 0; j < taskScores.size(); j++) {
                        AchievementOperationBean.ExamScoreInfo taskScoreInfo = taskScores.get(j);
                        if(TextUtils.isEmpty(taskScoreInfo.getScore())){
                            stringList.add("--");
                        }else {
                            stringList.add(taskScoreInfo.getScore());
                        }
                    }
                }

                stringList.add(studentAchievementBean.getTaskCount() + "");
                stringList.add(studentAchievementBean.getTotalTaskCount() + "");
                stringList.add(studentAchievementBean.getTotalTaskScore() + "");
                stringList.add(studentAchievementBean.getTaskActualScore() + "");
                entity.setRightDatas(stringList);
                entities.add(entity);
            }
            return entities;
        }else {
            return new ArrayList<>();
        }

    }

    /**
     * The header is only replaced when the first row carries task scores; with none, the labels
     * from initTopData (or the last rebuild) are returned unchanged.
     */
    public List<String> getStudentAchievementTopData() {
        List<AchievementOperationBean> currentArrayList = dataBeans.getValue();
        if(currentArrayList!=null&&currentArrayList.size()>0){
            AchievementOperationBean studentAchievementBean = currentArrayList.get(0);
            List<AchievementOperationBean.ExamScoreInfo> taskScores = studentAchievementBean.getExamScores();
            if(taskScores!=null&&taskScores.size()>0) {
                topTabs.clear();
                topTabs.add("序号");
                topTabs.add("学号");
                topTabs.add("姓名");
                for (int j = 0; j < taskScores.size(); j++) {
                    AchievementOperationBean.ExamScoreInfo examScoreInfo = taskScores.get(j);
                    topTabs.add(examScoreInfo.getName());
                }
                topTabs.add("作业提交总数");
                topTabs.add("总作业数");
                topTabs.add("作业总分");
                topTabs.add("最终分数");
            }
        }
        return topTabs;
    }
}
