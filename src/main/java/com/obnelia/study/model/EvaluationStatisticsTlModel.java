/*
 * Fetches the evaluation statistics for one teaching session, identified by classRoomBean's id,
 * and stores the response in sesInfoBean without showing a loading indicator. classRoomBean must
 * be set before requestEvaluationStatisticsDeatailr is called, and each successful response
 * replaces the held bean.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentEvaluationStatisticsDetaileInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

/**
 * 评价统计
 */
public class EvaluationStatisticsTlModel extends BaseViewModel {
    public ClassRoomBean classRoomBean;
    /**
     * Starts with an empty bean, so readers get a non-null value before the first response.
     */
    public MyLiveData<StudentEvaluationStatisticsDetaileInfoBean>sesInfoBean=new MyLiveData<>(new StudentEvaluationStatisticsDetaileInfoBean());

    /**
     * 请求评价统计详情
     */
    public void requestEvaluationStatisticsDeatailr(){
        HttpParams params=new HttpParams();
        params.put("teachId",classRoomBean.getId());
        get("spoc/app/after/class/teach/evaluation/statistics", params, false, new CustomCallBack<StudentEvaluationStatisticsDetaileInfoBean>() {
            @Override
            public void success(StudentEvaluationStatisticsDetaileInfoBean studentEvaluationStatisticsDetaileInfoBean) {
                sesInfoBean.setValue(studentEvaluationStatisticsDetaileInfoBean);
            }
        });
    }
}
