/*
 * A view model for the exam score tab. It pages through per-student exam score rows for one course
 * and class, and flattens them into table rows and matching header labels. requestList and
 * requestExportExam dereference mCourseBean.value(), so the course must be set before either is
 * called. The header comes from the first student's examScores, and each row adds that student's
 * scores in list order. The columns line up only when every student's score list has the same
 * length and order.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AchievementExamBean;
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

public class AchievementTabExamFragmentModel extends BaseViewModel {
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    /**
     * Starts as an empty list in the constructor, so the append branch of requestList can call
     * addAll on it straight away.
     */
    public MyLiveData<List<AchievementExamBean>> dataBeans = new MyLiveData<>();
    /**
     * Sent as the studentName filter only when it is non-empty; refresh clears it, so a refresh
     * always reloads the unfiltered list.
     */
    public String mKeyword;
    public MyLiveData<CourseBean> mCourseBean = new MyLiveData<>();
    public MyLiveData<Boolean> selectedAll = new MyLiveData<>();
    /**
     * Cleared, together with selectedAll set to false, whenever a response replaces the list
     * rather than extending it.
     */
    public ArrayList<AchievementExamBean> selectedItems = new ArrayList<>();
    /**
     * Starts with the seven fixed headers from initTopData; getStudentAchievementTopData rebuilds
     * it in place with one column per exam inserted after the name column.
     */
    public List<String> topTabs = new ArrayList<>();
    public AchievementTabExamFragmentModel() {
        super();
        dataBeans.setValue(new ArrayList<>());
    }
    public void initTopData(){
        topTabs.add("序号");
        topTabs.add("学号");
        topTabs.add("姓名");
        topTabs.add("考试提交总数");
        topTabs.add("总考试数");
        topTabs.add("考试总分");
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
        // Asks for the page after mCurrentPageNum; requestList passes that number to
        // isItToLoadMore, which decides whether the result is appended or replaces the list.
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * Requests ten rows per page for the current class and course info, with the page number sent
     * as a string.
     */
    public void requestList(final int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("classId", mCourseBean.value().getClassId());
        params.put("courseInfoId", mCourseBean.value().getCourseInfoId());
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("studentName", mKeyword);
        }
        get("spoc/courseInfoStudent/score/exam", params, true, new CustomCallBack<List<AchievementExamBean>>() {
            @Override
            public void success(List<AchievementExamBean> list) {
                // Append path: adds the new rows to the list dataBeans already holds, then sets
                // that same list again so observers are notified. Replace path: resets the
                // selection first, because the selected rows may not be in the new list.
                if (isItToLoadMore(pageNum, list)) {
                    List<AchievementExamBean> allList = dataBeans.value();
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
     * Posts the class, course and course-info ids as a form and hands the dialog to downloadPost.
     * The file name is built from the course name and the name, for example "Math" and "A" give
     * Math_A_ followed by the fixed suffix.
     */
    public void requestExportExam(ProgressDialog dialog) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("classId", mCourseBean.value().getClassId());
        builder.add("courseId", mCourseBean.value().getCourseId());
        builder.add("courseInfoId", mCourseBean.value().getCourseInfoId());
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/courseInfoStudent/score/exam/export", mCourseBean.value().getCourseName()+"_" + mCourseBean.value().getName()+ "_学生考试详情表.xlsx", builder.build(),dialog);
    }

    /**
     * Builds one Entity per loaded student. Each row holds: the 1-based index, student number,
     * name, one cell per exam score with "--" for an empty score, then four totals. For example,
     * index 0 with scores "90" and "" gives "1", no, name, "90", "--", then the four counts. A
     * null or empty list gives an empty result.
     */
    public List<Entity> getStudentAchievementData() {
        List<AchievementExamBean> currentArrayList = dataBeans.getValue();
        if(currentArrayList!=null&&currentArrayList.size()>0){
            List<Entity> entities = new ArrayList<>();
            for (int i = 0; i < currentArrayList.size(); i++) {
                AchievementExamBean studentAchievementBean = currentArrayList.get(i);
                Entity entity = new Entity();
                List<String> stringList = new ArrayList<>();
                stringList.add(i+1+"");
                stringList.add(studentAchievementBean.getStudentNo());
                stringList.add(studentAchievementBean.getStudentName());
                List<AchievementOperationBean.ExamScoreInfo> examScores = studentAchievementBean.getExamScores();
                if(examScores!=null&&examScores.size()>0) {
                    for (int j = 0; j < examScores.size(); j++) {
                        AchievementOperationBean.ExamScoreInfo examScoreInfo = examScores.get(j);
                        if(TextUtils.isEmpty(examScoreInfo.getScore())){
                            stringList.add("--");
                        }else {
                            stringList.add(examScoreInfo.getScore());
                        }
                    }
                }

                stringList.add(studentAchievementBean.getExamCount() + "");
                stringList.add(studentAchievementBean.getTotalExamCount() + "");
                stringList.add(studentAchievementBean.getTotalExamScore() + "");
                stringList.add(studentAchievementBean.getExamActualScore() + "");
                entity.setRightDatas(stringList);
                entities.add(entity);
            }
            return entities;
        }else {
            return new ArrayList<>();
        }

    }
    /**
     * Rebuilds the header only when the first row has at least one exam score. Otherwise it
     * returns topTabs unchanged. The returned list is the field itself, not a copy.
     */
    public List<String> getStudentAchievementTopData() {
        List<AchievementExamBean> currentArrayList = dataBeans.getValue();
        if(currentArrayList!=null&&currentArrayList.size()>0){
            AchievementExamBean studentAchievementBean = currentArrayList.get(0);
            List<AchievementOperationBean.ExamScoreInfo> examScores = studentAchievementBean.getExamScores();
            if(examScores!=null&&examScores.size()>0) {
                topTabs.clear();
                topTabs.add("序号");
                topTabs.add("学号");
                topTabs.add("姓名");
                for (int j = 0; j < examScores.size(); j++) {
                    AchievementOperationBean.ExamScoreInfo examScoreInfo = examScores.get(j);
                    topTabs.add(examScoreInfo.getName());
                }
                topTabs.add("考试提交总数");
                topTabs.add("总考试数");
                topTabs.add("考试总分");
                topTabs.add("最终分数");
            }
        }
       return topTabs;
    }
}
