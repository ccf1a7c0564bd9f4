/*
 * Loads the signed-in student's process records for one teaching session, identified by teachId,
 * into learningProcess with a single unpaged request.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.LearningProcessBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class LearningProcessActivityModel extends BaseViewModel {
    public String teachId;
    public MyLiveData<List<LearningProcessBean>> learningProcess = new MyLiveData<>();
    public LearningProcessActivityModel() {
        // Seeds an empty list so observers never read null before the first response.
        learningProcess.setValue(new ArrayList<>());
    }
    public void requestList() {
        HttpParams httpParams=new HttpParams();
        // The student id comes from stored user info. teachId must be set by the caller before
        // this runs.
        httpParams.put("studentId", SpUtils.SpUser.getUserInfo().getUserId());
        httpParams.put("teachId", teachId);
        get("spoc/courseFaceTeachProcessStudent/listAll", httpParams, true, new CustomCallBack<List<LearningProcessBean>>() {
            @Override
            public void success(List<LearningProcessBean> list) {
                learningProcess.setValue(list);
            }
        });
    }
}
