/*
 * Backs a classroom screen's goal and evaluation data. It loads the pre-class teaching goals for
 * the lesson in classRoomBean, loads and submits an in-class evaluation, and fetches the user's
 * management grade. classRoomBean must be assigned before any request is made, since each request
 * reads its ids. Results go into the LiveData fields for observers. The submit call reuses the
 * shared commitEvaluationParamsBean and takes the record id from the evaluation loaded by
 * requestInClassEvaluationInfo when one exists.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.bean.CommitEvaluationParamsBean;
import com.obnelia.study.bean.InClassEvaluationInfoBean;
import com.obnelia.study.bean.PreClassTargetContentBean;
import com.obnelia.study.bean.PreClassTargetInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreClassTargetModel extends BaseViewModel {
    public ClassRoomBean classRoomBean;
    public MyLiveData<List<PreClassTargetContentBean>> preClassTargetContentList = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<PreClassTargetInfoBean> preClassTargetInfoBeanMyLiveData = new MyLiveData<>(new PreClassTargetInfoBean());
    public MyLiveData<InClassEvaluationInfoBean> inClassEvaluationInfoBeanMyLiveData = new MyLiveData<>(new InClassEvaluationInfoBean());
    public Map<String, String> targetMap = new HashMap<>();//key 的顺序为 知识 能力 素养 重点 难点
    public CommitEvaluationParamsBean commitEvaluationParamsBean = new CommitEvaluationParamsBean();
    public ClassroomEvaluationBean classroomEvaluationBean;

    /**
     * 请求课前目标
     */
    public void requestPreClassTargetData() {
        JSONObject params = new JSONObject();
        params.put("teachId", classRoomBean.getId());
        post("spoc/course/face/teach/goal/query/goal/by/teach/id", params, false, new CustomCallBack<PreClassTargetInfoBean>() {
            @Override
            public void success(PreClassTargetInfoBean info) {
                // The whole info bean goes to observers first. Its five texts are then copied into
                // targetMap under the string keys "0" to "4", overwriting the entries from any
                // earlier load.
                preClassTargetInfoBeanMyLiveData.setValue(info);
                String knowledgeContent = info.getKnowledgeContent();
                targetMap.put("0", knowledgeContent);
                String competencyContent = info.getCompetencyContent();
                targetMap.put("1", competencyContent);
                String literacyContent = info.getLiteracyContent();
                targetMap.put("2", literacyContent);
                String teachFocusContent = info.getTeachFocusContent();
                targetMap.put("3", teachFocusContent);
                String teachDifficultContent = info.getTeachDifficultContent();
                targetMap.put("4", teachDifficultContent);
            }
        });

    }

    public void requestCommitPreClassTarget(Callback callback) {
        // Defaults userFlag to 0.
        requestCommitPreClassTarget(0, callback);
    }

    /**
     * 提交课中目标测评
     */
    public void requestCommitPreClassTarget(int userFlag, Callback callback) {
        commitEvaluationParamsBean.setCourseId(classRoomBean.getCourseId());
        commitEvaluationParamsBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        commitEvaluationParamsBean.setTeachId(classRoomBean.getId());

        // Only a non-empty id from a previously loaded evaluation is copied. If none was loaded,
        // whatever id is already on the shared params bean is left as it is.
        if (!TextUtils.isEmpty(inClassEvaluationInfoBeanMyLiveData.value().getId())) {
            commitEvaluationParamsBean.setId(inClassEvaluationInfoBeanMyLiveData.value().getId());
        }
        commitEvaluationParamsBean.setUserFlag(userFlag);
        // The stored user type is parsed as an int, so a non-numeric value throws
        // NumberFormatException before any request is sent.
        commitEvaluationParamsBean.setUserType(Integer.parseInt(SpUtils.SpUser.getUserInfo().getUserType()));
        commitEvaluationParamsBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        // Serializes the whole bean, so any fields set on it outside this method are sent as well.
        String json = JSONObject.toJSONString(commitEvaluationParamsBean);
        post("spoc/course/face/teach/goal/evaluate/save/evaluate", json, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object info) {
                ToastUtils.show("提交成功");
                // callback may be null; the toast is shown either way.
                if (callback != null) {
                    callback.success();
                }
            }
        });

    }

    public void requestInClassEvaluationInfo(int userFlag) {
        JSONObject params = new JSONObject();
        // userFlag is sent as a string, for example 1 becomes "1".
        params.put("userFlag", userFlag + "");
        params.put("teachId", classRoomBean.getId());
        post("spoc/course/face/teach/goal/evaluate/query/by/teach/id", params, false, new CustomCallBack<InClassEvaluationInfoBean>() {
            @Override
            public void success(InClassEvaluationInfoBean info) {
                inClassEvaluationInfoBeanMyLiveData.setValue(info);
            }
        });
    }

    /**
     * 获取班级，校级，区级
     */
    public void getRoleGrade(CallbackByT callback) {
        get("system/school/getManages", null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                // A missing or null "data" gives the callback null and leaves the stored role
                // grade unchanged. Otherwise, for example, data 2 is saved as "2" and the callback
                // receives 2.
                if (object.getInteger("data")!=null){
                    int roleGrade = object.getInteger("data");
                    SpUtils.SpUser.setRoleGrade(String.valueOf(roleGrade));
                    callback.success(roleGrade);
                }else {
                    callback.success(null);
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
            }
        });
    }

}
