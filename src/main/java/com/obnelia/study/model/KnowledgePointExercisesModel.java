/*
 * Loads a course's knowledge points as a flat list, links them into a tree, and sends the user's
 * chosen points to request a new practice question. requestKnowledgePointsParent must run first.
 * It fills originalKnowledgePointBeans, which selectUpParentHasSelect searches, and
 * knowledgePointBeans, which reset walks. The current choice lives in selectKnowledgePointBean:
 * requestDetail reads it and reset empties it.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class KnowledgePointExercisesModel extends BaseViewModel {
    public SpocCourseBean spocCourseBean;
    public List<KnowledgePointBean> originalKnowledgePointBeans = new ArrayList<>();
    public MyLiveData<List<KnowledgePointBean>> knowledgePointBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<KnowledgePointBean>> selectKnowledgePointBean = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<Boolean> selectChange = new MyLiveData<>(false);
    public KnowledgePointBean selectKnowledgePoint = null;
    public KnowledgePointBean removeKnowledgePoint = null;
    public Map<String, KnowledgePointBean> selectKnowledgePointMap = new HashMap<>();
    public Map<String, KnowledgePointBean> removeKnowledgePointMap = new HashMap<>();
    public int selectKnowledgePointNum = 0;
    public boolean isClickKnowledge = false;

    public void requestKnowledgePointsParent() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseInfoId", spocCourseBean.getCourseInfoId());
        get("spoc/student/train/know/all", httpParams, new CustomCallBack<List<KnowledgePointBean>>() {
            @Override
            public void success(List<KnowledgePointBean> list) {
                // Items with parentId "0" become roots. Every other item is added to the children
                // of each item whose id equals its parentId, found by a full scan of the list.
                // Example: A(id 1, parent 0) and B(id 2, parent 1) give roots [A] with A.children
                // = [B]. getChildren() must already be non-null on every parent.
                List<KnowledgePointBean> originalKnowledgePointBeanList = new ArrayList<>();
                originalKnowledgePointBeans = list;
                for (KnowledgePointBean knowledgePointBean : originalKnowledgePointBeans) {
                    if (Objects.equals(knowledgePointBean.getParentId(), "0")) {
                        originalKnowledgePointBeanList.add(knowledgePointBean);
                    } else {
                        for (KnowledgePointBean i : originalKnowledgePointBeans) {
                            if (Objects.equals(knowledgePointBean.getParentId(), i.getId())) {
                                i.getChildren().add(knowledgePointBean);
                            }
                        }

                    }
                }


                // Only the roots are published; deeper levels are reached through each node's
                // children.
                knowledgePointBeans.setValue(originalKnowledgePointBeanList);
            }
        });
    }

    //获取自动出题的Id
    public void requestDetail(String isAuto, CallbackByT<String> callbackByT) {
        // With nothing selected, a toast asks the user to pick a knowledge point and no request is
        // sent.
        if (selectKnowledgePointBean.value().size() == 0) {
            showToast("请选择知识点");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", spocCourseBean.getCourseId());
        jsonObject.put("courseInfoId", spocCourseBean.getCourseInfoId());
        jsonObject.put("type", 0);
        ArrayList<String> stringSet = new ArrayList<>();
        // Ids are sent in the order they appear in the selection list.
        for (KnowledgePointBean knowledgePointBean : selectKnowledgePointBean.value()) {
            stringSet.add(knowledgePointBean.getId());
        }
        jsonObject.put("knowledgePointIds", stringSet);
        //若不为空，则为再来一题
        if (StringUtils.isNotEmpty(isAuto)) {
            jsonObject.put("num", isAuto);
        }

        post("spoc/student/train/getNewQuestion", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject value) {
                // The response must carry recordId under "data"; only that string is handed to the
                // callback.
                JSONObject data = value.getJSONObject("data");
                String recordId = data.getString("recordId");
                callbackByT.success(recordId);
            }
        });

    }

    //往上递归
    public boolean selectUpParentHasSelect(String selectKnowledgeId) {
        // "0" is the parent id of the roots, so the climb stops there. The given id itself is
        // checked as well as its ancestors. Example: B(id 2, parent 1) is unselected and A(id 1,
        // parent 0) is selected; calling with "2" fails on B, recurses with "1" and returns true
        // at A. An id not in the list returns false.
        if ("0".equals(selectKnowledgeId))
            return false;
        for (KnowledgePointBean originalKnowledgePointBean : originalKnowledgePointBeans) {
            if (Objects.equals(selectKnowledgeId, originalKnowledgePointBean.getId())) {
                if (originalKnowledgePointBean.isSelect) {
                    return true;
                } else {
                    return selectUpParentHasSelect(originalKnowledgePointBean.getParentId());
                }
            }
        }
        return false;
    }

    //重置选定的知识点
    public void reset() {
        // Clears the isSelect flags through the whole tree, then empties the selection list. The
        // two maps and selectKnowledgePointNum are left as they are.
        clearList(knowledgePointBeans.value());
        selectKnowledgePointBean.value().clear();
    }

    //递归清除选择的知识点
    private void clearList(List<KnowledgePointBean> knowledgePointBeans) {
        // Depth-first: each node is unflagged before its children, and recursion stops at a null
        // or empty children list.
        for (KnowledgePointBean knowledgePointBean : knowledgePointBeans) {
            knowledgePointBean.isSelect = false;
            if (knowledgePointBean.getChildren() != null && !knowledgePointBean.getChildren().isEmpty())
                clearList(knowledgePointBean.getChildren());

        }
    }

}
