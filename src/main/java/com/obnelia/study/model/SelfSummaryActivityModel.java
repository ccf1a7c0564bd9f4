/*
 * Holds a user's own summary of a classroom session, made of a star rating and text. It saves the
 * summary to spoc/courseFaceTeachEvaluation after checking that both fields are filled.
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

public class SelfSummaryActivityModel extends BaseViewModel {
    // 我的总结
    public MyLiveData<ClassroomEvaluationBean> selfSummaryBean = new MyLiveData<>();

    public SelfSummaryActivityModel() {
        // Starts with an empty bean so that requestSave can read its fields without a null check.
        selfSummaryBean.setValue(new ClassroomEvaluationBean());
    }

    public void requestSave(boolean isPost, Callback callback) {
        // 对当前数据进行校验
        if (selfSummaryBean.getValue().getStar() == 0) {
            ToastUtils.show("请给自己在这次课堂教学中的表现评分!");
            return;
        }
        if (StringUtils.isEmpty(selfSummaryBean.getValue().getContent())) {
            ToastUtils.show("内容不能为空");
            return;
        }
        // A true isPost sends POST and a false one sends PUT, to the same path with the same body.
        // callback runs only after the server reports success.
        if (!isPost) {
            put("spoc/courseFaceTeachEvaluation", selfSummaryBean.value(), true, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject object) {
                    ToastUtils.show("保存成功");
                    callback.success();
                }
            });
        } else {
            post("spoc/courseFaceTeachEvaluation", selfSummaryBean.value(), true, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject object) {
                    ToastUtils.show("保存成功");
                    callback.success();
                }
            });
        }

    }
}
