/*
 * Loads a paged list of resit exams linked to one original exam, whose ids all come from
 * homeworkBean. Rows go into resitExaminationStudentsLiveData and the server's total goes into
 * MakeUpExamTotal. refresh reloads the current page and loadMore asks for the next one.
 * homeworkBean must be set before either is called, because it is dereferenced without a check.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ResitExaminationActivityModel extends BaseViewModel {

    public MyLiveData<List<HomeworkBean>> resitExaminationStudentsLiveData = new MyLiveData<>(new ArrayList<>());
    /**
     * Source of every id in the request. Its exam id is sent as oldExamId.
     */
    public HomeworkBean homeworkBean;
    public boolean isQuickCourse = false;

    /**
     * Filled from the total callback on each successful list request.
     */
    public int MakeUpExamTotal;  // 考试补考的统计人数

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        super.refresh();
        requestResitExaminationList();
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        super.loadMore();
        requestResitExaminationList(mCurrentPageNum + 1);
    }

    /**
     * 获取列表，不显示进度对话框
     */
    public void requestResitExaminationList() {
        requestResitExaminationList(mCurrentPageNum);
    }

    /**
     * 请求补考列表，不显示对话框
     *
     * @param pageNum 页码
     */
    public void requestResitExaminationList(final int pageNum) {

        HttpParams params = new HttpParams();
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("classId", homeworkBean.getClassId());
        params.put("courseId", homeworkBean.getCourseId());
        params.put("oldExamId", homeworkBean.getExamId());
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(10));

        get("spoc/examResit/resitExamList", params, false, new CustomCallBack<List<HomeworkBean>>() {
            @Override
            public void success(List<HomeworkBean> homeworkBeans) {
                if (isItToLoadMore(pageNum, homeworkBeans)) {
                    // For an appended page, the rows are added in place and the same list object
                    // is pushed out through update(). Otherwise the received list replaces it.
                    List<HomeworkBean> allList = resitExaminationStudentsLiveData.value();
                    allList.addAll(homeworkBeans);
                    resitExaminationStudentsLiveData.update();
                } else {
                    resitExaminationStudentsLiveData.setValue(homeworkBeans);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // Set after the base handling of the total, so a total of 37 leaves
                // MakeUpExamTotal at 37.
                MakeUpExamTotal = total;
            }
        });
    }

}
