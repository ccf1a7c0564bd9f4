/*
 * Fetches one page of students who have not yet studied an activity's resources in a class, and
 * publishes them on the inherited studentUnLearnedList. Page results either replace the list or
 * are appended to it, depending on isItToLoadMore. The server's total is also pushed into the
 * parent statistics model acModel, so classBodyBean, classRoomBean and acModel must all be set
 * before a request is made.
 */
package com.obnelia.study.model;

import com.obnelia.study.bean.StudentLearnedDetaileInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class NoLearningStatisticsStudentsTModelQuick extends NoLearningStatisticsStudentsTModel{
    /**
     * Parent statistics model that receives the not-studied count. It is dereferenced without a
     * null check in total().
     */
    public LearningStatisticsTModel acModel;

    @Override
    public void requestNoLearnedStudentsInfoList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("activityId", classBodyBean.getActivityId());
        params.put("classId", classRoomBean.getClassId());
        // Pages are fixed at 20 rows. For example, pageNum 3 asks for rows 41 to 60.
        params.put("pageSize", "20");
        params.put("pageNum", String.valueOf(pageNum));
        get("spoc/courseFaceTeachActivity/getNoStudyResourceList", params, false,
                new CustomCallBack<List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo>>() {
                    @Override
                    public void success(List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> data) {
                        // Later pages append to the current list. A null result returns early
                        // and keeps the list already shown.
                        if (data==null)return;
                        if (isItToLoadMore(pageNum, data)){
                            // The existing list is extended in place and then set again, so
                            // observers are notified of the grown list.
                            List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> list = studentUnLearnedList.value();
                            list.addAll(data);
                            studentUnLearnedList.setValue(list);
                        }else {
                            studentUnLearnedList.setValue(data);
                        }
                    }

                    @Override
                    public void total(int total) {
                        super.total(total);
                        // The count is written into the bean already held by the parent LiveData,
                        // which must be non-null. update() is then called because the bean was
                        // changed in place rather than replaced.
                        acModel.studentUnLearnedDetaileInfoBeanMyLiveData.value().setNoStudyNum(total);
                        acModel.studentUnLearnedDetaileInfoBeanMyLiveData.update();
                    }
                });

    }

}
