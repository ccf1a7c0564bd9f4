/*
 * Checks and saves a classroom teaching evaluation held in live data. The screen edits the bean,
 * then calls requestSave.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

public class ClassroomEvaluationActivityModel extends BaseViewModel{
    public MyLiveData<ClassroomEvaluationBean> classroomEvaluationBean;

    public ClassroomEvaluationActivityModel() {
        classroomEvaluationBean = new MyLiveData<>();
        // Starts with an empty bean, so the checks below can read it before any edit.
        classroomEvaluationBean.setValue(new ClassroomEvaluationBean());
    }

    /**
     * isPost chooses the HTTP verb: true posts a new evaluation, false puts an edit. The callback
     * runs only after the server reports success.
     */
    public void requestSave(boolean isPost, Callback callback){
        // A star count of zero means no rating was given. A message is shown and nothing is sent.
        if(classroomEvaluationBean.getValue().getStar() == 0){
            ToastUtils.show("请给这次课堂教学评分!");
            return;
        }

        // Blank content is refused the same way, so the callback never runs on failed validation.
        if(StringUtils.isEmpty(classroomEvaluationBean.getValue().getContent())){
            ToastUtils.show("内容不能为空");
            return;
        }

        if(!isPost) {
            put("spoc/courseFaceTeachEvaluation", classroomEvaluationBean.value(), true, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject t) {
                    ToastUtils.show("保存成功");
                    callback.success();
                }
            });
        }else{
            post("spoc/courseFaceTeachEvaluation", classroomEvaluationBean.value(), true, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject t) {
                    ToastUtils.show("保存成功");
                    callback.success();
                }
            });
        }
    }
}
