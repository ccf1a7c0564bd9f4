/*
 * Variant that fetches a quick classroom activity's study list by activityId and classId, 20 rows
 * per page. The inherited refresh and loadMore call this override, so paging flows through it. The
 * response's total count is written into the studyNum of acModel's detail bean. acModel must
 * therefore be set before any request.
 */
package com.obnelia.study.model;

import com.obnelia.study.bean.StudentLearnedDetaileInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class LearningStatisticsTModelQuick extends LearningStatisticsTModel {
    public LearningStatisticsTModelQuick acModel;

    @Override
    public void requestLearnedStudentsInfoList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("activityId", classBodyBean.getActivityId());
        httpParams.put("classId", classRoomBean.getClassId());
        httpParams.put("pageSize", "20");
        httpParams.put("pageNum", String.valueOf(pageNum));
        get("spoc/courseFaceTeachActivity/getStudyResourceList", httpParams, false, new CustomCallBack<List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo>>() {
            @Override
            public void success(List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> studentLearnDetaileInfos) {
                // A null list leaves the current rows unchanged.
                if (studentLearnDetaileInfos == null) {
                    return;
                }
                // Decides whether to append this page to the existing list in place or replace the
                // list.
                if (isItToLoadMore(pageNum, studentLearnDetaileInfos)) {
                    List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> value = studentLearnedList.value();
                    value.addAll(studentLearnDetaileInfos);
                    studentLearnedList.setValue(value);
                } else {
                    studentLearnedList.setValue(studentLearnDetaileInfos);
                }


            }

            @Override
            public void total(int total) {
                super.total(total);
                // Writes into acModel rather than this instance, then calls update on that live
                // value so its observers see the changed count.
                acModel.studentLearnedDetaileInfoBeanMyLiveData.value().setStudyNum(total);
                acModel.studentLearnedDetaileInfoBeanMyLiveData.update();
            }
        });
    }
}
