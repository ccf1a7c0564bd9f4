/*
 * Pages through the students who have not yet submitted an in-progress test, 20 per page, into
 * liveData. refresh reloads the current page through the no-argument overload and loadMore asks
 * for the next page; the success handler appends or replaces according to isItToLoadMore. classId
 * and inProgressAchievementQuizBean must be set before any request, since they provide the class,
 * exam name and exam id. Every request shows the loading indicator.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.InProgressAchievementQuizBean;
import com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 进行中 未提交 学生列表
 */
public class FragmentInprogressTestNoSubmittedStuTModel extends SelectAllViewModel {
    /**
     * Starts as an empty list so appending a page can call addAll directly.
     */
    public MyLiveData<List<InProgressTestSubmittedStudentInfoBean>>liveData =new MyLiveData<>(new ArrayList<>());
    public InProgressAchievementQuizBean inProgressAchievementQuizBean;
    public SpocClassBeanT spocClassBeanT;
    public String classId;

    @Override
    public void refresh() {
        super.refresh();
        requestNoSubmittedStudentsList();
    }

    @Override
    public void loadMore() {
        // Requests mCurrentPageNum + 1; whether it is appended is decided by isItToLoadMore in the
        // success handler.
        requestNoSubmittedStudentsList(mCurrentPageNum+1);
    }

    /**
     * Uses the current page number, so refresh reloads that page rather than a fixed first page.
     */
    public void requestNoSubmittedStudentsList(){
        requestNoSubmittedStudentsList(mCurrentPageNum);
    }

    /**
     * 请求考试中未提交的学生
     * @param pageNum
     */
    public void requestNoSubmittedStudentsList(int pageNum){
        HttpParams params=new HttpParams();
        params.put("classId",classId);
        params.put("examName",inProgressAchievementQuizBean.getExamName());
        params.put("id",inProgressAchievementQuizBean.getId());
        params.put("pageNum",String.valueOf(pageNum));
        params.put("pageSize","20");
        get("spoc/test/notSubmitPaper", params, true, new CustomCallBack<List<InProgressTestSubmittedStudentInfoBean>>() {
            @Override
            public void success(List<InProgressTestSubmittedStudentInfoBean> list) {
                // Appended items go into the held list instance, which is then set again to notify
                // observers; otherwise the response list replaces it.
                if (isItToLoadMore(pageNum,list)){
                   List<InProgressTestSubmittedStudentInfoBean>beans= liveData.value();
                    beans.addAll(list);
                    liveData.setValue(beans);
                }else {
                    liveData.setValue(list);
                }
            }
        });
    }
}
