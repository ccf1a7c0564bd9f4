/*
 * Loads the report of one practice record, identified by practiceRecordInfoBean's id, and
 * publishes both the whole report and its per-question detail list as separate live values.
 * practiceRecordInfoBean must be set before requestExerciseReport runs. answerSituationList starts
 * without a value and is not set anywhere in this class.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ExerciseReportBean;
import com.obnelia.study.bean.PracticeRecordInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ExerciseReportActivityModel extends BaseViewModel {
    public PracticeRecordInfoBean practiceRecordInfoBean;
    public MyLiveData<List<String>>answerSituationList=new MyLiveData<>();
    /**
     * Starts with an empty report so readers get a non-null bean before the response.
     */
    public MyLiveData<ExerciseReportBean>exerciseReportBeanMyLiveData=new MyLiveData<>(new ExerciseReportBean());
    public MyLiveData<List<ExerciseReportBean.DetailListDTO>>listMyLiveData=new MyLiveData<>(new ArrayList<>());

    public void requestExerciseReport() {
        HttpParams params = new HttpParams();
        params.put("recordId",practiceRecordInfoBean.getId());
        get("spoc/student/train/exerciseReport", params, false, new CustomCallBack<ExerciseReportBean>() {
            @Override
            public void success(ExerciseReportBean exerciseReportBean) {
                exerciseReportBeanMyLiveData.setValue(exerciseReportBean);
                List<ExerciseReportBean.DetailListDTO> detailList = exerciseReportBean.getDetailList();
                // Replaces the empty starting list with the same list instance the report holds,
                // so both live values share it.
                listMyLiveData.setValue(detailList);
            }
        });
    }
}
