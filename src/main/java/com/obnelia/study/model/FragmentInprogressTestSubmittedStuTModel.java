/*
 * Pages through the students who have already submitted an in-progress test, 20 per page, into
 * liveData, without a loading indicator. refresh reloads the current page and loadMore asks for
 * the next, both through requestSubmittedStudentsList(int). classId and
 * inProgressAchievementQuizBean must be set first, because they supply the class, exam name and
 * exam id. testDetailsInfoList starts empty and is not filled in this class.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.InProgressAchievementQuizBean;
import com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TestDetailsInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class FragmentInprogressTestSubmittedStuTModel extends SelectAllViewModel {
    public SpocClassBeanT spocClassBeanT;
    public MyLiveData<List<TestDetailsInfoBean>>testDetailsInfoList=new MyLiveData<>(new ArrayList<>());
    /**
     * Starts as an empty list so the append branch can add to it directly.
     */
    public MyLiveData<List<InProgressTestSubmittedStudentInfoBean>>liveData=new MyLiveData<>(new ArrayList<>());
    public InProgressAchievementQuizBean inProgressAchievementQuizBean;
    public String classId;
    @Override
    public void refresh() {
        super.refresh();
        requestSubmittedStudentsList();
    }

    @Override
    public void loadMore() {
        // Asks for the page after mCurrentPageNum; the success handler then decides between
        // appending and replacing.
        requestSubmittedStudentsList(mCurrentPageNum+1);
    }

    /**
     * Uses the current page number, so refresh reloads that page.
     */
    public void requestSubmittedStudentsList(){
        requestSubmittedStudentsList(mCurrentPageNum);
    }
    public void requestSubmittedStudentsList(int pageNum){
        HttpParams params=new HttpParams();
        params.put("classId",classId);
        params.put("examName",inProgressAchievementQuizBean.getExamName());
        params.put("id",inProgressAchievementQuizBean.getId());
        params.put("pageNum",String.valueOf(pageNum));
        params.put("pageSize","20");
        get("spoc/test/selectListExamRecordId", params, false, new CustomCallBack<List<InProgressTestSubmittedStudentInfoBean>>() {
            @Override
            public void success(List<InProgressTestSubmittedStudentInfoBean> list) {
                // Here the choice to append is made from the page number alone, without passing
                // the returned list.
                if (isItToLoadMore(pageNum)){
                    List<InProgressTestSubmittedStudentInfoBean> beans = liveData.value();
                    beans.addAll(list);
                    liveData.setValue(beans);
                }else {
                    liveData.setValue(list);
                }
            }
        });
    }
}
