/*
 * Handles two requests around a finished practice. requestPracticeResult loads the result record
 * for an id into practiceRecordInfoBean, and requestPracticeAgain takes that record's id to ask
 * for a retry, stores the returned parameters and then calls back. The result should be loaded
 * first; otherwise the retry sends the id of the empty starting bean.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.PracticeRecordInfoBean;
import com.obnelia.study.bean.RehearseIncorrectQuestionParamsBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

public class ExerciseResultsActivityModel extends BaseViewModel {
    /**
     * Holds the parameters returned for a retry; starts with an empty bean so it is never read as
     * null.
     */
    public MyLiveData<RehearseIncorrectQuestionParamsBean>rehearseIncorrectQuestionParamsBeanMyLiveData=new MyLiveData<>(new RehearseIncorrectQuestionParamsBean());
    public MyLiveData<PracticeRecordInfoBean>practiceRecordInfoBean=new MyLiveData<>(new PracticeRecordInfoBean());

    public void requestPracticeAgain(Callback callback) {
        HttpParams params = new HttpParams();
        // Reads the id from whatever record is currently held, which is the loaded result once
        // requestPracticeResult has succeeded.
        params.put("recordId",practiceRecordInfoBean.value().getId());
        get("spoc/student/train/trainAgain", params, true, new CustomCallBack<RehearseIncorrectQuestionParamsBean>() {
            @Override
            public void success(RehearseIncorrectQuestionParamsBean rehearseIncorrectQuestionParamsBean1) {
                // The value is set before the callback runs, so the callback can read the new
                // retry parameters.
                rehearseIncorrectQuestionParamsBeanMyLiveData.setValue(rehearseIncorrectQuestionParamsBean1);
                // The callback is optional; with null the response is only stored.
                if(null!=callback) {
                    callback.success();
                }
            }

        });
    }

    public void requestPracticeResult(String id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        get("spoc/student/train/trainResult", params, false, new CustomCallBack<PracticeRecordInfoBean>() {
            @Override
            public void success(PracticeRecordInfoBean practiceRecordInfoBean1) {
                practiceRecordInfoBean.setValue(practiceRecordInfoBean1);
            }

        });
    }
}
